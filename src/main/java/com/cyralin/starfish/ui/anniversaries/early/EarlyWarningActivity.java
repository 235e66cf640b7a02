/*
 * Screen that lets the user pick an advance-notice option and returns it to the caller. onCreate
 * pre-selects the option passed in the "data" extra. Taps on rows arrive here as EarlyWarnEvent
 * through EventBus while the screen is started. The back button writes the current choice into the
 * "data" extra of the launching intent and finishes with RESULT_OK.
 */
package com.cyralin.starfish.ui.anniversaries.early;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyralin.starfish.event.EarlyWarnEvent;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActivityEarlyWarningBinding;
import unnamed.AppUnionReporter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/app/activity/early")
public class EarlyWarningActivity extends BaseActivity<ActivityEarlyWarningBinding, EarlyWaningViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492904;
    }

    @Override
    public int initVariableId() {
        return 17;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView back = binding.ivBack;
        // A missing "data" extra passes null, which clears every row and makes getSelected return
        // null until a row is tapped.
        viewModel.setSelected(getIntent().getStringExtra("data"));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The received intent is reused as the result, so its "data" extra is overwritten
                // with the current choice.
                Intent intent = getIntent();
                intent.putExtra("data", viewModel.getSelected());
                setResult(RESULT_OK, intent);
                EarlyWarningActivity.this.finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Receives the events posted by row clicks; MAIN mode runs refresh on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEarlyWarnEvent(EarlyWarnEvent earlyWarnEvent) {
        viewModel.refresh(earlyWarnEvent.getPosition(), earlyWarnEvent.isSelected());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with unregistering in onStop, so row taps are handled only while
        // the screen is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
        AppUnionReporter.getInstance().pgTimeReport("tqtx", onlineTime);
    }
}
