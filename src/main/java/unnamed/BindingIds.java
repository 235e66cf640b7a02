package unnamed;

/**
 * Binding variable ids of the alarm-clock module (the numbering of BR).
 */
public class BindingIds {
  public static final int _all = BR._all;

  public static final int all = BR._all;

  public static final int ALL = BR._all;

  // An ObservableField notifies its change with id 0, which is what TimeUpBinding compares with.
  public static final int alarmName = BR._all;

  public static final int viewModel = BR.viewModel;

  public static final int VIEW_MODEL = BR.viewModel;
}
