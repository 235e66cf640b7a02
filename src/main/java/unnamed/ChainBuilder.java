/*
 * Fixes AbstractChainBuilder's second type argument to this class itself, adding nothing else.
 */
package unnamed;

public class ChainBuilder<T> extends AbstractChainBuilder<T, ChainBuilder<T>>{
}
