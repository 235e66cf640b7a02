/*
 * Loads upcoming schedule entries and exposes them as a bound list. getData requests the list
 * through ScheduleApi, keeps at most three unfinished entries whose end time is still ahead, and
 * hands them to setData. setData rebuilds items as ScheduleItemViewModel rows and toggles
 * emptyViewVisibility. A failed request goes through setData(null), which clears the list and
 * shows the empty view.
 */
package com.cyralin.alarmclock.view;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.cyralin.alarmclock.R;
import com.cyralin.comm.entity.GetScheduleListResult;
import com.cyralin.comm.entity.ScheduleEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.BaseResponse;

import unnamed.BindingIds;
import unnamed.SignedParamsBuilder;
import unnamed.DateUtils;
import unnamed.DataRepository;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import unnamed.ApiClientFactory;
import unnamed.ScheduleApi;
import unnamed.LogUtils;
import unnamed.JsonUtils;
import unnamed.BaseObserver;
import unnamed.RxTransformers;
import unnamed.AnniversaryItem;
import unnamed.ScheduleItemViewModel;

public class ScheduleTableViewModel extends BaseViewModel<DataRepository> {

    public ObservableInt emptyViewVisibility = new ObservableInt(View.GONE);
    public ObservableList<AnniversaryItem> items = new ObservableArrayList<>();
    /**
     * Chooses the row layout per item: type "item_bottom" gets the bottom layout and any other
     * type gets the standard schedule row. Both bind the item under BindingIds.viewModel.
     */
    public ItemBinding<AnniversaryItem> itemBinding = ItemBinding.of(new OnItemBind<AnniversaryItem>() {
        @Override
        public void onItemBind(@NonNull ItemBinding itemBinding, int position, AnniversaryItem item) {
            if ("item_bottom".equals(item.getItemType())) {
                itemBinding.set(BindingIds.viewModel, R.layout.item_schedule_bottom_window);
            } else {
                itemBinding.set(BindingIds.viewModel, R.layout.item_schedule_window);
            }
        }
    });

    public ScheduleTableViewModel(@NonNull Application application, DataRepository repo) {
        super(application, repo);
    }

    /**
     * 数据请求
     */
    public void getData() {
        // The current time formatted as yyyyMMdd is sent as the start argument of the request.
        String start = DateUtils.timeStamp2Date(System.currentTimeMillis(), "yyyyMMdd");
        Map<String, String> map = new SignedParamsBuilder("schedule/list").build();
        ApiClientFactory.getInstance("http://api.schedule.example/")
                .create(ScheduleApi.class)
                .getScheduleRecord(map, start, "0", "-1")
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseObserver<BaseResponse<GetScheduleListResult>>() {
                    @Override
                    public void onComplete() {
                        // Only dismisses the dialog; the list itself is filled in onNext.
                        dismissDialog();

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure clears the rows and shows the empty view.
                        setData(null);
                    }

                    @Override
                    public void onNext(BaseResponse<GetScheduleListResult> response) {
                        LogUtils.i("main","锁屏获取日程：" + JsonUtils.toJson(response.isOk()));
                        LogUtils.i("main","锁屏获取日程：" + JsonUtils.toJson(response));

                        // Stays empty when the response is not ok or carries no result, so setData
                        // then shows the empty view.
                        List<ScheduleEntity> sort = new ArrayList<ScheduleEntity>();
                        if (response.isOk() && response.getResult() != null) {
                            List<ScheduleEntity> list = response.getResult().getList();
                            int tempNum = 0;
                            // Uses seconds, the unit in which parsed end_time values are compared
                            // below.
                            long currentTime = System.currentTimeMillis() / 1000;
                            for (ScheduleEntity item : list) {
                                // Entries with is_accomplish "1" are skipped and don't count
                                // toward the three-entry limit.
                                if ("1".equals(item.getIs_accomplish())) continue;
                                if ("1".equals(item.getRemind_switch())) {
                                    long itemTime = 0;
                                    // end_time is parsed only when remind_moment is non-null.
                                    // Otherwise itemTime stays 0, and the entry is dropped because
                                    // 0 is not after the current time.
                                    if (item.getRemind_moment() != null) {
                                        itemTime = Long.parseLong(item.getEnd_time());
                                    }
                                    if (itemTime > currentTime) {
                                        tempNum++;
                                        sort.add(item);
                                    }
                                } else {
                                    long itemTime = 0;
                                    if (item.getRemind_moment() != null) {
                                        itemTime = Long.parseLong(item.getEnd_time());
                                    }
                                    if (itemTime > currentTime) {
                                        sort.add(item);
                                        tempNum++;
                                    }
                                }
                                // Stops once three entries are kept. For example, five future
                                // entries yield the first three in response order.
                                if (tempNum == 3) {
                                    break;
                                }
                            }

                        }
                        setData(sort);
                    }
                });
    }

    /**
     * 设置数据
     */
    public void setData(List<ScheduleEntity> list) {
        // Clearing first makes each call replace the rows rather than append to them.
        items.clear();
        if (list != null && list.size() > 0) {
            ScheduleItemViewModel item0;
            for (ScheduleEntity scheduleEntity : list) {
                item0 = new ScheduleItemViewModel(this, scheduleEntity);
                items.add(item0);
            }
        }
        // The empty view is visible exactly when no rows were added, which covers null or empty
        // input.
        emptyViewVisibility.set(items.size() > 0 ? View.GONE : View.VISIBLE);

    }
}
