/*
 * Observable source for the cancel choice. It runs startUnCoverSynchronization synchronously on
 * the subscribing thread, then emits one placeholder string and completes, so the value only
 * signals that the merge has run.
 */
package com.cyralin.alarmclock.service;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;

public class KeepServerCopySource implements ObservableOnSubscribe<Object> {

    public final ConflictDialogListener listener;

    public KeepServerCopySource(ConflictDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void subscribe(
            ObservableEmitter<Object> emitter)
            throws Exception {
        listener.consumer.observer.service.startUnCoverSynchronization(listener.synchroData);
        emitter.onNext("alarmData");
        emitter.onComplete();
    }
}
