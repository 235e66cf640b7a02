/*
 * Turns the answer in the conflict dialog into a merge. Each button first dismisses the dialog,
 * then subscribes an Observable whose source runs the chosen merge on the io scheduler and hands
 * one placeholder value to an empty main-thread consumer. Cancel keeps conflicting server entries
 * as copies through KeepServerCopySource. Confirm lets local entries win through
 * OverwriteLocalSource.
 */
package com.cyralin.alarmclock.service;

import android.util.Log;

import com.cyralin.comm.widget.ReminderDialog;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

public class ConflictDialogListener
        implements ReminderDialog.OnReminderPopClickListener {

    /**
     * The sources read these three fields as listener.consumer.observer.service and
     * listener.synchroData.
     */
    public final ConflictDialogConsumer consumer;
    public final ReminderDialog reminderDialog;
    public final SynchronizationService.SynchronizationPair synchroData;

    public ConflictDialogListener(ConflictDialogConsumer consumer,
            ReminderDialog reminderDialog,
            SynchronizationService.SynchronizationPair synchroData) {
        this.consumer = consumer;
        this.reminderDialog = reminderDialog;
        this.synchroData = synchroData;
    }

    @Override
    public void onCancelClick() {
        // Dismissing before the merge starts means a slow merge never leaves the dialog on screen.
        reminderDialog.dismiss();
        Log.d(SynchronizationService.getLogTag(), "用户不同意本地覆盖服务端。服务端作为副本");
        // Subscribing is what starts the work; the emitted value is ignored. Because of
        // subscribeOn, the merge, the database rewrite and the upload request all start off the
        // main thread.
        Observable.create(
                new KeepServerCopySource(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(
                            Object o)
                            throws Exception {
                    }
                });
    }

    @Override
    public void onSureClick() {
        reminderDialog.dismiss();
        Log.d(SynchronizationService.getLogTag(), "用户同意本地覆盖服务端");
        // Same chain as the cancel path, but the source lets local entries win every clock-id
        // clash.
        Observable.create(
                new OverwriteLocalSource(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(
                            Object o)
                            throws Exception {
                    }
                });
    }
}
