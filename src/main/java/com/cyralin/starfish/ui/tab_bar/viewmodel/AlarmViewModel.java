/*
 * Backs the alarm tab screen. It loads alarm clocks and anniversaries on an IO thread, sorts them,
 * and rebuilds the bound list of ItemAlarmViewModel rows on the main thread, then refreshes the
 * next-alarm text from the cached next-alarm record. It also drives a fan-out menu by animating
 * the views in sectorViews along an upper arc, with sectorClosed recording which way the last
 * animation went. getWeather fills the weather fields from a callback. Sync state is restored from
 * CacheManager flags in the constructor and changed by syncCommand, which either starts
 * SynchronizationService or routes to the login screen. The view layer must fill sectorViews and
 * centerImage before the menu commands or onStop are used.
 */
package com.cyralin.starfish.ui.tab_bar.viewmodel;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.graphics.PointF;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import com.cyralin.alarmclock.service.SynchronizationService;
import com.cyralin.comm.entity.AlarmBean;
import com.cyralin.comm.entity.AlarmClockEntity;
import com.cyralin.comm.entity.AnniversariesEntity;
import com.cyralin.comm.entity.BaseAlarmEntity;
import com.cyralin.comm.entity.HolidayData;
import com.cyralin.comm.entity.UpdateAlarmTaskEvent;
import com.cyralin.comm.entity.WeatherEntity;
import com.cyralin.starfish.entity.AlarmData;
import com.cyralin.starfish.event.GetEvent;
import com.cyralin.starfish.event.UpdateLocationWeatherEvent;
import com.cyralin.starfish.ui.alarm.record.AlarmRecordActivity;
import com.cyralin.starfish.ui.tab_bar.activity.WeatherDetailActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseViewModel;

import io.reactivex.ObservableOnSubscribe;
import unnamed.BindingCommand;
import io.reactivex.functions.Consumer;
import unnamed.DateUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import org.greenrobot.eventbus.EventBus;
import unnamed.DensityUtils;
import unnamed.LogUtils;
import unnamed.NetworkUtils3;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AlarmClockManagerImpl;
import unnamed.AlarmLogRepository;
import unnamed.AnniversariesRepository;
import unnamed.AppUnionReporter;
import unnamed.CacheManager;
import unnamed.DateUtil;
import unnamed.WeatherHolidayUtils;
import unnamed.ToastUtils3;
import unnamed.BindingAction;
import unnamed.LoginTypeProvider;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import unnamed.AlarmRepository;

public class AlarmViewModel extends BaseViewModel<AlarmRepository> {

    private SimpleDateFormat dateFormat = new SimpleDateFormat("HH");
    private SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
    private Date currentDate = new Date();
    public AlarmLogRepository alarmModel;

    /**
     * Views fanned out by the sector menu; their position in this list sets their angle on the
     * arc, and both menu animations read the list directly, so the view layer has to fill it
     * first.
     */
    public List<View> sectorViews = new ArrayList<>();

    /**
     * Arc radius: 90 dp converted to pixels once from the application context, so every menu item
     * travels the same distance from its resting point.
     */
    public final int sectorRadius = DensityUtils.dip2px(BaseApplication.getContext(), 90.0F);
    /**
     * Set true by closeSectorMenu and false by showSectorMenu; toggleMenuCommand reads it to
     * choose which animation to run.
     */
    public boolean sectorClosed = true;

    /**
     * Assigned from outside; onStop clears its animation without a null check, so it has to be set
     * before the first onStop.
     */
    public CircleImageView centerImage;
    /**
     * Holds the single countdown started by notifyLastAlarm for type-2 alarms; it is cancelled
     * before being replaced and again in onCleared.
     */
    public CountDownTimer countDownTimer;

    /**
     * Row binding for alarmItems through the binding collection adapter's ItemBinding, pairing a
     * generated binding variable id with a row layout resource.
     */
    public ItemBinding<ItemAlarmViewModel> itemBinding = ItemBinding.of(17, 2131493063);
    /**
     * Rebuilt as a whole by getData and trimmed one row at a time by notifyItemDeleted; changes
     * here reach the bound list view.
     */
    public ObservableList<ItemAlarmViewModel> alarmItems = new ObservableArrayList<>();

    /**
     * Placeholder texts shown until getWeather's success callback replaces them; a failed fetch
     * changes only weatherDesc.
     */
    public ObservableField<String> locationText = new ObservableField<>("定位中…");
    public ObservableField<Integer> weatherIcon = new ObservableField<>(99);
    public ObservableField<String> weatherDesc = new ObservableField<>("点击获取天气");
    public ObservableField<String> temperatureRange = new ObservableField<>("-- ~ --°C");
    public ObservableField<String> currentTemperature = new ObservableField<>("--°C");

    /**
     * One-shot signals to the view: dialogEvent from loadingCommand, syncStartEvent when a sync
     * starts or is still pending, dataLoadedEvent after each list rebuild, and sectorMenuEvent
     * with 1 on open and 0 on close.
     */
    public MutableLiveData<Boolean> dialogEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> syncStartEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> dataLoadedEvent = new MutableLiveData<>();
    public MutableLiveData<Integer> sectorMenuEvent = new MutableLiveData<>();

    /**
     * Guards syncCommand against a second start; set true on a started or pending sync and forced
     * false when the user is not logged in or the USERDATA_CLOUD flag is false.
     */
    public Boolean syncing = false;
    /**
     * Formatted in the constructor from the cached SYNCHRONIZATION_TIME; it stays null when no
     * time was stored.
     */
    public ObservableField<String> lastSyncTime = new ObservableField<>();
    public ObservableField<Boolean> syncEnabled = new ObservableField<>(true);
    public ObservableField<String> nextAlarmText = new ObservableField<>("我的闹钟");

    private BindingCommand permissionsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            closeMenuFor(AlarmViewModel.this);
        }
    });

    /**
     * Chooses open or close from sectorClosed, then posts the new state through sectorMenuEvent so
     * observers of the view can follow it.
     */
    public BindingCommand toggleMenuCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (isMenuClosed(AlarmViewModel.this)) {
                showMenuFor(AlarmViewModel.this);
                sectorMenuEvent.postValue(1);
            } else {
                closeMenuFor(AlarmViewModel.this);
                sectorMenuEvent.postValue(0);
            }
        }
    });

    /**
     * Reports the click before opening the weather detail screen.
     */
    public BindingCommand weatherCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AppUnionReporter.getInstance().ClickReport("clock_show", "clock_show", "clock_weather",
                    "weather", "weather", "");
            startActivity(WeatherDetailActivity.class);
        }
    });

    /**
     * Each of the three menu actions posts a GetEvent with its own code for EventBus subscribers,
     * then collapses the menu.
     */
    public BindingCommand sortCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            EventBus.getDefault().post(new GetEvent(9));
            closeMenuFor(AlarmViewModel.this);
        }
    });

    public BindingCommand shareCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            EventBus.getDefault().post(new GetEvent(8));
            closeMenuFor(AlarmViewModel.this);
        }
    });

    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            EventBus.getDefault().post(new GetEvent(10));
            closeMenuFor(AlarmViewModel.this);
        }
    });

    private BindingCommand closeSectorMenuCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!isMenuClosed(AlarmViewModel.this)) {
                closeMenuFor(AlarmViewModel.this);
            }
        }
    });

    /**
     * Only signals the view through dialogEvent; showing any dialog is left to whoever observes
     * it.
     */
    public BindingCommand loadingCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            dialogEvent.setValue(true);
        }
    });

    /**
     * Reports the click, then opens the alarm record screen.
     */
    public BindingCommand recordCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AppUnionReporter.getInstance().ClickReport("clock_show", "clock_show", "naozhong_yclist",
                    "clock_list", "clock_list", "");
            startActivity(AlarmRecordActivity.class);
        }
    });

    /**
     * 同步
     */
    public BindingCommand syncCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The early return keeps repeated taps from starting several sync services while one
            // is still marked as running.
            if (syncing) return;
            // The cached login state decides between starting a sync and sending the user to the
            // login screen.
            boolean isLogin = CacheManager.getInstance().getBoolean("USERDATA_USERLOGIN_STATE", false);
            if (isLogin) {
                // The network check only shows a toast; the sync steps below still run.
                if (!NetworkUtils3.isNetworkAvailable(BaseApplication.getContext())) {
                    ToastUtils3.showShort("网络异常，请打开您的网络");
                }
                syncStartEvent.postValue(true);
                syncing = true;
                syncEnabled.set(true);
                // The persisted WAIT_DOWNLOAD flag lets a later AlarmViewModel, built through the
                // two-argument constructor, come back up in the syncing state.
                CacheManager.getInstance("DATA_WAIT_DOWNLOAD").put("WAIT_DOWNLOAD", true);
                // The service is started through the application with command 1 in the intent
                // extras, which SynchronizationService reads.
                Intent intent = new Intent(BaseApplication.getInstance(), SynchronizationService.class);
                intent.putExtra("command", 1);
                BaseApplication.getInstance().startCompService(intent);
            } else {
                // Without login the sync controls are disabled, the click is reported with the
                // login type, and ARouter opens the login route with a from value of 0.
                syncing = false;
                syncEnabled.set(false);
                AppUnionReporter.getInstance().ClickReport("clock_show", "clock_show", "naozhong_tongbu",
                        LoginTypeProvider.getLoginType(), LoginTypeProvider.getLoginType(), "");
                ARouter.getInstance()
                        .build("/app/activity/userlogin")
                        .withInt("from", 0)
                        .navigation();
            }
        }
    });


    /**
     * Used when no repository is supplied; unlike the other constructor it restores no sync state,
     * so syncing and syncEnabled keep their field defaults of false and true.
     */
    public AlarmViewModel(@NonNull Application application) {
        super(application);
        alarmModel = new AlarmLogRepository();
    }

    public AlarmViewModel(@NonNull Application application, AlarmRepository model) {
        super(application, model);
        alarmModel = new AlarmLogRepository();
        // A stored value of 0 means no sync has happened and lastSyncTime stays empty; otherwise
        // the pattern drops the year for a sync in the current year (MM-dd HH:mm) and keeps it for
        // older ones (yyyy-MM-dd HH:mm).
        long syncTime = CacheManager.getInstance().getLong("SYNCHRONIZATION_TIME", 0L);
        if(syncTime > 0) {
            if (DateUtils.isThisYear(syncTime)) {
                lastSyncTime.set(DateUtils.timeStamp2Date(syncTime,"MM-dd HH:mm"));
            } else {
                lastSyncTime.set(DateUtils.timeStamp2Date(syncTime,"yyyy-MM-dd HH:mm"));
            }
        }
        boolean waitDownload = CacheManager.getInstance("DATA_WAIT_DOWNLOAD").getBoolean("WAIT_DOWNLOAD", false);
        boolean login = CacheManager.getInstance().getBoolean("USERDATA_USERLOGIN_STATE", false);
        boolean cloud = CacheManager.getInstance().getBoolean("USERDATA_CLOUD", false);
        // A download left pending by syncCommand brings the syncing state and the start signal
        // back when the model is recreated.
        if(waitDownload) {
            syncStartEvent.postValue(true);
            syncing = true;
            syncEnabled.set(true);
        }
        // This check runs second and wins: unless both login and the cloud flag are set, syncing
        // is cleared even if a pending download set it just above.
        if(login && cloud) {
            syncEnabled.set(true);
        } else {
            syncing = false;
            syncEnabled.set(false);
        }
    }

    /**
     * Static forwarders used by the command objects to reach the private menu methods through an
     * explicit model.
     */
    public static void closeMenuFor(AlarmViewModel model) {
        model.closeSectorMenu();
    }

    public static boolean isMenuClosed(AlarmViewModel model) {
        return model.sectorClosed;
    }

    public static void showMenuFor(AlarmViewModel model) {
        model.showSectorMenu();
    }

    /**
     * The reverse of showSectorMenu: each view animates from its fanned-out offset back to zero
     * over 500 ms and is hidden when its animation ends.
     */
    private void closeSectorMenu() {
        for (int i = 0; i < sectorViews.size(); i++) {
            PointF point = new PointF();
            // Angles are spread from 30 to 150 degrees using integer division. With 4 views the
            // step is 120/3 = 40, giving 30, 70, 110 and 150. With 8 views the step is 17, so the
            // last view stops at 149.
            int angle = 30 + 120 / (sectorViews.size() - 1) * i;
            Log.d("AlarmViewModel", "angle=" + angle);
            // Screen y grows downward, so the sine is negated to put the arc above the resting
            // point. At 30 degrees a view sits about 0.87 radius to the right and 0.5 radius up;
            // at 90 degrees it sits straight up by a full radius.
            point.x = (float) Math.cos(angle * (Math.PI / 180)) * sectorRadius;
            point.y = (float) -Math.sin(angle * (Math.PI / 180)) * sectorRadius;
            Log.d("AlarmViewModel", point.toString());

            View view = sectorViews.get(i);
            ObjectAnimator transXAnim = ObjectAnimator.ofFloat(sectorViews.get(i), "translationX", point.x, 0);
            ObjectAnimator transYAnim = ObjectAnimator.ofFloat(sectorViews.get(i), "translationY", point.y, 0);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Hiding waits for the end of the move back, so the view stays visible while
                    // it slides home.
                    view.setVisibility(View.INVISIBLE);
                    Log.d("AlarmViewModel", "bbbbbbbbbbbbbbb");
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animatorSet.setDuration(500);
            animatorSet.play(transXAnim).with(transYAnim);
            animatorSet.start();

            // The flag is written inside the loop, so it changes only when sectorViews holds at
            // least one view.
            sectorClosed = true;
        }
    }


    /**
     * Uses the same angles and offsets as closeSectorMenu, but each view becomes visible as its
     * animation starts and moves outward from zero with an overshoot, passing the arc slightly
     * before settling on it.
     */
    private void showSectorMenu() {
        for (int i = 0; i < sectorViews.size(); i++) {
            PointF point = new PointF();
            int angle = 30 + 120 / (sectorViews.size() - 1) * i;
            Log.d("AlarmViewModel", "angle=" + angle);
            point.x = (float) Math.cos(angle * (Math.PI / 180)) * sectorRadius;
            point.y = (float) -Math.sin(angle * (Math.PI / 180)) * sectorRadius;
            Log.d("AlarmViewModel", point.toString());

            View view = sectorViews.get(i);
            ObjectAnimator transXAnim = ObjectAnimator.ofFloat(sectorViews.get(i), "translationX", 0, point.x);
            ObjectAnimator transYAnim = ObjectAnimator.ofFloat(sectorViews.get(i), "translationY", 0, point.y);

            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    view.setVisibility(View.VISIBLE);
                    Log.d("AlarmViewModel", "aaaaaaaaaaaaaaaaa");
                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animatorSet.setDuration(500);
            animatorSet.setInterpolator(new OvershootInterpolator());
            animatorSet.play(transXAnim).with(transYAnim);
            animatorSet.start();

            sectorClosed = false;
        }
    }


    //获取闹钟列表数据
    @SuppressLint("CheckResult")
    public void getData() {
        // Loading runs on the io scheduler and the list is rebuilt on the main thread, because
        // alarmItems is bound to the UI.
        Observable.create(new ObservableOnSubscribe<AlarmData>() {

            @Override
            public void subscribe(ObservableEmitter<AlarmData> emitter) throws Exception {
                AlarmData data = new AlarmData();
                List<AlarmClockEntity> alarms = AlarmClockManagerImpl.getInstance().getAlarmClockList();
                List<AnniversariesEntity> anniversaries = AnniversariesRepository.getInstance().getAnniversariesAlarmList();
                List<BaseAlarmEntity> list = new ArrayList<>();
                list.addAll(alarms);
                list.addAll(anniversaries);
                // Entries that are not single overdue come first, in ascending next alarm time:
                // times 500 and 200 come out as 200, then 500. Overdue single entries follow,
                // ordered by hour and then by minute, and both are read as AlarmClockEntity.
                Collections.sort(list, new Comparator<BaseAlarmEntity>() {
                    @Override
                    public int compare(BaseAlarmEntity t0, BaseAlarmEntity t1) {
                        if (t0.getSingeOverdue()) {
                            if (t1.getSingeOverdue()) {
                                AlarmClockEntity entity0 = (AlarmClockEntity) t0;
                                AlarmClockEntity entity1 = (AlarmClockEntity) t1;
                                int hour0 = entity0.getHour();
                                int hour1 = entity1.getHour();
                                int minute0 = entity0.getMinute();
                                int minute1 = entity1.getMinute();
                                if (hour0 > hour1) {
                                    return 1;
                                } else if (hour0 < hour1) {
                                    return -1;
                                } else {
                                    if (minute0 > minute1) {
                                        return 1;
                                    } else {
                                        return -1;
                                    }
                                }
                            } else {
                                return 1;
                            }
                        } else {
                            if (t1.getSingeOverdue()) {
                                return -1;
                            } else {
                                if (t0.getNextAlarmTime() > t1.getNextAlarmTime()) {
                                    return 1;
                                } else {
                                    return -1;
                                }
                            }
                        }
                    }
                });
                data.setAlarmDataList(list);
                emitter.onNext(data);
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AlarmData>() {
                    @Override
                    public void accept(AlarmData alarmData) throws Exception {
                        // Each old row gets its discard call before the clear drops it from the
                        // list.
                        for (ItemAlarmViewModel itemAlarmViewModel : alarmItems) {
                            itemAlarmViewModel.discard();
                        }
                        alarmItems.clear();
                        for (BaseAlarmEntity alarmEntity : alarmData.getAlarmDataList()) {
                            ItemAlarmViewModel itemViewModel = new ItemAlarmViewModel(getApplication(), alarmEntity);
                            alarmItems.add(itemViewModel);
                        }
                        // Once the new rows are in place, the view is signalled and the next-alarm
                        // text is recomputed from the cache.
                        dataLoadedEvent.postValue(true);

                        notifyLastAlarm();
                    }
                });
    }

    public void getHoliday() {
        WeatherHolidayUtils.getHolidayJson(new WeatherHolidayUtils.HolidayCallback() {
            @Override
            public void getHolidaySucc(HolidayData holidayData, boolean isNotifyDataSetChanged) {

            }
        });
    }

    /**
     * hourFormat and now are captured when the request is made, so the hourly match uses the hour
     * of the call, not the hour of the callback; a call at 09:40 looks for an entry whose hour is
     * "09".
     */
    public void getWeather(String address) {
        SimpleDateFormat hourFormat = new SimpleDateFormat("HH");
        Date now = new Date();
        WeatherHolidayUtils.getWeatherJson(address, new WeatherHolidayUtils.WeatherCallback() {

            public WeatherEntity.FutureBean futureBean;

            @Override
            public void getWeatherSucc(WeatherEntity weatherEntity, boolean isNotifyDataSetChanged) {
                // futureBean comes from the first forecast day. The range below needs at least two
                // forecast days and day icons on the first day; only then does it post
                // UpdateLocationWeatherEvent and set text such as low~high°.
                if (weatherEntity != null && weatherEntity.getFuture() != null && weatherEntity.getFuture().size() > 0) {
                    futureBean = weatherEntity.getFuture().get(0);
                }
                if (weatherEntity != null && weatherEntity.getFuture() != null && weatherEntity.getFuture().size() > 1) {
                    if (futureBean.getWeatherDayIcons() != null && futureBean.getWeatherDayIcons().size() > 0) {
                        EventBus.getDefault().post(new UpdateLocationWeatherEvent());
                        temperatureRange.set(futureBean.getBlueCentigrade() + "~" + futureBean.getRedCentigrade() + "°");
                    }
                }
                // The hourly list is used only with more than 23 entries, that is at least 24. The
                // first entry whose hour string equals the current hour sets temperature, icon and
                // description, and the loop stops there.
                if (weatherEntity != null && weatherEntity.getToday() != null && weatherEntity.getToday().size() > 23) {
                    for (WeatherEntity.TodayBean todayBean : weatherEntity.getToday()) {
                        if (hourFormat.format(now).equals(todayBean.getHour())) {
                            currentTemperature.set(todayBean.getTemp() + "℃");
                            weatherIcon.set(todayBean.getIcon());
                            weatherDesc.set(todayBean.getTq());
                            break;
                        }
                    }
                }
            }

            @Override
            public void getWeatherFail() {
                weatherDesc.set("获取失败");
            }
        });
    }

    /**
     * Deletes the entity from its store, drops its row from alarmItems and posts a sticky
     * UpdateAlarmTaskEvent with false, so subscribers that register later still receive it. Types
     * 1 and 2 are handled as alarm clocks and type 3 as an anniversary; any other type only
     * reaches the click report.
     */
    public void notifyItemDeleted(BaseAlarmEntity entity, boolean isDeleteAll) {
        int pos = -1;
        LogUtils.i("main", "UI层开始删除闹钟");
        if (entity.getAlarmType() == 1 || entity.getAlarmType() == 2) {
            AlarmClockEntity alarmClockEntity = (AlarmClockEntity) entity;
            AlarmClockManagerImpl.getInstance().deleteAlarmClock(alarmClockEntity.getId());
            // Rows are matched with equals on the stored entity. pos stays -1 when nothing
            // matches; then no row is removed, but the event is still posted.
            for (int i = 0; i < alarmItems.size(); i++) {
                if (alarmItems.get(i).getBaseAlarmEntity() instanceof AlarmClockEntity) {
                    AlarmClockEntity tempEntity = (AlarmClockEntity) alarmItems.get(i).getBaseAlarmEntity();
                    if (tempEntity.equals(alarmClockEntity)) {
                        pos = i;
                        break;
                    }
                }
            }
            if (pos >= 0) {
                alarmItems.get(pos).discard();
                alarmItems.remove(alarmItems.get(pos));
            }
            UpdateAlarmTaskEvent updateAlarmTaskEvent = new UpdateAlarmTaskEvent(alarmClockEntity.getId(), alarmClockEntity.getSubId(), alarmClockEntity.getAlarmType(), false);
            // Only the alarm-clock branch passes isDeleteAll on as the event's auto refresh flag.
            updateAlarmTaskEvent.setAutoRefresh(isDeleteAll);
            EventBus.getDefault().postSticky(updateAlarmTaskEvent);
        } else if (entity.getAlarmType() == 3) {
            AnniversariesEntity anniversariesEntity = (AnniversariesEntity) entity;
            AnniversariesRepository.getInstance().deleteAnniversaries(anniversariesEntity.getId());
            for (int i = 0; i < alarmItems.size(); i++) {
                if (alarmItems.get(i).getBaseAlarmEntity() instanceof AnniversariesEntity) {
                    AnniversariesEntity tempEntity = (AnniversariesEntity) alarmItems.get(i).getBaseAlarmEntity();
                    if (tempEntity.equals(anniversariesEntity)) {
                        pos = i;
                        break;
                    }
                }
            }
            if (pos >= 0) {
                alarmItems.remove(alarmItems.get(pos));
            }
            UpdateAlarmTaskEvent updateAlarmTaskEvent = new UpdateAlarmTaskEvent(anniversariesEntity.getId(), anniversariesEntity.getSubId(), anniversariesEntity.getAlarmType(), false);
            EventBus.getDefault().postSticky(updateAlarmTaskEvent);
        }
        AppUnionReporter.getInstance().ClickReport("clock_show", "clock_show", "naozhong_shanchu",
                "", "", "");
    }

    /**
     * Cancels any running countdown first, so only one timer at a time updates nextAlarmText, then
     * reads the cached next-alarm record.
     */
    public void notifyLastAlarm() {
        Log.d("AlarmViewModel", "notifyLastAlarm");
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        AlarmBean alarmBean = CacheManager.getInstance().getObject("DATA_NEXT_ALARM_LOG_GENERAL", AlarmBean.class);
        long curTime = System.currentTimeMillis();
        // Interval text is shown only for a record whose next time is still ahead; a missing or
        // past record restores the default label.
        if (alarmBean != null && alarmBean.getNextTime() > curTime) {
            String text = DateUtil.getTimeIntervalInSecond(alarmBean.getNextTime());
            // Type 2 gets a live countdown that ticks every second for the remaining time and
            // recomputes the interval text on each tick; 90,000 ms left gives a 90-second timer.
            // Other types get the text set once.
            if (alarmBean.getAlarmType() == 2) {
                long diff = alarmBean.getNextTime() - curTime;
                Log.d("AlarmViewModel", "getNextTime=" + alarmBean.getNextTime());
                countDownTimer = new CountDownTimer(diff, 1000) {
                    @Override
                    public void onTick(long l) {
                        Log.d("AlarmViewModel", "onTick=" + l);
                        String text = DateUtil.getTimeIntervalInSecond(alarmBean.getNextTime());
                        nextAlarmText.set(text + "后响铃");

                    }

                    @Override
                    public void onFinish() {

                    }
                };
                countDownTimer.start();
            } else {
                nextAlarmText.set(text + "后响铃");
            }
        } else {
            nextAlarmText.set("我的闹钟");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        // Collapses the fan menu and stops the center image's animation when the screen stops.
        closeSectorMenu();
        centerImage.clearAnimation();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancelled and cleared here so no countdown keeps updating this ViewModel after onCleared runs.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
