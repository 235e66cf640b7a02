/*
 * Screen that lets the user pick one template label and returns it to its caller. The incoming
 * "data" extra seeds the choice. Row taps arrive as EarlyWarnEvents on the main thread and go to
 * the view model. Closing by the button or by back writes the current choice into the same intent
 * as a RESULT_OK result.
 */
package com.cyralin.starfish.ui.timer.template;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyralin.starfish.event.EarlyWarnEvent;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import unnamed.ViewBindingBase;

@Route(path = "/app/activity/template")
public class TemplateActivity extends BaseActivity<ViewBindingBase, TemplateViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492928;
    }

    @Override
    public int initVariableId() {
        return 17;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so row events reach only a live activity.
        EventBus.getDefault().register(this);
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result has to be set before finish() for the caller to receive it.
                sentResult();
                finish();
            }
        });
        String selected = getIntent().getStringExtra("data");
        // A missing extra gives null, which equals no label, so every row starts unselected.
        viewModel.setSelected(selected);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // Set before super, so the result is in place when the default back handling finishes the
        // activity.
        sentResult();
        super.onBackPressed();
    }

    public void sentResult(){
        Intent intent = getIntent();
        // Reuses the launching intent, so its other extras go back as well; an empty string means
        // nothing is chosen.
        intent.putExtra("data",viewModel.getSelected());
        setResult(Activity.RESULT_OK,intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEarlyWarnEvent(EarlyWarnEvent event) {
        viewModel.refresh(event.getPosition(),event.isSelected());
    }

}
