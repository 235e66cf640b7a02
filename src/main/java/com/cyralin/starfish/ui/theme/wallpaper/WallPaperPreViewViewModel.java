/*
 * Keeps the preview screen's state: the button label, the cache flag and the theme being shown. A
 * use click is reported to analytics and then posted as an event for the activity. checkTheme asks
 * the server whether the current theme may be used. The answer is turned into one of three events:
 * apply, download or membership needed. The activity observes every event and does the UI work.
 */
package com.cyralin.starfish.ui.theme.wallpaper;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.cyralin.comm.entity.ThemeEntity;
import com.cyralin.starfish.entity.CheckThemeResult;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

import unnamed.AlarmRepository;
import unnamed.ApiClientFactory;
import unnamed.AppUnionReporter;
import unnamed.BaseObserver;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.SignedParamsBuilder;
import unnamed.RxTransformers;
import unnamed.StarfishService;

public class WallPaperPreViewViewModel extends BaseViewModel {
    /**
     * The activity sets this in onCreate. Its id is what checkTheme sends to the server.
     */
    public ThemeEntity currentTheme;
    public MutableLiveData<Boolean> useClickEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> downloadEvent = new MutableLiveData<>();

    /**
     * Starts with the download label, which the activity replaces when the theme is cached or
     * already in use.
     */
    public ObservableField<String> buttonText = new ObservableField<>("下载并使用");

    /**
     * Set by the activity from the theme cache. After a passing check it chooses applyEvent when
     * true and downloadEvent when false.
     */
    public Boolean hasCache = false;

    public MutableLiveData<Boolean> applyEvent = new MutableLiveData<>();

    public MutableLiveData<Boolean> vipRequiredEvent = new MutableLiveData<>();

    public WallPaperPreViewViewModel(@NonNull Application application) {
        super(application);
    }

    public WallPaperPreViewViewModel(@NonNull Application application, AlarmRepository model) {
        super(application, model);
    }

    /**
     * The id sent is taken from the currentTheme field. Errors post no event, so the screen stays
     * as it was.
     */
    public void checkTheme(ThemeEntity currentTheme) {
        Map<String, String> params = new SignedParamsBuilder("theme/isowned").build();
        ApiClientFactory.getInstance("https://service.example/").create(StarfishService.class)
                .isOwned(params, "" + this.currentTheme.getId())
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new BaseObserver<BaseResponse<CheckThemeResult>>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseResponse<CheckThemeResult> response) {
                        // A 200 with a result leads to apply or download, and a 200 without a
                        // result does nothing. Code 1008 asks for membership. Any other code shows
                        // the server's message as a toast.
                        if (response.getCode() == 200) {
                            if (response.getResult() != null) {
                                if (hasCache) {
                                    applyEvent.postValue(true);
                                } else {
                                    downloadEvent.postValue(true);
                                }
                            }
                        } else if (response.getCode() == 1008) {
                            vipRequiredEvent.postValue(true);
                        } else {
                            Toast.makeText(BaseApplication.getContext(), response.getMessage(),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    public BindingCommand useClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The click is reported with fixed labels before the event is posted. What the click
            // then does is decided by the activity.
            AppUnionReporter.getInstance().ClickReport("gxzt", "gxzt",
                    "gxzt_use", "my_show", "my_show", "");
            // postValue delivers on the main thread. If several values are posted before delivery,
            // observers receive only the latest one.
            useClickEvent.postValue(true);
        }
    });
}
