package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Receives the answer of an RxPermissions request: each result is handed to onResult. The stream
 * does not use what onResult returns.
 */
public abstract class PermissionCallback<T> implements Consumer<T> {

    public abstract String onResult(T t);

    @Override
    public void accept(T t) {
        onResult(t);
    }
}
