/*
 * Builds the bottom banner of the news module by inflating a layout in which tapping the
 * background area routes to the news screen. The footer is shown or hidden once, when the view is
 * built, based on footerVisible.
 */
package com.cyralin.alarmclock.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cyralin.alarmclock.R;
import com.cyralin.comm.entity.GetupDisplayBean;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * @description 资讯模块底部banner
 */
public class NewsFooerHeader extends LinearLayout {
    public TextView titleView;
    public View bottomBgView;
    public View footerView;
    /**
     * Read by initView while the view is built; only the two-argument constructor sets it, so the
     * attribute constructors leave it false and the footer hidden.
     */
    public boolean footerVisible;

    public NewsFooerHeader(Context context, boolean footerVisible) {
        super(context);
        // This must come before initView, because initView uses the flag to set the footer's
        // visibility.
        this.footerVisible = footerVisible;
        initView();
    }

    public NewsFooerHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NewsFooerHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_bottom_news, null);
        titleView = (TextView) view.findViewById(R.id.title);
        bottomBgView = view.findViewById(R.id.unlock_new_bottom_bg);
        footerView = view.findViewById(R.id.footer_view);
        bottomBgView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/news/activity/news")
                        .navigation(getContext());
            }
        });
        footerView.setVisibility(footerVisible ? VISIBLE : GONE);
        addView(view);
    }

    public void setData(GetupDisplayBean.DisplayModuleBean data) {
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
