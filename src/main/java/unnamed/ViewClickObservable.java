/*
 * Emits the clicked View on each click by installing a listener at subscription;
 * setOnClickListener replaces any earlier listener, so only the latest subscriber gets clicks.
 */
package unnamed;

import android.view.View;

import java.util.Objects;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class ViewClickObservable implements ObservableOnSubscribe<View> {
    public final View view;

    public ViewClickObservable(View view) {
        this.view = Objects.requireNonNull(view);
    }

    @Override
    public void subscribe(ObservableEmitter<View> emitter) {
        this.view.setOnClickListener(v -> {
            // Disposing does not remove the listener, so later clicks are dropped here.
            if (!emitter.isDisposed()) {
                emitter.onNext(v);
            }
        });
    }
}
