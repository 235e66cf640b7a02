/*
 * Drives the "my data" tab: it shows the login state, nickname and avatar, the user's city, and a
 * set of switches, and it fills an ad container. Switch changes arrive as LiveData events from
 * MyDataViewModel. The observers write them to CacheManager keys, and onResume reads those keys
 * back into the switches. The city comes from the cache, a one-shot location fix or the city
 * picker, and all three share the key DATA_INDIVIDUALIZATION_ADDRESS. EventBus is registered in
 * onCreate and unregistered in onDestroyView and onDestroy. initData wires the views, and
 * onHiddenChanged clears the ad when the tab is hidden and reloads it when the tab is shown.
 */
package com.cyralin.starfish.ui.tab_bar.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.amap.api.location.AMapLocation;
import com.hanchao.citypicker.CityPickerActivity;
import com.cyralin.ad.view.CSJBannerStyleFrameLayout;
import com.cyralin.ad.view.CSJBannerTemplateFramlayout;
import com.cyralin.ad.view.CSJMsgStreamStyleFrameLayout;
import com.cyralin.ad.view.CSJMsgStreamTemplateFrameLayout;
import com.cyralin.ad.view.GDTBannerTemplateFrameLayout;
import com.cyralin.ad.view.GDTMsgStreamStyleFrameLayout;
import com.cyralin.ad.view.GDTMsgStreamTemplateFrameLayout;
import com.cyralin.comm.entity.LowAlarmVersionEvent;
import com.cyralin.comm.entity.RemoveAdEvent;
import com.cyralin.comm.entity.ThisAD;
import com.cyralin.comm.entity.UpdatePermissionEvent;
import com.cyralin.comm.entity.UserDataBean;
import com.cyralin.comm.entity.UserdataUpdataEventBus;
import com.cyralin.starfish.R;
import com.cyralin.starfish.entity.UserVipEntity;
import com.cyralin.starfish.event.UpdataAddressEvent;
import com.cyralin.starfish.news.UserDataSetUpActivity;
import com.cyralin.starfish.news.vm.MyDataViewModel;
import com.cyralin.starfish.ui.main.MainActivity;

import me.goldze.mvvmhabit.base.BaseApplication;

import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupSDK;

import unnamed.AdLoadCallback;
import unnamed.AdSelector;
import unnamed.AlarmScheduler;
import unnamed.AlertDialogBuilder;
import unnamed.AppUnionReporter;
import unnamed.ViewModelFactory;
import me.goldze.mvvmhabit.base.BaseFragment;
import unnamed.CacheManager;
import unnamed.DensityUtils;
import unnamed.ImageLoader;
import unnamed.LocationHelper;
import unnamed.LogUtils;
import unnamed.LoginTypeProvider;
import unnamed.MyDataFragmentBinding;
import unnamed.NoNetworkAlertUtils;
import unnamed.NotificationPermissionUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SkinThemeManager;
import unnamed.ToastUtils3;
import unnamed.UserUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 注            释：我的数据模块
 */
public class MyDataFragment extends BaseFragment<MyDataFragmentBinding, MyDataViewModel> {
    /**
     * Prefixed directly, with no separator, to the avatar URL in the log written by iniUser.
     */
    public static final String TAG = "MyDataFragment";
    /**
     * Assigned only by initLocation, which runs only when fine location permission is already
     * granted; otherwise it stays null, which is why onDestroyView checks it.
     */
    public LocationHelper helper;

    /**
     * Decides logged-in or logged-out from the cached flag USERDATA_USERLOGIN_STATE, not from
     * whether a user bean exists. It runs from initData, from every onResume and on each
     * UserdataUpdataEventBus, so it must stay cheap and repeatable.
     */
    private void iniUser() {
        UserDataBean userData = UserUtils.getUserInfo();
        boolean userLoginState = CacheManager.getInstance().getBoolean("USERDATA_USERLOGIN_STATE");
        if (userLoginState) {
            binding.loginHintText.setVisibility(View.GONE);
            if (userData != null && userData.getUserinfo() != null && userData.getUserinfo().getNickname() != null) {
                // The guard checks the bean from UserUtils.getUserInfo, while the text shown is
                // read from the cached object under USERDATA_USER_NEW; if the guard fails, the
                // previous nickname text stays.
                binding.nicknameText.setText(CacheManager.getInstance().getObject("USERDATA_USER_NEW", UserDataBean.class).getUserinfo().getNickname());
            }
            // An avatar is loaded only when it is non-null and non-empty; an empty string falls
            // through to the default icon, as a null one does.
            if (userData != null && userData.getUserinfo() != null && userData.getUserinfo().getAvatar() != null && !userData.getUserinfo().getAvatar().isEmpty()) {
                LogUtils.e(TAG + userData.getUserinfo().getAvatar());
                ImageLoader.loadCircleImage(getContext(), userData.getUserinfo().getAvatar(), binding.avatarImage);
            } else {
                binding.avatarImage.setImageResource(R.drawable.userdata_user_icon);
            }
        } else {
            // Logged-out path: fixed prompt texts, a visible hint and the default icon; the
            // nickname colour is left to the member observer.
            binding.nicknameText.setText("请先登录");
            binding.loginHintText.setText("登录帐号，云端同步数据防止丢失");
            binding.loginHintText.setVisibility(View.VISIBLE);
            binding.avatarImage.setImageResource(R.drawable.userdata_user_icon);

        }

    }

    /**
     * Starts a single location request with the host activity's application context; getActivity
     * must be non-null here, so this is only called from initData while the fragment is attached.
     */
    private void initLocation() {
        helper = new LocationHelper(getActivity().getApplicationContext());
        helper.startSingleLocate(new LocationHelper.LocationCallback() {
            @Override
            public void onLocationGetSuccess(AMapLocation location) {
                // An existing address, from the cache or the city picker, wins over the location
                // fix. Example: cache holds a city, so the callback returns at once; cache empty,
                // so the located city is shown, location stops and the city is persisted.
                String address = viewModel.addressText.get();
                if (address.length() != 0) {
                    return;
                }
                // The located city is written to the same cache key that initData reads, so the
                // next start shows it without locating again.
                viewModel.addressText.set(location.getCity());
                helper.stopLocation();
                CacheManager.getInstance().put("DATA_INDIVIDUALIZATION_ADDRESS", location.getCity());
            }

            @Override
            public void onLocationGetFail(AMapLocation location) {
                // On failure, only location is stopped; the displayed address keeps whatever the
                // cache held.
                helper.stopLocation();
            }
        });
    }

    /**
     * Shows a no-network alert tied to MainActivity with key 5677, then inverts isVip through
     * vipUoUpdate; for example, isVip false becomes true and the member view is refreshed.
     */
    private void onMemberClick(View view) throws Exception {
        int key = 5677;
        new NoNetworkAlertUtils().show(getContext(), MainActivity.class, key);

        vipUoUpdate(!viewModel.isVip.get());
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_tabmy_userdata;
    }

    @Override
    public int initVariableId() {
        // The base fragment binds the ViewModel into the layout under this variable id.
        return 1;
    }


    /**
     * Scoped to this fragment through the provider, so it survives configuration changes but is
     * not shared with other tabs.
     */
    @Override
    public MyDataViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        return ViewModelProviders.of(this, ViewModelFactory.getOther2Instance(BasePopupSDK.getApplication())).get(MyDataViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // With no item animator, list item changes are applied without animations.
        binding.recyclerView.setItemAnimator(null);
        // If the cached login flag is set, the click is reported and the profile settings screen
        // opens; otherwise it is reported with the current login type and the login route opens
        // with from set to 1.
        binding.avatarImage.setOnClickListener(v -> {
            //用户登录逻辑
            if (CacheManager.getInstance().getBoolean("USERDATA_USERLOGIN_STATE")) {
                AppUnionReporter.getInstance().ClickReport("my_show", "my_show", "wode_touxiang", "grxx", "grxx", "");
                startActivity(UserDataSetUpActivity.class);

            } else {
                AppUnionReporter.getInstance().ClickReport("my_show", "my_show", "wode_touxiang",  LoginTypeProvider.getLoginType(), LoginTypeProvider.getLoginType(), "");
                ARouter.getInstance().build("/app/activity/userlogin")
                        .withInt("from", 1).navigation();
            }
        });

        // User data and the cached address are set before the observers and location start, so the
        // location callback sees any cached city and keeps it.
        iniUser();
        viewModel.addressText.set(CacheManager.getInstance().getString("DATA_INDIVIDUALIZATION_ADDRESS"));
        //开关监听
        if (viewModel.switchChangeEvent.getValue() == null) {
            binding.sleepTargetLayout.setVisibility(View.GONE);
        }
        if (CacheManager.getInstance().getBoolean("USERDATA_SLEEPTIMESWITCH")) {
            binding.sleepTargetLayout.setVisibility(View.VISIBLE);
        } else {
            binding.sleepTargetLayout.setVisibility(View.GONE);
        }
        // Enabling the sleep target requires notification permission. With permission it checks
        // the switch, saves, shows the target layout and reschedules through AlarmScheduler.
        // Without permission it unchecks the switch and offers the settings screen. Disabling
        // saves, hides the layout and reschedules.
        viewModel.switchChangeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The branch tests the LiveData's current value, while saveSleeptime receives the
                // delivered value aBoolean.
                if (viewModel.switchChangeEvent.getValue() == true) {

                    if (NotificationPermissionUtils.isPermissionOpen(getContext())) {
                        binding.sleepTargetSwitch.setChecked(true);
                        viewModel.saveSleeptime(aBoolean);
                        binding.sleepTargetLayout.setVisibility(View.VISIBLE);
                        ToastUtils3.showShort("开启睡眠目标");
                        AlarmScheduler.updateTargetSleep(BaseApplication.getContext());
                    } else {
                        // The switch is reset and saveSleeptime is not called, so the stored sleep
                        // setting stays off until permission exists and the user enables it again.
                        binding.sleepTargetSwitch.setChecked(false);
                        new AlertDialogBuilder(getActivity()).builder().setTitle("睡眠目标提醒需要获取app通知栏权限，请在应用权限设置中开启").setPositiveButton("确认", v -> {

                            // UpdatePermissionEvent is posted before the settings screen opens, so
                            // subscribers learn of the permission request first.
                            EventBus.getDefault().post(new UpdatePermissionEvent(true));
                            NotificationPermissionUtils.openPermissionSetting(getContext());

                        }).setNegativeButton("取消", v -> {

                        }).show();
                    }

                } else {
                    viewModel.saveSleeptime(aBoolean);
                    binding.sleepTargetLayout.setVisibility(View.GONE);
                    ToastUtils3.showShort("关闭睡眠目标");
                    AlarmScheduler.updateTargetSleep(BaseApplication.getContext());
                }
            }
        });
        // Holiday reminders only show a toast here; nothing is persisted by this fragment.
        viewModel.holidaySwitchEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (viewModel.holidaySwitchEvent.getValue() == true) {
                    ToastUtils3.showShort("节日提醒已打开");
                } else {
                    ToastUtils3.showShort("节日提醒已关闭");
                }
            }
        });
        // Member state changes the icon and text colours. Members get a fixed icon and one fixed
        // colour for both member text and nickname; non-members get a skinned icon, and a nickname
        // colour parsed from skin value "color2".
        viewModel.memberChangeEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    binding.memberIcon.setImageResource(R.drawable.mydata_member);
                    int color = ContextCompat.getColor(getContext(), R.color.color_3E2D1C);
                    binding.memberText.setTextColor(color);
                    binding.nicknameText.setTextColor(color);
                } else {
                    Drawable byName = SkinThemeManager.getInstance().getSkinDrawable(R.drawable.mydata_unmember);
                    binding.memberIcon.setImageDrawable(byName);
                    int color = ContextCompat.getColor(getContext(), R.color.color_DBC497);
                    binding.memberText.setTextColor(color);
                    // Color.parseColor throws IllegalArgumentException when the string cannot be
                    // parsed, so the skin value must be a valid colour string.
                    int c = Color.parseColor(SkinThemeManager.getInstance().getSkinValue("color2"));
                    binding.nicknameText.setTextColor(c);
                }

            }
        });

        // Persists cloud sync under USERDATA_CLOUD; onResume reads it back into cloudSyncSwitch.
        viewModel.syncSwitchEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    ToastUtils3.showShort("云同步已打开");
                    CacheManager.getInstance().put("USERDATA_CLOUD", true);
                } else {
                    ToastUtils3.showShort("云同步已关闭");
                    CacheManager.getInstance().put("USERDATA_CLOUD", false);
                }

            }
        });
        // Persists the lock-screen schedule flag under SCHEDULE_LOCK_SCREEN; only enabling shows a
        // toast.
        viewModel.accountSwitchEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    ToastUtils3.showShort("锁屏日程显示已打开");
                    CacheManager.getInstance().put("SCHEDULE_LOCK_SCREEN", true);
                } else {
                    CacheManager.getInstance().put("SCHEDULE_LOCK_SCREEN", false);
                }

            }
        });
        //已授予定位权限时开始定位
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Permission is only checked here, never requested, so without it no fix is attempted
            // and the cached address stands.
            initLocation();
        }

        //弹出城市选择
        viewModel.addressDialogEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Request code 29 is the one onActivityResult matches to accept the picked city.
                if (aBoolean) {
                    Intent intent = new Intent(getActivity(), CityPickerActivity.class);
                    startActivityForResult(intent, 29);
                }
            }
        });
        // Runs last, after the observers are attached, so the ad load does not delay the setup of
        // the data views.
        loadUserAd();

    }

    /**
     * AdSelector gives an ad type string, subtype and id. A matching subtype inflates its own
     * layout, starts the load, and on success replaces whatever the container holds. An unmatched
     * type or subtype leaves the container untouched. Example: "AD_CSJ" with 102 inflates
     * csj_msg_stream_style, sets 20dp side margins and swaps the view in.
     */
    private void loadUserAd() {
        ThisAD userThisAD = AdSelector.getUser();
        if ("AD_CSJ".equals(userThisAD.getAdType())) {
            if (userThisAD.getAdsubtype() == 101) {
                View convertView = LayoutInflater.from(getActivity()).inflate(R.layout.csj_template_1, null);
                CSJMsgStreamTemplateFrameLayout mCs = convertView.findViewById(R.id.csj_element_1);
                mCs.loadListAd(userThisAD.getAdid(), 1, new AdLoadCallback() {
                    @Override
                    public void loadAdSuccess(Object data) {
                        // Clearing before adding keeps one ad at most in the container, even when
                        // onHiddenChanged reloads repeatedly.
                        binding.adContainer.removeAllViews();
                        binding.adContainer.addView(convertView);
                    }

                    @Override
                    public void loadAdFail() {
                    }

                    @Override
                    public void disLike() {
                        // Dislike hides only the ad element inside the inflated view; the view
                        // itself stays in the container.
                        convertView.findViewById(R.id.csj_element_1).setVisibility(View.GONE);
                    }
                });
            } else if (userThisAD.getAdsubtype() == 102) {
                View convertView = LayoutInflater.from(getActivity()).inflate(R.layout.csj_msg_stream_style, null);

                CSJMsgStreamStyleFrameLayout mCs = convertView.findViewById(R.id.csj_msg_stream_style);
                mCs.loadListAd(userThisAD.getAdid(), 1, new AdLoadCallback() {
                    @Override
                    public void loadAdSuccess(Object data) {
                        // The cast requires the container's parent to be a LinearLayout, or a
                        // ClassCastException is thrown. dp2px converts 20dp by screen density; at
                        // density 3.0 that is 60px per side.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.adContainer.getLayoutParams();
                        layoutParams.leftMargin = DensityUtils.dp2px(getActivity(), 20.0F);
                        layoutParams.rightMargin = DensityUtils.dp2px(getActivity(), 20.0F);
                        binding.adContainer.setLayoutParams(layoutParams);

                        binding.adContainer.removeAllViews();
                        binding.adContainer.addView(convertView);
                    }

                    @Override
                    public void loadAdFail() {
                    }

                    @Override
                    public void disLike() {
                        convertView.findViewById(R.id.csj_msg_stream_style).setVisibility(View.GONE);
                    }
                });
            } else if (userThisAD.getAdsubtype() == 103) {
                View convertView = LayoutInflater.from(getActivity()).inflate(R.layout.csj_template_3, null);
                CSJBannerTemplateFramlayout mCs = convertView.findViewById(R.id.banner2);
                mCs.loadCSJAd(userThisAD.getAdid(), 1, new AdLoadCallback() {
                    @Override
                    public void loadAdSuccess(Object data) {
                        // This subtype alone wraps the swap in a try/catch and logs the failure
                        // message instead of throwing.
                        try {
                            binding.adContainer.removeAllViews();
                            binding.adContainer.addView(convertView);
                        } catch (Exception e) {
                            LogUtils.e("main", "加载广告错误" + e.getMessage());
                        }
                    }

                    @Override
                    public void loadAdFail() {
                    }

                    @Override
                    public void disLike() {
                        convertView.findViewById(R.id.banner2).setVisibility(View.GONE);
                    }
                });
            } else if (userThisAD.getAdsubtype() == 104) {
                View convertView = LayoutInflater.from(getActivity()).inflate(R.layout.csj_banner_temp_style, null);
                CSJBannerStyleFrameLayout mCs = convertView.findViewById(R.id.banner_style2);
                mCs.loadBannerAd(userThisAD.getAdid(), 1, new AdLoadCallback() {
                    @Override
                    public void loadAdSuccess(Object data) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.adContainer.getLayoutParams();
                        layoutParams.leftMargin = DensityUtils.dp2px(getActivity(), 20.0F);
                        layoutParams.rightMargin = DensityUtils.dp2px(getActivity(), 20.0F);
                        binding.adContainer.setLayoutParams(layoutParams);
                        binding.adContainer.removeAllViews();
                        binding.adContainer.addView(convertView);
                    }

                    @Override
                    public void loadAdFail() {
                    }

                    @Override
                    public void disLike() {
                        convertView.findViewById(R.id.banner_style2).setVisibility(View.GONE);

                    }
                });
            }
        } else if ("AD_GDT".equals(userThisAD.getAdType())) {
            if (userThisAD.getAdsubtype() == 201) {
                View convertView = LayoutInflater.from(getActivity()).inflate(R.layout.gdt_template_1, null);
                GDTMsgStreamTemplateFrameLayout mGdt = convertView.findViewById(R.id.gdt_element_1);
                mGdt.initNativeExpressAD(userThisAD.getAdid(), true, 1, 0, 0, "", 0, new AdLoadCallback() {
                    @Override
                    public void loadAdSuccess(Object data) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.adContainer.getLayoutParams();
                        layoutParams.leftMargin = DensityUtils.dp2px(getActivity(), 20.0F);
                        layoutParams.rightMargin = DensityUtils.dp2px(getActivity(), 20.0F);

                        binding.adContainer.removeAllViews();
                        binding.adContainer.addView(convertView);
                    }

                    @Override
                    public void loadAdFail() {
                    }

                    @Override
                    public void disLike() {
                    }
                });
            } else if (userThisAD.getAdsubtype() == 202) {

                View convertView = LayoutInflater.from(getActivity()).inflate(R.layout.gdt_msg_stream_style, null);
                // The close button hides rl_ad_root inside the inflated view, without removing
                // anything from the container.
                convertView.findViewById(R.id.close_ad).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        convertView.findViewById(R.id.rl_ad_root).setVisibility(View.GONE);
                    }
                });
                GDTMsgStreamStyleFrameLayout mGdtStyle = convertView.findViewById(R.id.gdt_style_2);
                mGdtStyle.loadGDTAD(userThisAD.getAdid(), 0, 1, 0, "", 0, new AdLoadCallback() {
                    @Override
                    public void loadAdSuccess(Object data) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.adContainer.getLayoutParams();
                        layoutParams.leftMargin = DensityUtils.dp2px(getActivity(), 20.0F);
                        layoutParams.rightMargin = DensityUtils.dp2px(getActivity(), 20.0F);
                        binding.adContainer.removeAllViews();
                        binding.adContainer.addView(convertView);
                    }

                    @Override
                    public void loadAdFail() {
                    }

                    @Override
                    public void disLike() {
                    }
                });

            } else if (userThisAD.getAdsubtype() == 203) {
                View convertView = LayoutInflater.from(getActivity()).inflate(R.layout.gdt_template_3, null);
                GDTBannerTemplateFrameLayout mGdtBanner = convertView.findViewById(R.id.banner);
                // This subtype starts loading and adds the view at once, without waiting for a
                // callback.
                mGdtBanner.getBanner(userThisAD.getAdid(), 1).loadAD();

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.adContainer.getLayoutParams();
                layoutParams.leftMargin = DensityUtils.dp2px(getActivity(), 20.0F);
                layoutParams.rightMargin = DensityUtils.dp2px(getActivity(), 20.0F);
                binding.adContainer.removeAllViews();
                binding.adContainer.addView(convertView);
            }
        }

    }

    /**
     * Sets the flag first, then asks the ViewModel to refresh the member display.
     */
    private void vipUoUpdate(Boolean isMember) {
        viewModel.isVip.set(isMember);
        viewModel.refreshMember();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and request code 29 must match; data is then dereferenced, so a
        // successful result must carry an intent.
        if (resultCode == Activity.RESULT_OK && requestCode == 29) {
            viewModel.addressText.set(data.getStringExtra("city"));
            // The cache is written before the event is posted, because this fragment's own
            // subscriber reloads the address from the cache, not from the event.
            CacheManager.getInstance().put("DATA_INDIVIDUALIZATION_ADDRESS", data.getStringExtra("city"));
            EventBus.getDefault().post(new UpdataAddressEvent(data.getStringExtra("city"), data.getStringExtra("adcode")));
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered once per creation; because onDestroyView unregisters, a fragment whose view
        // is rebuilt without a new onCreate receives no further events.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlarmEvent(UserVipEntity event) {
        // A member-state event only triggers a refresh; the member observer then updates icon and
        // colours.
        viewModel.refreshMember();

    }

    //会员移除广告
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlarmEvent(RemoveAdEvent event) {
        // Only members clear the ad; the event does nothing for non-members.
        if (UserUtils.isMember())
            binding.adContainer.removeAllViews();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAlarmEvent(UserdataUpdataEventBus event) {
        // Re-renders nickname and avatar after the user data changed elsewhere.
        iniUser();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnniversariesEvent(UpdataAddressEvent anniversariesEvent) {
        {
            // Reads the cache, not the event, so any publisher must store the city before posting.
            viewModel.addressText.set(CacheManager.getInstance().getString("DATA_INDIVIDUALIZATION_ADDRESS"));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered here as well as in onDestroyView.
        EventBus.getDefault().unregister(this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // helper is null when location permission was missing at initData.
        if (helper != null)
            helper.destroyLocation();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Casts the host to MainActivity; page time under "my_show" is reported only while its
        // current index is 3, with onlineTime from the base fragment.
        if (((MainActivity) getActivity()).getCurrentIndex() == 3) {
            AppUnionReporter.getInstance().pgTimeReport("my_show", onlineTime);

        }


    }

    @Override
    public void onResume() {
        super.onResume();

        // Both switches are reloaded from the cache on each resume, so changes made elsewhere,
        // such as a LowAlarmVersionEvent, show when the tab returns.
        boolean cloud = CacheManager.getInstance().getBoolean("USERDATA_CLOUD");
        binding.cloudSyncSwitch.setChecked(cloud);
        boolean LockScreen = CacheManager.getInstance().getBoolean("SCHEDULE_LOCK_SCREEN");
        binding.lockScreenSwitch.setChecked(LockScreen);
        iniUser();

        // Only the first child is inspected; a resume is sent to the ad only when that child is a
        // GDTMsgStreamStyleFrameLayout and its current ad's pattern type is 2.
        if (binding.adContainer.getChildCount() > 0) {
            View view = binding.adContainer.getChildAt(0);
            if (view instanceof GDTMsgStreamStyleFrameLayout) {
                GDTMsgStreamStyleFrameLayout g = (GDTMsgStreamStyleFrameLayout) view;
                if (g.currentAd.getAdPatternType() == 2)
                    g.currentAd.resume();
            }

        }
    }

    //关闭云同步
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLowAlarmVersionEventEvent(LowAlarmVersionEvent event) {
        // Turns cloud sync off in both the switch and the cache, matching what the sync observer
        // would store.
        binding.cloudSyncSwitch.setChecked(false);
        CacheManager.getInstance().put("USERDATA_CLOUD", false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Hiding clears the ad and reports page time. Showing refreshes the data and loads a fresh
        // ad into the now-empty container, so each visit can bring a different ad.
        if (hidden) {

            if (binding.adContainer != null) {
                binding.adContainer.removeAllViews();
                AppUnionReporter.getInstance().pgTimeReport("my_show", onlineTime);

            }
        } else {
            viewModel.refreshData();

            loadUserAd();

        }

    }
}
