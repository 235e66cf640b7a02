package unnamed;

/**
 * A command body without a value, run by BindingCommand.
 */
public interface BindingAction {
    void call();
}
