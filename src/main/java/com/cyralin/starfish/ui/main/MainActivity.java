/*
 * Hosts the app's five bottom-tab pages and runs the launch-time work around them: switching tabs
 * through one fragment manager, fetching cloud agreement and ad settings, prompting for
 * alarm-related system permissions, checking for updates and a rating prompt, and applying the
 * per-user wallpaper or skin. initData registers for EventBus and a broadcast and builds the
 * fragments. When a network is available it then requests the agreement modules, whose callback
 * shows a first-consent dialog or a re-consent dialog before getAndApply chains the update check
 * into isCommentPopup. Alarm, countdown and anniversary scheduling is driven by EventBus events
 * that read entities from CacheManager and pass them to the scheduler classes. Shared state lives
 * in CacheManager keys (consent flag, agreement URLs, per-user theme type, permission-prompt
 * flags) and in dialog fields that onDestroy dismisses while unregistering listeners and stopping
 * the theme service.
 */
package com.cyralin.starfish.ui.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.igexin.sdk.PushManager;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.lzf.easyfloat.enums.SidePattern;
import com.qq.e.comm.managers.GDTADManager;
import com.cyralin.alarmclock.broadcast.AlarmClockProcessReceiver;
import com.cyralin.comm.entity.AdWeightBean;
import com.cyralin.comm.entity.AddAlarmEvent;
import com.cyralin.comm.entity.AgreementBean;
import com.cyralin.comm.entity.AlarmClockEntity;
import com.cyralin.comm.entity.AnniversariesEntity;
import com.cyralin.comm.entity.AuthorizationEvent;
import com.cyralin.comm.entity.CheckTabEvent;
import com.cyralin.comm.entity.CloudModel;
import com.cyralin.comm.entity.GetupDisplayEnum;
import com.cyralin.comm.entity.LoginOutEvent;
import com.cyralin.comm.entity.LoginSuccessEvent;
import com.cyralin.comm.entity.RemoveAdEvent;
import com.cyralin.comm.entity.SkinEntity;
import com.cyralin.comm.entity.ThemeEntity;
import com.cyralin.comm.entity.ThemeUpdateEvent;
import com.cyralin.comm.entity.UpdataMsgBean;
import com.cyralin.comm.entity.UpdateAlarmTaskEvent;
import com.cyralin.comm.entity.UpdatePermissionEvent;
import com.cyralin.comm.widget.ReminderDialog;
import com.cyralin.starfish.R;
import com.cyralin.starfish.entity.CommJumpType;
import com.cyralin.starfish.entity.DownLoadImageProgressEvent;
import com.cyralin.starfish.event.ToLocateEvent;
import com.cyralin.starfish.service.ThemeService;
import com.cyralin.starfish.ui.tab_bar.activity.CommActivity;
import com.cyralin.starfish.ui.tab_bar.fragment.AlarmFragment;
import com.cyralin.starfish.ui.tab_bar.fragment.AnniversariesFragment;
import com.cyralin.starfish.ui.tab_bar.fragment.HotFragment;
import com.cyralin.starfish.ui.tab_bar.fragment.MyDataFragment;
import com.cyralin.starfish.ui.tab_bar.fragment.SleepAnalysisFragment;
import com.cyralin.starfish.widget.AlarmPermissionPop;
import com.cyralin.starfish.widget.DownLoadPop;
import com.cyralin.starfish.widget.NavigationBar;
import com.cyralin.starfish.widget.UsereValuatePopup;

import java.io.File;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.event.TokenUpdateEvent;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.DeviceInfoUtils;
import unnamed.AppUnionReporter;
import unnamed.AppUpdateManager;
import unnamed.AdCacheLoader;
import unnamed.AdManager;
import unnamed.AlarmLogManager;
import unnamed.AlarmScheduler;
import unnamed.AlarmClockManagerImpl;
import unnamed.AnniversaryAlarmHelper;
import unnamed.CloudDataClient;
import unnamed.CountdownAlarmScheduler;
import org.greenrobot.eventbus.EventBus;
import unnamed.FileUtils;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;
import unnamed.JsonUtils;
import unnamed.CacheManager;
import unnamed.LogUtils;
import unnamed.MainActivityBinding;
import unnamed.MyDialog;
import unnamed.NotificationConfig;
import com.yanzhenjie.permission.Action;
import unnamed.PermissionPrompt;
import com.yanzhenjie.permission.AndPermission;
import unnamed.PhonePermissionUtil;
import unnamed.PrivacyDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SelfStartUtil;
import unnamed.SkinThemeManager;
import unnamed.CloudConfigManager;
import org.greenrobot.eventbus.Subscribe;
import unnamed.DateUtil;
import unnamed.UserUtils;
import com.lzf.easyfloat.interfaces.OnInvokeView;

/**
 * Reachable through ARouter by this path; the binding supplies navigationBar, contentView and the
 * rl_fragment container that the tab fragments are added to.
 */
@Route(path = "/app/activity/main")
public class MainActivity extends BaseActivity<MainActivityBinding, MainViewModel> {

    /**
     * Index of the last tab chosen in onTabSelected; starts at 0 to match the tab committed in
     * initFragment, and onResume checks it for 4, the fifth tab.
     */
    public int currentIndex = 0;
    /**
     * Registered in initData for the "UpdateSwitch" action and unregistered in onDestroy; the null
     * check there covers a destroy that happens before initData ran.
     */
    public AlarmClockProcessReceiver alarmClockProcessReceiver;
    /**
     * Set only when the user accepts a skin update, so onDestroy stops ThemeService only if this
     * activity started it through that dialog.
     */
    public Intent bindIntent;
    /**
     * Page code of the current tab, rewritten on every tab switch; the floating button's click
     * handler picks its report from this value, so both switches must use the same strings (the
     * hot tab uses "jrrd_show" here, not its report page code).
     */
    public String fragmentReportTag = "clock_show";
    /**
     * Progress popup for a skin download; DownLoadImageProgressEvent updates it only while it is
     * showing.
     */
    public DownLoadPop downLoadPop;
    /**
     * Re-consent dialog from showMyDialog; onBackPressed checks it so back cannot bypass the
     * agreement.
     */
    public MyDialog mMyDialog2;
    /**
     * Not read or assigned anywhere in this class.
     */
    public PermissionPrompt permPrompt;
    /**
     * Membership-expired reminder, created anew each time one is shown and dismissed in onDestroy
     * if still visible.
     */
    public ReminderDialog vipDialog;
    public ReminderDialog updateDialog;
    /**
     * First-launch consent dialog; kept in a field so its agree listener and onDestroy can dismiss
     * it.
     */
    public PrivacyDialog privacyAndUserRights;


    /**
     * Lets hosted fragments or other callers read which tab is active.
     */
    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Tab fragments in display order; a fragment's index here is also its tag in the fragment
     * manager ("0" to "4"), which commitAllowingStateLoss and hideAllFragment rely on.
     */
    public List<Fragment> mFragments;
    /**
     * Created on first use in openAlarmPermission and reused afterwards, with its click listener
     * replaced on each showing.
     */
    public AlarmPermissionPop alarmPermissionPop;
    //Tab标识
    public static final String FRAGMENT_ALARM = "AlarmFragment";
    /**
     * These names are matched against the tags of the navigation bar's item views and against
     * CheckTabEvent.location to pick a tab index.
     */
    public static final String FRAGMENT_ANNIVERSARIES = "AnniversariesFragment";
    public static final String FRAGMENT_SLEEPANALYSIS = "SleepAnalysisFragment";
    public static final String FRAGMENT_HOT = "HotFragment";
    public static final String FRAGMENT_MYDATA = "MyDataFragment";
    public static final String FRAGMENT_COMM = "CommFragment";

    /**
     * Layout inflated by the base activity into the binding.
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    /**
     * Binding variable id 1 that the base activity passes to the binding for the view model.
     */
    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        Boolean fff = new File(BaseApplication.getContext().getFilesDir().getAbsolutePath() + "/17.png").exists();
        // Registration must come before any sticky UpdateAlarmTaskEvent can be delivered; it is
        // undone in onDestroy.
        EventBus.getDefault().register(this);
        // Resets the launcher badge count to zero each time the main screen initialises.
        PushManager.getInstance().setHwBadgeNum(this, 0);

        LogUtils.d("MainActivity","getAppSignatureSHA1--》 " + DeviceInfoUtils.getAppSignatureSHA1());

        NotificationManager mNotificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

        // Only the custom "UpdateSwitch" action is listened for.
        IntentFilter filter = new IntentFilter();
        filter.addAction("UpdateSwitch");

        alarmClockProcessReceiver = new AlarmClockProcessReceiver();
        registerReceiver(alarmClockProcessReceiver, filter);

        // Defaults the news flag to shown before the cloud reply arrives; every failure path below
        // writes the same value.
        CacheManager.getInstance().put("SHOW_NEWS", true);
        // Fragments are built and tab 0 committed before the network request, so the screen has
        // content even when the request fails or never returns.
        initFragment();

        // When no active network is available the cloud request is skipped entirely and the hot
        // tab is set up with the default flag.
        if (isNetwork(this))
        {
            // Requests eight agreement modules by key in one call; the callback reads the matching
            // getters on AgreementBean.
            CloudDataClient.getAgreement(new ArrayList<String>() {{
                add("privacy");
                add("user_agreement");
                add("hx_alarmclock");
                add("q_a");
                add("androidsh");
                add("splash_ad");
                add("music_type");
                add("lock_screen_ad");
            }}, new CloudDataClient.CloudDataCallback() {
                @Override
                public void AgreeCallBack(AgreementBean agreement) {

                    // Music types and splash ads are cached only when their detail list has at
                    // least one entry, so an empty reply keeps the previously cached object.
                    if (agreement.getMusic_type() != null && agreement.getMusic_type().getDetail().size() > 0)
                    {
                        CacheManager.getInstance().putObject("MUSIC_TYPE", agreement.getMusic_type());
                    }
                    if (agreement.getSplash_ad() != null && agreement.getSplash_ad().getDetail().size() > 0)
                    {
                        CacheManager.getInstance().putObject("SPLASH_AD", agreement.getSplash_ad());
                    }
                    // The lock-screen ad is cached whenever its detail exists, without checking
                    // for entries.
                    if (agreement.getLock_screen_ad() != null && agreement.getLock_screen_ad().getDetail() != null)
                    {
                        CacheManager.getInstance().putObject("LOCK_SCREEN_AD", agreement.getLock_screen_ad());
                    }

                    // CONSENT_AUTHORIZATION not yet true means this user has never consented, so
                    // the full privacy dialog is shown and the rest of startup waits for its agree
                    // button.
                    if (!CacheManager.getInstance().getBoolean("CONSENT_AUTHORIZATION")) {
                        privacyAndUserRights = new PrivacyDialog(MainActivity.this, agreement).initAssembly().setAgreeListener(new PrivacyDialog.OnAgreeListener() {
                            @Override
                            public void onAgreelistener(Dialog privacyAndUserRights) {
                                // Each agreement URL is written only when it differs from the
                                // stored one; these stored URLs are what a later launch compares
                                // against to decide on re-consent.
                                if (agreement.getPrivacy() != null && !agreement.getPrivacy().getDetail().getUrl().equals(CacheManager.getInstance().getString("PRIVACY_AGREEMENT",""))) {
                                    CacheManager.getInstance().put("PRIVACY_AGREEMENT", agreement.getPrivacy().getDetail().getUrl());
                                }
                                if (agreement.getUser_agreement() != null && !agreement.getUser_agreement().getDetail().getUrl().equals(CacheManager.getInstance().getString("USER_AGREEMENT",""))) {
                                    CacheManager.getInstance().put("USER_AGREEMENT", agreement.getUser_agreement().getDetail().getUrl());
                                }
                                if (agreement.getQ_a() != null && !agreement.getQ_a().getDetail().getUrl().equals(CacheManager.getInstance().getString("USER_HELP",""))) {
                                    CacheManager.getInstance().put("USER_HELP", agreement.getQ_a().getDetail().getUrl());
                                }

                                if(privacyAndUserRights != null)
                                    privacyAndUserRights.dismiss();

                                // When the androidsh detail is present, its show_news flag both
                                // updates SHOW_NEWS and drives the hot tab; absent, the tab falls
                                // back to the default flag.
                                if(agreement.getAndroidsh().getDetail() != null) {
                                    CacheManager.getInstance().put("SHOW_NEWS", agreement.getAndroidsh().getDetail().isShow_news());
                                    binding.navigationBar.hideFragment(agreement.getAndroidsh().getDetail().isShow_news(), "HotFragment");

                                    // After the ad-weight table arrives, four ads are preloaded
                                    // through AdCacheLoader; the weight bean itself is not read
                                    // here.
                                    String adcode = "feed1_newsdetail1_usercenter1";   //云控广告表名
                                    CloudDataClient.getUDataConfig(adcode, new CloudDataClient.CloudDataCallback() {
                                        @Override
                                        public void ADWeightCallBack(AdWeightBean adWeightBean) {
                                            for (int i = 0; i < 4; i++) {
                                                AdCacheLoader.loadOneAd(MainActivity.this, 0, 0);
                                            }
                                        }
                                    });
                                }
                                else
                                {
                                    CacheManager.getInstance().put("SHOW_NEWS", true);
                                    binding.navigationBar.hideFragment(true, "HotFragment");
                                }
                                // Location lookup and the update check start only after consent,
                                // in that order.
                                EventBus.getDefault().post(new ToLocateEvent());
                                getAndApply();
                            }
                        });
                        privacyAndUserRights.show();
                    } else {
                        if(agreement.getAndroidsh().getDetail() != null)
                        {
                            CacheManager.getInstance().put("SHOW_NEWS", agreement.getAndroidsh().getDetail().isShow_news());
                            binding.navigationBar.hideFragment(agreement.getAndroidsh().getDetail().isShow_news(), "HotFragment");
                            String adcode = "feed1_newsdetail1_usercenter1";   //云控广告表名
                            CloudDataClient.getUDataConfig(adcode, new CloudDataClient.CloudDataCallback() {
                                @Override
                                public void ADWeightCallBack(AdWeightBean adWeightBean) {
                                    for (int i = 0; i < 4; i++) {
                                        AdCacheLoader.loadOneAd(MainActivity.this, 0, 0);
                                    }
                                }
                            });
                        }
                        else
                        {
                            CacheManager.getInstance().put("SHOW_NEWS", true);
                            binding.navigationBar.hideFragment(true, "HotFragment");
                        }

                        // The help URL is refreshed silently; it does not take part in the
                        // re-consent decision.
                        if (agreement.getQ_a() != null && !(agreement.getQ_a().getDetail().getUrl()).equals(CacheManager.getInstance().getString("USER_HELP",""))) {
                            CacheManager.getInstance().put("USER_HELP", agreement.getQ_a().getDetail().getUrl());
                        }
                        // The VIP and auto-renewal contract URLs are stored only when their module
                        // exists in the reply as well as the help module.
                        if (agreement.getQ_a() != null && !(agreement.getQ_a().getDetail().getUrl()).equals(CacheManager.getInstance().getString("vip_service_contract",""))&& agreement.getVip_service_contract() != null) {
                            CacheManager.getInstance().put("vip_service_contract", agreement.getVip_service_contract().getDetail().getUrl());
                        }
                        if (agreement.getQ_a() != null && !(agreement.getQ_a().getDetail().getUrl()).equals(CacheManager.getInstance().getString("auto_renewal_contract","")) &&agreement.getAuto_renewal_contract() != null) {
                            CacheManager.getInstance().put("auto_renewal_contract", agreement.getAuto_renewal_contract().getDetail().getUrl());
                        }
                        // Re-consent is asked only when a stored privacy or user agreement URL
                        // differs from the server's; for example a new privacy URL on the server
                        // fails the first comparison, so showMyDialog runs and getAndApply waits
                        // for its agree button.
                        if (CacheManager.getInstance().getString("PRIVACY_AGREEMENT").equals(agreement.getPrivacy().getDetail().getUrl()) && CacheManager.getInstance().getString("USER_AGREEMENT").equals(agreement.getUser_agreement().getDetail().getUrl())) {
                            getAndApply();
                        } else {
                            showMyDialog(agreement);
                        }
                    }
                }

                @Override
                public void AgreeNoIntenetCallBack(Throwable agreement) {
                    CacheManager.getInstance().put("SHOW_NEWS", true);
                    binding.navigationBar.hideFragment(true, "HotFragment");
                }
            });
        }
        else {
            CacheManager.getInstance().put("SHOW_NEWS", true);
            binding.navigationBar.hideFragment(true, "HotFragment");
        }
        // Runs on every initData, independent of network state and consent.
        AlarmLogManager.endOldLog();

        // Each new theme value starts ThemeService with command 0 and the entity; from Android O a
        // service started from the background must be a foreground service, hence
        // startForegroundService there.
        viewModel.themeChanged.observe(this, new Observer<ThemeEntity>() {
            @Override
            public void onChanged(ThemeEntity themeEntity) {
                Intent intent = new Intent(MainActivity.this, ThemeService.class);
                intent.putExtra("command", 0);
                intent.putExtra("data", themeEntity);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent);
                } else {
                    startService(intent);
                }
            }
        });

        // The emitted value is ignored; any emission builds and shows a fresh membership reminder.
        viewModel.memberRequired.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean showVipDialog) {
                vipDialog = new ReminderDialog(MainActivity.this);
                vipDialog.setOnReminderPopClickListener(new ReminderDialog.OnReminderPopClickListener() {
                    @Override
                    public void onSureClick() {
                        vipDialog.dismiss();
                        ARouter.getInstance().build("/home/activity/membercenter").navigation();
                    }

                    @Override
                    public void onCancelClick() {
                    }
                });
                // Confirming dismisses the dialog and opens the member centre; cancelling does
                // nothing.
                vipDialog.setContent("您的会员已到期，开通会员可继续享有全部权益");
                vipDialog.setRightText("去开通");
                vipDialog.showPopupWindow();
            }
        });

        // A skin update means the local copy is stale: the default theme is restored first, then
        // the cached object, the unpacked folder and the zip for this skin id are removed before
        // offering a download.
        viewModel.skinAllowed.observe(this, new Observer<SkinEntity>() {
                    @Override
                    public void onChanged(SkinEntity entity) {
                        Log.d("updateSkin", "资源包有更新,删除缓存");
                        SkinThemeManager.getInstance().restoreToDefaultTheme();

                        // Cached skin objects are keyed "Object" plus the skin id in the
                        // SKIN_CACHE store.
                        CacheManager.getInstance("SKIN_CACHE").remove("Object" + entity.getId());
                        Log.d("updateSkin", "清除缓存color");
                        String fileName = entity.getId() + "";
                        // The folder and zip are named by the skin id under
                        // NotificationConfig.SKIN_DIR; for id 12 they are "12" and "12.zip".
                        File cacheFile = new File(NotificationConfig.SKIN_DIR + "/" + fileName);         //缓存文件夹的文件
                        if (cacheFile.exists()) {
                            Log.d("updateSkin", "清除缓存文件夹");
                            FileUtils.deleteDir(cacheFile);
                        }
                        String zipName = fileName + ".zip";
                        File cacheZip = new File(NotificationConfig.SKIN_DIR + "/" + zipName);      //缓存的zip
                        if (cacheZip.exists()) {
                            cacheZip.delete();
                            Log.d("updateSkin", "清除缓存zip");
                        }
                        updateDialog = new ReminderDialog(MainActivity.this);
                        updateDialog.setOnReminderPopClickListener(new ReminderDialog.OnReminderPopClickListener() {
                            @Override
                            public void onSureClick() {
                                Log.d("updateSkin", "开始更新");
                                updateDialog.dismiss();
                                // The progress popup is shown before the service starts so that
                                // DownLoadImageProgressEvent has a visible popup to update.
                                downLoadPop = new DownLoadPop(MainActivity.this);
                                downLoadPop.showPopupWindow();
                                // The intent is kept in bindIntent so onDestroy can stop the same
                                // service.
                                bindIntent = new Intent(MainActivity.this, ThemeService.class);
                                bindIntent.putExtra("command", 0);
                                bindIntent.putExtra("data", entity);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    startForegroundService(bindIntent);
                                } else {
                                    startService(bindIntent);
                                }
                            }

                            @Override
                            public void onCancelClick() {

                            }
                        });
                        updateDialog.setContent("您目前使用的主题有更新，是否立即下载更新");
                        updateDialog.setRightText("去下载");
                        updateDialog.showPopupWindow();
                    }
                }
        );

        // Any emission reapplies the stored theme through initTheme; the Boolean is not read.
        viewModel.showUnavailableDialog.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                initTheme();
            }
        });
    }

    /**
     * 登出
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginOutEventEvent(LoginOutEvent event) {
        // Logout clears the skin state and then asks every live activity deriving from
        // BaseActivity to redraw its theme, so open screens drop the logged-in user's skin.
        SkinThemeManager.getInstance().clearState();

        // Entries are weak references, so get may return null; the instanceof test also skips
        // those.
        LinkedList<WeakReference<Activity>> list = BaseApplication.getInstance().getmActivityList();
        if (list != null && list.size() > 0) {
            for (WeakReference<Activity> weakReference : list) {
                Activity activity = weakReference.get();
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).updateTheme();
                }
            }
        }
    }

    /**
     * 登陆
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        // Theme type and selected theme are stored per user by appending the user id to the key;
        // -1 means no type has been saved for this user.
        int type = CacheManager.getInstance().getInt("DATA_THEME_SELECT_TYPE" + UserUtils.getUserId(), -1);
        ThemeEntity themeEntity = CacheManager.getInstance("DATA_THEME").getObject("THEME_SELECT" + UserUtils.getUserId(), ThemeEntity.class);

        // With no saved type, an existing saved theme is treated as a wallpaper: its stored image
        // path is attached and transferred; without one, type 0 (default) is recorded.
        if (type == -1) {
            if (themeEntity != null) {
                themeEntity.setBgFilePath(CacheManager.getInstance("DATA_THEME").getString("THEME_SELECT_IMAGE" + UserUtils.getUserId()));
                SkinThemeManager.getInstance().transferWallpaper(themeEntity);
            } else {
                CacheManager.getInstance().put("DATA_THEME_SELECT_TYPE" + UserUtils.getUserId(), 0);
            }
        }


        // The switch uses the type read before the fix-up above, so a user whose type was -1 gets
        // no wallpaper or skin check in this call.
        switch (type) {
            case 0://默认
                break;
            case 1://壁纸
                viewModel.checkWallPaper();
                break;
            case 2://皮肤
                // Skin status may restore the default theme and prompt for membership when the
                // skin is paid and the user is not a member.
                checkSkinStatus();
                break;
            case -1://未选择
                break;
        }
    }

    /**
     * Returns whether the alarm-related system access is in place: below Android M this is
     * assumed; from M the app must be exempt from battery optimisation, and then two named
     * manufacturers need the background-start permission while all others need the overlay
     * permission.
     */
    private boolean isOpenAccess() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!isIgnoringBatteryOptimizations()) {
                return false;
            } else {
                if (Build.MANUFACTURER.equals("Xiaomi") || Build.MANUFACTURER.equals("vivo")) {
                    LogUtils.i("main", "小米或者vivo手机");
                    if (!PhonePermissionUtil.canBackgroundStart(this)) {
                        return false;
                    }
                } else {
                    //权限针对普通手机
                    if (!checkFloatPermission(this)) {
                        return false;
                    }
                }

            }
        }
        return true;
    }

    /**
     * 系统权限开启弹窗
     */
    private void openAlarmPermission() {
        // Shows the permission guide popup and marks that the first prompt has happened.
        LogUtils.i("main", "弹出提示窗");

        if (alarmPermissionPop == null) {
            alarmPermissionPop = new AlarmPermissionPop(this);
        }
        // The listener is reset on each call so its callbacks refer to the current activity state.
        alarmPermissionPop.setOnPopClickListener(new AlarmPermissionPop.PermissionClickListener() {
            @Override
            public void affirm() {
                // The battery-optimisation exemption is requested only from Android M and only
                // when not already granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!isIgnoringBatteryOptimizations()) {
                        requestIgnoreBatteryOptimizations();
                    }
                }
                if (Build.MANUFACTURER.equals("Xiaomi") || Build.MANUFACTURER.equals("vivo")) {
                    LogUtils.i("main", "小米或者vivo手机");
                    // applyPermission is set before leaving for a system settings screen;
                    // onRestart clears it when the user comes back.
                    applyPermission = true;
                    // On the two named manufacturers the permission screen opens when background
                    // start is denied or the lock-screen status reads 0.
                    if(!PhonePermissionUtil.canBackgroundStart(MainActivity.this)||PhonePermissionUtil.getVivoLockStatus(MainActivity.this)==0) {//后台弹出开关不存在的话，跳移权限界面手动开启
                        LogUtils.i("main", "小米或者vivo手机后台弹出权限未拥有");
                        PhonePermissionUtil.gotoPermission(MainActivity.this);
                    }
                } else {
                    applyPermission = true;
                    // Other devices only need the overlay permission, requested through
                    // getOverlayPermission.
                    if (!checkFloatPermission(MainActivity.this)) {
                        getOverlayPermission();
                    }
                }
            }

            @Override
            public void cancel() {
                // Cancelling stops later prompts: showPermission's repeat path requires this flag
                // to be false.
                CacheManager.getInstance().put("WHETHER_TO_PROMPT_FOR_PERMISSION", true);
            }

            @Override
            public void selfStarting() {
                applyPermission = true;
                SelfStartUtil.jumpStartInterface(MainActivity.this);
            }

            @Override
            public void toUnderstand() {
                // Opens the help page using the USER_HELP URL stored from the agreement reply.
                ARouter.getInstance()
                        .build("/web/general")
                        .withString("h5_title", "常见问题")
                        .withString("H5_url", CacheManager.getInstance().getString("USER_HELP"))
                        .navigation();
            }
        });
        // Tapping outside does not close the popup, so the user must pick one of its buttons.
        alarmPermissionPop.setOutSideDismiss(false);
        alarmPermissionPop.showPopupWindow();
        // Written after showing, so showPermission's first-time branch runs at most once.
        CacheManager.getInstance().put("WHETHER_TO_PROMPT_FOR_PERMISSION_FIRST", true);
    }

    /**
     * 展示用户权限窗口或者电池优化权限
     */
    private void showPermission()
    {
        // First call ever always prompts; afterwards the prompt appears only when isOpenAccess is
        // false and the user has not cancelled, e.g. overlay missing and no cancel yet prompts
        // again, while a cancel suppresses all later prompts.
        if(CacheManager.getInstance().getBoolean("WHETHER_TO_PROMPT_FOR_PERMISSION_FIRST") == false) {
            LogUtils.i("main", "首次弹窗");
            openAlarmPermission();
        } else {
            if(!isOpenAccess() && CacheManager.getInstance().getBoolean("WHETHER_TO_PROMPT_FOR_PERMISSION") == false) {
                LogUtils.i("main", "非首次弹窗");
                openAlarmPermission();
            }
        }
    }

    /**
     * 检查是否拥有悬浮窗权限
     *
     * @param context 上下文对象
     * @return 是否拥有悬浮窗权限, true:用户打开权限, fasle:用户没打开权限
     */
    public static boolean checkFloatPermission(Context context) {

        // 大于23直接就能判断当前是否有悬浮窗口权限
        int permission = Build.VERSION.SDK_INT;
        // Below KITKAT returns true; from M uses Settings.canDrawOverlays; on KITKAT to
        // LOLLIPOP_MR1 it reaches AppOpsManager.checkOp through reflection and compares the result
        // with MODE_ALLOWED.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            // 6.0可以使用true和false进行判断
            if (permission >= Build.VERSION_CODES.M) {
                return Settings.canDrawOverlays(context);
            } else {
                try {
                    Class<?> cls = Class.forName("android.content.Context");
                    Field declaredField = cls.getDeclaredField("APP_OPS_SERVICE");
                    declaredField.setAccessible(true);
                    Object obj = declaredField.get(cls);
                    // APP_OPS_SERVICE is expected to be the service name string; anything else
                    // counts as no permission.
                    if (!(obj instanceof String)) {
                        return false;
                    }
                    String str2 = (String) obj;
                    obj = cls.getMethod("getSystemService", String.class).invoke(context, str2);
                    cls = Class.forName("android.app.AppOpsManager");
                    Field declaredField2 = cls.getDeclaredField("MODE_ALLOWED");
                    declaredField2.setAccessible(true);
                    Method checkOp = cls.getMethod("checkOp", int.class, int.class, String.class);
                    // The op check uses the calling uid and this package name, and the returned
                    // mode must equal MODE_ALLOWED read from the same class.
                    int result = (Integer) checkOp.invoke(obj, 24, Binder.getCallingUid(), context
                            .getPackageName());
                    return result == declaredField2.getInt(cls);
                } catch (Exception e) {
                    LogUtils.i("main", "获取悬浮窗权限报错");
                    return false;
                }
            }
        } else {
            return true;
        }
    }

    /**
     * 开启悬浮窗权限
     */
    private void getOverlayPermission() {
        // Marks that the app is off asking for a permission; AndPermission's grant and deny
        // callbacks both clear the flag once the overlay request finishes.
        applyPermission = true;

        AndPermission.with(this).overlay().onGranted(new Action<Void>() {
            @Override
            public void onAction(Void data) {
                applyPermission = false;
            }
        }).onDenied(new Action<Void>() {
            @Override
            public void onAction(Void data) {
                applyPermission = false;
            }
        }).start();
    }

    /**
     * Initialises the ad SDK with the app id from NotificationConfig.
     */
    private void initGDTAdSdk(String appKey) {
        GDTADManager.getInstance().initWith(this, NotificationConfig.GDT_APP_ID);
    }

    /**
     * Initialises AdManager with the given key, then on Android O and later creates the
     * notification channel with minimum importance.
     */
    private void initTTAdSdk(String appKey) {
        //初始化sdk
        AdManager.init(this, appKey);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String NOTIFICATION_CHANNEL_NAME = NotificationConfig.CHANNEL_NAME;
            String NOTIFICATION_CHANNEL_DESCRIPTION = NotificationConfig.CHANNEL_DESCRIPTION;
            //8.0才创建通道
            NotificationChannel notificationChannel = new NotificationChannel("com.cyralin.starfish",
                    NOTIFICATION_CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_MIN);
            //配置通知渠道的属性
            notificationChannel.setDescription(NOTIFICATION_CHANNEL_DESCRIPTION);

            //添加通知频道
            NotificationManager notificationManager = Objects.requireNonNull((NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE));
            // Creating a channel whose id already exists does not duplicate it, so repeated calls
            // are harmless.
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    /**
     * 是否已忽略电池优化
     **/
    @SuppressLint({"NewApi", "BatteryLife"})
    @RequiresApi(api = Build.VERSION_CODES.M)
    public boolean isIgnoringBatteryOptimizations() {
        // Defaults to not exempt when the PowerManager service is unavailable.
        boolean isIgnoring = false;
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(getPackageName());
        }
        return isIgnoring;
    }

    public void requestIgnoreBatteryOptimizations() {
        // Opens the system dialog for this package; a device with no activity for the intent
        // throws, and the exception is only printed.
        try {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 检查版本更新，之后判断是否弹出评分
     */
    private void getAndApply() {
        // Asks the cloud for "appver_update"; the update popup is shown when its version code is
        // above 60 and its new version is not the one saved under NOT_UPDATA, and in every path
        // the rating check follows, after the popup's callback when it is shown.
        CloudDataClient.getUpdataMsg("appver_update", new CloudDataClient.CloudDataCallback() {
            @Override
            public void CallBack(UpdataMsgBean detail) {

                if (detail.getAppver_update().getDetail().getVersion_code() > 60) {
                    if (!detail.getAppver_update().getDetail().getNew_version().equals(CacheManager.getInstance().getString("NOT_UPDATA"))) {
                        AppUpdateManager appUpdateManager = new AppUpdateManager();
                        appUpdateManager.setIsCommentPopup((checked) -> {
                            isCommentPopup();
                        });
                        appUpdateManager.showUpdatePop(detail, MainActivity.this);
                    } else {
                        isCommentPopup();
                    }
                } else {
                    isCommentPopup();
                }
            }
        });
    }

    private void isCommentPopup() {
        // Reads the first-launch and last-rating times, with -1 meaning not stored; the first
        // launch only records the time, and no prompt can show in that session.
        Long currentTime = System.currentTimeMillis();
        Long scoringTime = CacheManager.getInstance().getLong("LAST_SCORING_TIME");
        Long oneOnAppTime = CacheManager.getInstance().getLong("ONE_ONAPP_TIME");
        if (oneOnAppTime == -1) {
            CacheManager.getInstance().put("ONE_ONAPP_TIME", currentTime.longValue());//app第一次启动
        } else {//非第一次启动
            if (scoringTime == -1) {//从未评分
                // 259200000 ms is 72 hours: an unrated user sees the prompt once more than three
                // days have passed since first launch, e.g. first launch on day 0, check on day 4
                // shows it.
                if (currentTime - oneOnAppTime > 259200000L) {
                    commentPopUp();
                }
            } else {//评过分
                // 2592000000 ms is 30 days: after rating, the prompt returns only once that long
                // has passed since the stored rating time.
                if (currentTime - scoringTime > 2592000000L) {
                    commentPopUp();
                }
            }
        }
    }

    private void commentPopUp() {
        // Loads the "store_list" config and shows the rating popup with its detail; on error
        // nothing is shown.
        CloudConfigManager.getInstance().getUDataConfig(new CloudConfigManager.CloudCallback<AgreementBean.StorelistBean>() {
            @Override
            public void onNext(CloudModel<AgreementBean.StorelistBean> result) {
                UsereValuatePopup usereValuatePopup = new UsereValuatePopup(MainActivity.this, result.getModule().getDetail());
                usereValuatePopup.showPopupWindow();
            }

            @Override
            public void error() {
            }
        }, "store_list");
    }

    /**
     * 协议更新弹窗，协议名称标色并可点击跳转
     *
     * @param agreement
     */
    private void showMyDialog(AgreementBean agreement) {
        // Builds the re-consent dialog shown when stored agreement URLs differ from the server's;
        // agree stores the new URLs and continues startup, disagree ends the process.
        View upgrade = getLayoutInflater().inflate(R.layout.dialog_privacy_agreement, null);
        Button cancel;
        Button sure;
        sure = upgrade.findViewById(R.id.btn_update);
        cancel = upgrade.findViewById(R.id.btn_cancel);
        TextView Message = upgrade.findViewById(R.id.tv_user_privacy_agreement);
        TextView Message1 = upgrade.findViewById(R.id.tv_privacy);
        sure.setText("同意");
        cancel.setText("不同意");
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storing these URLs makes the comparison in initData match on the next launch, so
                // this dialog does not appear again until the server URLs change.
                CacheManager.getInstance().put("PRIVACY_AGREEMENT", agreement.getPrivacy().getDetail().getUrl());
                CacheManager.getInstance().put("USER_AGREEMENT", agreement.getUser_agreement().getDetail().getUrl());
                CacheManager.getInstance().put("USER_HELP", agreement.getQ_a().getDetail().getUrl());
                mMyDialog2.dismiss();
                getAndApply();
            }
        });

        Message1.setText("用户协议与隐私政策更新");
        Message.setVisibility(View.VISIBLE);

        // Span offsets index this exact text: 21 to 27 covers 《用户协议》 including its brackets and 28
        // to 34 covers 《隐私政策》; changing the wording requires recomputing both pairs.
        SpannableString str = new SpannableString("我们依据最新法律法规、监管政策要求，更新了《用户协议》和《隐私政策》，特向您推送本提示。请仔细阅读并充分理解相关条款。");
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        Message.setMovementMethod(LinkMovementMethod.getInstance());
        str.setSpan(new UserAgreementSpan("用户协议", agreement.getUser_agreement().getDetail().getUrl()), 21, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new PrivacyPolicySpan("隐私政策", agreement.getPrivacy().getDetail().getUrl()), 28, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colour spans cover the same ranges as the click spans so the tappable text is shown in
        // the theme blue.
        str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_blue)), 21, 27, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_blue)), 28, 34, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        Message.setText(str);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining terminates the whole process rather than only closing this screen.
                System.exit(0);
            }
        });

        mMyDialog2 = new MyDialog(this, 0, 0, upgrade, R.style.DialogTheme);
        // Neither back nor outside taps close the dialog; onBackPressed also ignores back while it
        // is showing.
        mMyDialog2.setCancelable(false);
        mMyDialog2.setCanceledOnTouchOutside(false);
        mMyDialog2.show();
    }

    /**
     * Tappable span that opens the general web page with its title and URL; updateDrawState
     * removes the underline so only the colour span marks it.
     */
    public class UserAgreementSpan extends ClickableSpan {

        public String title;
        public String url;

        public UserAgreementSpan(String title, String url) {
            this.title = title;
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            ARouter.getInstance()
                    .build("/web/general")
                    .withString("h5_title", title)
                    .withString("H5_url", url)
                    .navigation();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

    /**
     * Same behaviour as UserAgreementSpan, used for the privacy policy link.
     */
    public class PrivacyPolicySpan extends ClickableSpan {

        public String title;
        public String url;

        public PrivacyPolicySpan(String title, String url) {
            this.title = title;
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            ARouter.getInstance()
                    .build("/web/general")
                    .withString("h5_title", title)
                    .withString("H5_url", url)
                    .navigation();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }

    public void initTheme()
    {
        // Applies the user's saved theme: 1 paints the content background from the saved wallpaper
        // entity and applies it, 2 applies the saved skin, and 0 or -1 leaves the default.
        int type = CacheManager.getInstance().getInt("DATA_THEME_SELECT_TYPE" + UserUtils.getUserId(), -1);
        switch (type) {
            case 0://默认数据
                break;
            case 1://修改壁纸

                ThemeEntity entity = CacheManager.getInstance("DATA_THEME").getObject("THEME_SELECT" + UserUtils.getUserId(), ThemeEntity.class);
                // bg_color must be a string Color.parseColor accepts, such as "#RRGGBB"; otherwise
                // parseColor throws IllegalArgumentException.
                binding.contentView.setBackgroundColor(Color.parseColor(entity.getBg_color()));
                SkinThemeManager.getInstance().applyWallPaper(entity);
                break;
            case 2: {//修改皮肤
                SkinEntity entitySkin = CacheManager.getInstance("DATA_SKIN").getObject("SKIN_SELECT" + UserUtils.getUserId(), SkinEntity.class);
                SkinThemeManager.getInstance().applySkin(entitySkin);
            }
        }
    }

    public void checkSkinStatus() {
        // A skin whose permission is "1" is paid: members get it checked by the view model,
        // non-members are reverted to the default theme and shown the membership reminder; any
        // other value goes straight to the check.
        SkinEntity entitySkin = CacheManager.getInstance("DATA_SKIN").getObject("SKIN_SELECT" + UserUtils.getUserId(), SkinEntity.class);
        //付费资源
        if ("1".equals(entitySkin.getPermission())) {
            if (UserUtils.isMember()) //为会员时
            {
                viewModel.checkSkin(entitySkin);
            } else                  //为非会员时
            {
                //恢复为默认皮肤
                SkinThemeManager.getInstance().restoreToDefaultTheme();
                vipDialog = new ReminderDialog(this);
                vipDialog.setOnReminderPopClickListener(new ReminderDialog.OnReminderPopClickListener() {
                    @Override
                    public void onSureClick() {
                        vipDialog.dismiss();
                        ARouter.getInstance().build("/home/activity/membercenter").navigation();

                    }

                    @Override
                    public void onCancelClick() {
                    }
                });
                vipDialog.setContent("您的会员已到期，开通会员可继续享有全部权益");
                vipDialog.setRightText("去开通");
                vipDialog.showPopupWindow();
            }
        } else           //免费资源
        {
            viewModel.checkSkin(entitySkin);
        }
    }

    public boolean isNetwork(Context context) {
        // Returns false when there is no active network, otherwise whether that network reports
        // itself available.
        boolean flag = false;
        ConnectivityManager cwjManager = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkINfo = cwjManager.getActiveNetworkInfo();
        if (networkINfo != null) {
            flag = networkINfo.isAvailable();
        }
        return flag;
    }

    @Override
    public void onRestart() {
        super.onRestart();
        LogUtils.i("main", "onRestart()");
        // Returning from a settings screen ends the permission request opened by this activity.
        applyPermission = false;
    }

    private void initFragment() {
        // The add order sets each fragment's index and therefore its tag; the navigation bar's
        // indices and the CheckTabEvent mapping assume this order.
        mFragments = new ArrayList<>();
        mFragments.add(new AlarmFragment());
        mFragments.add(new AnniversariesFragment());
        mFragments.add(new SleepAnalysisFragment());
        mFragments.add(new HotFragment());
        mFragments.add(new MyDataFragment());

        binding.navigationBar.setOnTabSelectListener(new NavigationBar.OnTabSelectListener() {

            @Override
            public void onTabSelected(final int index) {
                // The fragment is switched before currentIndex is updated; report codes are then
                // chosen from the tag of the bar's item view at that index.
                commitAllowingStateLoss(index);
                currentIndex = index;
                String reportCode = "";
                String reportPageCode = "";

                try {
                    String fragmentTag = binding.navigationBar.getViewList().get(index).getTag().toString();
                    switch (fragmentTag) {
                        case FRAGMENT_ALARM:
                            //闹钟
                            reportCode = "naozhong";
                            reportPageCode = "clock_show";
                            fragmentReportTag = "clock_show";
                            break;
                        case FRAGMENT_ANNIVERSARIES:
                            //纪念日
                            reportCode = "jinianri";
                            reportPageCode = "jnr_show";
                            fragmentReportTag = "jnr_show";
                            break;
                        case FRAGMENT_SLEEPANALYSIS:
                            //睡眠分析
                            reportCode = "sleep";
                            reportPageCode = "sleep_show";
                            fragmentReportTag = "sleep_show";
                            break;
                        case FRAGMENT_HOT:
                            //热点
                            reportCode = "hotnews";
                            reportPageCode = "hotnews_show";
                            fragmentReportTag = "jrrd_show";
                            break;
                        case FRAGMENT_MYDATA:
                            //我的
                            reportCode = "wode";
                            reportPageCode = "my_show";
                            fragmentReportTag = "my_show";
                            break;
                        default:
                            break;
                    }
                    // One click report per tab switch; an unmatched tag reports empty codes.
                    AppUnionReporter.getInstance().ClickReport("function_bar", "function_bar", reportCode, reportPageCode, reportPageCode, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Starts the hot tab in the same state the default SHOW_NEWS value gives; the cloud reply
        // may change it later.
        binding.navigationBar.hideFragment(true, "HotFragment");

        // Tab 0 is committed directly because setting the listener does not select a tab.
        commitAllowingStateLoss(0);

        // The floating button is created once, together with the tabs.
        showActivityFloat();
    }

    /**
     * 显示可拖动的悬浮按钮，点击进入更多功能页
     */
    private void showActivityFloat() {
        // Draggable floating button anchored bottom-end and raised 85 dp; RESULT_HORIZONTAL makes
        // it snap to the nearer side edge after a drag.
        EasyFloat.with(this)
                .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                .setGravity(Gravity.BOTTOM | Gravity.END, 0, -DensityUtil.dp2px(this, 85.0F))
                .setLayout(2131492980, new OnInvokeView() {
                    @Override
                    public void invoke(View view) {
                        view.findViewById(2131296564).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the more-functions screen and reports a click labelled
                                // with the tab that was active, using fragmentReportTag.
                                startActivity(CommActivity.class);
                                switch (fragmentReportTag) {
                                    case "clock_show":
                                        AppUnionReporter.getInstance().ClickReport("clock_show", "clock_show", "naozhong_more", "more_show", "more_show", "");
                                        break;
                                    case "jnr_show":
                                        AppUnionReporter.getInstance().ClickReport("jnr_show", "jnr_show", "jinianri_more", "more_show", "more_show", "");
                                        break;
                                    case "jrrd_show":
                                        AppUnionReporter.getInstance().ClickReport("jrrd_show", "jrrd_show", "jrrd_more", "more_show", "more_show", "");
                                        break;
                                    case "sleep_show":
                                        AppUnionReporter.getInstance().ClickReport("sleep_show", "sleep_show", "sleep_more", "more_show", "more_show", "");
                                        break;
                                    case "my_show":
                                        AppUnionReporter.getInstance().ClickReport("my_show", "my_show", "my_more", "more_show", "more_show", "");
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                    }
                })
                .registerCallbacks(new OnFloatCallbacks() {
                    @Override
                    public void drag(View view, MotionEvent event) {
                        ((ImageView) view.findViewById(2131296564)).setImageResource(2131624125);
                    }

                    @Override
                    public void dragEnd(View view) {
                        // After the drag ends the icon depends on screen position: an x above 0
                        // means the button snapped away from the left edge, so the other icon is
                        // used.
                        int[] location = new int[2];
                        view.getLocationOnScreen(location);
                        //按停靠在屏幕左侧或右侧切换图标
                        ((ImageView) view.findViewById(2131296564)).setImageResource(location[0] > 0 ? 2131624132 : 2131624129);
                    }

                    @Override
                    public void createdResult(boolean isCreated, String msg, View view) {
                    }

                    @Override
                    public void dismiss() {
                    }

                    @Override
                    public void hide(View view) {
                    }

                    @Override
                    public void show(View view) {
                    }

                    @Override
                    public void touchEvent(View view, MotionEvent event) {
                    }
                })
                .show();
    }

    /***
     * 绑定Tab
     *
     * @param fragment
     */
    private void addTabItem(Fragment fragment, PageNavigationView.CustomBuilder builder, NormalItemView normalItemView) {
        // Adds the fragment and its tab item together so their indices stay aligned.
        mFragments.add(fragment);
        builder.addItem(normalItemView);
    }

    /**
     * 切换显示指定position的Fragment页面
     *
     * @param position
     */
    private void commitAllowingStateLoss(final int position) {
        // Does nothing when fragments are not built yet or the position is past the list, e.g.
        // position 5 with five fragments.
        if (mFragments == null) {
            return;
        }
        if (position < mFragments.size()) {
            // Everything is hidden first, then the target is shown if the manager already holds it
            // under its index tag, or added with that tag on first visit; e.g. the first switch to
            // 2 adds tag "2", later switches only show it.
            hideAllFragment();

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(position + "");
            if (fragment != null) {
                transaction.show(fragment);
            } else {
                transaction.add(R.id.rl_fragment, mFragments.get(position), position + "");
            }

            try {
                // commitNow runs the transaction at once so the next lookup by tag sees it; the
                // state-loss variant avoids an exception when called after the state has been
                // saved.
                transaction.commitNowAllowingStateLoss();
            } catch (Exception e) {
                LogUtils.e("main", "替换Fragment报错");
                e.printStackTrace();
            }
        }
    }


    /**
     * 隐藏全部Fragment
     */
    private void hideAllFragment() {
        if (mFragments == null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Looks up each tag "0" to "4" and hides the ones already added, all in one synchronous
        // transaction.
        for (int i = 0; i < mFragments.size(); i++) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(i + "");
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        try {
            transaction.commitNowAllowingStateLoss();
        } catch (Exception e) {
            LogUtils.e("main", "隐藏Fragment报错");
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Popups and dialogs are dismissed so they do not outlive the activity's window.
        if(privacyAndUserRights != null)
        {
            privacyAndUserRights.dismiss();
        }
        // 取消订阅消息
        EventBus.getDefault().unregister(this);
        // Unregisters the receiver registered in initData.
        if (alarmClockProcessReceiver != null) {
            unregisterReceiver(alarmClockProcessReceiver);
        }
        if (downLoadPop != null && downLoadPop.isShowing()) {
            downLoadPop.dismiss();
        }

        if (vipDialog != null && vipDialog.isShowing()) {
            vipDialog.dismiss();
        }

        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }

        // Stops the theme service only when the skin-update dialog started it here.
        if (bindIntent != null) {
            stopService(bindIntent);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadEvent(DownLoadImageProgressEvent event) {
        // Progress events are forwarded only while the download popup is visible; otherwise they
        // are dropped.
        if (downLoadPop != null && downLoadPop.isShowing()) {
            downLoadPop.onProgress(event);
        }
    }

    @Override
    public int isKillProcess() {
        // Returns 3 to the base activity's process-kill hook.
        return 3;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the re-consent dialog is up, so it can only be closed through its
        // buttons.
        if (mMyDialog2 == null || !mMyDialog2.isShowing()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs once per activity instance on the first resume: for a logged-in user, type 1 checks
        // the wallpaper and type 2 the skin.
        if (!checkStatus) {
            if (UserUtils.isLoginStatus()) {
                int type = CacheManager.getInstance().getInt("DATA_THEME_SELECT_TYPE" + UserUtils.getUserId(), -1);
                switch (type) {
                    case 0://默认
                        break;
                    case 1://壁纸
                        viewModel.checkWallPaper();
                        break;
                    case 2://皮肤
                        checkSkinStatus();
                        break;
                }
            }
            checkStatus = true;
        }


        // Index 4 is the fifth tab; resuming on it posts RemoveAdEvent.
        if(currentIndex==4) {//我的tab
            EventBus.getDefault().post(new RemoveAdEvent());
        }
    }

    public Handler handler = new Handler();
    /**
     * False until the first onResume sets it, which makes the theme check in onResume one-time.
     */
    public Boolean checkStatus = false;
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetEvent(UpdateAlarmTaskEvent event) {
        LogUtils.i("main", "修改闹钟类型" + event.getAlarmType());
        LogUtils.i("main", "Switch:" + event.isSwitch());

        //开启闹钟
        if ((event.getAlarmType() == 1)) {
            if (event.isSwitch()) {
                // Alarms and countdowns are read from AlarmClockManagerImpl by id, anniversaries
                // from the DATA_ANNIVERSARIES_LIST cache.
                AlarmClockEntity entity = AlarmClockManagerImpl.getInstance().getAlarm(event.getId());
                AlarmScheduler.startAlarmClock(BaseApplication.getInstance(), entity);
            } else {
                AlarmScheduler.cancelAlarmClock(BaseApplication.getInstance(), (int) event.getId(), (int) event.getSubId(), event.isAutoRefresh());
            }
        } else if (event.getAlarmType() == 2) {//开启倒计时
            if (event.isSwitch()) {
                AlarmClockEntity entity = AlarmClockManagerImpl.getInstance().getAlarm(event.getId());
                CountdownAlarmScheduler.startAlarmClock(BaseApplication.getInstance(), entity);
            } else {
                AlarmScheduler.cancelAlarmClock(BaseApplication.getInstance(), (int) event.getId(), (int) event.getSubId(), event.isAutoRefresh());
            }
        } else if (event.getAlarmType() == 3) {
            if (event.isSwitch()) {//开启纪念日
                AnniversariesEntity entity = CacheManager.getInstance("DATA_ANNIVERSARIES_LIST").getObject("DATA_ANNIVERSARIES" + event.getId(), AnniversariesEntity.class);
                AnniversaryAlarmHelper.startAlarmClock(BaseApplication.getInstance(), entity);
            } else {
                AlarmScheduler.cancelAlarmClock(BaseApplication.getInstance(), (int) event.getId(), (int) event.getSubId(), event.isAutoRefresh());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEvent(AddAlarmEvent event) {
        //新增闹钟
        showPermission();
        LogUtils.i("main", "闹钟类型:" + event.getAlarmType());
        if ((event.getAlarmType() == 1)) {
            AlarmClockEntity entity = CacheManager.getInstance("DATA_ALARM_LIST").getObject("DATA_ALARM" + event.getId(), AlarmClockEntity.class);
            LogUtils.i("main", "闹钟JSON:" + JsonUtils.toJson(entity));
            AlarmScheduler.startAlarmClock(BaseApplication.getInstance(), entity);
        } else if (event.getAlarmType() == 2) {//开启倒计时
            AlarmClockEntity entity = CacheManager.getInstance("DATA_ALARM_LIST").getObject("DATA_ALARM" + event.getId(), AlarmClockEntity.class);
            CountdownAlarmScheduler.startAlarmClock(BaseApplication.getInstance(), entity);
        } else if (event.getAlarmType() == 3) {//开启纪念日
            AnniversariesEntity entity = CacheManager.getInstance("DATA_ANNIVERSARIES_LIST").getObject("DATA_ANNIVERSARIES" + event.getId(), AnniversariesEntity.class);
            AnniversaryAlarmHelper.startAlarmClock(BaseApplication.getInstance(), entity);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEvent(UpdatePermissionEvent event) {
        // Lets other screens set or clear the flag marking an ongoing permission request.
        applyPermission = event.isApplyPermission();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEvent(AuthorizationEvent event) {
        // An authorization event re-runs the permission prompt decision.
        showPermission();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEvent(TokenUpdateEvent event) {
        // A token update event logs the user out.
        UserUtils.userLogOut();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEvent(CheckTabEvent event) {
        //跳转指定页面
        if (FRAGMENT_ALARM.equals(event.location)) {
            binding.navigationBar.select(0);
        } else if (FRAGMENT_ANNIVERSARIES.equals(event.location)) {
            binding.navigationBar.select(1);
        } else if (FRAGMENT_SLEEPANALYSIS.equals(event.location)) {
            binding.navigationBar.select(2);
        } else if (FRAGMENT_HOT.equals(event.location)) {
            binding.navigationBar.select(3);
        } else if (FRAGMENT_MYDATA.equals(event.location)) {
            binding.navigationBar.select(4);
        } else if (FRAGMENT_COMM.equals(event.location)) {
            binding.navigationBar.select(5);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEvent(CommJumpType event) {
        //跳转指定页面
        if (CommJumpType.COUNTDOWN == event) {
            binding.navigationBar.select(0);
        } else if (CommJumpType.ANNIVERSARY == event) {
            binding.navigationBar.select(1);
        } else if (CommJumpType.ANNIVERSARY == event) {
            binding.navigationBar.select(1);
        } else if (CommJumpType.SCHEDULE == event) {
            ARouter.getInstance().build("/app/activity/schedule").navigation();
        } else if (CommJumpType.SLEEP == event) {
            binding.navigationBar.select(2);
        } else if (CommJumpType.WEATHER == event) {
            ARouter.getInstance().build("/app/activity/weatherdetail").navigation();
        } else if (CommJumpType.CONSTELLATION == event) {
            Uri.Builder builder = Uri.parse("http://horoscope.example/fortune.html").buildUpon();
            AdWeightBean adWeightBean = CacheManager.getInstance().getObject("CLOUD_CONFIG", AdWeightBean.class);
            // has_ad is "1" only for non-members when the cached CLOUD_CONFIG holds at least one
            // newsdetail1 ad entry; otherwise "0".
            boolean hasAd = !UserUtils.isMember() && (adWeightBean != null && adWeightBean.getFeed1_newsdetail1_usercenter1() != null && adWeightBean.getFeed1_newsdetail1_usercenter1().getDetail().getNewsdetail1().size() > 0);
            builder.appendQueryParameter("has_ad", hasAd ? "1" : "0");

            AppUnionReporter.getInstance().ClickReport("clock_Finish", "clock_Finish", "naozhong_Finish_xingzuo", "xingzuo", "xingzuo","");
            // The page URL ends with "#" and the pinyin of today's constellation from DateUtil,
            // and the click is reported before navigating.
            ARouter.getInstance().build("/app/activity/hotArticle")
                    .withString("url", builder.build().toString() + "#" + DateUtil.getConstellation().getPingying())
                    .withString("title", GetupDisplayEnum.TODAY_LUCK.getValue())
                    .withInt("category", 1)
                    .withBoolean("isBlack", true)
                    .navigation(getBaseContext());
        } else if (CommJumpType.ZHOUGONG == event) {
            ARouter.getInstance().build("/app/activity/dream").navigation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThemeUpdateEvent(ThemeUpdateEvent event) {
        // Redraws this activity with the current theme whenever a theme update is posted.
        updateTheme();
    }
}
