/*
 * Hosts a tabbed news view of eleven NewsFragment pages in a ViewPager. Each page has a title in
 * mTitles, and at the same index a report page name in mTitlesEl and a button id in mButtonIds.
 * initData builds the pages, attaches the tab strip and a page listener, calls
 * requestEncrypt(false) on the view model and reports the first tab as shown. mStartTime and
 * currentPosition track how long the current tab has been visible. The page listener, onStop and
 * onHiddenChanged report that duration and restart the timer.
 */
package com.cyralin.starfish.ui.tab_bar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.cyralin.module.news.fragment.NewsFragment;
import com.cyralin.module.news.view.NewsViewModel;
import com.cyralin.starfish.ui.main.MainActivity;

import java.util.ArrayList;

import unnamed.AppUnionReporter;
import me.goldze.mvvmhabit.base.BaseFragment;
import org.greenrobot.eventbus.EventBus;
import unnamed.MusicPagerAdapter;
import unnamed.NewsTabBindingBase;
import unnamed.NewsViewModelFactory;

public class HotFragment extends BaseFragment<NewsTabBindingBase, NewsViewModel> {
    /**
     * Cleared and refilled in initData with one page per title.
     */
    public ArrayList<Fragment> mFragments = new ArrayList<>();
    public final String[] mTitles = {"推荐", "娱乐", "社会", "健康", "国际",
            "国内", "军事", "汽车", "科技", "财经", "游戏"};

    /**
     * Must stay index-aligned with mTitles and mButtonIds, because the page listener and the time
     * reports index all three by the same position.
     */
    public final String mTitlesEl[] = {"hotnews_show_tuijian", "hotnews_show_yule", "hotnews_show_shehui", "hotnews_show_jiankan", "hotnews_show_guoji",
            "hotnews_show_guonei", "hotnews_show_junshi", "hotnews_show_qiche", "hotnews_show_keji", "hotnews_show_caijing","hotnews_show_youxi"};

    public final String mButtonIds[] = {"jinriredian_tuijian", "jinriredian_yule", "jinriredian_shehui", "jinriredian_jiankan", "jinriredian_guoji",
            "jinriredian_guonei", "jinriredian_junshi", "jinriredian_qiche", "jinriredian_keji", "jinriredian_caijing","jinriredian_youxi"};

    /**
     * Index of the tab whose viewing time has been measured since mStartTime.
     */
    public int currentPosition = 0;

    public boolean mHidden;

    public long mStartTime;

    @Override
    public void initData() {
        super.initData();
        mStartTime = System.currentTimeMillis();
        mFragments.clear();
        for (int i = 0; i < mTitles.length; i++) {
            // Page i is created with index i and all three flags false, so page order matches the
            // order of mTitles.
            mFragments.add(NewsFragment.newInstance(i, false, false, false));
        }
        binding.viewPager.setAdapter(new MusicPagerAdapter(getChildFragmentManager(), mFragments));
        // Keeps all eleven pages alive off screen, so switching tabs does not recreate them.
        binding.viewPager.setOffscreenPageLimit(mTitles.length);
        binding.tabLayout.setViewPager(binding.viewPager, mTitles);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reselecting the same tab reports nothing but still restarts the timer. Moving
                // from tab 0 to tab 3 reports the time since mStartTime for hotnews_show_tuijian.
                // It then reports clicks for jinriredian_jiankan and refresh_1.
                if (position != currentPosition) {
                    AppUnionReporter.getInstance().pgTimeReport(mTitlesEl[currentPosition], System.currentTimeMillis() - mStartTime);
                    AppUnionReporter.getInstance().ClickReport(mTitlesEl[position], mTitlesEl[position], mButtonIds[position], "hotnews_show", "hotnews_show", "");
                    AppUnionReporter.getInstance().ClickReport("hotnews_show", "hotnews_show", "refresh_1", "", "", "");
                }
                mStartTime = System.currentTimeMillis();
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        viewModel.requestEncrypt(false);
        // The listener only covers later selections, so the first tab's show and refresh clicks
        // are reported here during setup.
        AppUnionReporter.getInstance().ClickReport(mTitlesEl[0], mTitlesEl[0], mButtonIds[0], "hotnews_show", "hotnews_show", "");
        AppUnionReporter.getInstance().ClickReport("hotnews_show", "hotnews_show", "refresh_1", "", "", "");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Reports only when MainActivity's current index is 2, and always for the tab at
        // currentPosition.
        if (((MainActivity) getActivity()).getCurrentIndex() == 2) {
            AppUnionReporter.getInstance().pgTimeReport(mTitlesEl[currentPosition], System.currentTimeMillis() - mStartTime);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            AppUnionReporter.getInstance().pgTimeReport(mTitlesEl[currentPosition], System.currentTimeMillis() - mStartTime);
        } else {
            // Restarting the timer keeps time spent hidden from being counted for the current tab;
            // other subscribers receive the "newsDue" string.
            mStartTime = System.currentTimeMillis();
            EventBus.getDefault().post("newsDue");
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return 2131492996;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public NewsViewModel initViewModel() {
        //使用 ViewModelProviders 将视图（Fragment或Activity）中 与 ViewModel 进行绑定
        return ViewModelProviders.of(this, NewsViewModelFactory.getInstance(getActivity().getApplication())).get(NewsViewModel.class);
    }

}
