/*
 * Lets the user pick a timer value from a fixed list of eight entries and reports the choice in
 * two ways. initData builds the list and pre-selects the entry whose value equals the one cached
 * under "LAST_MUSIC_TIMING". Tapping a row broadcasts its value with action "com.update.time",
 * caches it, and moves the single selection mark to that row. Closing through closeView or the
 * back key calls finishWithSelectedTiming, which returns the selected value as the activity result
 * with code 273.
 */
package com.cyralin.starfish.ui.tab_bar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.listener.OnItemClickListener;
import com.cyralin.starfish.entity.TimingBean;
import com.cyralin.starfish.ui.tab_bar.viewmodel.SelectTimingViewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

import unnamed.TimingAdapter;
import unnamed.ViewClickListener;
import unnamed.CacheManager;
import unnamed.ActivitySelectTimingBinding;

public class SelectTimingActivity extends BaseActivity<ActivitySelectTimingBinding, SelectTimingViewModel> {

    /**
     * The list is shared by initData, the click listener and finishWithSelectedTiming, and its
     * order sets the adapter positions the listener indexes by.
     */
    public List<TimingBean> listTimingBean;
    public TimingAdapter timingAdapter;

    @Override
    public int initVariableId() {
        return 8;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return 2131493203;
    }

    @Override
    public void initData() {
        super.initData();

        listTimingBean = new ArrayList<>();

        listTimingBean.add(new TimingBean("不开启", false, 10801L));
        listTimingBean.add(new TimingBean("10分钟", false, 600L));
        listTimingBean.add(new TimingBean("20分钟", false, 1200L));
        listTimingBean.add(new TimingBean("30分钟", false, 1800L));
        listTimingBean.add(new TimingBean("45分钟", false, 2700L));
        listTimingBean.add(new TimingBean("1小时", false, 3600L));
        listTimingBean.add(new TimingBean("2小时", false, 7200L));
        listTimingBean.add(new TimingBean("3小时", false, 10800L));

        // The default equals the first entry's value, so with nothing cached "不开启" is selected; a
        // cached 1800 would select "30分钟" instead.
        long lastTiming = CacheManager.getInstance().getLong("LAST_MUSIC_TIMING", 10801L);

        // If the cached value matches no entry, no row is selected, and finishWithSelectedTiming
        // then sets no result.
        for (int i = 0; i <= listTimingBean.size() - 1; i++) {
            TimingBean timingBean = listTimingBean.get(i);
            if (timingBean.getTiming() == lastTiming) {
                timingBean.setSelect(true);
            }
        }

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //复用缓存
        RecyclerView.RecycledViewPool pool = new RecyclerView.RecycledViewPool();
        // Up to ten views of view type 0 are kept for reuse, which is more than the eight rows.
        pool.setMaxRecycledViews(0, 10);
        binding.recyclerView.setRecycledViewPool(pool);
        timingAdapter = new TimingAdapter(listTimingBean);
        binding.recyclerView.setAdapter(timingAdapter);


        timingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                Intent intent1 = new Intent();
                intent1.setAction("com.update.time");
                intent1.putExtra("timing", listTimingBean.get(position).getTiming());
                sendBroadcast(intent1);
                // The value is cached so that the next time the screen opens, the same row is
                // pre-selected.
                CacheManager.getInstance().put("LAST_MUSIC_TIMING", listTimingBean.get(position).getTiming().longValue());

                // Every mark is cleared before the tapped row is set, so exactly one row stays
                // selected.
                for (TimingBean timingBean : listTimingBean) {
                    timingBean.setSelect(false);
                }
                listTimingBean.get(position).setSelect(true);
                timingAdapter.notifyDataSetChanged();

            }
        });

        binding.closeView.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View v) {
                finishWithSelectedTiming();
            }
        });
    }

    @Override
    public void onBackPressed() {
        finishWithSelectedTiming();
        // With a selection, the result is set and finish is called before the default back
        // handling runs; without one, only the default handling runs and no result is set.
        super.onBackPressed();
    }

    private void finishWithSelectedTiming() {
        // Only the first selected entry is returned; the loop breaks after it.
        for (TimingBean timingBean : listTimingBean) {
            if (timingBean.isSelect()) {
                Intent intent2 = new Intent();
                intent2.putExtra("timing", timingBean.getTiming());
                setResult(273, intent2);
                finish();
                break;
            }
        }
    }

}
