/*
 * Full-screen ringing activity that can show over the lock screen and wake the display, routed at
 * "/alarm/activity/remind". Its two entity fields are meant to be filled from intent extras
 * through NotificationActivity$$ARouter$$Autowired. Its data-init step opens a titled dialog with
 * confirm and cancel buttons.
 */
package com.cyralin.alarmclock.activity;

import android.os.Bundle;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyralin.alarmclock.R;
import com.cyralin.comm.entity.AlarmClockEntity;
import com.cyralin.comm.entity.AnniversariesEntity;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.AlertDialogBuilder;
import unnamed.BindingIds;
import unnamed.NotificationActivityBinding;

@Route(path = "/alarm/activity/remind")
public class NotificationActivity extends BaseActivity<NotificationActivityBinding, BaseViewModel> {


    /**
     * Filled from the intent extra of the same key by the matching injector; null when the
     * launching intent carries no such extra.
     */
    @Autowired(name = "alarm_clock_data")
    public AlarmClockEntity alarmClockEntity;

    @Autowired(name = "anniversaries_data")
    public AnniversariesEntity anniversariesEntity;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // These flags let the window appear above the keyguard, dismiss a non-secure keyguard,
        // turn the screen on and keep it on while this activity is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        return R.layout.fm_notification_activity;
    }

    @Override
    public int initVariableId() {
        return BindingIds.viewModel;
    }

    @Override
    public void initData() {
        super.initData();

        // The dialog is built and shown on every pass through initData, so each time this activity
        // initialises it opens a new dialog.
        new AlertDialogBuilder(this).builder()
                .setTitle("响铃弹窗")
                .setPositiveButton("确认", view -> {

                }).setNegativeButton("取消", view -> {

                }).show();

    }
}
