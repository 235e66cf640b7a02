/*
 * Observable source for the confirm choice. It runs startCoverSynchronization synchronously on the
 * subscribing thread, then emits one placeholder string and completes, so the value only signals
 * that the merge has finished.
 */
package com.cyralin.alarmclock.service;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;

public class OverwriteLocalSource implements ObservableOnSubscribe<Object> {
    public final ConflictDialogListener listener;

    public OverwriteLocalSource(ConflictDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void subscribe(
            ObservableEmitter<Object> emitter)
            throws Exception {
        listener.consumer.observer.service.startCoverSynchronization(listener.synchroData);
        emitter.onNext("alarmData");
        emitter.onComplete();
    }
}
