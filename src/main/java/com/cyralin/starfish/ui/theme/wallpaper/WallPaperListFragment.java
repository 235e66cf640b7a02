/*
 * Shows the wallpaper list as a load-more-only list backed by the view model. initData turns off
 * pull refresh, wires load-more to fetch the next page, and requests the first page. It then
 * observes two view model events: one stops the footer spinner, and the other turns load-more off.
 * Theme update events from the bus make the view model re-mark which item is selected. Bus
 * registration in initData is paired with unregistration in onDestroy.
 */
package com.cyralin.starfish.ui.theme.wallpaper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.cyralin.comm.entity.ThemeUpdateEvent;
import com.cyralin.starfish.R;

import me.goldze.mvvmhabit.base.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import unnamed.SpaceItemDecoration;
import unnamed.WallpaperListBinding;

public class WallPaperListFragment extends BaseFragment<WallpaperListBinding, WallPaperListViewMode> {

    @Override
    public void initData() {
        super.initData();
        // The bus keeps a reference to every registered subscriber until it is unregistered, so
        // this call must stay paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        // With pull-down refresh off, the list only grows through load-more requests and is never
        // reloaded from the start here.
        binding.refreshLayout.setEnableRefresh(false);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration());
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                viewModel.getWallPaperList();
            }
        });
        // This requests the first page straight away, and each later page comes from the load-more
        // listener above.
        viewModel.getWallPaperList();
        viewModel.loadMoreDisabled.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The posted value is ignored, so any emission turns load-more off for good. The
                // view model posts it when a page comes back shorter than requested.
                binding.refreshLayout.setEnableLoadMore(false);
            }
        });
        viewModel.loadMoreFinished.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // This fires after both success and error, so the footer spinner stops whichever
                // way the request ends.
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
     * Runs on the main thread because it changes the items' selected flags that the list is bound
     * to.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onThemeUpdateEvent(ThemeUpdateEvent event) {
        viewModel.update();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.wallpaper_list;
    }

    @Override
    public int initVariableId() {
        return 17;
    }
}
