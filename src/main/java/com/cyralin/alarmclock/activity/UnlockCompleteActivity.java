/*
 * Activity shown after unlocking, routed at "/alarm/activity/unlock", that wakes the screen over
 * the keyguard and hosts an UnlockNewsFragment under a collapsing AppBarLayout. Data init hides
 * the hint view, posts a VideoEvent and starts a one-minute timer that releases the keep-screen-on
 * flag. As the app bar scrolls, the offset listener fades and shrinks the header and shifts the
 * logo and title by ratios computed on its first callback. A finish event from the view model
 * routes to the main activity and closes this one only once that route arrives.
 */
package com.cyralin.alarmclock.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.cyralin.alarmclock.R;
import com.cyralin.alarmclock.fragment.UnlockNewsFragment;
import com.cyralin.alarmclock.view.UnlockCompleteViewModel;
import com.cyralin.module.news.model.VideoEvent;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseApplication;

import unnamed.AppUnionReporter;
import unnamed.BindingIds;
import unnamed.DensityUtils;
import org.greenrobot.eventbus.EventBus;
import unnamed.LogUtil2;
import unnamed.LogUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.RxTimer;
import unnamed.UnlockCompleteBindingBase;

@Route(path = "/alarm/activity/unlock")
public class UnlockCompleteActivity extends BaseActivity<UnlockCompleteBindingBase, UnlockCompleteViewModel> {


    /**
     * Zero means the translation ratios have not been computed yet; the offset listener checks
     * this value as its trigger.
     */
    public float mSelfHeight = 0;
    /**
     * Pixels of logo translation per pixel of app-bar offset; only the Y ratio is applied.
     */
    public float mTitleScaleX, mTitleScaleY;
    /**
     * Pixels of title translation per pixel of app-bar offset; only the Y ratio is applied.
     */
    public float mTestScaleX, mTestScaleY;


    private Fragment createFragment() {
        return UnlockNewsFragment.newInstance(0, true, true);
    }


    /**
     * Picks the title size from the app-bar offset, which is zero when expanded and negative while
     * collapsing: -600 gives 24dip, -400 gives 25dip, and -100 gives 26dip.
     */
    private void setView(int offset) {
        if (offset < -500) {
            binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
        } else if (offset < -300) {
            binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 25);
        } else {
            binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26);
        }
    }

    private void setVisiGone() {
        // INVISIBLE keeps the hint's layout space, so the views around it do not shift.
        binding.hintView.setVisibility(View.INVISIBLE);
    }

    @Override
    public int initVariableId() {
        return BindingIds.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        Window _window = getWindow();
        _window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_unlock_news;
    }

    @Override
    public void initData() {
        super.initData();
        setVisiGone();
        initImmersionBar();
        EventBus.getDefault().post(new VideoEvent(true));
        // The existing timer is reused if one is already present, so repeated calls to initData do
        // not create extra timer objects.
        if (rxTimer == null) {
            rxTimer = new RxTimer();
        }
        // Stop keeping the screen on after one minute
        rxTimer.timer(60000L, new RxTimer.RxAction() {
            @Override
            public void action(long number) {
                // Skips touching the window once the activity is finishing.
                if (isFinishing()) {
                    return;
                }
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        });
    }

    @Override
    public void themeEnable() {
        super.themeEnable();
        // Forced to false after the superclass sets it up.
        themeEnable = false;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.finishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object v) {
                //关闭页面
                ARouter.getInstance().build("/app/activity/main").navigation(UnlockCompleteActivity.this, new NavCallback() {
                    @Override
                    public void onArrival(Postcard postcard) {
                        finish();
                    }
                });
            }
        });

        LogUtil2.i("main", "类型release");

        // These values are read once and captured by the listener; they are pixel values, not dp.
        final float _deviceWidth = getResources().getDisplayMetrics().widthPixels;
        final float _deviceToolBarHeight = getResources().getDimension(R.dimen.tool_bar_height);
        final float _deviceAppBarHeight = getResources().getDimension(R.dimen.app_bar_height);

        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // The scroll-to-translation ratios are computed once, on the first offset change
                if (mSelfHeight == 0) {
                    // If the logo has not been laid out, its height is still 0, so the ratio block
                    // runs again on the next callback.
                    mSelfHeight = binding.logoImage.getHeight();
                    float _moveTop = binding.logoImage.getTop();
                    float _toolLayoutHeight = _deviceToolBarHeight;
                    float _logoHeight = binding.logoImage.getHeight();

                    float _diffY = _toolLayoutHeight - _logoHeight;
                    // Moving the logo this distance would centre it vertically inside a
                    // toolbar-height band.
                    float _toolLayoutMoveY = _moveTop - _diffY / 2;

                    float _testTop = binding.titleText.getY();
                    float _testToolLayoutMoveY = _testTop - (_toolLayoutHeight - binding.titleText.getHeight()) / 2;
                    float _testToolLayoutMoveX = _deviceWidth / 2f - binding.titleText.getWidth() / 2f;

                    mTitleScaleY = _toolLayoutMoveY / (_deviceAppBarHeight - _deviceToolBarHeight - DensityUtils.dip2px(UnlockCompleteActivity.this, 130));
                    mTitleScaleX = _testToolLayoutMoveX / (_deviceAppBarHeight - _deviceToolBarHeight + binding.logoImage.getWidth() + DensityUtils.dip2px(UnlockCompleteActivity.this, 270));

                    mTestScaleY = _testToolLayoutMoveY / (_deviceAppBarHeight - _deviceToolBarHeight - DensityUtils.dip2px(UnlockCompleteActivity.this, 162));
                    mTestScaleX = _testToolLayoutMoveX / (_deviceAppBarHeight - _deviceToolBarHeight + binding.logoImage.getWidth() + binding.titleText.getWidth() + DensityUtils.dip2px(UnlockCompleteActivity.this, 120));

                }

                // With an app bar of 600px and a toolbar of 150px, an offset of -225 gives 1 -
                // 225/450 = 0.5; the secondary text fades to that alpha, while the logo scale is
                // then clamped to 0.8.
                float _currPro = 1f + offset / (_deviceAppBarHeight - _deviceToolBarHeight);
                binding.secondaryText.setAlpha(_currPro);
                LogUtil2.i("main", "缩放值" + _currPro);

                // The clamp applies only to the logo scale; the alpha set above can keep falling
                // below 0.8.
                if (_currPro < 0.8) _currPro = 0.8f;

                binding.logoImage.setScaleX(_currPro);
                binding.logoImage.setScaleY(_currPro);

                // The translations grow linearly with the offset, so at offset 0 the logo and
                // title sit at their laid-out positions.
                binding.logoImage.setTranslationY(mTitleScaleY * offset);
                LogUtil2.i("main", "mTitleScaleY:" + mTitleScaleY);
                LogUtil2.i("main", "mTestScaleY:" + mTestScaleY);


                binding.titleText.setTranslationY(mTestScaleY * offset);

                setView(offset);

            }

        });

        FragmentManager _fragmentManager = getSupportFragmentManager();
        Fragment _fragment = _fragmentManager.findFragmentById(R.id.fragment_containers);
        // A fragment is added only when the container is empty, so a fragment the manager has
        // restored is kept rather than duplicated.
        if (_fragment == null) {
            _fragment = createFragment();
            _fragmentManager.beginTransaction()
                    .add(R.id.fragment_containers, _fragment)
                    .commit();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.d("main", "UnlockCompleteActivity onStop：" + BaseApplication.getInstance().isForeground());

        // Reports the page's online time under the key "clock_Finish" each time the activity
        // stops.
        AppUnionReporter.getInstance().pgTimeReport("clock_Finish", onlineTime);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
