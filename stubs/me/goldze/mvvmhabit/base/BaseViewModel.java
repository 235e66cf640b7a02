// Stand-in for the MVVMHabit framework's BaseViewModel (customised in-house copy, served by no registry).
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import unnamed.ItemAdapterHolder;

public class BaseViewModel<M> extends AndroidViewModel implements LifecycleObserver, Consumer<Disposable> {
    /**
     * The model, under the two names the subclasses read; both hold the same object.
     */
    protected M model;
    protected M d;
    private CompositeDisposable mCompositeDisposable;
    private UIChangeLiveData uc;

    public BaseViewModel(@NonNull Application application) {
        this(application, null);
    }

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model = model;
        this.d = model;
    }

    /**
     * Events the bound activity or fragment observes (dialog, navigation, finish, back).
     */
    public UIChangeLiveData getUC() {
        if (uc == null) {
            uc = new UIChangeLiveData();
        }
        return uc;
    }

    public void showDialog() {
        showDialog("请稍后...");
    }

    public void showDialog(String title) {
        send(getUC().showDialogEvent, title);
    }

    public void dismissDialog() {
        send(getUC().dismissDialogEvent, null);
    }

    public void startActivity(Class<?> clz) {
        send(getUC().startActivityEvent, clz);
    }

    public void finish() {
        send(getUC().finishEvent, null);
    }

    public void onBackPressed() {
        send(getUC().onBackPressedEvent, null);
    }

    private static <T> void send(ItemAdapterHolder<T> event, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            event.setValue(value);
        } else {
            event.postValue(value);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
    }

    /**
     * Subscriptions made with doOnSubscribe(this) are kept until the view model is cleared.
     */
    @Override
    public void accept(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }

    public static final class UIChangeLiveData {
        public final ItemAdapterHolder<String> showDialogEvent = new ItemAdapterHolder<>();
        public final ItemAdapterHolder<Void> dismissDialogEvent = new ItemAdapterHolder<>();
        public final ItemAdapterHolder<Class<?>> startActivityEvent = new ItemAdapterHolder<>();
        public final ItemAdapterHolder<Void> finishEvent = new ItemAdapterHolder<>();
        public final ItemAdapterHolder<Void> onBackPressedEvent = new ItemAdapterHolder<>();
    }
}
