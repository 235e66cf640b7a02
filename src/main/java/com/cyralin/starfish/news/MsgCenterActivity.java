/*
 * Message list with pull-to-refresh and load-more. Both gestures call the same
 * viewModel.getMsgList, and autoRefresh starts the first load. Each dataLoaded emission stops both
 * indicators, whichever one was running. The adapter starts with an empty list.
 */
package com.cyralin.starfish.news;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyralin.starfish.news.vm.MsgCenterViewModel;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.MsgCenterAdapter;
import unnamed.MsgCenterBinding;

/**
 * 消息中心
 */

public class MsgCenterActivity extends BaseActivity<MsgCenterBinding,MsgCenterViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_msg_center;
    }

    @Override
    public int initVariableId() {
        return 8;
    }


    private void initListener() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> viewModel.getMsgList());
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> viewModel.getMsgList());
        // Called after both listeners are set so that the initial automatic refresh reaches
        // getMsgList.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public void initData() {
        super.initData();
        binding.titleBar.setAivLeftOcilik(v -> finish());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(new MsgCenterAdapter(this,new ArrayList<>()));
        initListener();
        viewModel.dataLoaded.observe(this, dataLoaded -> {
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
        });
    }
}
