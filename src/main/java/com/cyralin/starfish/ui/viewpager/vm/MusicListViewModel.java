/*
 * Loads and plays the tracks shown on one music list page. getMusic fetches a category list and
 * getMyMusic the user's own list. Each builds a signed parameter map and applies the scheduling
 * and exception transformers, then setData replaces the rows and signals refreshLiveData.
 * playMusic reports the click, pauses the shared service player and hands the track to
 * MusicPlayer. verifyMusic asks the server whether a track may be played, then either broadcasts
 * UpdateFreeMusicListEvent or posts the level to verifyMessage.
 */
package com.cyralin.starfish.ui.viewpager.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.cyralin.starfish.entity.MusicBean;
import com.cyralin.starfish.event.UpdateFreeMusicListEvent;
import com.cyralin.starfish.service.DownloadMusicaAndPlayService;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

import unnamed.AppUnionReporter;
import unnamed.BaseObserver;
import org.greenrobot.eventbus.EventBus;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.LogUtils;
import unnamed.MusicPlayer;
import unnamed.SignedParamsBuilder;
import unnamed.RepositoryProvider;
import unnamed.RxTransformers;

public class MusicListViewModel extends BaseViewModel {
    public ItemBinding<ItemMusicListViewModel> itemTemplate = ItemBinding.of(6, 2131493047);
    public ObservableList<ItemMusicListViewModel> items = new ObservableArrayList<>();
    /**
     * Set to false after a category list loads. Set to true after any personal-list response,
     * whether or not it loaded.
     */
    public androidx.lifecycle.MutableLiveData<Boolean> refreshLiveData = new androidx.lifecycle.MutableLiveData<>();
    /**
     * Receives the requested level when the play check returns code 1008.
     */
    public MutableLiveData<String> verifyMessage = new MutableLiveData<>();

    public MusicListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * type and subtype are final so the observer can stamp them onto each returned track.
     */
    public void getMusic(final String type, final String subtype, String sort, String level, int pos) {
        Map<String, String> params = new SignedParamsBuilder("music/list")
                .build();
        RepositoryProvider.provideOther2Repository().getMusicList(params, type, subtype, sort, level)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new BaseObserver<BaseResponse<List<MusicBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<MusicBean>> response) {
                        // Any other code, a null result or an error leaves the current rows
                        // untouched and signals nothing.
                        if (response.getCode() == 200 && response.getResult() != null) {
                            for (MusicBean musicBean : response.getResult()) {
                                // The stamped type is what playMusic later reads to choose its
                                // report label.
                                musicBean.setType(type);
                                musicBean.setSubtype(subtype);
                            }
                            setData(response.getResult(), false, pos);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("MusicViewModel", "抛出异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void getMyMusic(String sort, String level, int pos) {
        Map<String, String> params = new SignedParamsBuilder("music/converted-list").build();
        RepositoryProvider.provideOther2Repository().getMyMusicList(params, sort, level)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new BaseObserver<BaseResponse<List<MusicBean>>>() {
                    @Override
                    public void onNext(BaseResponse<List<MusicBean>> response) {
                        // Unlike getMusic, a non-200 code or a null result still fires the refresh
                        // signal, with true.
                        if (response.getCode() == 200 && response.getResult() != null) {
                            for (MusicBean musicBean : response.getResult()) {
                                // An empty type makes playMusic fall back to the default report
                                // label.
                                musicBean.setType("");
                            }
                            setData(response.getResult(), true, pos);
                        } else
                            refreshLiveData.setValue(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("MusicViewModel", "抛出异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void playMusic(String playUrl, ItemMusicListViewModel item) {
        String type = item.music.get().getType();
        // A WHITE_NOISE track reports zmyy_bzy_sleep. A track from the personal list has an empty
        // type, matches neither branch and reports zmyy_my_sleep.
        String title = "zmyy_my_sleep";
        if ("WHITE_NOISE".equals(type)) {
            title = "zmyy_bzy_sleep";
        } else if ("ABSOLUTE_MUSIC".equals(type)) {
            title = "zmyy_qyy_sleep";
        }
        AppUnionReporter.getInstance().ClickReport("zmyy", "zmyy", title, "sleep_show", "sleep_show", "");
        // Pausing rather than stopping lets SelectSleepMusicActivity resume the service player
        // when the picker closes.
        if (DownloadMusicaAndPlayService.mediaPlayer != null) {
            if (DownloadMusicaAndPlayService.mediaPlayer.isPlaying()) {
                DownloadMusicaAndPlayService.mediaPlayer.pause();
            }
        }
        // Every row, including the one about to play, is reset to state 1 before the new track
        // starts.
        for (ItemMusicListViewModel musicListViewModel : items) {
            musicListViewModel.playState.set(1);
        }
        MusicPlayer.startPlayMusic(playUrl, item);
    }

    public void setData(List<MusicBean> data, boolean fromMy, int pos) {
        // Replaces rather than appends, so each response overwrites whatever this list held.
        items.clear();
        for (MusicBean musicBean : data) {
            items.add(new ItemMusicListViewModel(this, musicBean, pos));
        }
        // Set after the rows are built, so observers see the new list.
        refreshLiveData.setValue(fromMy);
    }

    /**
     * The posted event echoes the request's type, subtype, sort, musicId and level, so listeners
     * can tell which track was approved.
     */
    public void verifyMusic(final String type, final String subtype, final String sort, final String level, String musicId) {
        Map<String, String> params = new SignedParamsBuilder("music/play")
                .build();
        RepositoryProvider.provideOther2Repository().verifyMusic(params, musicId)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new BaseObserver<BaseResponse<String>>() {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        if (response.getCode() == 200 && response.getResult() != null) {
                            // SelectSleepMusicActivity closes itself and clears the player when
                            // this event arrives.
                            EventBus.getDefault().post(new UpdateFreeMusicListEvent(type, subtype, sort, musicId, level));
                        } else if (response.getCode() == 1008) {
                            // Codes other than 200 and 1008 are ignored.
                            verifyMessage.setValue(level);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("MusicViewModel", "抛出异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
