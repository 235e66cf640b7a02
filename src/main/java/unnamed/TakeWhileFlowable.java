/*
 * Relays source values downstream while a predicate holds. Each subscriber is wrapped in
 * WhileTrueSubscriber, which tests every value and forwards those that pass. On the first failing
 * value it cancels the upstream and completes. A done flag shared by onNext, onComplete and
 * onError lets at most one terminal signal reach downstream, and errors arriving after it go to
 * RxJavaPlugins. request and cancel pass straight to the upstream Subscription.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

/** @param <T> source value type | 原数据对像类型 T */
public final class TakeWhileFlowable<T> extends AbstractFlowableWithUpstream<T, T> {

    public static final class WhileTrueSubscriber<T> implements AdSubscriber<T>, Subscription {

        public final Predicate<? super T> filter;

        public Subscription upstream;

        public boolean done;

        /** @param downstream 下游订阅者 */
        public WhileTrueSubscriber(Subscriber<? super T> downstream, Predicate<? super T> filter) {
            this.downstream = downstream;
            this.filter = filter;
        }

        /** 进行数据通知；判断不通过时取消上游并通知完成 */
        @Override
        public void onNext(T value) {

            if (done) return;

            boolean b;

            try {
                b = filter.test(value);
            } catch (Throwable e) {
                // Fatal errors are rethrown. Other errors cancel the source and go through
                // onError, so done is set and downstream hears of the failure once.
                Exceptions.throwIfFatal(e);
                upstream.cancel();
                onError(e);
                return;}

            if (!b) {
                // done is set first so that any value the source still delivers is dropped at the
                // top of onNext. Example: with predicate x < 3 and values 1, 2, 3, 4, downstream
                // gets 1 and 2, then onComplete, and 4 never arrives.
                done = true;
                upstream.cancel();
                downstream.onComplete();
                }

            else downstream.onNext(value);
            }

        /** 下游订阅者 */
        public final Subscriber<? super T> downstream;

        /** 绑定上游的 Subscription 对象，并把自身交给下游 */
        @Override
        public void onSubscribe(Subscription s) {

            // validate accepts s only while upstream is unset; a second Subscription is cancelled
            // and reported instead of replacing the first.
            if (SubscriptionHelper.validate(this.upstream, s)) {
                this.upstream = s;
                downstream.onSubscribe(this);
                }
            }
        /** 通知完成 */
        @Override
        public void onComplete() {

            if (done) return;

            done = true;

            downstream.onComplete();
            }

        /** 通知失败 */
        @Override
        public void onError(Throwable t) {

            if (done) {
                RxJavaPlugins.onError(t);
                return;
                }

            done = true;

            downstream.onError(t);
            }

        @Override
        public void request(long n) {

            upstream.request(n);
            }

        @Override
        public void cancel() {

            upstream.cancel();
            }
        }



    public final Predicate<? super T> predicate;

    /** @param source the upstream Flowable instance
     @param predicate the function returning a boolean; the first value failing it completes the sequence */
    public TakeWhileFlowable(BaseObservable2<T> source, Predicate<? super T> predicate) {
        super(source);
        this.predicate = predicate;   // 判断函数：上游 T 返回 Boolean
        }

    @Override
    public void subscribeActual(Subscriber<? super T> s) {
        source.subscribe(new WhileTrueSubscriber<>(s, predicate));
        }
    }
