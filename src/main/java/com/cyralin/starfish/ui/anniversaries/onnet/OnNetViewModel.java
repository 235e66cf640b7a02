/*
 * Loads the online ringtone list and relays the user's pick to the activity. getOnNetMusicList
 * builds signed params for "ring/list" and calls the repository with page and size through the
 * shared scheduler and exception transformers. On a 200 response with a result, it flags the entry
 * matching the current name and publishes the list in musicList. showSure pushes a bean into
 * selectedMusic, which the activity observes to open its confirm dialog. verifyMusic sends a
 * signed "music/play" request with an id.
 */
package com.cyralin.starfish.ui.anniversaries.onnet;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

import unnamed.RepositoryProvider;
import unnamed.SignedParamsBuilder;
import unnamed.LogUtils;
import io.reactivex.observers.DisposableObserver;
import unnamed.RxTransformers;

public class OnNetViewModel extends BaseViewModel {
    public OnNetViewModel(@NonNull Application application) {
        super(application);
    }

    public void finishThis() {
        finish();
    }

    /**
     * 铃音列表
     */
    public MutableLiveData<List<OnNetMusicBean>> musicList = new MutableLiveData<>();

    /**
     * isSelected carries the current ringtone's name, not a flag. Only the first matching entry is
     * flagged, because the loop breaks there, and each entry's name must be non-null. Any other
     * code or a null result leaves musicList unchanged, and errors are only logged.
     */
    public void getOnNetMusicList(String isSelected, String page, String size) {
        Map<String, String> map = new SignedParamsBuilder("ring/list")
                .build();
        RepositoryProvider.provideOther2Repository().getOnNetMusicList(map, page, size)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new DisposableObserver<BaseResponse<List<OnNetMusicBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("MusicViewModel", "抛出异常");
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(BaseResponse<List<OnNetMusicBean>> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200 && listBaseResponse.getResult() != null) {
                            for (int i = 0; i < listBaseResponse.getResult().size(); i++) {
                                OnNetMusicBean bean = listBaseResponse.getResult().get(i);
                                if (bean.getName().equals(isSelected)) {
                                    bean.setSelect(true);
                                    break;
                                }
                            }
                            // LiveData.setValue must run on the main thread, so onNext has to be
                            // delivered there by the transformer chain.
                            musicList.setValue(listBaseResponse.getResult());
                        }
                    }
                });
    }

    /**
     * 二次确认
     */
    public MutableLiveData<OnNetMusicBean> selectedMusic = new MutableLiveData<>();

    /**
     * The activity's observer on selectedMusic opens the confirm dialog for this bean, and each
     * call replaces the previous value.
     */
    public void showSure(OnNetMusicBean bean) {
        selectedMusic.setValue(bean);
    }

    /**
     * Sends id with the signed "music/play" params through the same transformers, and logs errors.
     */
    public void verifyMusic(String phoneNumber, String soundGuard, String price, String id) {
        Map<String, String> map = new SignedParamsBuilder("music/play")
                .build();
        RepositoryProvider.provideOther2Repository().verifyMusic(map, id)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new DisposableObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("MusicViewModel", "抛出异常");
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(BaseResponse<String> listBaseResponse) {
                        if (listBaseResponse.getCode() == 200 && listBaseResponse.getResult() != null) {

                        } else {
                            listBaseResponse.getCode();
                        }
                    }
                });
    }
}
