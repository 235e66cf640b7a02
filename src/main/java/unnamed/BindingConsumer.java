package unnamed;

/**
 * A command body that takes the value the view hands over, run by BindingCommand.
 */
public interface BindingConsumer<T> {
    void call(T t);
}
