package unnamed;

/**
 * Binding variable ids of the news screens (the numbering of BR).
 */
public class NewsBindingIds {
  public static final int viewModel = BR.viewModel;
}
