/*
 * Splash screen that waits 500 ms and then either opens the user guide once or shows a splash ad
 * picked by AdSelector before moving on to MainActivity. An ad type of "AD_CSJ" goes through
 * loadSplashAd and the TTAdNative listener callbacks. "AD_GDT" goes through fetchSplashAD, with
 * this activity acting as the SplashADListener. Any other type, or a missing or empty ad id, goes
 * straight on. Apart from the guide, exits go through goToMainActivity, and ad load, show, view
 * and click events are sent to AppUnionReporter. ll_logo and mSplashContainer are looked up in
 * initData and in the timer callback, and the ad callbacks read them.
 */
package com.cyralin.starfish.ui.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.igexin.sdk.PushManager;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.cyralin.alarmclock.service.DaemonService;
import com.cyralin.comm.entity.ThisAD;
import com.cyralin.starfish.R;
import com.cyralin.starfish.news.UserGuidanceActivity;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseActivity;

import io.reactivex.schedulers.Schedulers;
import unnamed.AdSelector;
import unnamed.DeviceInfoUtils;
import io.reactivex.functions.Consumer;
import unnamed.AdManager;
import unnamed.DensityUtils;
import unnamed.AdDownloadConfirm;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AppUnionReporter;
import unnamed.CacheManager;
import io.reactivex.Observable;

public class WelcomeActivity extends BaseActivity implements SplashADListener {
    /**
     * Used in milliseconds both as the load timeout passed to loadSplashAd and as the minimum
     * splash time that onNoAD pads up to.
     */
    public static final int AD_TIME_OUT = 2000;
    public View decorView;
    public ThisAD thisAd;
    /**
     * Set when the SplashAD fetch starts; onNoAD measures the elapsed time from it.
     */
    public long fetchSplashADTime = 0;
    /**
     * Bound to the main looper, so delayed navigation runs on the UI thread; its pending callbacks
     * are cleared in onDestroy.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public FrameLayout mSplashContainer;
    public String TAG = "gdt";
    public SplashAD splashAD;
    public LinearLayout ll_logo;
    public TTAdNative mTTAdNative;
    /**
     * Last countdown value from onADTick; onADDismissed uses a non-zero value to report the
     * dismissal as a click.
     */
    public long millisUntilFinish;

    /**
     * Finishing here drops the welcome screen, so pressing back from MainActivity does not return
     * to it.
     */
    private void goToMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
    
    	/**
    	 * On KitKat and later, when a navigation bar is present, hides it in sticky immersive
    	 * mode; onStart calls this, so the flags are applied again each time the screen becomes
    	 * visible.
    	 */
    	private void init() {
		decorView = getWindow().getDecorView();
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
			if(checkDeviceHasNavigationBar()){
				int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
						| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
						| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
						| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
				decorView.setSystemUiVisibility(uiOptions);
			};
		}
		
	}
    
    private void loadSplashAd(final String csjAdId) {
    	int mWidth = DensityUtils.getWidthPixels(this);
    	// Example: a 1080x2340 screen with a 300 px logo bar requests a 1080x2040 image; if the
    	// logo has not been laid out yet, getHeight returns 0 and the full height is requested.
    	int mHeight = DensityUtils.getHeightPx(this) - ll_logo.getHeight();
    	AdSlot adSlot = new AdSlot.Builder()
    			.setCodeId(csjAdId)
    			.setSupportDeepLink(true)
				.setImageAcceptedSize(mWidth, mHeight)
    			.build();
    	
    	
    	// An error or a timeout after AD_TIME_OUT ms goes straight to MainActivity.
    	mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
    		@MainThread
    		@Override
    		public void onError(int code, String message) {
    			goToMainActivity();
    		}
    		
    		@MainThread
    		@Override
    		public void onTimeout() {
    			Log.d(TAG, "开屏广告加载超时");
    			goToMainActivity();
    		}
    		
    		@MainThread
    		@Override
    		public void onSplashAdLoad(TTSplashAd ad) {
    			// The show event is reported as soon as the load returns, before the ad or its
    			// view is checked.
    			AppUnionReporter.getInstance().unionReport("splash", "", "show", "splash_ad", "csj", csjAdId, "", "", "", "", "");
    			if (ad == null) {
    				return;
    			}
    			//获取SplashView
    			View view = ad.getSplashView();
    			// The ad view is attached only while the container exists and the activity is not
    			// finishing, and the logo bar is shown under it; otherwise navigation happens at
    			// once.
    			if (view != null && mSplashContainer != null && !WelcomeActivity.this.isFinishing()) {
    				mSplashContainer.removeAllViews();
    				//把SplashView 添加到ViewGroup中
    				mSplashContainer.addView(view);
				ll_logo.setVisibility(View.VISIBLE);
				} else {
				goToMainActivity();
			}
			
			//设置SplashView的交互监听器
			ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
				@Override
				public void onAdClicked(View view, int type) {
					AppUnionReporter.getInstance().unionReport("splash", "", "click", "splash_ad", "csj", csjAdId, "", "", "", "", "");
				}
				
				@Override
				public void onAdShow(View view, int type) {
					AppUnionReporter.getInstance().unionReport("splash", "", "inview", "splash_ad", "csj", csjAdId, "", "", "", "", "");
				}
				
				@Override
				public void onAdSkip() {
					// A skip navigates and is reported with the same "click" action as a real tap.
					goToMainActivity();
					AppUnionReporter.getInstance().unionReport("splash", "", "click", "splash_ad", "csj", csjAdId, "", "", "", "", "");
				}
				
				@Override
				public void onAdTimeOver() {
					// The ad's own countdown ending moves on to MainActivity.
					Log.d(TAG, "onAdTimeOver");
					goToMainActivity();
				}
			});
			// 4: 下载类广告
			if (ad.getInteractionType() == 4) {
				ad.setDownloadListener(new TTAppDownloadListener() {
					public boolean active = false;
					
					@Override
					public void onIdle() {
					
					}
					
					@Override
					public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
						// The flag turns true on the first progress callback and stays true.
						if (!active) {
							active = true;
						}
					}
					
					@Override
					public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
					
					}
					
					@Override
					public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
					
					}
					
					@Override
					public void onDownloadFinished(long totalBytes, String fileName, String appName) {
					
					}
					
					@Override
					public void onInstalled(String fileName, String appName) {
					
					}
				});
			}
		}
	}, AD_TIME_OUT);
}

/**
 * Lollipop and later get a transparent status bar colour, KitKat gets the translucent status flag,
 * and older versions are left unchanged.
 */
public static void setTransparentForWindow(Activity activity) {
	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
		activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
	}else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
		activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		
	}
}

public boolean checkDeviceHasNavigationBar() {
	boolean hasNavigationBar = false;
	Resources rs = getResources();
	// Starts from the framework's config_showNavigationBar boolean, and stays false when that
	// resource is absent.
	int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
	if (id > 0) {
	hasNavigationBar = rs.getBoolean(id);
	}
	try {
		// android.os.SystemProperties is not in the public SDK, so it is reached by reflection;
		// "1" forces no bar, "0" forces a bar, and any other value or a reflection failure keeps
		// the resource result.
		Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
		Method m = systemPropertiesClass.getMethod("get", String.class);
		String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
		if ("1".equals(navBarOverride)) {
			hasNavigationBar = false;
		} else if ("0".equals(navBarOverride)) {
			hasNavigationBar = true;
		}
	} catch (Exception e) {
	
	}
	return hasNavigationBar;
}

@SuppressLint("CheckResult")
    @Override
    public int initContentView(Bundle savedInstanceState) {

        //引导页
        final int guideVersion = CacheManager.getInstance().getInt("GUIDE_PAGE_VERSION", 0);
        // The layout is returned at once, and the guide-or-ad choice runs 500 ms later on the main
        // thread.
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (guideVersion < 2) {
                            Intent intent = new Intent(WelcomeActivity.this, UserGuidanceActivity.class);
                            startActivity(intent);

                            CacheManager.getInstance().put("GUIDE_PAGE_VERSION", 2);
                            finish();
                        } else {
                            // The container is looked up here, after the content view has been
                            // set.
                            mSplashContainer = findViewById(R.id.splash_container);
                            thisAd = AdSelector.getSplashAd();
                            // Requires a non-null ad with a non-empty id; the id must itself be
                            // non-null for length() to be called.
                            if (thisAd != null && thisAd.getAdid().length() > 0){
                                if ("AD_CSJ".equals(thisAd.getAdType())){
                                    mTTAdNative = AdManager.get().createAdNative(getApplicationContext());
									loadSplashAd(thisAd.getAdid());
                                }else if("AD_GDT".equals(thisAd.getAdType())){
                                    fetchSplashAD(WelcomeActivity.this, mSplashContainer, null, thisAd.getAdid(), WelcomeActivity.this, 0);
                                }else{
                                    goToMainActivity();
                                }
                            } else {
                                goToMainActivity();
                            }
                        }
                    }
                });
        return R.layout.activity_welcome;
    }

    @Override
    public int initVariableId() {
        return 17;
    }

    @Override
    public void initParam() {
        super.initParam();
        //欢迎页全屏显示
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Together with setTransparentForWindow this lets the content draw behind the status
            // bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

		setTransparentForWindow(this);

    }


    @Override
    public void themeEnable() {
        super.themeEnable();
        // Set after the super call so that it overrides whatever the base class set.
        themeEnable = false;
    }

    @Override
    public int isKillProcess() {
        return -1;
    }

    @Override
    public void initData() {
        super.initData();

        // Portrait is forced on every version except API 26.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        //闹钟广播
        DaemonService.sendAlarmBehaviorReceiver(this, 1);
        //清空桌面角标
        PushManager.getInstance().setHwBadgeNum(this, 0);
        // Assigned here and read later by loadSplashAd and by both sets of ad callbacks.
        ll_logo = findViewById(R.id.ll_logo);

    }


    /**
     * 创建开屏广告的方法
     * @param activity             展示广告的activity
     * @param container            放置开屏广告的父布局
     * @param skipContainer        跳过布局
     * @param posID                开屏广告的代码位ID
     * @param adListener           开屏广告监听
     * @param fetchDelay           开屏广告的拉取时长设置，单位ms
     */


    private void fetchSplashAD(Activity activity, ViewGroup container, View skipContainer, String posID, SplashADListener adListener, int fetchDelay) {
        // Recorded so that onNoAD can work out how long the failed fetch took.
        fetchSplashADTime = System.currentTimeMillis();
        splashAD = new SplashAD(activity, skipContainer, posID, adListener, fetchDelay);
        // Loads and shows the ad in the container; results come back through this activity's
        // SplashADListener methods.
        splashAD.fetchAndShowIn(container);
    }

    /**
     * 开屏页屏蔽返回键和Home键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) || (keyCode == KeyEvent.KEYCODE_HOME)) {
            // Returning true consumes back and home presses, so the splash cannot be left by key.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 广告点击回调
     */
    @Override
    public void onADClicked() {
        // The click url comes from the ad's extras map when one exists.
        Log.i("AD_DEMO", "SplashADClicked clickUrl: " + (splashAD.getExt() != null ? splashAD.getExt().get("clickUrl") : ""));
        // thisAd is non-null here, because this path is entered only after that check.
        AppUnionReporter.getInstance().unionReport("splash", "", "click", "splash_ad", "gdt", thisAd.getAdid(), "", "", "", "", "");
    }

    /**
     * 广告倒计时回调
     */
    @Override
    public void onADTick(long millisUntilFinished) {
        this.millisUntilFinish = millisUntilFinished;
        Log.i("AD_DEMO", "SplashADTick " + millisUntilFinished + "ms");
        // A tick of 0 means the countdown has ended, so the app moves on without waiting for
        // dismissal.
        if (millisUntilFinished == 0){
            goToMainActivity();
        }
    }

    /**
     * 广告展示回调
     */
    @Override
    public void onADExposure() {
        Log.i("AD_DEMO", "SplashADExposure");
    }

    /**
     * 广告加载成功回调
     */
    @Override
    public void onADLoaded(long l) {

        Log.i("AD_DEMO", "SplashADFetch expireTimestamp: " + l +", eCPMLevel = " + splashAD.getECPMLevel());
        //设置SplashAD下载确认监听器
        splashAD.setDownloadConfirmListener(AdDownloadConfirm.DOWNLOAD_CONFIRM_LISTENER);
        ll_logo.setVisibility(View.VISIBLE);
        AppUnionReporter.getInstance().unionReport("splash", "", "show", "splash_ad", "gdt", thisAd.getAdid(), "", "", "", "", "");
        AppUnionReporter.getInstance().unionReport("splash", "", "inview", "splash_ad", "gdt", thisAd.getAdid(), "", "", "", "", "");
    }

    /**
     * 广告展示成功
     */
    @Override
    public void onADPresent() {
        Log.i("AD_DEMO", "SplashADPresent");
    }

    /**
     * 广告关闭回调
     */
    @Override
    public void onADDismissed() {
        Log.i("AD_DEMO", "SplashADDismissed");
        // Example: a dismissal with 1800 ms left is reported as a click, while one at 0 ms is the
        // natural end.
        if(millisUntilFinish != 0){
            AppUnionReporter.getInstance().unionReport("splash", "", "click", "splash_ad", "gdt", thisAd.getAdid(), "", "", "", "", "");
        }
        goToMainActivity();
    }

    @Override
    public void onNoAD(AdError adError) {
        Log.i("AD_DEMO", String.format("LoadSplashADFail, eCode=%d, errorMsg=%s", adError.getErrorCode(),
                adError.getErrorMsg()));

        // 如果加载广告失败，则直接跳转
        long loadAdOrientTime = System.currentTimeMillis() - fetchSplashADTime;
        // Pads the splash to AD_TIME_OUT: a failure after 600 ms waits 1400 ms more, and one after
        // 2500 ms navigates at once.
        long delayTime = loadAdOrientTime > AD_TIME_OUT ? 0 : AD_TIME_OUT - loadAdOrientTime;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                goToMainActivity();
                finish();
            }
        }, delayTime);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending delayed navigation so that it cannot run after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onStart() {
        super.onStart();
        init();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The process name may be null, and reporting starts only for the exact name checked
        // below.
        String processName = DeviceInfoUtils.getProcessName(this);
        // Reporting is started only when running in the process named "com.cyralin.starfish".
        if (processName != null && processName.equals("com.cyralin.starfish")) {
            AppUnionReporter.getInstance().startReport();
            AppUnionReporter.getInstance().unionAPPlist();
        }
    }

}
