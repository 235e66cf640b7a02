/*
 * Screen listing the ring schemes. The "data" extra seeds RingSchemeViewModel, row clicks arrive
 * as EarlyWarnEvent through EventBus and are passed to refresh, and the back arrow returns the
 * chosen mode under the same "data" key. Registration is paired across onStart and onStop, so
 * events are received only while the screen is visible.
 */
package com.cyralin.starfish.ui.alarm.scheme;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyralin.starfish.event.EarlyWarnEvent;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import unnamed.RingSchemeBindingBase;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/app/activity/ringscheme")
public class RingSchemeActivity extends BaseActivity<RingSchemeBindingBase, RingSchemeViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492918;
    }

    @Override
    public int initVariableId() {
        return 17;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView backImageView = binding.ivBack;
        // Must run after super.onCreate, which creates viewModel.
        viewModel.setSelected(getIntent().getStringExtra("data"));
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reuses the launching intent and sets the result before finish, so the caller
                // receives it.
                Intent intent = getIntent();
                intent.putExtra("data", viewModel.getSelected());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events posted while the screen is stopped are not delivered here; unregistering in
        // onStop keeps the bus from holding on to a stopped activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivers on the UI thread, which is needed because refresh changes observable fields
     * that are bound to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEarlyWarnEvent(EarlyWarnEvent event){
        viewModel.refresh(event.getPosition(),event.isSelected());
    }
}
