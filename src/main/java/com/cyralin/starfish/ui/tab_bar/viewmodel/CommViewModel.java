/*
 * Backs a screen of four feature entries built from CommJumpType values and shown through one item
 * layout. getData fills the list. setInformation writes each entry's describe text onto those
 * shared values: a schedule count from a signed network request when logged in, weather from
 * WeatherHolidayUtils, and the constellation name directly. The schedule path posts a
 * RefreshPageEvent when it finishes, and a successful weather update posts an
 * UpdateLocationWeatherEvent. Because describe lives on static values, the text is shared by every
 * reader of CommJumpType.
 */
package com.cyralin.starfish.ui.tab_bar.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.cyralin.comm.entity.GetScheduleListResult;
import com.cyralin.comm.entity.RefreshPageEvent;
import com.cyralin.comm.entity.WeatherEntity;
import com.cyralin.starfish.entity.CommJumpType;
import com.cyralin.starfish.event.UpdateLocationWeatherEvent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

import unnamed.SignedParamsBuilder;
import unnamed.StarfishService;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import unnamed.ApiClientFactory;
import org.greenrobot.eventbus.EventBus;
import unnamed.LogUtils;
import io.reactivex.observers.DisposableObserver;
import unnamed.RxTransformers;
import unnamed.CacheManager;
import unnamed.DateUtil;
import unnamed.WeatherHolidayUtils;
import unnamed.MoreItemViewModel;

public class CommViewModel extends BaseViewModel {
    public CommViewModel(@NonNull Application application) {
        super(application);
    }



    /**
     * GONE while the list has entries; getData always adds four, so it is GONE after each getData
     * call.
     */
    public ObservableInt visibility = new ObservableInt(View.GONE);
    public ObservableList<MoreItemViewModel> items = new ObservableArrayList<>();
    //Item布局模板
    public ItemBinding<MoreItemViewModel> itemBinding = ItemBinding.of(1, 2131493028);

    public void getData() {
        // Cleared first so repeated calls keep exactly four entries.
        items.clear();
        items.add(new MoreItemViewModel(this, CommJumpType.SCHEDULE));
        items.add(new MoreItemViewModel(this, CommJumpType.WEATHER));
        items.add(new MoreItemViewModel(this, CommJumpType.CONSTELLATION));
        items.add(new MoreItemViewModel(this, CommJumpType.ZHOUGONG));
        visibility.set(items.size() > 0 ? View.GONE : View.VISIBLE);
    }

    public void setInformation() {
        // Logged-out users get a zero count with no request and no refresh event.
        if (CacheManager.getInstance().getBoolean("USERDATA_USERLOGIN_STATE")) {
            Map<String, String> scheduleParams = new SignedParamsBuilder("schedule/list").build();
            // Today's date is sent in yyyyMMdd form; the response arrives through the shared
            // scheduler and exception transformers.
            ApiClientFactory.getInstance("http://schedule.example/").create(StarfishService.class).getScheduleList(scheduleParams,new SimpleDateFormat("yyyyMMdd").format(new Date().getTime()),"0",15)
                    .compose(RxTransformers.schedulersTransformer())
                    .compose(RxTransformers.exceptionTransformer())
                    .subscribe(new DisposableObserver<BaseResponse<GetScheduleListResult>>() {
                        @Override
                        public void onNext(BaseResponse<GetScheduleListResult> res) {
                            // Only code 200 updates the text; any other code leaves the previous
                            // describe text and posts no refresh.
                            if (res != null && res.getCode() == 200) {
                                // The count is the size of the returned list, for example three
                                // entries give "今天有3个日程".
                                CommJumpType.SCHEDULE.describe = "今天有" + res.getResult().getList().size() + "个日程";
                                EventBus.getDefault().post(new RefreshPageEvent("CommActivity"));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On error a failure text is set and the page is still told to
                            // refresh.
                            CommJumpType.SCHEDULE.describe = "获取日程失败";
                            LogUtils.e("获取用户日程失败返回结果", e.getMessage());
                            EventBus.getDefault().post(new RefreshPageEvent("CommActivity"));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {
            CommJumpType.SCHEDULE.describe = "今天有0个日程";
        }

        WeatherHolidayUtils.getWeatherJson(CacheManager.getInstance().getString("ADDRESS_CODE"), new WeatherHolidayUtils.WeatherCallback() {
            // Holds the first forecast entry taken from the response.
            public WeatherEntity.FutureBean future;

            @Override
            public void getWeatherSucc(WeatherEntity weatherEntity, boolean isCache) {

                if (weatherEntity != null && weatherEntity.getFuture() != null && weatherEntity.getFuture().size() > 0) {
                    future = weatherEntity.getFuture().get(0);
                }
                // Requiring at least two entries also ensures future was assigned just above
                // before it is read here.
                if (weatherEntity != null && weatherEntity.getFuture() != null && weatherEntity.getFuture().size() > 1) {
                    if(future.getWeatherDayIcons() != null && future.getWeatherDayIcons().size() > 0){
                        EventBus.getDefault().post(new UpdateLocationWeatherEvent());
                        // Text shows the low and high temperatures of the first forecast entry;
                        // the isCache flag is not consulted.
                        CommJumpType.WEATHER.describe = "今日 " + future.getBlueCentigrade() + "~" + future.getRedCentigrade() + "°";
                    }
                }
            }

            @Override
            public void getWeatherFail() {
                // Failure only changes the text; no event is posted, so the page shows it on its
                // next redraw.
                CommJumpType.WEATHER.describe = "获取失败";
            }
        });

        // Set right away, with no callback, from DateUtil's current constellation.
        CommJumpType.CONSTELLATION.describe = DateUtil.getConstellation().getName();
    }
}
