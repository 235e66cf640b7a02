/*
 * Builds a header view that inflates a layout holding a Banner carousel, a footer view and a
 * title, and feeds the carousel one TodayBean per constellation. Each constructor runs initView,
 * so the public banner, adapter, footer and title fields are set before setData, setFooter or
 * setTitle can be called. setData picks the current constellation from today's date, or from the
 * cached user's birthday when logged in. It marks that constellation on every item and scrolls the
 * carousel to the matching item.
 */
package com.cyralin.alarmclock.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cyralin.alarmclock.R;
import com.cyralin.alarmclock.entity.Constellation;
import com.cyralin.alarmclock.entity.TodayBean;
import com.cyralin.alarmclock.entity.TodayLuckBean;
import com.cyralin.comm.entity.UserDataBean;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.CacheManager;
import unnamed.DateUtil;
import unnamed.JsonUtils;
import unnamed.LogUtils;
import unnamed.TodayLuckAdapter;
import unnamed.UserUtils;

public class TodayLuckHeader extends LinearLayout {


    public TodayLuckAdapter adapter;
    public Banner banner_today_luck;

    public View view_footer;

    public TextView titleTv;

    public TodayLuckHeader(Context context) {
        super(context);
        initView();
    }

    public TodayLuckHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TodayLuckHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    /**
     * Inflates with a null parent, so the layout root's own layout params are ignored and addView
     * gives it this LinearLayout's defaults.
     */
    public void initView(){
        View headerView = LayoutInflater.from(getContext()).inflate(R.layout.view_today_luck, null);
        banner_today_luck = (Banner) headerView.findViewById(R.id.today_luck_scr_view);
        view_footer = headerView.findViewById(R.id.footer);
        adapter = new TodayLuckAdapter(getContext());
        // setNestedScrollingEnabled is only available from API 21, hence the version check.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            banner_today_luck.setNestedScrollingEnabled(false);
        }
        banner_today_luck.setAdapter(adapter);

        titleTv = headerView.findViewById(R.id.title);

        addView(headerView);
    }

    /**
     * Reads today's entry for each of the twelve constellations from infoResult, in a fixed order
     * that also fixes each item's banner index.
     */
    public void setData(TodayLuckBean.ResultBean infoResult){
        String today = DateUtil.timeStamp2Date(Calendar.getInstance().getTimeInMillis(), "yyyy-MM-dd");
        Constellation mCurrentConstellation = DateUtil.getConstellation(today);

        // A logged-in user's birthday overrides the date-based constellation; the cached user data
        // is read under the key USERDATA_USER_NEW.
        if (UserUtils.isLoginStatus()) {
            UserDataBean userData = CacheManager.getInstance().getObject("USERDATA_USER_NEW", UserDataBean.class);
            LogUtils.i("main", "生日" + userData.getUserinfo().getBirthday());
            mCurrentConstellation = DateUtil.getConstellation(userData.getUserinfo().getBirthday());
            LogUtils.i("main","星座"+mCurrentConstellation.getName());
        }


        // The list is rebuilt on each call and handed to the adapter whole, replacing any earlier
        // items; every item gets the same current constellation through setChecked.
        List<TodayBean> datas = new ArrayList<>();
        datas.add(infoResult.getBaiyang().getToday().setConstellation(Constellation.BAIYANG).setChecked(mCurrentConstellation));
        datas.add(infoResult.getJinniu().getToday().setConstellation(Constellation.JINNIU).setChecked(mCurrentConstellation));
        datas.add(infoResult.getShuangzi().getToday().setConstellation(Constellation.SHUANGZI).setChecked(mCurrentConstellation));
        datas.add(infoResult.getJuxie().getToday().setConstellation(Constellation.JUXIE).setChecked(mCurrentConstellation));
        datas.add(infoResult.getShizi().getToday().setConstellation(Constellation.SHIZI).setChecked(mCurrentConstellation));
        datas.add(infoResult.getChunv().getToday().setConstellation(Constellation.CHUNV).setChecked(mCurrentConstellation));
        datas.add(infoResult.getTiancheng().getToday().setConstellation(Constellation.TIANCHENG).setChecked(mCurrentConstellation));
        datas.add(infoResult.getTianxie().getToday().setConstellation(Constellation.TIANXIE).setChecked(mCurrentConstellation));
        datas.add(infoResult.getSheshou().getToday().setConstellation(Constellation.SHESHOU).setChecked(mCurrentConstellation));
        datas.add(infoResult.getMojie().getToday().setConstellation(Constellation.MOJIE).setChecked(mCurrentConstellation));
        datas.add(infoResult.getShuiping().getToday().setConstellation(Constellation.SHUIPING).setChecked(mCurrentConstellation));
        datas.add(infoResult.getShuangyu().getToday().setConstellation(Constellation.SHUANGYU).setChecked(mCurrentConstellation));

        adapter.setDatas(datas);
        adapter.notifyDataSetChanged();
        LogUtils.i("main", "当前星座" + JsonUtils.toJson(mCurrentConstellation));
        // Finds the current constellation by reference and jumps there without smooth scrolling.
        // The banner position is the list index plus one, so a match at index 3 selects item 4.
        // With no match the position stays unchanged.
        for (int i = 0; i < datas.size(); i++){
            if (datas.get(i).getConstellation() == mCurrentConstellation){
                banner_today_luck.setCurrentItem(i + 1, false);
                break;
            }
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden footer takes no layout space.
     */
    public void setFooter(boolean show){
        view_footer.setVisibility(show ? VISIBLE : GONE);
    }

    public void setTitle(String title){
        titleTv.setText(title);
    }
}
