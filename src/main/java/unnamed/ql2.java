/*
 * Wraps a source so each subscription passes the downstream observer through operator b and
 * subscribes a_4 with the observer b returns.
 */
package unnamed;

public final class ql2<R, T> extends tj2<T, R> {

    public final bc2<? extends R, ? super T> b;

    public ql2(cc2<T> source, bc2<? extends R, ? super T> operator) {
        super(source);
        this.b = operator;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void subscribeActual(ec2<? super R> observer) {
        ec2 sourceObserver;
        // A NullPointerException is rethrown unchanged; any other throwable goes through
        // vc2.throwIfFatal and xp2.onError, then is rethrown as the cause of a
        // NullPointerException.
        try {
            sourceObserver = sd2.requireNonNull(b.apply(observer), "Operator " + b + " returned a null Observer");
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            vc2.throwIfFatal(e);
            xp2.onError(e);

            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
        }
        a_4.subscribe(sourceObserver);
    }
}
