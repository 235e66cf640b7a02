/*
 * Arithmetic unlock page. The difficulty from newInstance sets up the puzzle in NumberViewModel,
 * and the view model reports each answer through resultEvent. A result of 1 shows the correct icon
 * and posts UlockedEvent code 2 two seconds later, a result of 2 shows the error icon, and
 * anything else hides the icon.
 */
package com.cyralin.alarmclock.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.cyralin.alarmclock.R;
import com.cyralin.alarmclock.event.UlockedEvent;
import com.cyralin.alarmclock.view.NumberViewModel;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.schedulers.AndroidSchedulers;
import me.goldze.mvvmhabit.base.BaseFragment;
import unnamed.BindingIds;
import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;
import unnamed.FmNumberUnlockBinding;
import unnamed.LogUtils;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class NumberUnlockFragment extends BaseFragment<FmNumberUnlockBinding, NumberViewModel> {
    @Override
    public int initVariableId() {
        return BindingIds.viewModel;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fm_number_unlock;
    }

    /**
     * 创建Fragment
     */
    public static NumberUnlockFragment newInstance(int difficulty, String alarmName) {
        NumberUnlockFragment fragment = new NumberUnlockFragment();
        Bundle args = new Bundle();
        args.putString("alarmName", alarmName);
        args.putInt("alarm_clock_unlock_difficulty", difficulty);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        super.initData();
        // Both values come from newInstance; a missing difficulty reads as 0, and the alarm name
        // goes into inputText.
        viewModel.calculateMultiplier(getArguments().getInt("alarm_clock_unlock_difficulty"));
        viewModel.inputText.set(getArguments().getString("alarmName"));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.resultEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                LogUtils.i("main", "回调值" + integer);
                if (integer != null && integer == 1) {
                    //算对了
                    binding.resultIcon.setVisibility(View.VISIBLE);
                    binding.resultIcon.setImageResource(R.mipmap.icon_number_correct);
                    // The two-second delay keeps the correct icon visible before unlocking, and
                    // observeOn posts the event on the main thread.
                    Observable.timer(2000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            EventBus.getDefault().post(new UlockedEvent(2));
                        }
                    });

                } else if (integer != null && integer == 2) {
                    //算错了
                    binding.resultIcon.setVisibility(View.VISIBLE);
                    binding.resultIcon.setImageResource(R.mipmap.icon_number_error);
                } else {
                    // INVISIBLE keeps the icon's space in the layout, so the page does not shift
                    // between answers.
                    binding.resultIcon.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

}
