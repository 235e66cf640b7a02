package unnamed;

/**
 * Binding variable ids of the web module, as the web screens name them (the numbering of BR).
 */
public class JumpHtmlBR {
  public static final int viewModel = BR.viewModel;
}
