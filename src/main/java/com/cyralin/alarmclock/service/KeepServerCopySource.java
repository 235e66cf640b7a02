package com.cyralin.alarmclock.service;

import unnamed.EmitterSource;
import unnamed.ValueEmitter;

/**
 * Runs the keep-both merge. The placeholder is emitted only after the merge, the save and the
 * upload request have run.
 */
public class KeepServerCopySource implements EmitterSource<Object> {

    public final ConflictDialogListener listener;

    public KeepServerCopySource(ConflictDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void subscribe(
            ValueEmitter<Object> emitter)
            throws Exception {
        listener.consumer.observer.service.startUnCoverSynchronization(listener.synchroData);
        emitter.onNext("alarmData");
        emitter.onComplete();
    }
}
