/*
 * Holds the preview screen's button text and the skin state copied in by the activity, and turns
 * clicks and server answers into LiveData events the activity observes. useClickCommand posts
 * useClickEvent; after the activity's checks, checkSkin asks the skin-status endpoint about the
 * skin and posts downloadEvent or applySkinEvent. currentSkin, cacheSkin and hasCache must be set
 * before checkSkin runs.
 */
package com.cyralin.starfish.ui.theme.skin;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.cyralin.comm.entity.SkinEntity;
import com.cyralin.starfish.entity.CheckSkinStatusResult;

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
import unnamed.DeviceInfoUtils;
import unnamed.SignedParamsBuilder;
import unnamed.RxTransformers;
import unnamed.StarfishService;
import unnamed.UserUtils;

public class SkinPreViewViewModel extends BaseViewModel {
    /**
     * Events are sent with postValue, so they can be raised from any thread; observers ignore the
     * Boolean payload.
     */
    public MutableLiveData<Boolean> useClickEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> downloadEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> applySkinEvent = new MutableLiveData<>();
    /**
     * Default label, kept until the activity finds a cached or selected skin.
     */
    public ObservableField<String> buttonText = new ObservableField<>("下载并使用");
    public ObservableField<String> text = new ObservableField<>("");
    public SkinEntity currentSkin;
    public SkinEntity cacheSkin;
    /**
     * When true, checkSkin sends cacheSkin's minimum visible version, so cacheSkin must then be
     * non-null; when false it sends 0.
     */
    public Boolean hasCache = false;

    public SkinPreViewViewModel(@NonNull Application application) {
        super(application);
    }

    public SkinPreViewViewModel(@NonNull Application application, AlarmRepository alarmRepository) {
        super(application, alarmRepository);
    }

    //使用皮肤的点击事件
    public BindingCommand useClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Reports the click for analytics before handing it to the activity.
            AppUnionReporter.getInstance().ClickReport("gxzt","gxzt","gxzt_use","my_show","my_show","");
            useClickEvent.postValue(true);
        }
    });

    public void checkSkin() {
        // Request parameters are built and signed for the "skin/status" path, then sent with user
        // id, skin id, app version and the cached version number.
        Map<String, String> map = new SignedParamsBuilder("skin/status").build();
        ApiClientFactory.getInstance("https://skin-service.example/").create(StarfishService.class)
                .skinStatus(map, UserUtils.getUserId(), currentSkin.getId(),DeviceInfoUtils.getVerName2(),hasCache ? cacheSkin.getMin_visible_version_number() : 0)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new BaseObserver<BaseResponse<CheckSkinStatusResult>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Failures show the exception message and post no event, so the button
                        // state stays as it was.
                        Toast.makeText(BaseApplication.getContext(), e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseResponse<CheckSkinStatusResult> checkSkinStatusResultBaseResponse) {
                        if (checkSkinStatusResultBaseResponse.getCode() == 200) {
                            CheckSkinStatusResult checkSkinStatusResult = checkSkinStatusResultBaseResponse.getResult();
                            if (checkSkinStatusResult != null) {
                                // When allowed, the package URL and minimum compatible version are
                                // written onto currentSkin, the object the activity sends to the
                                // service; a null resource_url ends the flow with no event.
                                if (checkSkinStatusResult.getIs_allowed() == true) {
                                    CheckSkinStatusResult.ResourceUrl resourceUrl = checkSkinStatusResult.getResource_url();
                                    if (resourceUrl != null) {
                                        currentSkin.setSkinPackageUrl(resourceUrl.getFile());
                                        currentSkin.setMin_visible_version_number(resourceUrl.getMin_compatible_version_number());
                                        downloadEvent.postValue(true);
                                    }
                                } else {
                                    // A refusal posts applySkinEvent, and the activity then
                                    // applies the cached copy.
                                    applySkinEvent.postValue(true);
                                }
                            }
                        } else {
                            // Any code other than 200 shows the server's message and posts no
                            // event.
                            Toast.makeText(BaseApplication.getContext(), checkSkinStatusResultBaseResponse.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                });
    }
}
