/*
 * Shows the conflict prompt once downloaded server data clashes with local data. It receives the
 * server/local pair on the main thread and hosts a ReminderDialog on the first activity in the
 * application's activity list. The user's answer goes to a ConflictDialogListener that carries
 * this consumer, the dialog and the pair.
 */
package com.cyralin.alarmclock.service;

import android.app.Activity;

import com.cyralin.comm.widget.ReminderDialog;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

import me.goldze.mvvmhabit.base.BaseApplication;

import io.reactivex.functions.Consumer;

public class ConflictDialogConsumer implements Consumer<SynchronizationService.SynchronizationPair> {

    /**
     * Kept so the listener and the merge sources can reach the SynchronizationService through
     * observer.service.
     */
    public final DownloadObserver observer;

    public ConflictDialogConsumer(DownloadObserver observer) {
        this.observer = observer;
    }

    @Override
    public void accept(SynchronizationService.SynchronizationPair synchroData)
            throws Exception {
        LinkedList<WeakReference<Activity>> mActivityList = BaseApplication
                .getInstance().getmActivityList();
        // With a null or empty activity list no dialog appears, so the sync stops here and nothing
        // is merged or uploaded.
        if (mActivityList != null && mActivityList.size() > 0) {
            final ReminderDialog reminderDialog = new ReminderDialog(
                    mActivityList.get(0).get());
            // The listener needs the dialog so it can dismiss it, and needs the pair so it can
            // pass it to the chosen merge.
            reminderDialog.setOnReminderPopClickListener(new ConflictDialogListener(this, reminderDialog, synchroData));
            reminderDialog.setContent("是否本地覆盖服务端");
            reminderDialog.showPopupWindow();
        }
    }
}
