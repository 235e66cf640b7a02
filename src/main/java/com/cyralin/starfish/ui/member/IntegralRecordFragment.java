/*
 * Shows the paged points record list. initData gives the title bar a back action and turns off
 * pull-to-refresh, so the list can only grow through load-more, which asks the view model for its
 * current page. initViewObservable stops the load-more animation each time the view model signals
 * a finished load. The view model requests the first page in its own constructor, so this screen
 * only triggers the pages after it.
 */
package com.cyralin.starfish.ui.member;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyralin.starfish.entity.FormEntity;

import me.goldze.mvvmhabit.base.BaseFragment;
import unnamed.IntegralRecordBinding;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 Desc:积分记录
 */
@Route(path = "/home/activity/integralrecord")
public class IntegralRecordFragment extends BaseFragment<IntegralRecordBinding, IntegralRecordViewModel> {
    public FormEntity entity = new FormEntity();

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return 2131492997;
    }

    @Override
    public int initVariableId() {
        return 1;
    }


    @Override
    public void initData() {
        //标题栏
        binding.titleBar.showModel(view -> viewModel.onBackPressed(), getString(2131820767));

        // Only appending is offered; setData in the view model never clears the list, so it only
        // grows.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多
                viewModel.getData(viewModel.page);
            }
        });
    }

    @Override
    public void initViewObservable() {
        //监听加载更多完成
        viewModel.finishLoadMoreEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.refreshLayout.finishLoadMore();
            }
        });
    }
}
