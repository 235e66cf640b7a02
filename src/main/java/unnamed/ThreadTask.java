/*
 * Runnable base class that wraps runTask with listener hooks. run calls onStart, then runTask,
 * then onFinish. If the thread has been interrupted at either check, the remaining steps are
 * skipped. Any Throwable is logged and swallowed. cancelTask only calls onCancel and does not stop
 * a running task.
 */
package unnamed;

/**
 * 只是做一个简单的线程
 * 设置了监听者时, 可以在不知道执行细节的情况下通过onStart, onFinish, onCancel进行相关的业务操作
 */

public abstract class ThreadTask implements Runnable {

    /**
     * May be null, in which case every hook is skipped.
     */
    public TaskListener listener;

    public abstract void runTask();

    @Override
    public final void run() {
        try {
            //task start
            if (listener != null) {
                listener.onStart(this);
            }

            // Thread.interrupted also clears the interrupt flag, so the thread's interrupt status
            // is lost once run returns.
            if (Thread.interrupted()) {
                return;
            }

            runTask();

            // An interrupt during runTask skips onFinish, and onCancel is not called either.
            if (Thread.interrupted()) {
                return;
            }

            //task finish
            if (listener != null) {
                listener.onFinish(this);
            }
        }catch (Throwable e){
            ErrorLogger2.logException(e,"ThreadTask","run");
            e.printStackTrace();
        }
    }

    public final void cancelTask() {
        try {
            if (listener != null) {
                listener.onCancel(this);
            }
        }catch (Throwable e){
            ErrorLogger2.logException(e,"ThreadTask","cancelTask");
            e.printStackTrace();
        }
    }

    public interface TaskListener {
        void onStart(ThreadTask task);
        void onFinish(ThreadTask task);
        void onCancel(ThreadTask task);
    }
}
