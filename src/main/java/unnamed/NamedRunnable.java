/*
 * Runs execute with the current thread renamed to threadName and puts the previous name back
 * afterwards.
 */
package unnamed;

public abstract class NamedRunnable implements Runnable {
    public final String threadName;

    public NamedRunnable(String threadName) {
        this.threadName = threadName;
    }

    @Override
    public final void run() {
        String oldName = Thread.currentThread().getName();
        Thread.currentThread().setName(threadName);
        try {
            execute();
        } catch (InterruptedException e) {
            onInterrupted(e);
        } finally {
            // Runs even when execute throws, so the name is restored and onFinish called before
            // any unchecked exception propagates.
            Thread.currentThread().setName(oldName);
            onFinish();
        }
    }

    public abstract void execute() throws InterruptedException;

    public abstract void onFinish();

    public abstract void onInterrupted(InterruptedException e);
}
