/*
 * Shows one channel of a news list in a pull-to-refresh recycler view and loads it lazily. A page
 * fetches only once three things hold: its view exists (onActivityCreated), it is visible
 * (setUserVisibleHint), and its data is not yet loaded. It fetches again once the view model's
 * expireTime has passed. Pull-to-refresh and load-more call viewModel.getNews with different
 * argument sets, and the view model's refreshFinished and loadMoreFinished events close the
 * spinner and send show reports. initData registers the fragment on the default EventBus and
 * onDestroyView unregisters it; in between, VideoEvent, NeedRefreshNews, FullRefreshEvent and a
 * "newsDue" string can each start a refresh.
 */
package com.cyralin.module.news.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.cyralin.module.news.R;
import com.cyralin.module.news.model.ADParms;
import com.cyralin.module.news.model.FullRefreshEvent;
import com.cyralin.module.news.model.NeedRefreshNews;
import com.cyralin.module.news.model.NewsRes;
import com.cyralin.module.news.model.VideoEvent;
import com.cyralin.module.news.view.NewsViewModel;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AdCacheLoader;
import unnamed.AppUnionReporter;
import unnamed.BR;
import me.goldze.mvvmhabit.base.BaseFragment;
import org.greenrobot.eventbus.EventBus;
import unnamed.FragmentNewsBinding;
import unnamed.NewsAdapter;
import unnamed.NewsViewModelFactory;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import org.greenrobot.eventbus.Subscribe;

public class NewsFragment extends BaseFragment<FragmentNewsBinding, NewsViewModel> {
    public final String[] mTitles = {
            "推荐", "娱乐", "社会", "健康", "国际",
            "星座", "军事", "情感", "笑话", "游戏", "汽车", "科技"
    };
    /**
     * Counts completed load-mores, starting at 1. After two load-mores it is 3, so the next
     * load-more reports "refresh_4", while a refresh before that would report "refresh_-3".
     */
    public int loadMoreIndex = 1;
    /**
     * Stays false until the first refreshFinished event, which only flips it, so the initial load
     * is never reported as a user refresh.
     */
    public Boolean userRefresh=false;
    /**
     * Static, so every NewsFragment shares it. The latest newInstance call sets it; each page also
     * keeps its own value from the arguments.
     */
    public static boolean isFinishPage;
    /**
     * This page's own copy of the finish flag, read from the arguments. Unlike the shared static,
     * it is what the adapter and every getNews call receive.
     */
    private boolean finishPage;
    /**
     * Set in onActivityCreated; it is one of the three gates in prepareFetchData.
     */
    public boolean isViewInitiated;
    /**
     * Mirrors setUserVisibleHint; the EventBus handlers also check it so hidden pages don't
     * refresh.
     */
    public boolean isVisibleToUser;
    /**
     * Set by the first onRefresh. It is cleared on expiry, on a "newsDue" event and in
     * onDestroyView, so the next refresh requests "1","16" again.
     */
    public boolean isDataInitiated;
    /**
     * Read from the arguments. When true, the page refreshes as soon as its listeners are set up
     * and sends no show reports.
     */
    public boolean isAutoRefresh;
    public Boolean isFromMore=false;//当前的newsFragment是否是从更多界面跳转过来的
    public String eventNewsDue;//数据过期时为"newsDue"
    public String qid,key;


    private void initListener() {
        // Auto-refresh pages start loading at once; unless opened from the more screen, they also
        // lose manual pull-to-refresh.
        if (isAutoRefresh) {
            binding.refreshLayout.autoRefresh();
            if (!isFromMore){
             binding.refreshLayout.setEnableRefresh(false);
            }


        }
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                Log.e("isDataInitiated", isDataInitiated + "");
                // The first refresh after a reset requests "1","16". The third argument is true
                // only when the reset came from expiry, and eventNewsDue is emptied so this
                // applies to one request only.
                if (!isDataInitiated) {
                    isDataInitiated = true;
                    if ("newsDue".equals(eventNewsDue)) {
                        eventNewsDue = "";
                        viewModel.getNews("1", "16", true, false, finishPage);
                    } else {
                        viewModel.getNews("1", "16", false, false, finishPage);
                    }
                } else {
                    // Every later pull-to-refresh on loaded data requests "-1","10".
                    viewModel.getNews("-1", "10", false, false, finishPage);
                }
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more is the only call that passes true as the fourth argument.
                viewModel.getNews("1", "16", false, true, finishPage);
            }
        });
    }

    /**
     * description:根据type创建newsFragment
     */
    public static NewsFragment newInstance(int type, boolean isAutoRefresh,boolean isFinishPage,boolean isFromMore) {
        // Written before the instance exists, so it holds the value of the newest call across all
        // pages; the bundle keeps this page's own value.
        NewsFragment.isFinishPage = isFinishPage;
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putBoolean("isAutoRefresh", isAutoRefresh);
        bundle.putBoolean("isFinishPage", isFinishPage);
		bundle.putBoolean("isFromMore",isFromMore);
        NewsFragment newsFragment = new NewsFragment();
        newsFragment.setArguments(bundle);
        return newsFragment;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_news;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // Paired with the unregister in onDestroyView; EventBus throws if the same subscriber is
        // registered twice without it.
        EventBus.getDefault().register(this);
        // Requires arguments set by newInstance; getArguments() returns null otherwise, and these
        // reads would throw.
        viewModel.typeIndex = getArguments().getInt("type");
        isAutoRefresh = getArguments().getBoolean("isAutoRefresh");
		isFromMore=getArguments().getBoolean("isFromMore");
        finishPage = getArguments().getBoolean("isFinishPage");
        viewModel.newsAdapter = new NewsAdapter(null, finishPage);
        // Finish pages use a fixed type. Other pages index channelTypes by the type argument,
        // which must lie within its bounds.
        viewModel.newsAdapter.setNewsType(finishPage ? "toutiao_finish" : viewModel.channelTypes[viewModel.typeIndex]);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(viewModel.newsAdapter);
        initListener();

        // Each emission of ad parameters asks AdCacheLoader for one ad with that page number and
        // position.
        viewModel.adParmsLiveData.observe(getViewLifecycleOwner(), new Observer<ADParms>() {
            @Override
            public void onChanged(ADParms adParms) {
                AdCacheLoader.loadOneAd(getActivity(), adParms.getAdPageNum(), adParms.getAdPosition());
            }
        });
    }


    @Override
    public void initViewObservable() {
        //监听下拉刷新完成
        viewModel.events.refreshFinished.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.refreshLayout.finishRefresh(false);
                // Auto-refresh pages never report; on other pages the first finish only arms
                // userRefresh, and later ones report.
                if (!isAutoRefresh) {
                    if (userRefresh) {//首次刷新不算用户自己主动刷新
                        String value = "refresh_-" + loadMoreIndex;
                        AppUnionReporter.getInstance().ClickReport("hotnews_show","hotnews_show",value,"","","");
                    } else {
                        userRefresh = true;
                    }


                }
            }
        });
        //监听上拉加载完成
        viewModel.events.loadMoreFinished.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.refreshLayout.finishLoadMore(true);
                if (!isAutoRefresh) {
                    // Incremented before the value is built, so the first load-more reports
                    // "refresh_2".
                    loadMoreIndex++;
                    String value = "refresh_" + loadMoreIndex;
                    AppUnionReporter.getInstance().ClickReport("hotnews_show","hotnews_show",value,"","","");
                }
            }
        });
        //滚动到顶部
        viewModel.events.dataUpdated.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                binding.recyclerView.scrollToPosition(0);
            }
        });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Opens the view gate, then checks whether the page can load now.
        isViewInitiated = true;
        prepareFetchData();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Reset so that a recreated view loads from scratch on its first refresh instead of taking
        // the "-1","10" path.
        isDataInitiated = false;
        EventBus.getDefault().unregister(this);
    }

    /**
     * description:收到视频事件时，若当前页面可见则刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(VideoEvent event) {
        // Only the page the user sees reacts, so hidden pages don't all reload together.
        if (isVisibleToUser) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes native ads of pattern type 2 found among the list items; other items and ad
        // objects of other types are skipped.
        for (NewsRes.DataBean dataBean : viewModel.newsAdapter.getData()) {
            if (dataBean.getAdBean() instanceof NativeUnifiedADData) {
                NativeUnifiedADData eventADBean = (NativeUnifiedADData) dataBean.getAdBean();
                //视频类广告
                if (eventADBean.getAdPatternType() == 2) {
                    eventADBean.resume();
                }
            }
        }
    }

    /******************1、视图初始化 2、用户可见 3、数据过期******************/
    public void prepareFetchData() {

        // First load, when all three gates hold and no data has been fetched.
        if (isVisibleToUser && isViewInitiated && !isDataInitiated) {//1、2状态且数据未初始化，进行初始化
            binding.refreshLayout.autoRefresh();
        }else if (isVisibleToUser && viewModel!=null){//可见时判断是否过期
            // Already loaded but stale: clear the data flag, mark eventNewsDue for onRefresh,
            // empty the list and reload.
            if (System.currentTimeMillis()>viewModel.expireTime){//过期
                isDataInitiated = false;
                eventNewsDue ="newsDue";
                viewModel.newsAdapter.getData().clear();
                viewModel.newsAdapter.notifyDataSetChanged();
                binding.refreshLayout.autoRefresh();
            }
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The field is stored first because prepareFetchData reads it.
        this.isVisibleToUser = isVisibleToUser;
        prepareFetchData();
    }

    @Override
    public NewsViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        NewsViewModelFactory factory = NewsViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to this fragment, so each page gets its own NewsViewModel and adapter.
        return ViewModelProviders.of(this, factory).get(NewsViewModel.class);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NeedRefreshNews event) {

        // Reruns the same gate and expiry check that visibility changes use.
        prepareFetchData();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FullRefreshEvent event) {
        // Pages that have never loaded ignore this; their first load still goes through
        // prepareFetchData.
        if (isDataInitiated) {
            binding.refreshLayout.autoRefresh();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String event) {
        // Same steps as the expiry branch of prepareFetchData, but set off by a broadcast string,
        // and it doesn't check isViewInitiated.
        if ("newsDue".equals(event) && isVisibleToUser && viewModel != null) {
            if (System.currentTimeMillis() > viewModel.expireTime) {
                eventNewsDue = event;
                isDataInitiated = false;
                viewModel.newsAdapter.getData().clear();
                viewModel.newsAdapter.notifyDataSetChanged();
                binding.refreshLayout.autoRefresh();
            }
        }
    }

}
