/*
 * Runs the alarm tab: it binds the AlarmViewModel's alarm list to a RecyclerView adapter, shows
 * weather for a cached or located area code in a collapsing header, and reacts to EventBus events
 * posted elsewhere. initData wires the LiveData observers, the text watchers and the AppBarLayout
 * offset listener, then loads data. Location results, city-picker results and address events all
 * write the area code and display name into CacheManager and ask the view model for weather. Cloud
 * sync starts through SynchronizationService intents. viewModel.syncing keeps a second download
 * sync from starting, and a frame animation runs until stopSynchronization clears it.
 */
package com.cyralin.starfish.ui.tab_bar.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.amap.api.location.AMapLocation;
import com.google.android.material.appbar.AppBarLayout;
import com.hanchao.citypicker.CityPickerActivity;
import com.cyralin.alarmclock.entity.RefreshEvent;
import com.cyralin.alarmclock.entity.RefreshLogEvent;
import com.cyralin.alarmclock.service.SynchronizationService;
import com.cyralin.comm.entity.AlarmUpdateEvent;
import com.cyralin.comm.entity.AnniversariesEntity;
import com.cyralin.comm.entity.CountDownDeleteEvent;
import com.cyralin.comm.entity.LocationBean;
import com.cyralin.comm.entity.LoginOutEvent;
import com.cyralin.comm.entity.LoginSuccessEvent;
import com.cyralin.comm.entity.LowAlarmVersionEvent;
import com.cyralin.comm.entity.SynchronizationCloseEvent;
import com.cyralin.comm.entity.SynchronizationOpenEvent;
import com.cyralin.comm.entity.ThemeUpdateEvent;
import com.cyralin.comm.entity.TokenInvalidEvent;
import com.cyralin.comm.entity.UpdateAlarmEvent;
import com.cyralin.comm.entity.UploadEvent;
import com.cyralin.comm.entity.UploadSuccessEvent;
import com.cyralin.starfish.event.AlarmEvent;
import com.cyralin.starfish.event.AnniversariesEvent;
import com.cyralin.starfish.event.GetEvent;
import com.cyralin.starfish.event.ToLocateEvent;
import com.cyralin.starfish.event.UpdataAddressEvent;
import com.cyralin.starfish.ui.main.MainActivity;
import com.cyralin.starfish.ui.tab_bar.viewmodel.AlarmViewModel;
import com.cyralin.starfish.ui.tab_bar.viewmodel.ItemAlarmViewModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AlarmAdapter;
import unnamed.AlertDialogBuilder;
import unnamed.AppUnionReporter;
import unnamed.AppViewModelFactory;
import unnamed.BaseAlarmWeatherBinding;
import me.goldze.mvvmhabit.base.BaseFragment;
import unnamed.CacheManager;
import unnamed.DateUtils;
import unnamed.DensityUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.LocationHelper;
import unnamed.LoginTypeProvider;
import unnamed.LogUtils;
import unnamed.LunarCalendarUtils;
import unnamed.NetworkUtils3;
import com.alibaba.android.arouter.launcher.ARouter;
import io.reactivex.functions.Consumer;
import unnamed.ToastUtils3;

public class AlarmFragment extends BaseFragment<BaseAlarmWeatherBinding, AlarmViewModel> {

    public static final String TAG = "AlarmFragmentTAG";

    /**
     * Header geometry is read once, on the first AppBarLayout offset callback, and every later
     * callback interpolates from these starting values.
     */
    public float initWeatherIconX;
    public float initWeatherIconY;
    public float initIvLocationY;
    public float initTvLocationY;
    public float initTemperatureX;
    public float initTemperatureY;
    /**
     * Decides whether the next offset callback resizes headerContainer; it is recomputed at the
     * end of each callback, after the resize step.
     */
    public boolean isVjlsetLayoutParams = true;
    /**
     * These values are captured with the header fully expanded, so they are the upper ends of the
     * collapse interpolation.
     */
    public float maxTemperatureHeight;
    public float maxTemperatureSize;
    public float maxVjlHeight;
    public float maxLlClockTipsPaddingTop;
    public float maxTemperaturePaddingTop;

    /**
     * Looping drawable shown in loadingImageView while a sync runs; it is null whenever
     * stopAnimation has run or no sync has started.
     */
    public AnimationDrawable animationDrawable1;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return 2131492993;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public AlarmViewModel initViewModel() {
        // The view model is scoped to this fragment and built by the factory's getOtherInstance
        // for the host activity's Application.
        return ViewModelProviders.of(this, AppViewModelFactory.getOtherInstance(getActivity().getApplication())).get(AlarmViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();

        // With no available network, the weather fields get placeholder text and icon values
        // instead of waiting for a request.
        if (!isNetwork(getActivity())) {
            viewModel.weatherDesc.set("点击获取天气");
            viewModel.weatherIcon.set(99);
            viewModel.currentTemperature.set("--°C");
            viewModel.temperatureRange.set("-- ~ --°C");
        }

        // The view model keeps this view so it can drive it; sectorMenuEvent below plays the open
        // and close animations on the same view.
        viewModel.centerImage = binding.centerImageView;
        alarmAdapter = new AlarmAdapter();
        alarmAdapter.setData(viewModel.alarmItems);
        binding.setAdapter(alarmAdapter);
        // Stable ids let RecyclerView keep and reuse item views across the notifyDataSetChanged
        // calls made in this class.
        alarmAdapter.setHasStableIds(true);

        // Every rewrite of the date text also recomputes the lunar date line, so the two stay in
        // step without a separate timer.
        binding.dateTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 农历日期
                binding.lunarTextView.setText(LunarCalendarUtils.getTimeLunar(1));
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        binding.timeTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Expects "HH:mm" text. For example, "14:00" splits to ["14","00"] and triggers a
                // weather refresh for the cached area code, while "14:05" does nothing. The length
                // check avoids an index error on text with no colon.
                String[] time = s.toString().split(":");
                if (time.length > 1) {
                    if ("00".equals(time[1])) {
                        viewModel.getWeather(CacheManager.getInstance().getString("ADDRESS_CODE"));
                    }
                }
            }
        });

        // A false value is ignored. On true, the path depends on whether the location text holds
        // the location-failed message.
        viewModel.dialogEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (!show) {
                    return;
                }
                if ("定位失败".equals(viewModel.locationText.get())) {//申请定位权限
                    // Location permissions are requested first. If they are denied, nothing
                    // happens. If granted with GPS on, the city picker opens under request 28. If
                    // GPS is off, a toast shows and system location settings open under request
                    // 30, and onActivityResult restarts location when that returns OK.
                    new RxPermissions(getActivity()).request(Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION)
                            .subscribe(new Consumer<Boolean>() {
                                @Override
                                public void accept(Boolean aBoolean) throws Exception {
                                    if (aBoolean) {
                                        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
                                        boolean canGoBack = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                                        if (canGoBack) {
                                            Intent intent = new Intent(getActivity(), CityPickerActivity.class);
                                            startActivityForResult(intent, 28);
                                        } else {
                                            ToastUtils3.showShort("请先打开GPS");
                                            Intent locationIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                            startActivityForResult(locationIntent, 30);
                                        }
                                    }
                                }
                            });
                } else {
                    // A location is already shown, so the city picker opens directly with no
                    // permission check.
                    Intent intent = new Intent(getActivity(), CityPickerActivity.class);
                    startActivityForResult(intent, 28);
                }

            }
        });

        // Any emitted value, true or false, starts the sync spinner.
        viewModel.syncStartEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                startAnimation();
            }
        });

        viewModel.sectorMenuEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Only 1 plays the open animation; any other value plays the close one. fillAfter
                // keeps the view in its end state after the animation finishes.
                if (integer == 1) {
                    Animation animation = AnimationUtils.loadAnimation(getActivity(), com.cyralin.starfish.R.anim.sector_menu_open);
                    animation.setFillAfter(true);
                    animation.setInterpolator(new LinearInterpolator());
                    binding.centerImageView.startAnimation(animation);
                } else {
                    Animation animation = AnimationUtils.loadAnimation(getActivity(), com.cyralin.starfish.R.anim.sector_menu_close);
                    animation.setInterpolator(new LinearInterpolator());
                    animation.setFillAfter(true);
                    binding.centerImageView.startAnimation(animation);
                }
            }
        });
        viewModel.dataLoadedEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // A finished load redraws the whole list, because the adapter holds
                // viewModel.alarmItems and is not told which rows changed.
                binding.alarmRecyclerView.getAdapter().notifyDataSetChanged();
                setContentHeight();
            }
        });

        // The three sector views are handed to the view model in this order.
        viewModel.sectorViews.add(binding.sectorView1);
        viewModel.sectorViews.add(binding.sectorView2);
        viewModel.sectorViews.add(binding.sectorView3);
        // Automatic location runs only if the consent flag is cached as true. Otherwise the
        // weather waits for a city pick or another event.
        if (CacheManager.getInstance().getBoolean("CONSENT_AUTHORIZATION")) {
            toLocate();
        }
        binding.alarmRecyclerView.setNestedScrollingEnabled(false);//禁止rv随父控件上推
        viewModel.getData();
        viewModel.getHoliday();
        refreshAlarmRecordNum();
        slidingAnimation();
        // Posting defers the call until the RecyclerView has been laid out, so measured sizes are
        // available.
        binding.alarmRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                setContentHeight();
            }
        });

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    /**
     * Returns true only when there is an active NetworkInfo and it reports available. No active
     * network gives false.
     */
    public boolean isNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo != null) {
            return networkInfo.isAvailable();
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 28 is the city picker. Nothing changes when the returned "city" extra equals the
        // cached ADDRESS_CODE value.
        if (resultCode == Activity.RESULT_OK && requestCode == 28) {
            String rdm = data.getStringExtra("city");
            if (!rdm.equals(CacheManager.getInstance().getString("ADDRESS_CODE"))) {
                // Offline, the cached weather JSON is cleared and its fetch time reset to 0, and
                // placeholders show until a later request succeeds.
                if (!isNetwork(getActivity())) {
                    CacheManager.getInstance().putObject("WEATHER_JSON", "");
                    CacheManager.getInstance().put("WEATHER_GET_TIME", 0L);
                    viewModel.weatherDesc.set("点击获取天气");
                    viewModel.weatherIcon.set(99);
                    viewModel.currentTemperature.set("--°C");
                    viewModel.temperatureRange.set("-- ~ --°C");
                }
                viewModel.locationText.set(data.getStringExtra("city"));
                viewModel.getWeather(data.getStringExtra("adcode"));
                CacheManager.getInstance().put("ADDRESS_CODE", data.getStringExtra("adcode"));
                CacheManager.getInstance().put("DATA_INDIVIDUALIZATION_ADDRESS", data.getStringExtra("city"));
                // Other subscribers learn of the new address. This fragment's own
                // UpdataAddressEvent handler also receives it, but it acts only when the event
                // carries an area code.
                EventBus.getDefault().post(new UpdataAddressEvent());
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 30) {
            helper.startLocation();
        }
    }

    private void slidingAnimation() {
        //监听AppBarLayout的偏移
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The AppBarLayout tag works as a one-shot flag. While it is null, the starting
                // positions and sizes are recorded, then the tag is set so later callbacks skip
                // this block.
                if (null == appBarLayout.getTag()) {//初始化控件初始值
                    initWeatherIconX = binding.weatherIconView.getX();
                    initWeatherIconY = binding.weatherIconView.getY();
                    initTemperatureX = binding.temperatureView.getX();
                    initTemperatureY = binding.temperatureView.getY();
                    initIvLocationY = binding.locationIconView.getY();
                    initTvLocationY = binding.locationTextView.getY();
                    maxVjlHeight = binding.headerContainer.getHeight();
                    maxLlClockTipsPaddingTop = binding.clockTipsLayout.getPaddingTop();
                    maxTemperaturePaddingTop = binding.temperatureView.getPaddingTop();
                    maxTemperatureHeight = binding.temperatureView.getHeight();
                    maxTemperatureSize = binding.temperatureView.getTextSize();
                    appBarLayout.setTag("");
                }
                //最大伸缩（折叠）高度
                int maxScrollSize = binding.collapsingToolbar.getHeight() - binding.collapsingToolbar.getMinimumHeight();
                //  verticalOffset<0 向上滑，verticalOffset>0 向下滑
                //  maxScrollSize==Math.abs(verticalOffset) 折叠到最大
                binding.locationIconView.setY(initIvLocationY - verticalOffset);
                binding.locationTextView.setY(initTvLocationY - verticalOffset);
                binding.recordNumText.setY(Math.abs(verticalOffset));
                binding.alarmCountView.setY(Math.abs(verticalOffset));

                //伸缩过程中天气图标的缩放级别
                float sc = 1 + (21F / DensityUtils.px2dp(binding.weatherIconView.getWidth())) / maxScrollSize * (verticalOffset);
                // X moves linearly with the offset, from its initial value toward a point worked
                // out from the temperature view's current position, width and padding.
                binding.weatherIconView.setX(initWeatherIconX + ((initWeatherIconX - binding.temperatureView.getX() - (binding.temperatureView.getWidth() - binding.temperatureView.getPaddingLeft() * 0.5F - binding.temperatureView.getPaddingRight())) / maxScrollSize * (verticalOffset)));
                // While the header is scrolling, Y follows this linear path. Only at full collapse
                // is the icon instead placed from the location icon's Y, the scaled icon height
                // and the ΔY correction.
                float Y = initWeatherIconY + ((binding.weatherIconView.getY() - binding.locationTextView.getY()) / maxScrollSize * (verticalOffset));
                float ΔY = binding.locationTextView.getHeight() / (2 - binding.locationTextView.getHeight() / (binding.weatherIconView.getHeight() * -sc));
                float tempfy = binding.locationIconView.getY() - binding.weatherIconView.getHeight() * sc;
                binding.weatherIconView.setY(maxScrollSize == Math.abs(verticalOffset) ? tempfy + ΔY : Y);
                //设置缩放级别
                binding.weatherIconView.setScaleX(sc);
                binding.weatherIconView.setScaleY(sc);

                // Temperature X shifts linearly toward the right edge of the location text,
                // adjusted by half the left padding, reaching that offset at full collapse.
                binding.temperatureView.setX(initTemperatureX + (initTemperatureX - binding.locationTextView.getX() - binding.locationTextView.getWidth()+binding.temperatureView.getPaddingLeft()/2) / maxScrollSize * (verticalOffset));
                // The -verticalOffset term cancels the bar's own scroll, and the second term adds
                // a linear shift based on the gap to the location text.
                binding.temperatureView.setY(initTemperatureY -verticalOffset+
                        (initTemperatureY - initTvLocationY +binding.temperatureView.getPaddingTop()) / maxScrollSize * (verticalOffset));
                // Text size shrinks linearly from the original size in dp to 12 at full collapse.
                // For 36dp and offset -225 of 450, the offset is (36-12)/450·(-225) = -12, giving
                // 24.
                float sizeOffset = (DensityUtils.px2dp(maxTemperatureSize) - 12F) / maxScrollSize * (verticalOffset);
                binding.temperatureView.setTextSize(DensityUtils.px2dp(maxTemperatureSize) + sizeOffset);

                //折叠时逐渐淡出
                float alpha = 1.0F - -verticalOffset / (float) maxScrollSize;
                binding.temperatureUnitView.setTextColor(binding.temperatureUnitView.getTextColors().withAlpha((int) (alpha * 255)));
                binding.temperatureUnitView.setVisibility((alpha) < 0.1 ? View.INVISIBLE : View.VISIBLE);
                binding.temperatureRangeView.setTextColor(binding.temperatureRangeView.getTextColors().withAlpha((int) (alpha * 255)));
                binding.temperatureRangeView.setVisibility((alpha) < 0.1 ? View.INVISIBLE : View.VISIBLE);
                binding.weatherDescView.setAlpha(alpha);
                binding.weatherDescView.setVisibility((alpha) < 0.1 ? View.INVISIBLE : View.VISIBLE);
                binding.timeTextView.setAlpha(alpha);
                binding.timeTextView.setVisibility((alpha) < 0.1 ? View.INVISIBLE : View.VISIBLE);
                // The header height shrinks linearly to 0 at full collapse. For example, a 300px
                // header at offset -225 of 450 becomes 300 + (300/450)·(-225) = 150.
                if (isVjlsetLayoutParams) {
                    ViewGroup.LayoutParams vpl = binding.headerContainer.getLayoutParams();
                    vpl.height = (int) (maxVjlHeight + (maxVjlHeight / maxScrollSize) * verticalOffset);
                    binding.headerContainer.setLayoutParams(vpl);
                    binding.headerContainer.requestLayout();
                }
                // The flag is true only after a callback with a negative offset short of full
                // collapse. After a callback at rest or fully collapsed, the next callback skips
                // the resize once.
                isVjlsetLayoutParams = maxScrollSize != Math.abs(verticalOffset) ? (verticalOffset < 0 ? true : false) : false;
            }
        });
    }

    private void toLocate() {
        // Only the coarse permission is checked. Without it, a fixed fallback city name and area
        // code are cached, weather is fetched for that code, and the install report is sent.
        if (new RxPermissions(this).isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            initLocation();
        } else {
            ToastUtils3.showShort("需要定位权限，默认上海市");
            CacheManager.getInstance().put("DATA_INDIVIDUALIZATION_ADDRESS", "上海市");
            CacheManager.getInstance().put("ADDRESS_CODE", "310000");
            viewModel.getWeather("310000");
            viewModel.locationText.set("上海市");
            AppUnionReporter.getInstance().installReport();
        }
    }

    /**
     * Set only by initLocation, so it is null until location has been started once; onDestroy
     * releases it only if it was created.
     */
    public LocationHelper helper;

    private void initLocation() {
        helper = new LocationHelper(getActivity().getApplicationContext());
        helper.startSingleLocate(new LocationHelper.LocationCallback() {
            @Override
            public void onLocationGetSuccess(AMapLocation aMapLocation) {
                // The fix is applied silently when it matches the cached area code or when no code
                // is cached yet. Otherwise the user is asked before the cache is overwritten.
                if (CacheManager.getInstance().getString("ADDRESS_CODE").equals(aMapLocation.getAdCode()) || CacheManager.getInstance().getString("ADDRESS_CODE").length() == 0) {
                    viewModel.locationText.set(aMapLocation.getDistrict());
                    viewModel.getWeather(aMapLocation.getAdCode());
                    LocationBean mLocationBean = new LocationBean(
                            aMapLocation.getCityCode(), aMapLocation.getProvince(), aMapLocation.getCity(), aMapLocation.getCountry());
                    CacheManager.getInstance().putObject("DATA_LOCATION", mLocationBean);
                    CacheManager.getInstance().put("DATA_INDIVIDUALIZATION_ADDRESS", aMapLocation.getDistrict());
                    CacheManager.getInstance().put("ADDRESS_CODE", aMapLocation.getAdCode());
                } else {
                    // Confirm applies the new location exactly as the silent path does. Cancel
                    // keeps the cached name and code and refetches weather for them.
                    new AlertDialogBuilder(getActivity())
                            .builder()
                            .setTitle("现定位到" + aMapLocation.getDistrict() + "位置，是否更新?")
                            .setPositiveButton("确认", (v) -> {
                                viewModel.locationText.set(aMapLocation.getDistrict());
                                viewModel.getWeather(aMapLocation.getAdCode());
                                LocationBean mLocationBean = new LocationBean(
                                        aMapLocation.getCityCode(), aMapLocation.getProvince(), aMapLocation.getCity(), aMapLocation.getCountry());
                                CacheManager.getInstance().putObject("DATA_LOCATION", mLocationBean);
                                CacheManager.getInstance().put("DATA_INDIVIDUALIZATION_ADDRESS", aMapLocation.getDistrict());
                                CacheManager.getInstance().put("ADDRESS_CODE", aMapLocation.getAdCode());
                            })
                            .setNegativeButton("取消", (v) -> {
                                viewModel.locationText.set(CacheManager.getInstance().getString("DATA_INDIVIDUALIZATION_ADDRESS"));
                                viewModel.getWeather(CacheManager.getInstance().getString("ADDRESS_CODE"));
                            })
                            .show();
                }
                // These run as soon as the dialog is shown, not after the user answers, so
                // location stops and the install report is sent on both paths.
                helper.stopLocation();
                AppUnionReporter.getInstance().installReport();
            }

            @Override
            public void onLocationGetFail(AMapLocation aMapLocation) {
                // On failure, the same fixed fallback city and area code as in toLocate are cached
                // and used for weather.
                Toast.makeText(getActivity(), "定位失败,默认上海市", Toast.LENGTH_SHORT).show();
                CacheManager.getInstance().put("DATA_INDIVIDUALIZATION_ADDRESS", "上海市");
                CacheManager.getInstance().put("ADDRESS_CODE", "310000");
                viewModel.locationText.set("上海市");
                viewModel.getWeather("310000");
                helper.stopLocation();
                AppUnionReporter.getInstance().installReport();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate. Between the two, the subscribers run even
        // while the fragment is stopped or hidden.
        EventBus.getDefault().unregister(this);
        if (helper != null) {
            helper.destroyLocation();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("AlarmFragment", "onStart");
        // The adapter is null until initData has set it, so this guard keeps onStart safe before
        // the first bind.
        if (binding.alarmRecyclerView.getAdapter() != null) {
            binding.alarmRecyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("main", "AlarmFragment onStop");
        // The cast requires the host activity to be MainActivity. Page time is reported only when
        // tab index 0 is current; onHiddenChanged reports it when the tab is hidden.
        if (((MainActivity) getActivity()).getCurrentIndex() == 0) {
            AppUnionReporter.getInstance().pgTimeReport("clock_show", onlineTime);
        }
    }

    public AlarmAdapter alarmAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlarmEvent(AlarmEvent alarmEvent) {
        // Command 21 removes the item and uploads, 22 reloads and uploads, and 23 opens the editor
        // route that matches the entity's alarm type. Other commands and types fall through to
        // setContentHeight alone.
        switch (alarmEvent.getCommand()) {
            case 21:
                viewModel.notifyItemDeleted(alarmEvent.getEntity(), alarmEvent.isAutoRefresh());
                ToastUtils3.showShort("闹钟删除成功");
                startUpload();
                break;
            case 22:
                viewModel.getData();
                startUpload();
                break;
            case 23:
                switch (alarmEvent.getEntity().getAlarmType()) {
                    case 1:
                        ARouter.getInstance().build("/app/activity/alarm").withParcelable("data", alarmEvent.getEntity()).navigation(getActivity());
                        AppUnionReporter.getInstance().ClickReport("clock_show", "clock_show", "naozhong_xiugai", "add_clock", "add_clock", "");
                        break;
                    case 2:
                        ARouter.getInstance().build("/app/activity/timer").withParcelable("data", alarmEvent.getEntity()).navigation(getActivity());
                        break;
                    case 3:
                        // Type 3 entities must be AnniversariesEntity instances, or this cast
                        // throws.
                        AnniversariesEntity anniversaries = (AnniversariesEntity) alarmEvent.getEntity();
                        ARouter.getInstance().build("/app/activity/anniversaries").withParcelable("data", anniversaries).navigation(getActivity());
                        break;
                }
                break;
        }
        setContentHeight();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlarmUpdateEvent(AlarmUpdateEvent alarmUpdateEvent) {
        viewModel.notifyLastAlarm();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadEvent(UploadEvent event) {
        startUpload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent refreshEvent) {
        LogUtils.i("SynchronizationService", "数据合并成功，刷新本地ui");
        viewModel.getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountDownDeleteEvent(CountDownDeleteEvent countDownDeleteEvent) {
        LogUtils.i("SynchronizationService", "倒计时删除提醒");
        startUpload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnniversariesEvent(AnniversariesEvent anniversariesEvent) {
        // All three known commands reload the list. The upload and layout steps after the switch
        // run for any command, known or not.
        switch (anniversariesEvent.getCommand()) {
            case 1000:
                viewModel.getData();
                break;
            case 1001:
                viewModel.getData();
                break;
            case 1002:
                viewModel.getData();
                break;
        }
        startUpload();
        setContentHeight();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSuccessEvent(LoginSuccessEvent loginSuccessEvent) {
        // A login disables the sync switch; sync must be opened again through
        // SynchronizationOpenEvent.
        viewModel.syncEnabled.set(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadSuccessEventEvent(UploadSuccessEvent uploadSuccessEvent) {
        // Only upload success is treated as a successful sync, which records the sync time.
        stopSynchronization(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOutEventEvent(LoginOutEvent loginOutEvent) {
        List<?> list = viewModel.alarmItems;
        // Each row re-reads its state after logout, and the cast assumes every element is an
        // ItemAlarmViewModel.
        for (int i = 0; i < list.size(); i++) {
            ((ItemAlarmViewModel) list.get(i)).refreshState();
        }
        // Pending download and upload markers are cleared only when the cached login state is
        // false.
        if (!CacheManager.getInstance().getBoolean("USERDATA_USERLOGIN_STATE", false)) {
            CacheManager.getInstance("DATA_WAIT_DOWNLOAD").put("WAIT_DOWNLOAD", false);
            CacheManager.getInstance("DATA_WAIT_UPLOAD").put("WAIT_UPLOAD", "");
        }
        viewModel.syncEnabled.set(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLowAlarmVersionEventEvent(LowAlarmVersionEvent lowAlarmVersionEvent) {
        // Stops any running sync without recording a time. Clearing USERDATA_CLOUD also stops
        // startUpload from sending any further uploads.
        stopSynchronization(false);
        viewModel.syncEnabled.set(false);
        CacheManager.getInstance().put("USERDATA_CLOUD", false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTokenInvalidEventEvent(TokenInvalidEvent tokenInvalidEvent) {
        stopSynchronization(false);
        // The click report's source depends on getFrom: 0 goes under the clock page, and any other
        // value under the "my" page. The login screen then opens with from set to 0.
        if(tokenInvalidEvent.getNeedArouter()) {
            if (tokenInvalidEvent.getFrom() == 0) {
                AppUnionReporter.getInstance().ClickReport("clock_show", "clock_show", "naozhong_tongbu", LoginTypeProvider.getLoginType(), LoginTypeProvider.getLoginType(), "");
            } else {
                AppUnionReporter.getInstance().ClickReport("my_show", "my_show", "wode_tb_open", LoginTypeProvider.getLoginType(), LoginTypeProvider.getLoginType(), "");
            }
            ARouter.getInstance().build("/app/activity/userlogin")
                    .withInt("from", 0)
                    .navigation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSynchronizationOpenEvent(SynchronizationOpenEvent synchronizationOpenEvent) {
        // Ignored unless the user is logged in. If a sync is already running, the switch is turned
        // on but no second service start is made.
        if (CacheManager.getInstance().getBoolean("USERDATA_USERLOGIN_STATE", false)) {
            viewModel.syncEnabled.set(true);
            if (viewModel.syncing) {
                return;
            }
            // Being offline only shows a toast; the sync service is still started.
            if (!NetworkUtils3.isNetworkAvailable(BaseApplication.getContext())) {
                ToastUtils3.showShort("网络异常，请打开您的网络");
            }
            startAnimation();
            viewModel.syncing = true;
            CacheManager.getInstance("DATA_WAIT_DOWNLOAD").put("WAIT_DOWNLOAD", true);
            Intent startIntent = new Intent(BaseApplication.getInstance(), SynchronizationService.class);
            startIntent.putExtra("command", 1);
            startIntent.putExtra("from", 1);
            BaseApplication.getInstance().startCompService(startIntent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSynchronizationCloseEventEvent(SynchronizationCloseEvent synchronizationCloseEvent) {
        // Pending markers are cleared only for a logged-in user, but the switch is disabled either
        // way.
        if (CacheManager.getInstance().getBoolean("USERDATA_USERLOGIN_STATE", false)) {
            CacheManager.getInstance("DATA_WAIT_DOWNLOAD").put("WAIT_DOWNLOAD", false);
            CacheManager.getInstance("DATA_WAIT_UPLOAD").put("WAIT_UPLOAD", "");
        }
        viewModel.syncEnabled.set(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEvent(GetEvent getEvent) {
        // Commands 10, 9 and 8 open the timer, alarm and anniversaries creation routes; any other
        // command is ignored.
        switch (getEvent.getCommand()) {
            case 10:
                ARouter.getInstance().build("/app/activity/timer").navigation(getActivity());
                break;
            case 9:
                ARouter.getInstance().build("/app/activity/alarm").navigation(getActivity());
                AppUnionReporter.getInstance().ClickReport("clock_show", "clock_show", "naozhong_tianjia", "clock_show", "clock_show", "");
                break;
            case 8:
                ARouter.getInstance().build("/app/activity/anniversaries").withInt("from", 1).navigation(getActivity());
                AppUnionReporter.getInstance().ClickReport("clock_show", "clock_show", "naozhong_jinianri", "", "", "");
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnniversariesEvent(UpdataAddressEvent updataAddressEvent) {
        if (updataAddressEvent.getAdCode() != null) {
            viewModel.locationText.set(updataAddressEvent.getCityName());
            viewModel.getWeather(updataAddressEvent.getAdCode());
            CacheManager.getInstance().put("ADDRESS_CODE", updataAddressEvent.getAdCode());
            CacheManager.getInstance().put("DATA_INDIVIDUALIZATION_ADDRESS", updataAddressEvent.getCityName());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThemeUpdateEvent(ThemeUpdateEvent event) {
        List<?> list = viewModel.alarmItems;
        // Each row re-reads its state after a theme change, and the cast assumes every element is
        // an ItemAlarmViewModel.
        for (int i = 0; i < list.size(); i++) {
            ((ItemAlarmViewModel) list.get(i)).refreshState();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEvent(UpdateAlarmEvent updateAlarmEvent) {
        LogUtils.i("main", "接收到更新闹钟开关");
        viewModel.getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEvent(ToLocateEvent toLocateEvent) {
        toLocate();
    }

    private void setContentHeight() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d("main", "AlarmFragment onHiddenChanged");
        // The badge is refreshed on every visibility change; page time is reported only when the
        // tab becomes hidden.
        refreshAlarmRecordNum();
        if (hidden) {
            AppUnionReporter.getInstance().pgTimeReport("clock_show", onlineTime);
        }
    }

    private void refreshAlarmRecordNum() {
        // The null checks keep this safe when it runs before the view model or its alarm model
        // exists.
        if (null != viewModel && null != viewModel.alarmModel) {
            binding.recordNumText.setText(viewModel.alarmModel.getAbnormalNum() + "");
            // The badge shows the abnormal count and is removed from layout (GONE) when the count
            // is 0.
            binding.recordNumText.setVisibility(viewModel.alarmModel.getAbnormalNum() > 0 ? View.VISIBLE : View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEvent(RefreshLogEvent refreshLogEvent) {
        refreshAlarmRecordNum();
    }

    public void startAnimation() {
        // Six frames of 200ms each, looping, give a 1.2s cycle. Each call builds a new drawable
        // and replaces the field.
        animationDrawable1 = new AnimationDrawable();
        animationDrawable1.addFrame(getResources().getDrawable(2131624153), 200);
        animationDrawable1.addFrame(getResources().getDrawable(2131624154), 200);
        animationDrawable1.addFrame(getResources().getDrawable(2131624155), 200);
        animationDrawable1.addFrame(getResources().getDrawable(2131624156), 200);
        animationDrawable1.addFrame(getResources().getDrawable(2131624157), 200);
        animationDrawable1.addFrame(getResources().getDrawable(2131624158), 200);
        animationDrawable1.setOneShot(false);
        binding.loadingImageView.setImageDrawable(animationDrawable1);
        animationDrawable1.start();
    }

    public void startUpload() {
        // Upload runs only for a logged-in user with cloud enabled. The pending upload marker is
        // cleared before the service is started with command 2.
        if (CacheManager.getInstance().getBoolean("USERDATA_USERLOGIN_STATE", false)) {
            if (CacheManager.getInstance().getBoolean("USERDATA_CLOUD", false)) {
                CacheManager.getInstance("DATA_WAIT_UPLOAD").put("WAIT_UPLOAD", "");
                Intent startIntent = new Intent(BaseApplication.getInstance(), SynchronizationService.class);
                startIntent.putExtra("command", 2);
                BaseApplication.getInstance().startCompService(startIntent);
            }
        }
    }


    public void stopAnimation() {
        // Does nothing when no animation is running. Otherwise it restores the static image and
        // nulls the field so a later call is a no-op.
        if (animationDrawable1 != null) {
            animationDrawable1.stop();
            binding.loadingImageView.setImageResource(2131624134);
            animationDrawable1 = null;
        }
    }

    public void stopSynchronization(Boolean isSuccess) {
        // Does nothing unless a sync is running, so repeated stop events neither restart the
        // animation logic nor overwrite the time. On success, the current time is cached and shown
        // formatted as "MM-dd HH:mm".
        if (viewModel.syncing) {
            stopAnimation();
            viewModel.syncing = false;
            if (isSuccess) {
                long time = System.currentTimeMillis();
                CacheManager.getInstance().put("SYNCHRONIZATION_TIME", time);
                viewModel.lastSyncTime.set(DateUtils.timeStamp2Date(time, "MM-dd HH:mm"));
            }
        }
    }
}
