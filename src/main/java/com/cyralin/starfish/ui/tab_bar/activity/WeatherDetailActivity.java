/*
 * Drives a weather screen: it decides which area code to fetch weather for, fetches it through
 * WeatherHolidayUtils and pushes the result into the view model, or fills in placeholder "--" data
 * when nothing can be loaded. The area code comes from a cached ADDRESS_CODE if one exists;
 * otherwise location permission is requested and a single location fix supplies it, with a fixed
 * code as fallback. A connectivity broadcast receiver re-runs that choice when the network comes
 * back. Touch listeners on the coordinator layout and the scroll view share the app bar offset and
 * measured heights with the offset listener, and snap the header open or shut when a drag ends.
 */
package com.cyralin.starfish.ui.tab_bar.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.google.android.material.appbar.AppBarLayout;
import com.cyralin.comm.entity.UpdatePermissionEvent;
import com.cyralin.comm.entity.WeatherEntity;
import com.cyralin.starfish.R;
import com.cyralin.starfish.ui.tab_bar.viewmodel.WeatherDetailViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.DeviceInfoUtils;
import io.reactivex.functions.Consumer;
import unnamed.DateUtils;
import unnamed.HourWeatherAdapter;
import unnamed.DensityUtils;
import unnamed.LocationHelper;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.AlertDialogBuilder;
import unnamed.WeatherDetailBinding;
import org.greenrobot.eventbus.EventBus;
import unnamed.CacheManager;
import unnamed.WeatherHolidayUtils;
import unnamed.ToastUtils3;
import unnamed.DailyWeatherAdapter;

/**
 * @Desc 天气主要页面
 * @Param
 * @return
 **/
@Route(path = "/app/activity/weatherdetail")
public class WeatherDetailActivity extends BaseActivity<WeatherDetailBinding, WeatherDetailViewModel> {
    public static final String TAG = WeatherDetailActivity.class.getSimpleName();
    /**
     * Registered on the application context in listenerNetWorkChange and unregistered from that
     * same context in onDestroy; the two contexts must match or the unregister call fails.
     */
    public NetworkChangeReceiver networkChange;
    /**
     * Lets NetworkChangeReceiver ignore the first broadcast it receives after registration;
     * cleared on that first call.
     */
    public boolean isFirstStart = true;
    /**
     * Latest offset reported by the app bar listener: 0 when fully expanded, growing more negative
     * as the header collapses.
     */
    public int verticalOffset; //偏移量
    /**
     * Raw screen Y of the previous ACTION_MOVE on the scroll view, used only to work out the
     * direction of the next move.
     */
    public float svLastY; //上一次触摸的Y坐标
    /**
     * One entry per ACTION_MOVE in the current gesture: 1 when the raw Y went down (finger moved
     * up the screen), -1 when it went up, 0 when unchanged; cleared whenever a gesture ends.
     */
    public List<Integer> moveStatus = new ArrayList<>(); //滑动集合，存放每一次滑动
    /**
     * Measured once after layout in the posted Runnable; stays 0 until that Runnable runs.
     */
    public int currentWeatherHeight; //头部AppBarLayout高度
    /**
     * Half of the wind text height plus 9dp plus the hourly strip height; the scroll view snaps
     * back to the top when a downward drag ends with scrollY below this value.
     */
    public int currentDayWeatherContentHeight;
    /**
     * Half of (app bar height minus 30dp); once the collapse offset passes this, releasing a drag
     * collapses the header fully.
     */
    public int currentWeatherContentHeight; //头部内容位置
    /**
     * Value of verticalOffset captured at the first ACTION_MOVE of a gesture, i.e. where the
     * header stood when the drag began.
     */
    public int originOffset; //初始位置
    public LocationHelper helper;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_weather_detail;
    }

    @Override
    public int initVariableId() {
        //数据绑定中ViewModel的变量id
        return 8;
    }

    @Override
    public int isKillProcess() {
        return -1;
    }

    /**
     * Runs the setup in order: status bar spacer, time-based icon, router injection, lists,
     * network receiver, the first weather fetch, then the offline banner and the touch handling.
     */
    @Override
    public void initData() {
        super.initData();
        initImmersionBar();
        // A status bar height of 0 or less falls back to 24dp for the spacer height.
        int statusBarHeight = DeviceInfoUtils.getStatusBarHeight(this);
        //获取顶部布局对象
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.divider.getLayoutParams();
        if (statusBarHeight > 0) {
            layoutParams.height = statusBarHeight;
        } else {
            layoutParams.height = DensityUtils.dp2px(this, 24.0F);
        }

        // Needed because the layout params object was changed in place; without the request the
        // new height would not be applied.
        binding.divider.requestLayout();
        //根据时间设置图标，6点到18点之间为白天图标，其他为夜间图标
        Calendar c = Calendar.getInstance();
        // HOUR_OF_DAY runs 0–23, so hours 6 through 17 give the white icon; at 18:00 the black
        // icon is used.
        int hour = c.get(Calendar.HOUR_OF_DAY);
        if (hour >= 6 && hour < 18) {
            binding.shareImage.setImageResource(R.drawable.ic_weather_white);
        } else {
            binding.shareImage.setImageResource(R.drawable.ic_weather_black);
        }
        //初始化RouterManager注解
        ARouter.getInstance().inject(this);
        //初始化Recycler
        initRecyclerView();
        //监听网络改变情况
        listenerNetWorkChange();
        //判断获取天气的方式
        judgeGetWeather();

        //有网络时隐藏头部提示，没有网络时显示
        if (isNetwork(this)) {
            // The header layout doubles as the offline banner; NetworkChangeReceiver toggles it
            // the same way later on.
            binding.headerLayout.setVisibility(View.GONE);
        } else {
            binding.headerLayout.setVisibility(View.VISIBLE);

            // Before opening Wi-Fi settings an UpdatePermissionEvent(true) is posted; onRestart
            // posts the false variant when the user comes back.
            new AlertDialogBuilder(this).builder().setTitle("请打开网络获取数据")
                    .setPositiveButton("设置", view -> {
                        EventBus.getDefault().post(new UpdatePermissionEvent(true));
                        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                        startActivity(intent);
                    }).setNegativeButton("跳过", view -> {
            }).show();
        }

        // Fades the header as it collapses: alpha = 1 - (-offset / 350), so an offset of -175
        // gives 0.5. It also stores the offset for the touch listeners.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            /**
             * Called when the AppBarLayout is offset.
             *
             * @param appBarLayout The layout that was offset.
             * @param verticalOffset   Value of verticalOffset offset applied to the {@link AppBarLayout}
             */
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //设置appBarLayout渐变
                binding.appBarLayout.setAlpha(1 - ((float) -verticalOffset / 350));
                // Written to the activity field rather than the parameter that shadows it, so both
                // touch listeners read the latest value.
                WeatherDetailActivity.this.verticalOffset = verticalOffset;
                Log.d(TAG, "verticalOffset=" + verticalOffset);
            }
        });
        //设置头部View滑动高度
        binding.appBarLayout.post(new Runnable() {
            @Override
            public void run() {
                // Runs in a posted Runnable because view heights are only known after the first
                // layout pass. For example, with a 600px app bar and 30dp = 90px, the content
                // threshold is (600 - 90) / 2 = 255.
                currentWeatherHeight = binding.appBarLayout.getHeight();
                currentWeatherContentHeight = (currentWeatherHeight - DensityUtils.dp2px(WeatherDetailActivity.this,30.0F)) / 2;
                currentDayWeatherContentHeight = (binding.windText.getHeight() + DensityUtils.dp2px(WeatherDetailActivity.this,9.0F) + binding.dailyList.getHeight()) / 2;
                Log.d(TAG, "height=" + currentWeatherHeight);
                Log.d(TAG, "currentWeatherContentHeight=" + currentWeatherContentHeight);
                Log.d(TAG, "currentDayWeatherContentHeight=" + currentDayWeatherContentHeight);
            }
        });

        //coordinatorLayout的滑动监听
        binding.coordinatorLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On release, a header collapsed past the threshold is snapped shut without
                // animation and the event is consumed; otherwise it is passed on by returning
                // false.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        if (Math.abs(verticalOffset) > currentWeatherContentHeight) {
                            binding.appBarLayout.setExpanded(false, false);
                            return true;
                        }
                        break;
                }
                return false;
            }
        });
        //scrollView的滑动监听
        binding.scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Records the direction of each move during a drag, then on release decides from
                // those directions whether to snap the header closed or reset the scroll to the
                // top.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        Log.d(TAG, "moveStatus：" + moveStatus);
                        // The scan starts at size - 3 and stops before index 0, so with 5 moves
                        // only indices 2 and 1 are checked, newest first; with 2 moves the loop
                        // body never runs.
                        if (moveStatus.size() > 1) {
                            for (int i = moveStatus.size() - 3; i > 0; i--) {
                                //当view一部分滑动一部分固定的时候，且滑动的时候在往上滑，收缩
                                if (moveStatus.get(i) == 1 && Math.abs(verticalOffset) > currentWeatherContentHeight) {
                                    // Collapses only if the gesture did not start from an offset
                                    // whose size equals the full app bar height.
                                    if (Math.abs(originOffset) != currentWeatherHeight) {
                                        binding.appBarLayout.setExpanded(false, false);
                                        Log.d(TAG, "收缩");
                                        //清空数据
                                        moveStatus.clear();
                                        return true;
                                    }
                                } else if (moveStatus.get(i) == -1) {
                                    // A -1 entry means the finger was moving down the screen; if
                                    // the content is scrolled less than the day-content threshold,
                                    // both the scroll view and the header are reset to their
                                    // start.
                                    int sy = binding.scrollView.getScrollY();
                                    Log.d(TAG, "滑动距离：" + binding.scrollView.getScrollY());
                                    //如果上一次是往上移动，并且滑动位置<currentDayWeatherContentHeight，那么复位
                                    if (sy < currentDayWeatherContentHeight) {
                                        // The list is cleared before each early return too, so the
                                        // next gesture starts with an empty history and a fresh
                                        // originOffset.
                                        binding.scrollView.scrollTo(0, 0);
                                        binding.appBarLayout.setExpanded(true, false);
                                        //清空数据
                                        moveStatus.clear();
                                        return true;
                                    }
                                }
                            }
                        }
                        //清空数据
                        moveStatus.clear();
                        // Every path out of ACTION_UP clears moveStatus; an early return that
                        // skipped this would let the next drag start with stale directions.
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // An empty list means this is the first move of a new gesture, so the
                        // header offset at drag start is captured here.
                        if (moveStatus.size() == 0) {
                            originOffset = verticalOffset;
                            Log.d(TAG, "originOffset=" + originOffset);
                        }
                        //获取移动方向
                        float newY = event.getRawY();
                        // Raw Y is used rather than view-relative Y, so the direction is not
                        // affected by the scroll view moving under the finger.
                        if (newY < svLastY) {
                            moveStatus.add(1);
                            Log.d(TAG, "下滑");
                        } else if (newY > svLastY) {
                            Log.d(TAG, "上滑");
                            moveStatus.add(-1);
                        } else {
                            Log.d(TAG, "不动");
                            moveStatus.add(0);
                        }
                        // Updated after every move. The first move of a gesture compares against
                        // the last Y of the previous gesture, or 0 on the first drag ever.
                        svLastY = newY;
                        break;
                }
                // Returning false lets the scroll view carry on with its own scrolling for every
                // event that was not consumed above.
                return false;
            }
        });
    }

    /**
     * @Desc 判断执行哪个请求
     * 1：同意位置权限  1.1开启了GPS 1.2 没有开启GPS 2：没有同意位置权限
     * @Param
     * @return
     **/
    @SuppressLint("CheckResult")
    private void judgeGetWeather() {
        // Chooses where the area code comes from. With no cached code, permission is requested and
        // the device is located: GPS on leads to initLocation, GPS off shows a settings dialog,
        // and denial uses a fixed code. With a cached code, that code is used and the cached
        // address text is shown.
        String addressCode = CacheManager.getInstance().getString("ADDRESS_CODE");
        //是否有地址码
        if (addressCode.length() == 0) { //没有地址码时请求定位权限并定位
            RxPermissions rxPermissions = new RxPermissions(this);
            // RxPermissions emits true only when both location permissions are granted, so a
            // partial grant takes the denial branch.
            rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe((Consumer<Boolean>) granted -> {
                        // This callback runs after the permission dialog returns, which is later
                        // than the rest of initData.
                        if (granted) {
                            //表示请求的权限已经同意
                            if (isOPen(this)) {
                                initLocation();
                            } else {
                                new AlertDialogBuilder(this).builder().setTitle("请打开GPS定位")
                                        .setPositiveButton("设置", view -> {
                                            EventBus.getDefault().post(new UpdatePermissionEvent(true));
                                            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                            // Request code 30 is the value onActivityResult checks
                                            // before trying to locate again.
                                            startActivityForResult(intent, 30);
                                        }).setNegativeButton("跳过", view -> {
                                }).show();
                            }
                        } else {
                            //表示拒绝了请求的权限
                            ToastUtils3.showShort("需要定位权限，默认上海市");
                            // On denial the address text is cleared and, when online, the fixed
                            // code 310000 is used, the same code initLocation's failure path uses.
                            viewModel.getNowAddress().set("");
                            if (!isNetwork(this)) {
                                binding.headerLayout.setVisibility(View.VISIBLE);
                                noneDataUI();
                            } else {
                                getWeather("310000");
                            }
                        }
                    });
        } else { //有地址码
            // WEATHER_GET_TIME holds epoch milliseconds of the last fetch; 0 means none recorded.
            long lastTime = CacheManager.getInstance().getLong("WEATHER_GET_TIME", 0L);
            long currentTime = System.currentTimeMillis();

            // The limit is 3,600,000 ms. A fetch at 10:00 checked at 10:30 gives 1,800,000, which
            // takes the else branch and calls getWeather with no network check; at 11:01 the
            // network is checked first and, when offline, placeholders are shown instead.
            if (lastTime == 0 || currentTime - lastTime > 60 * 60 * 1000) {
                //超过一个小时请求
                if (isNetwork(this)) {
                    getWeather(addressCode);
                } else {
                    binding.headerLayout.setVisibility(View.VISIBLE);
                    noneDataUI();
                }
            } else {
                //在一个小时内使用缓存中的数据
                getWeather(addressCode);
            }
            // Runs in both time branches, so the cached address text replaces whatever was set
            // before.
            viewModel.getNowAddress().set(CacheManager.getInstance().getString("DATA_INDIVIDUALIZATION_ADDRESS"));
        }
    }

    /**
    * @Desc //定位
    * @Param
    * @return
    **/
    private void initLocation() {
        //定位
        helper = new LocationHelper(this);
        // Uses the same one-hour rule as judgeGetWeather, but takes the area code from the
        // location fix. Both callbacks stop the locator once they have finished.
        helper.startSingleLocate(new LocationHelper.LocationCallback() {
            @Override
            public void onLocationGetSuccess(AMapLocation location) {
                viewModel.getNowAddress().set(location.getDistrict());
                long lastTime = CacheManager.getInstance().getLong("WEATHER_GET_TIME", 0L);
                long currentTime = System.currentTimeMillis();
                // Same window check as in judgeGetWeather: stale or missing timestamps need a
                // network, recent ones call getWeather directly.
                if (lastTime == 0 || currentTime - lastTime > 60 * 60 * 1000) {
                    //超过一个小时请求
                    if (isNetwork(WeatherDetailActivity.this)) {
                        getWeather(location.getAdCode());
                    } else {
                        binding.headerLayout.setVisibility(View.VISIBLE);
                        noneDataUI();
                    }
                } else {
                    //在一个小时内使用缓存中的数据
                    getWeather(location.getAdCode());
                }
                // Stops the helper after the first result, so only one fix per call is used.
                helper.stopLocation();
            }

            @Override
            public void onLocationGetFail(AMapLocation location) {
                Toast.makeText(WeatherDetailActivity.this, "定位失败", Toast.LENGTH_SHORT).show();
                // On failure the address text is set to 上海市 and, when online, the same fixed code
                // used after a permission denial is fetched.
                viewModel.getNowAddress().set("上海市");
                if (!isNetwork(WeatherDetailActivity.this)) {
                    binding.headerLayout.setVisibility(View.VISIBLE);
                    noneDataUI();
                } else {
                    getWeather("310000");
                }
                helper.stopLocation();
            }
        });
    }

    /**
          * @Desc 判断GPS是否关闭
          * @Param
          * @return
          **/
    public static final boolean isOPen(final Context context) {
        // Only the GPS provider is checked; network-based location being on still gives false
        // here.
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        //gps定位
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (gps) {
            return true;
        }
        return false;
    }

    /**
     * @Desc 设置RecycleView的layoutManager
     * @Param
     * @return
     **/
    private void initRecyclerView() {
        // 初始化时间
        LinearLayoutManager dailyManager = new LinearLayoutManager(this);
        // dailyList scrolls horizontally and holds HourWeatherAdapter, while hourlyList uses the
        // default vertical layout with DailyWeatherAdapter; both start with empty lists.
        dailyManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.dailyList.setLayoutManager(dailyManager);
        HourWeatherAdapter dailyAdapter = new HourWeatherAdapter(new ArrayList<>());
        binding.dailyList.setAdapter(dailyAdapter);
        binding.dailyList.hasFixedSize();
        // Turning off nested scrolling lets the surrounding scroll view and app bar handle
        // scrolling instead of each list scrolling on its own.
        binding.dailyList.setNestedScrollingEnabled(false);

        // 初始化日期
        LinearLayoutManager hourlyManager = new LinearLayoutManager(this);
        binding.hourlyList.setLayoutManager(hourlyManager);
        binding.hourlyList.hasFixedSize();
        binding.hourlyList.setNestedScrollingEnabled(false);
        DailyWeatherAdapter hourlyAdapter = new DailyWeatherAdapter(new ArrayList<>());
        binding.hourlyList.setAdapter(hourlyAdapter);
    }

    /**
     * @Desc 根据地址code码获去天气
     * @Param code
     * @return
     **/
    private void getWeather(String code) {
        // The success callback treats null data like a failure and shows placeholders. For
        // non-null data it publishes the entity and, only when the future list is non-empty, takes
        // today's date from its first element and the update time from the cached timestamp.
        WeatherHolidayUtils.getWeatherDetailJson(code, new WeatherHolidayUtils.WeatherCallback() {
            @Override
            public void getWeatherSucc(WeatherEntity data, boolean isFirstRequest) {
                if (data == null) {
                    noneDataUI();
                } else {
                    viewModel.getWeatherEntity().set(data);
                    if (data != null && data.getFuture() != null && data.getFuture().size() > 0) {
                        viewModel.getTodayDate().set(data.getFuture().get(0).getDate());
                        // The update time shows the cached WEATHER_GET_TIME as HH:mm; if that
                        // value is 0 the time shown corresponds to the epoch.
                        viewModel.getGetWeatherTime().set("更新时间:" + DateUtils.millionSec2Time(CacheManager.getInstance().getLong("WEATHER_GET_TIME",0L),"HH:mm"));
                    }
                }
            }

            @Override
            public void getWeatherFail() {
                noneDataUI();
            }
        });
    }

    /**
     * @Desc 没有数据的时候显示为空的天气数据
     * @Param
     * @return
     **/
    private void noneDataUI() {
        // "HH" gives the hour as 00–23, so the parse below yields 0–23.
        SimpleDateFormat dayformat = new SimpleDateFormat("HH");
        Date d = new Date();
        //设置之前的温度
        binding.weatherText.setText("--°C");
        binding.tempText.setText("--°C/--°C");
        WeatherEntity weatherEntity = new WeatherEntity();
        List<WeatherEntity.TodayBean> todayBeans = new ArrayList<>();
        List<WeatherEntity.TomorrowBean> tomorrowWeather = new ArrayList<>();
        List<WeatherEntity.FutureBean> futureBeans = new ArrayList<>();
        //今天的天气数据
        int now = Integer.parseInt(dayformat.format(d));
        // Today's placeholder list always has 24 entries labelled "00" to "23", each with a "--"
        // value.
        for (int i = 0; i <= 23; i++) {
            if (i >= 10) {
                WeatherEntity.TodayBean todayBean = new WeatherEntity.TodayBean(String.valueOf(i),"--");
                todayBeans.add(todayBean);
            } else {
                WeatherEntity.TodayBean todayBean = new WeatherEntity.TodayBean("0" + i, "--");
                todayBeans.add(todayBean);
            }
        }
        //明天的天气数据
        for (int i = 0; i <= now; i++) {
            if (i >= 10) {
                WeatherEntity.TomorrowBean tomorrowBean = new WeatherEntity.TomorrowBean(String.valueOf(i), "--");
                tomorrowWeather.add(tomorrowBean);
            } else {
                WeatherEntity.TomorrowBean tomorrowBean = new WeatherEntity.TomorrowBean("0" + i, "--");
                tomorrowWeather.add(tomorrowBean);
            }
        }
        // The tomorrow list holds hours 0 up to and including the current hour, so at 14:xx it has
        // 15 entries.
        weatherEntity.setToday(todayBeans);
        weatherEntity.setTomorrow(tomorrowWeather);
        Calendar calendar = Calendar.getInstance();
        //获得十四天的天气日期集合
        SimpleDateFormat weekformat = new SimpleDateFormat("MM月dd日");
        viewModel.getTodayDate().set(weekformat.format(calendar.getTime()) + " 今天");
        // Each pass first advances the calendar by one day, so every future label is tomorrow or
        // later. Days after tomorrow are labelled with getWeek1 of that date's DAY_OF_WEEK.
        for (int i = 0; i < 14; i++) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            if (i == 0) {
                WeatherEntity.FutureBean futureBean = new WeatherEntity.FutureBean("--",weekformat.format(calendar.getTime()) + " 明天", "--");
                futureBeans.add(futureBean);
                WeatherEntity.FutureBean futureBean2 = new WeatherEntity.FutureBean("--",weekformat.format(calendar.getTime()) + " 明天", "--");
                futureBeans.add(futureBean2);
            } else {
                WeatherEntity.FutureBean futureBean = new WeatherEntity.FutureBean("--",weekformat.format(calendar.getTime()) + " " + getWeek1(calendar.get(Calendar.DAY_OF_WEEK)), "--");
                futureBeans.add(futureBean);
            }
        }
        weatherEntity.setFuture(futureBeans);
        viewModel.getWeatherEntity().set(weatherEntity);
        //空气质量
        binding.airText.setText("-- --- --");
    }

    /**
     * @Desc 返回星期几
     * @Param
     * @return
     **/
    public static String getWeek1(int value) {
        // Calendar.DAY_OF_WEEK runs 1 (Sunday) to 7 (Saturday); 2–7 map to Monday–Saturday, and
        // any other value, including 1, gives Sunday.
        String week = "";
        if (2 == value) {
            week = "周一";
        } else if (3 == value) {
            week = "周二";
        } else if (4 == value) {
            week = "周三";
        } else if (5 == value) {
            week = "周四";
        } else if (6 == value) {
            week = "周五";
        } else if (7 == value) {
            week = "周六";
        } else
            week = "周日";
        return week;
    }

    /**
     * @Desc 监听网络改变
     * @Param
     * @return
     **/
    private void listenerNetWorkChange() {
        //监听网络连接变化的广播
        IntentFilter intentFilter = new IntentFilter();
        // Listens for CONNECTIVITY_ACTION; this broadcast is sticky, so the receiver gets a call
        // as soon as it is registered, which isFirstStart then skips.
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        //自定义广播接受者
        networkChange = new NetworkChangeReceiver();
        //动态注册广播接受者
        getApplicationContext().registerReceiver(networkChange, intentFilter);
    }

    /**
     * @Desc 判断是否有网络
     * @Param
     * @return
     **/
    public boolean isNetwork(Context context) {
        //获取手机所有连接管理对象
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        //获取网络连接对对象
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network counts as offline; otherwise the result is whatever isAvailable
        // reports.
        if (info != null) {
            return info.isAvailable();
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 30, the GPS settings screen opened from judgeGetWeather, is handled;
        // if GPS is still off the user just gets a toast.
        switch (requestCode) {
            case 30:
                if (isOPen(this)) {
                    initLocation();
                } else {
                    ToastUtils3.showShort("请选择精确定位");
                }
        }
    }

    /**
     * @Desc 网络状态改变广播接收者，继承自BroadcastReceiver
     * @Param
     * @return
     **/
    public class NetworkChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Skips the immediate sticky delivery, because initData already runs judgeGetWeather
            // right after registering.
            if (isFirstStart) {
                isFirstStart = false;
                return;
            }
            //获取手机所有连接管理对象
            ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            //获取网络连接对对象
            NetworkInfo info = manager.getActiveNetworkInfo();
            // When the connection comes back the whole fetch decision is re-run, which may ask for
            // permission again if no address code is cached.
            if (info != null && info.isAvailable()) {
                judgeGetWeather();
                binding.headerLayout.setVisibility(View.GONE);
            } else {
                binding.headerLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * @Desc 关闭主题切换功能
     * @Param
     * @return
     **/
    @Override
    public void themeEnable() {
        super.themeEnable();
        // Set after the super call so the base class ends up with theme switching turned off for
        // this screen.
        themeEnable = false;
    }

    @Override
    public void onDestroy() {
        //取消网络监听广播
        if (networkChange != null) {
            getApplicationContext().unregisterReceiver(networkChange);
        }
        super.onDestroy();
    }

    @Override
    public void onRestart() {
        // Posts UpdatePermissionEvent(false) on every return to this activity, including after the
        // Wi-Fi or location settings screens opened from the dialogs, which posted the true
        // variant.
        super.onRestart();
        //发送权限更新事件
        EventBus.getDefault().post(new UpdatePermissionEvent(false));

    }
}
