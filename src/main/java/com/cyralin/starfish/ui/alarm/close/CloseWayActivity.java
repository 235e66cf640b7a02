/*
 * Lets the user pick how an alarm is closed and sends that choice back to the screen that opened
 * it. On create, it reads the close type and its data from the launching intent and puts them into
 * the view model. It then writes the current choice back into that same intent as the result, both
 * on the confirm button and on back. Type 1 carries a shake count, type 2 carries an option index,
 * and type 0 carries no data. Page time is reported on every stop.
 */
package com.cyralin.starfish.ui.alarm.close;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.AppUnionReporter;
import unnamed.CloseWayBinding;

/**
 * 闹钟关闭方式设置界面
 */
@Route(path = "/app/activity/closeway")
public class CloseWayActivity extends BaseActivity<CloseWayBinding, CloseWayViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131492899;
    }

    @Override
    public int initVariableId() {
        return 17;
    }

    @Override
    public void onBackPressed() {
        // The result has to be set before the activity finishes, so this call comes ahead of
        // super.onBackPressed(); the other order would deliver no result.
        sendResult();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendResult();
                finish();
            }
        });
        // A missing extra falls back to 0, the type that needs no data. Values other than 0 to 2
        // leave the view model's fields at their defaults.
        int closeType = getIntent().getIntExtra("close", 0);
        viewModel.closeType = closeType;
        switch (viewModel.closeType){
            case 0:
                break;
            case 1:
                viewModel.shakingTimes.set(getIntent().getIntExtra("data", 30));
                break;
            case 2:
                viewModel.closeOption = getIntent().getIntExtra("data", 0);
                break;
        }
        // This must run after closeType and closeOption are assigned, because the selection flags
        // are derived from those two fields.
        viewModel.initType();
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        AppUnionReporter.getInstance().pgTimeReport("Closing method", onlineTime);
    }

    public void sendResult(){
        // The launching intent is reused, so any other extras it carried go back to the caller
        // unchanged.
        Intent intent = getIntent();
        intent.putExtra("close", viewModel.closeType);
        switch (viewModel.closeType){
            case 0:
                break;
            case 1:
                intent.putExtra("data", viewModel.shakingTimes.get());
                break;
            case 2:
                intent.putExtra("data", viewModel.closeOption);
                break;
        }
        setResult(RESULT_OK, intent);
    }
}
