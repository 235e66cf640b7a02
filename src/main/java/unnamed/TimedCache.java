/*
 * Deprecated BaseCache subclass with no behavior of its own; both constructors just pass their
 * arguments on to BaseCache.
 */
package unnamed;

@Deprecated
public class TimedCache extends BaseCache{

    public TimedCache(BaseRequest request) {
        super(request);
    }

    public TimedCache(BaseRequest request, long cacheTime, long callGapTime, boolean enable) {
        super(request, cacheTime, callGapTime, enable);
    }

}
