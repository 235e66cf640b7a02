/*
 * Shows a news list for an alarm-unlock screen, surrounded by optional modules whose order and
 * visibility come from the cloud config "getup_display", with a built-in default when that config
 * is missing. initData builds the adapter from the arguments; initViewObservable wires view model
 * LiveData to the list and then requests the config. The config flows through initCloud, which
 * sets load-more; then initCloudHeader, which splits modules around the news block and starts the
 * news request; then addCloudView, which creates the fortune and dream views that later LiveData
 * results fill. Refresh and load-more completions are reported unless auto refresh is set. Video
 * ads in the list are resumed in onResume.
 */
package com.cyralin.alarmclock.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.constants.AdPatternType;
import com.cyralin.alarmclock.R;
import com.cyralin.alarmclock.view.UnlockNewViewModel;
import com.cyralin.alarmclock.widget.CrazyDreamHeader;
import com.cyralin.alarmclock.widget.NewsFooerHeader;
import com.cyralin.alarmclock.widget.NewsHeader;
import com.cyralin.alarmclock.widget.TodayLuckHeader;
import com.cyralin.comm.entity.CloudModel;
import com.cyralin.comm.entity.GetupDisplayBean;
import com.cyralin.comm.entity.GetupDisplayEnum;
import com.cyralin.module.news.model.NewsRes;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdCacheLoader;
import unnamed.AppUnionReporter;
import me.goldze.mvvmhabit.base.BaseFragment;
import unnamed.CloudConfigManager;
import unnamed.JsonUtils;
import unnamed.LogUtils;
import unnamed.NewsAdapter;
import unnamed.NewsBindingIds;
import unnamed.StringUtils;
import unnamed.UnlockNewsBinding;
import unnamed.ViewModelFactory;

public class UnlockNewsFragment extends BaseFragment<UnlockNewsBinding, UnlockNewViewModel> {

    /**
     * This is a static field, set by newInstance. Each instance reads its own flag from its
     * arguments in initData.
     */
    public static boolean isFinishPage = false;
    /**
     * When true, refresh and load-more completions are not reported.
     */
    public  boolean isAutoRefresh;
    /**
     * Only cleared, in getData, when the larger news batch is requested.
     */
    public String eventNewsDue;
    /**
     * Starts at 1 and is increased before each load-more report, so reports are numbered from 2.
     */
    public int loadMoreIndex = 1;
    /**
     * Lets the first refresh completion pass unreported; later ones are reported.
     */
    public Boolean userRefresh = false;
    /**
     * isViewInitiated is set in onActivityCreated, isDataInitiated is cleared in onDestroyView,
     * and isVisibleToUser follows setUserVisibleHint.
     */
    public  boolean isDataInitiated,isViewInitiated ,isVisibleToUser;
    /**
     * Both views stay null until addCloudView creates them; the LiveData observers skip results
     * while they are null.
     */
    public TodayLuckHeader todayLuckHeader;//今日运势Header
    public CrazyDreamHeader crazyDreamHeader;//周公解梦Header

    /**
     * The view model comes from ViewModelFactory built on the application, scoped to this
     * fragment.
     */
    @Override  public UnlockNewViewModel initViewModel() { return ViewModelProviders.of(this, ViewModelFactory.getInstance(getActivity().getApplication())).get(UnlockNewViewModel.class); }
    @Override public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) { return R.layout.fragment_unlock_news; }
    @Override public int initVariableId() {return NewsBindingIds.viewModel;}

    public static UnlockNewsFragment newInstance(int type, boolean isAutoRefresh, boolean isFinishPage) {
        // Being static, the last call wins across all instances; initData uses it only as the
        // fallback when the argument is absent.
        UnlockNewsFragment.isFinishPage = isFinishPage;
       Bundle bundle = new Bundle();
       bundle.putInt("type", type);
       bundle.putBoolean("isAutoRefresh", isAutoRefresh);
       bundle.putBoolean("isFinishPage", isFinishPage);
       UnlockNewsFragment fragment = new UnlockNewsFragment();
       fragment.setArguments(bundle);
       return fragment;
   }

    @Override
    public void initData() {
        super.initData();
        viewModel.channelIndex = getArguments().getInt("type");
        isAutoRefresh = getArguments().getBoolean("isAutoRefresh");
        boolean finishPage = getArguments().getBoolean("isFinishPage", isFinishPage);
        viewModel.adapter = new NewsAdapter(null, finishPage);
        viewModel.adapter.openLoadAnimation(1);
        // The news type is "toutiao_finish" on the finish page, otherwise the channel name at
        // channelIndex, so the "type" argument must be a valid index into channelNames.
        viewModel.adapter.setNewsType(finishPage ? "toutiao_finish" : viewModel.channelNames[viewModel.channelIndex]);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(viewModel.adapter);
        initListener();
        // Each ad-parameter message loads one ad for its page number and position.
        viewModel.adParmsLiveData.observe(this, adParmsMessage -> { AdCacheLoader.loadOneAd(getActivity(), adParmsMessage.getAdPageNum(), adParmsMessage.getAdPosition());});

    }



    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.refreshFinished.observe(this, item -> {
            // Refresh completion is always signalled as unsuccessful to the refresh layout; the
            // first completion only flips userRefresh, and later ones report "refresh_-" plus
            // loadMoreIndex, for example "refresh_-1".
            binding.refreshLayout.finishRefresh(false);
            if (!isAutoRefresh) {
                if (userRefresh)  AppUnionReporter.getInstance().ClickReport("hotnews_show", "hotnews_show", "refresh_-" + loadMoreIndex, "", "", "");
                else userRefresh = true;
            }

        });
        viewModel.uiEvents.loadMoreFinished.observe(this, item -> {
            binding.refreshLayout.finishLoadMore(true);
            if (!isAutoRefresh) {
                // Increment comes before the report, so the first load-more reports "refresh_2".
                loadMoreIndex++;
                AppUnionReporter.getInstance().ClickReport("hotnews_show", "hotnews_show", "refresh_" + loadMoreIndex, "", "", "");
            }
        });

        // Each finished data set scrolls the list back to the top.
        viewModel.uiEvents.dataSetFinished.observe(this, item -> { binding.recyclerView.scrollToPosition(0); });
        viewModel.luckLiveData.observe(this, result -> { if (todayLuckHeader != null) { todayLuckHeader.setData(result); } });
        viewModel.dreamLiveData.observe(this, result -> {
            LogUtils.i("main","周公解梦数据Fragment:" + JsonUtils.toJson(result));
            // A null result or a dream view that was never created leaves the view unchanged.
            if (crazyDreamHeader == null || result == null) { return;  }crazyDreamHeader.setData(result.getResult());

        });
        viewModel.loadingLiveData.observe(this, result -> {
            LogUtils.i("main","测试数据变化");

        });
        // Errors and replies without a module list both fall back to initCloud(null), which builds
        // the default layout.
        CloudConfigManager.getInstance().getUDataConfig(new CloudConfigManager.CloudCallback<GetupDisplayBean>() {
            @Override
            public void error() {
                initCloud(null);
            }

            @Override
            public void onNext(CloudModel<GetupDisplayBean> cloudModel) {
                // A reply after the activity is gone or finishing builds no layout at all.
                if (getActivity() == null || getActivity().isFinishing())return;
                LogUtils.i("main", "云控排版：" + JsonUtils.toJson(cloudModel));
                if (cloudModel == null ||cloudModel.getModule() == null || cloudModel.getModule().getDisplayModule() == null) {
                    initCloud(null);
                    return;}
                initCloud(cloudModel.getModule().getDisplayModule());

            }
        }, "getup_display");

    }


    private void initCloud(   List<GetupDisplayBean.DisplayModuleBean> displayModuleBeans){
        // The config callback can arrive after the fragment is detached; nothing is built then,
        // including the initOtherNews call.
        if (!isAdded()){
            return;
        }
        // Default order is today's fortune, dream reading, then the news block, all shown; only
        // the news entry carries the true final flag.
        if (displayModuleBeans == null || displayModuleBeans.size() == 0) {
            displayModuleBeans = new ArrayList<>();
            displayModuleBeans.add(new GetupDisplayBean.DisplayModuleBean(GetupDisplayEnum.TODAY_LUCK.getKey(), GetupDisplayEnum.TODAY_LUCK.getValue(), true,false));
            displayModuleBeans.add(new GetupDisplayBean.DisplayModuleBean(GetupDisplayEnum.CRAZY_DREAM.getKey(), GetupDisplayEnum.CRAZY_DREAM.getValue(),true, false));
            displayModuleBeans.add(new GetupDisplayBean.DisplayModuleBean(GetupDisplayEnum.NEWS_FLASH.getKey(), GetupDisplayEnum.NEWS_FLASH.getValue(),true, true));
        }
        LogUtils.i("main", "新闻早餐是否位于最后一个" + JsonUtils.toJson(isFooter(displayModuleBeans, GetupDisplayEnum.NEWS_FLASH.getKey())));
        initCloudHeader(displayModuleBeans);
        //判断新闻是否位于最后
        if ( (isFooter(displayModuleBeans, GetupDisplayEnum.NEWS_FLASH.getKey()))&&isShow(displayModuleBeans, GetupDisplayEnum.NEWS_FLASH.getKey())){
            //支持上拉
            binding.refreshLayout.setEnableRefresh(false);
            // Pull-to-refresh stays off in both branches; load-more is on only when the news block
            // is both the last entry and shown, which the default layout satisfies.
            binding.refreshLayout.setEnableLoadMore(true);
        }else{
            //不支持上拉
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.setEnableLoadMore(false);
        }
        // Runs after the modules and news request have been set up.
        viewModel.initOtherNews();
    }


    /**
     * True only when an entry with the key sits at the last index; an empty list or a key found
     * only earlier gives false.
     */
    private boolean isFooter(List<GetupDisplayBean.DisplayModuleBean> displayModuleBeans, String key) {
        LogUtils.i("main", "判断新闻早餐是否位于最后一个Key:" + key);
        LogUtils.i("main", "判断新闻早餐是否位于最后一个displayModuleBeans:" + JsonUtils.toJson(displayModuleBeans));
        //遍历集合，判断新闻早餐是否位于最后一个
        boolean isFooter = false;
        for (int i = 0; i < displayModuleBeans.size(); i++) {
            if (key.equals(displayModuleBeans.get(i).getModule())) {
                if (i == displayModuleBeans.size() - 1) {
                    isFooter = true;
                    break;
                }
            }
        }
        return isFooter;
    }

    /**
     * True when any entry with the key has isShow set; position does not matter.
     */
    private boolean isShow(List<GetupDisplayBean.DisplayModuleBean> displayModuleBeans, String key) {
        LogUtils.i("main", "判断新闻早餐是否位于最后一个Key:" + key);
        LogUtils.i("main", "判断新闻早餐是否位于最后一个displayModuleBeans:" + JsonUtils.toJson(displayModuleBeans));
        boolean isShow = false;
        for (int i = 0; i < displayModuleBeans.size(); i++) {
            if (key.equals(displayModuleBeans.get(i).getModule()) && displayModuleBeans.get(i).isShow()) {
                    isShow = true;
                    break;
            }
        }
        return isShow;
    }


    /**
     * 初始化云控头部Header
     *
     * @param displayModuleBeans 排版
     */
    private void initCloudHeader(List<GetupDisplayBean.DisplayModuleBean> displayModuleBeans) {
        LogUtils.i("main", "模块化视图" + JsonUtils.toJson(displayModuleBeans));
        NewsHeader newsHeader = null;
        List<GetupDisplayBean.DisplayModuleBean> header = new ArrayList<>();
        List<GetupDisplayBean.DisplayModuleBean> footer = new ArrayList<>();
        boolean isFooter = false;
        boolean setHeard = false;
        // Shown entries before the shown news block go to header, those after it go to footer, and
        // the news block itself becomes newsHeader. With the default list, fortune and dream go to
        // header and footer stays empty.
        for (int i = 0; i < displayModuleBeans.size(); i++) {
            LogUtils.i("main", "新闻为基点并且添加默认头部" + displayModuleBeans.get(i).getModule());
            if (GetupDisplayEnum.NEWS_FLASH.getKey().equals(displayModuleBeans.get(i).getModule()) &&  displayModuleBeans.get(i).isIsShow()) {
                LogUtils.i("main", "新闻为基点并且添加默认头部");
                setHeard = true;
                newsHeader = new NewsHeader(getActivity());
                newsHeader.setData(displayModuleBeans.get(i));
                isFooter = true;
            } else {
                if(displayModuleBeans.get(i).isShow()){
                    boolean isFotter = isFooter(displayModuleBeans, displayModuleBeans.get(i).getModule());
                    // Copies the entry with its final flag recomputed as whether this module is
                    // last in the whole list.
                    GetupDisplayBean.DisplayModuleBean bean = new GetupDisplayBean.DisplayModuleBean(displayModuleBeans.get(i).getModule(), displayModuleBeans.get(i).getModuleName(),displayModuleBeans.get(i).isShow(), isFotter);
                    if (isFooter) {
                        footer.add(bean);
                    }else{
                        header.add(bean);
                    }
                }
            }
        }
        LogUtils.i("main", "footer:" + JsonUtils.toJson(footer));
        // If the news block is not shown, no news request is made here. Otherwise, with nothing
        // below it, getData(100) asks for the larger batch and the footer view is built with true;
        // with modules below it, getData(-1) asks for the smaller batch and the footer view is
        // built with false.
        if (setHeard) {
            if (footer.size()==0){
                getData(100);
                //判断新闻排版以下如果无其他模块化参数，显示更多新闻
                viewModel.adapter.addFooterView(new NewsFooerHeader(getContext(),true));
            }else{
                getData(-1);
                //判断新闻排版以下有其他模块化参数，不显示更多新闻
                viewModel.adapter.addFooterView(new NewsFooerHeader(getContext(),false));
            }
        }
        // Module headers are added before newsHeader, so the news header view follows them.
        addCloudView(header, false);
        addCloudView(footer, true);
        if (newsHeader != null) {
            viewModel.adapter.addHeaderView(newsHeader);
        }
    }

    /**
     * 添加云控模块
     *
     * @param displayModuleBeans 排版
     * @param isFooter           是否为Footer
     */
    private void addCloudView(List<GetupDisplayBean.DisplayModuleBean> displayModuleBeans, boolean isFooter) {
        LogUtils.i("main", "模块化视图" + isFooter + ":" + JsonUtils.toJson(displayModuleBeans));
        //遍历集合，依次判断是否为今日运势、周公解梦
        for (int i = 0; i < displayModuleBeans.size(); i++) {
            if (GetupDisplayEnum.CRAZY_DREAM.getKey().equals(displayModuleBeans.get(i).getModule()) && displayModuleBeans.get(i).isIsShow()) {
                LogUtils.i("main", "添加周公解梦Footer");
                crazyDreamHeader = new CrazyDreamHeader(getContext());
                // An empty module name falls back to the enum's value as the title.
                String title = StringUtils.isEmpty(displayModuleBeans.get(i).getModuleName()) ? GetupDisplayEnum.CRAZY_DREAM.getValue() : displayModuleBeans.get(i).getModuleName();
                crazyDreamHeader.setTitle(title);
                crazyDreamHeader.setFooter(displayModuleBeans.get(i).isBottom());
                if (isFooter) {//如果为Footer，添加到FooterView
                    viewModel.adapter.addFooterView(crazyDreamHeader);
                } else {//如果为Header，添加到HeaderView
                    viewModel.adapter.addHeaderView(crazyDreamHeader);
                }
            } else if (GetupDisplayEnum.TODAY_LUCK.getKey().equals(displayModuleBeans.get(i).getModule()) && displayModuleBeans.get(i).isIsShow()) {
                LogUtils.i("main", "添加今日运势Footer");
                todayLuckHeader = new TodayLuckHeader(getContext());
                String title = StringUtils.isEmpty(displayModuleBeans.get(i).getModuleName()) ? GetupDisplayEnum.TODAY_LUCK.getValue() : displayModuleBeans.get(i).getModuleName();
                todayLuckHeader.setTitle(title);
                todayLuckHeader.setFooter(displayModuleBeans.get(i).isBottom());
                if (isFooter) {//如果为Footer，添加到FooterView
                    viewModel.adapter.addFooterView(todayLuckHeader);
                } else {//如果为Header，添加到HeaderView
                    viewModel.adapter.addHeaderView(todayLuckHeader);
                }
            }
        }
    }


 /**
     * 加载新闻数据
     */
    public void getData(int count) {
        // Only -1 is special: it requests "16" items, and any other count requests "100", for
        // example getData(100).
        binding.recyclerView.setBackgroundColor(Color.WHITE);
        if (count != -1) {
            this.eventNewsDue = "";
            viewModel.getNews("100");
        } else {
            viewModel.getNews("16");
        }
    }

    private void initListener() {
        // Both gestures start disabled; initCloud may later turn load-more on.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewInitiated =true;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }
    @Override
    public void onDestroyView() {
    super.onDestroyView();
       isDataInitiated = false;

    }

    @Override
    public void onResume() {
        super.onResume();
        // Each item whose ad object is a native unified ad with the video pattern is resumed.
        for (NewsRes.DataBean dataBean : viewModel.adapter.getData()) {
            if (dataBean.getAdBean() instanceof NativeUnifiedADData) {
                NativeUnifiedADData ad = (NativeUnifiedADData) dataBean.getAdBean();
                if (ad.getAdPatternType() == AdPatternType.NATIVE_VIDEO) {
                    ad.resume();
                }
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Records the hint alongside the base class handling.
        this.isVisibleToUser = isVisibleToUser;
    }


}
