/*
 * Shows the news module heading by inflating a layout and exposing its title text view, which
 * setTitle updates.
 */
package com.cyralin.alarmclock.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyralin.alarmclock.R;
import com.cyralin.comm.entity.GetupDisplayBean;

/**
 * @description 资讯模块头部
 */
public class NewsHeader extends LinearLayout {
    public TextView titleView;

    public NewsHeader(Context context) {
        super(context);
        initView();
    }

    public void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_news, null);
        titleView = (TextView) view.findViewById(R.id.title);
        addView(view);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
    public void setData(GetupDisplayBean.DisplayModuleBean data) {

    }
}
