package unnamed;

/**
 * Binding variable ids of the web module, as JumpHtmlBinding names them (the numbering of BR).
 */
public class WebBR {
  public static final int viewModel = JumpHtmlBR.viewModel;
}
