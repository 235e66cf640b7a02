/*
 * Slide-to-unlock page shown inside the alarm screen. A target mark is placed at a random
 * horizontal offset, and the thumb follows the user's drag. Holding the thumb within 20 px of the
 * target for more than 500 ms posts UlockedEvent with code 0 on EventBus, once per instance. The
 * alarm name from newInstance becomes the page's date text.
 */
package com.cyralin.alarmclock.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.cyralin.alarmclock.R;
import com.cyralin.alarmclock.event.UlockedEvent;
import com.cyralin.alarmclock.view.DefaultViewModel;
import com.cyralin.alarmclock.widget.SlideLockView;

import java.util.Random;

import me.goldze.mvvmhabit.base.BaseFragment;
import unnamed.BindingIds;
import unnamed.DensityUtils;
import unnamed.TimeUpBinding;
import org.greenrobot.eventbus.EventBus;
import unnamed.LogUtils;

public class DefaultUnlockFragment extends BaseFragment<TimeUpBinding, DefaultViewModel> {
    /**
     * Time the thumb entered the target zone, or 0 while it is outside; initData seeds it with the
     * start time.
     */
    public long lastTime = 0;
    /**
     * Set on the first unlock; after that the thumb stops following the drag and no further event
     * is posted.
     */
    public boolean isUnlock = false;

    @Override
    public int initVariableId() {
        return BindingIds.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fm_default_unlock;
    }

    /**
     * 创建Fragment
     */
    public static DefaultUnlockFragment newInstance(String alarmName) {
        DefaultUnlockFragment fragment = new DefaultUnlockFragment();
        Bundle args = new Bundle();
        args.putString("alarmName", alarmName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        isUnlock = false;
        lastTime = System.currentTimeMillis();
        LogUtils.i("main", "DefaultUnlockFragment");
        Random random = new Random();
        // Posted to the view's queue so the offset is applied once the view is attached; nextInt
        // excludes its bound, so the target lands from 80 dp up to just under 189 dp from its
        // start.
        binding.slideThumb.post(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    LogUtils.i("main", "总值" + DensityUtils.dp2px(getContext(), 256));
                    int randomInt = DensityUtils.dp2px(getContext(), 80) + random.nextInt(DensityUtils.dp2px(getContext(), 109));
                    LogUtils.i("main", "随机值" + randomInt);
                    binding.unlockTarget.setTranslationX(randomInt);
                }
            }
        });

        viewModel.dateText.set(getArguments().getString("alarmName"));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.slideLockView.setmLockListener(new SlideLockView.LockListener() {

            @Override
            public void sliding(float deltaX) {
                //模拟滚动效果
                if (!isUnlock) {
                    binding.slideThumb.setTranslationX(deltaX);
                }
                long nowTime = System.currentTimeMillis();
                // Compares absolute offsets, so thumb and target count as aligned when their
                // translations differ by less than 20 px, whatever the sign.
                float disX = Math.abs(Math.abs(binding.unlockTarget.getTranslationX()) - Math.abs(binding.slideThumb.getTranslationX()));
                if (disX < 20) {
                    LogUtils.i("main", "解锁区域");
                    // Unlocking needs the thumb to stay in the zone for more than 500 ms: a
                    // sliding call inside the zone with lastTime at 0 only records the entry time,
                    // and leaving the zone resets it to 0.
                    if (lastTime != 0 && nowTime - lastTime > 500 && !isUnlock) {
                        LogUtils.i("main", "已解锁");
                        isUnlock = true;
                        //解锁
                        EventBus.getDefault().post(new UlockedEvent(0));
                    } else if (lastTime == 0) {
                        lastTime = nowTime;
                    }
                    binding.unlockHint.setVisibility(View.VISIBLE);
                    binding.unlockHighlight.setVisibility(View.VISIBLE);
                } else {
                    binding.unlockHint.setVisibility(View.GONE);
                    binding.unlockHighlight.setVisibility(View.GONE);
                    lastTime = 0;
                }
            }

            @Override
            public void onOpenLockSuccess() {

            }
        });
    }
}
