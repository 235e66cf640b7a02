/*
 * Runs the period picker. It pre-ticks rows from the string in the launching intent's "data"
 * extra, and when the back icon is tapped it returns the ticked labels under the same key with
 * RESULT_OK. Row taps arrive as EarlyWarnEvents over EventBus and are forwarded to the view model,
 * which toggles the row.
 */
package com.cyralin.starfish.ui.anniversaries.period;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyralin.starfish.BR;
import com.cyralin.starfish.R;
import com.cyralin.starfish.event.EarlyWarnEvent;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppUnionReporter;
import org.greenrobot.eventbus.EventBus;
import unnamed.ReminderPeriodBindingBase;
import org.greenrobot.eventbus.Subscribe;

/**
 * 周期选择界面
 **/
@Route(path = "/app/remind/period")
public class ReminderPeriodActivity extends BaseActivity<ReminderPeriodBindingBase, ReminderPeriodViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_reminder_period;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView mIvBack = binding.ivBack;
        // Only sets the ticked flags on rows the view model already holds. The extra must be a
        // non-null string.
        viewModel.setSelected(getIntent().getStringExtra("data"));
        mIvBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The launching intent is reused as the result, so its other extras go back too.
                Intent data = getIntent();
                data.putExtra("data", viewModel.getSelected());
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEarlyWarnEvent(EarlyWarnEvent event) {
        viewModel.refresh(event.getPosition(), event.isSelected());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means row taps are handled only while
        // the screen is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        AppUnionReporter.getInstance().pgTimeReport("txzq",onlineTime);
    }
}
