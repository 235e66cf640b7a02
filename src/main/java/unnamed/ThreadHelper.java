/*
 * Runs a callback on the RxJava io scheduler or on the Android main thread. The task is wrapped in
 * Observable.just, switched with observeOn and then invoked. The two nested interfaces are the
 * callback shapes.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ThreadHelper {

    /**
     * 后台执行任务
     */
    public static void doOnThread(final BackgroundTask task) {
        // subscribe gets only an onNext consumer, so an exception thrown by the task reaches the
        // RxJavaPlugins error handler.
        Observable.just(task)
                .observeOn(Schedulers.io())
                .subscribe(BackgroundTask::doOnThread);

    }


    /**
     * UI执行任务
     */
    public static void doOnUIThread(final UiTask task) {
        // observeOn schedules delivery on the main looper, so the task runs after this method
        // returns even when it is called from the main thread.
        Observable.just(task)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(UiTask::doOnUI);

    }

    /**
     * 后台线程任务接口
     */
    public interface BackgroundTask {
        void  doOnThread();
    }

    /**
     * UI线程任务接口
     */
    public interface UiTask{
        void  doOnUI();
    }

}
