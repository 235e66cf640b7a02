package com.cyralin.alarmclock.service;

import android.util.Log;

import com.cyralin.comm.widget.ReminderDialog;

import unnamed.IoSchedulers;
import unnamed.ThrowingConsumer;
import unnamed.MainThreadSchedulers;
import unnamed.Observable3;

/**
 * Turns the dialog choice into a merge. Both merges run synchronously inside the source on the IO
 * thread because they write the database. The emitted value only signals completion and is
 * ignored.
 */
public class ConflictDialogListener
        implements ReminderDialog.OnReminderPopClickListener {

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
        reminderDialog.dismiss();
        Log.d(SynchronizationService.getLogTag(), "用户不同意本地覆盖服务端。服务端作为副本");
        Observable3.create(
                new KeepServerCopySource(this))
                .subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new ThrowingConsumer<Object>() {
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
        Observable3.create(
                new OverwriteLocalSource(this))
                .subscribeOn(IoSchedulers.io())
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new ThrowingConsumer<Object>() {
                    @Override
                    public void accept(
                            Object o)
                            throws Exception {
                    }
                });
    }
}
