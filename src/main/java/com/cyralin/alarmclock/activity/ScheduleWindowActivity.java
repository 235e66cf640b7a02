/*
 * Transparent schedule window shown over the lock screen and routed at "/alarm/schedule/window".
 * On data init it injects the preview flag, puts a new ScheduleFragment in the container, and
 * connects a PagerLayout whose drag scrolls the content and whose completed gesture closes the
 * activity. The title text shows only when the activity was opened in preview mode.
 */
package com.cyralin.alarmclock.activity;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyralin.alarmclock.R;
import com.cyralin.alarmclock.fragment.ScheduleFragment;
import com.cyralin.alarmclock.view.ScheduleViewModel;
import com.cyralin.alarmclock.widget.PagerLayout;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.BindingIds;
import unnamed.LogUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ScheduleWindowBinding;

@Route(path = "/alarm/schedule/window")
public class ScheduleWindowActivity extends BaseActivity<ScheduleWindowBinding, ScheduleViewModel> {

    /**
     * Set by ARouter injection in initData; it must be set before the title visibility is decided
     * at the end of that method.
     */
    @Autowired(name = "SCHEDULE_PREVIEW")
    public boolean isPreview;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        Window _window = getWindow();
        // Unlike the unlock activity, this window neither turns the screen on nor keeps it on; it
        // only shows above, and dismisses, the keyguard.
        _window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        return R.layout.activity_schedule_window;
    }

    @Override
    public int initVariableId() {
        return BindingIds.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The content frame's background is made transparent after super.onCreate so that whatever
        // lies behind the activity shows through.
        super.onCreate(savedInstanceState);
        ((FrameLayout) getWindow().getDecorView().findViewById(android.R.id.content))
                .setBackgroundColor(ContextCompat.getColor(this, R.color.transparent));
    }

    @Override
    public void initData() {
        super.initData();
        // Injection must run before the isPreview check below; otherwise the title visibility
        // would follow the field's default value of false.
        ARouter.getInstance().inject(this);
        initImmersionBar();

        LogUtils.i("main", "ScheduleWindowActivity initData");
        FragmentManager _fragmentManager = getSupportFragmentManager();
        Fragment _fragment = _fragmentManager.findFragmentById(R.id.fragment_containers);
        // The schedule fragment is always replaced by a fresh instance
        _fragment = createFragment();
        _fragmentManager.beginTransaction()
                .replace(R.id.fragment_containers, _fragment)
                .commit();

        // When the lock gesture completes the activity finishes, and while it is being dragged the
        // container is scrolled vertically by the reported offset in pixels.
        binding.pagerLayout.setOnLockListener(new PagerLayout.OnLockListener() {
            @Override
            public void complete() {
                finish();
            }

            @Override
            public void sliding(int offset) {
                binding.container.setScrollY(offset);
            }
        });

        binding.animateArrow.updateScale(1);

        // With isPreview true the title is shown; otherwise it is GONE and takes no layout space.
        binding.titleText.setVisibility(isPreview?View.VISIBLE:View.GONE);

    }

    private Fragment createFragment() {
        return ScheduleFragment.newInstance();
    }

}
