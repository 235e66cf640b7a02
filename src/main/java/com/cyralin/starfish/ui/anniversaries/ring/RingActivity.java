/*
 * Runs the ringtone picker. It reads a MusicData list and the current MusicEntity from the
 * launching intent, lets the view model build the system and downloaded rows, and hands each
 * RingEvent from EventBus to the view model. Leaving by the back icon, by the back key, or by a
 * successful return from the online music page all end in sendResult. When the view model's
 * resultReady changes, the online music page opens with request code 34.
 */
package com.cyralin.starfish.ui.anniversaries.ring;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyralin.alarmclock.entity.MusicEntity;
import com.cyralin.starfish.BR;
import com.cyralin.starfish.R;
import com.cyralin.starfish.entity.MusicData;
import com.cyralin.starfish.event.RingEvent;
import com.cyralin.starfish.ui.anniversaries.onnet.OnNetMusicActivity;

import me.goldze.mvvmhabit.base.BaseActivity;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppUnionReporter;
import org.greenrobot.eventbus.EventBus;
import unnamed.RingBindingBase;
import org.greenrobot.eventbus.Subscribe;

/**
 * 铃声选择界面
 **/
@Route(path = "/app/ring_setting")
public class RingActivity extends BaseActivity<RingBindingBase, RingViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_ring;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    public RecyclerView mDownload;
    public RecyclerView mRvSystem;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The online page's returned intent is not read. The result is whatever viewModel.selected
        // holds, which RingEvents can still change while this screen is stopped, since it stays
        // registered until onDestroy.
        if (requestCode == 34 && resultCode == RESULT_OK) {
            sendResult();
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before super, which finishes the activity, so it is already in place.
        sendResult();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUnionReporter.getInstance().ClickReport("add_clock", "add_clock", "naozhong_shezhi_ring",
                "ring", "ring", "");
        EventBus.getDefault().register(this);
        ImageView mIvBack = binding.ivBack;
        mRvSystem = binding.recyclerView;
        mDownload = binding.downloadRecyclerView;
        MusicData data = getIntent().getParcelableExtra("data");
        MusicEntity selected = getIntent().getParcelableExtra("select");
        // setSelected must come before parseData, because parseData compares each entity against
        // the selected one to decide which rows to tick.
        viewModel.setSelected(selected);
        viewModel.parseData(data);
        mIvBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                sendResult();
                finish();
            }
        });
        mRvSystem.setNestedScrollingEnabled(false);
        mDownload.setNestedScrollingEnabled(false);
        viewModel.resultReady.observe(this, new Observer<Boolean>() {

            @Override
            public void onChanged(Boolean aBoolean) {
                Intent intent = new Intent(RingActivity.this, OnNetMusicActivity.class);
                // selected is the same object the view model stores and refresh edits in place, so
                // this extra carries the current choice.
                intent.putExtra("select", selected);
                startActivityForResult(intent, 34);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRingEvent(RingEvent event) {
        viewModel.refresh(event);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        AppUnionReporter.getInstance().pgTimeReport("music", onlineTime);

    }

    public void sendResult() {
        Intent data = getIntent();
        // Overwrites the incoming MusicData under the same key with the chosen MusicEntity.
        data.putExtra("data", viewModel.getSelected());
        setResult(RESULT_OK, data);
    }
}
