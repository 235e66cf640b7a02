package unnamed;

/**
 * Row model of item_schedule_bottom_window (BasisPointsBinding): the row only forwards taps to the
 * command its owner sets.
 */
public class CommandViewModel {
    public BindingCommand clickCommand;
}
