/*
 * Shows the skin grid. On start it fetches the skin list through its view model and follows the
 * view model's flags to switch off or finish load-more. It re-marks the selected skin whenever a
 * ThemeUpdateEvent arrives, and its EventBus registration lasts from initData to onDestroy.
 */
package com.cyralin.starfish.ui.theme.skin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.cyralin.comm.entity.ThemeUpdateEvent;
import com.cyralin.starfish.BR;
import com.cyralin.starfish.R;

import org.greenrobot.eventbus.ThreadMode;

import me.goldze.mvvmhabit.base.BaseFragment;
import org.greenrobot.eventbus.EventBus;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.SpaceItemDecoration;
import unnamed.SkinListBinding;
import org.greenrobot.eventbus.Subscribe;

public class SkinListFragment extends BaseFragment<SkinListBinding, SkinListViewMode> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_theme_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        EventBus.getDefault().register(this);
        // Pull-to-refresh and load-more both start off; the listener below fires only while
        // load-more is enabled.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration());
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.getSkinList();
            }
        });
        // One request at creation; every response that reaches onNext then posts loadMoreDisabled.
        viewModel.getSkinList();
        viewModel.loadMoreDisabled.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The value is ignored: any post keeps load-more off.
                binding.refreshLayout.setEnableLoadMore(false);
            }
        });
        viewModel.loadMoreFinished.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Posted by the view model when a request fails, so the load-more footer stops
                // waiting.
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Re-applies selection marks to the existing items without refetching.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThemeUpdateEvent(ThemeUpdateEvent event) {
        viewModel.update();
    }

}
