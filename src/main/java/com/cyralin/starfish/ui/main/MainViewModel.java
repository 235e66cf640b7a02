/*
 * Holds the main screen's LiveData signals and fills them from signed network requests: checkSkin
 * asks the server whether a given skin may be used, checkWallPaper re-checks the theme cached as
 * selected for the current user, and getUser refreshes stored user info each time the screen
 * resumes while logged in. Each request builds its params with SignedParamsBuilder for its
 * endpoint path, creates a service from ApiClientFactory, and applies the scheduler and exception
 * transformers before subscribing. Results reach the UI only through postValue on the four public
 * LiveData fields, so observers get them on the main thread whatever thread the callback runs on.
 */
package com.cyralin.starfish.ui.main;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.cyralin.comm.entity.SkinEntity;
import com.cyralin.comm.entity.ThemeEntity;
import com.cyralin.comm.entity.UserLoginData;
import com.cyralin.starfish.entity.CheckSkinStatusResult;
import com.cyralin.starfish.entity.CheckThemeResult;

import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.HttpException;

import unnamed.ApiClientFactory;
import unnamed.CacheManager;
import unnamed.DeviceInfoUtils;
import unnamed.JsonUtils;
import unnamed.LogUtils;
import unnamed.SignedParamsBuilder;
import unnamed.RxTransformers;
import unnamed.SkinThemeManager;
import unnamed.StarfishService;
import unnamed.UserApi;
import unnamed.UserUtils;
import unnamed.BaseObserver;

public class MainViewModel extends BaseViewModel {

    /**
     * Only ever posted as true, by most failure outcomes of checkSkin and checkWallPaper.
     */
    public MutableLiveData<Boolean> showUnavailableDialog = new MutableLiveData<>();
    /**
     * Carries the cached theme after its source and thumb urls are replaced by the server's
     * values.
     */
    public MutableLiveData<ThemeEntity> themeChanged = new MutableLiveData<>();
    /**
     * Carries the same SkinEntity instance the caller passed in, mutated before posting.
     */
    public MutableLiveData<SkinEntity> skinAllowed = new MutableLiveData<>();
    /**
     * Posted true for an HTTP failure on a skin whose permission is "1" when the user is not a
     * member, or when the theme check returns code 1008.
     */
    public MutableLiveData<Boolean> memberRequired = new MutableLiveData<>();

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    //获取用户vip信息
    public void getUserVipInformation() {

    }

    /**
     * Sends user id, skin id, app version name and the skin's min visible version; skinEntity must
     * be non-null, since it is dereferenced both here and later in the callbacks.
     */
    public void checkSkin(SkinEntity skinEntity) {
        String endpoint = "skin/status";
        // Params are built from the endpoint path string, so each endpoint needs its own builder.
        Map<String, String> params = new SignedParamsBuilder(endpoint).build();

        ApiClientFactory.getInstance("http://server.example/")
                .create(StarfishService.class)
                .skinStatus(
                        params,
                        UserUtils.getUserId(),
                        skinEntity.getId(),
                        DeviceInfoUtils.getVerName2(),
                        skinEntity.getMin_visible_version_number()
                ).compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new BaseObserver<BaseResponse<CheckSkinStatusResult>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Only the cause is inspected, so an HttpException that arrives unwrapped
                        // goes to the last branch.
                        Throwable throwable = e.getCause();
                        if (throwable instanceof HttpException) {
                            // Permission matters only for HTTP failures: with permission "1" a
                            // non-member gets memberRequired, and every other case shows the
                            // unavailable dialog.
                            if("1".equals(skinEntity.getPermission())) {

                                if (UserUtils.isMember()) {
                                    showUnavailableDialog.postValue(true);
                                } else {
                                    memberRequired.postValue(true);
                                }
                            } else {
                                showUnavailableDialog.postValue(true);
                            }
                        }else {
                            showUnavailableDialog.postValue(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(BaseResponse<CheckSkinStatusResult> response) {
                        // A non-200 code shows the server message as a toast and posts nothing,
                        // and a 200 with a null result posts nothing at all.
                        if (response.getCode() == 200) {
                            CheckSkinStatusResult result = response.getResult();
                            if (null != result) {
                                if (result.getIs_allowed()) {
                                    // The min visible version is overwritten with the resource's
                                    // min compatible version before posting, so the caller's own
                                    // entity changes too.
                                    skinEntity.setMin_visible_version_number(result.getResource_url().getMin_compatible_version_number());
                                    skinAllowed.postValue(skinEntity);
                                } else {
                                    //当前无法使用
                                    showUnavailableDialog.postValue(true);
                                }
                            }
                        } else {
                            Toast.makeText(BaseApplication.getContext(), response.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    public void checkWallPaper() {
        // The key is per user: for user id 42 it reads "THEME_SELECT42" from the "DATA_THEME"
        // cache; with nothing cached no request is made.
        ThemeEntity theme = CacheManager.getInstance("DATA_THEME").getObject("THEME_SELECT" + UserUtils.getUserId(), ThemeEntity.class);
        if (null != theme) {
            String endpoint = "theme/isowned";
            Map params = new SignedParamsBuilder(endpoint).build();
            // The theme id is turned into a string by concatenating it with an empty string.
            ApiClientFactory.getInstance("http://server.example/")
                    .create(StarfishService.class)
                    .isOwned(
                            params,
                            theme.getId() + ""// themeId
                    )
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.exceptionTransformer())
                    .subscribe(new BaseObserver<BaseResponse<CheckThemeResult>>() {

                        @Override
                        public void onError(Throwable e) {
                            // Any error shows the dialog; unlike checkSkin, no cause or permission
                            // is examined.
                            showUnavailableDialog.postValue(true);
                        }

                        @Override
                        public void onComplete() {
                        }

                        @Override
                        public void onNext(BaseResponse<CheckThemeResult> response) {
                            if (response.getCode() == 200) {
                                CheckThemeResult result = response.getResult();
                                if (null != result) {
                                    // A differing source url counts as a changed theme, and a
                                    // matching one shows the unavailable dialog; the cached source
                                    // url must be non-null, because equals is called on it.
                                    if (!theme.getSource_url().equals(result.getSource_url())) {
                                        theme.setSource_url(result.getSource_url());
                                        theme.setThumb_url(result.getThumb_url());
                                        themeChanged.postValue(theme);
                                    } else {
                                        //当前无法使用
                                        showUnavailableDialog.postValue(true);
                                    }
                                } else {
                                    // A 200 with no result resets to the default theme without
                                    // posting anything.
                                    SkinThemeManager.getInstance().restoreToDefaultTheme();
                                }
                            } else if (response.getCode() == 1008) {
                                // Code 1008 signals memberRequired and also resets the theme; any
                                // other non-200 code is ignored.
                                memberRequired.postValue(true);
                                SkinThemeManager.getInstance().restoreToDefaultTheme();
                            }
                        }
                    });
        }
    }

    public void getUser(){
        String endpoint = "user/info";
        Map<String, String> params = new SignedParamsBuilder(endpoint).build();

        ApiClientFactory.getInstance("http://server.example/")
                .create(UserApi.class)
                .getUser(params)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new BaseObserver<UserLoginData>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(UserLoginData userLoginData) {
                        // The response is logged as JSON before it is checked.
                        LogUtils.i("main","获取用户信息成功"+ JsonUtils.toJson(userLoginData));
                        // A null or non-200 response leaves the stored user info unchanged; errors
                        // are dropped silently.
                        if (null != userLoginData && userLoginData.getCode() == 200) {
                            UserUtils.updateUserInfo(UserUtils.userLoginDataToUserInfoBean(userLoginData));
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume while logged in sends a fresh user-info request.
        if(UserUtils.isLoginStatus()){
            getUser();
        }
    }
}
