package unnamed;

/**
 * Unlike the standard long consumer, accept may throw a checked Exception.
 */
public interface LongConsumer {

    /**
     * Performs this operation on the given argument.
     *
     * @param value the input argument
     */
    void accept(long value) throws Exception ;

}
