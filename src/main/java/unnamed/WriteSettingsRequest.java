/*
 * Write-settings permission request. start succeeds at once when writing is already allowed, and
 * otherwise shows the rationale. execute queues a WriteSettingsTask whose callback checks the
 * permission again to decide success or failure.
 */
package unnamed;

public class WriteSettingsRequest extends SettingsRequestBase implements PermissionTask, WriteSettingsTask.Callback {
    public WriteSettingsContext context;

    public WriteSettingsRequest(WriteSettingsContext context) {
        super(context);
        this.context = context;
    }

    @Override
    public void cancel() {
        // Cancelling counts as a failed request.
        notifyFailed();
    }

    @Override
    public void execute() {
        WriteSettingsTask task = new WriteSettingsTask(context);
        task.setType(8);
        task.setCallback(this);
        TaskQueue.get().add(task);
    }

    @Override
    public void onCallback() {
        // The result depends only on the permission state at callback time, not on anything the
        // task reports.
        if (context.canWriteSetting()) {
            notifySucceeded();
        } else {
            notifyFailed();
        }
    }

    @Override
    public void start() {
        if (context.canWriteSetting()) {
            notifySucceeded();
        } else {
            showRationale(this);
        }
    }
}
