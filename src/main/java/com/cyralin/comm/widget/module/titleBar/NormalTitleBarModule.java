/*
 * A title bar that inflates its own layout, reads styled attributes once, and sets up its child
 * views from them. In the constructor, the model attribute picks one of the showModel overloads,
 * and each overload shows chosen children and sets their text, icons and listeners. The public
 * setters make a child visible before changing it. Every click listener goes through setOnclick,
 * which forwards only the first click in each one-second window. The keep flag, read at
 * construction, affects the title colour and which left icon later calls show.
 */
package com.cyralin.comm.widget.module.titleBar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.cyralin.comm.R;

import java.util.concurrent.TimeUnit;

import unnamed.ViewClickObservable;
import io.reactivex.Observable;

/**
 * 描著: 通用标题栏
 * 使用说明:
 * 1. 引用当前类
 * <com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule
 * android:id="@+id/b_title_bar"
 * android:layout_width="match_parent"
 * android:layout_height="match_parent"
 * app:model="title"
 * app:title="测试文字"
 * app:keep="true" />
 * <p>
 * 2. model 说明
 * onlytitle = 只包含标题
 * title = 包含左侧返回箭头 与右侧文字
 * rttitle = 包含左侧返回箭头 与标题
 * ltitle = 包含左侧返回箭头, 左标题 与右侧文字
 * <p>
 * 3. 自定义方法
 * model对应的方法
 * 详见 com.cyralin.comm.widget.module.titleBar.NormalTitleBarModule#showModel(android.view.View.OnClickListener, java.lang.String)
 * <p>
 * 拓展方法
 * <p>
 * Atv => AppcompatTextView
 * Aiv => AppcompatImageView
 */
public class NormalTitleBarModule extends RelativeLayout {

    /****************
     * 布局介绍
     * {@link #commonTitle}
     * {@link #header}
     * {@link #statusBarView}
     * {@link #atvLeft}
     * {@link #atvLTitle}
     * {@link #atvTitle}
     * {@link #atvRight}
     * {@link #aivLeft}
     * {@link #aivTitle}
     * {@link #aivRight}
     * {@link #headerBottomView}
     ***************/

    public LinearLayout commonTitle; // 父布局
    public RelativeLayout header;
    public View statusBarView;
    public AppCompatTextView atvLeft, atvLTitle, atvTitle, atvRight;
    public AppCompatImageView aivLeft, aivTitle, aivRight;
    public View headerBottomView; // 标题栏底部分割线
    /**
     * Raw attribute strings read only in the constructor; changing these fields later does not
     * change the views.
     */
    public String title, model, dividingLine;
    public int backgroundColor;
    /**
     * Boxed, but it is always assigned from getBoolean in the attribute constructor, so `if
     * (keep)` does not meet null.
     */
    public Boolean keep = false; // 保留样式: 白色标题, 隐藏分割线, 使用 stay 返回图标


    /**
     * This constructor inflates nothing and leaves every view field null. Any setter that touches
     * a child will throw a NullPointerException unless that field is assigned first through its
     * setter.
     */
    public NormalTitleBarModule(Context context) {
        super(context);
    }

    public NormalTitleBarModule(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflation has to come before the findViewById calls below, which search the children it
        // adds.
        View.inflate(context, R.layout.bar_normal_er, this);

        TypedArray table = context.obtainStyledAttributes(attrs, R.styleable.NormalTitleBarModule);
        keep = table.getBoolean(R.styleable.NormalTitleBarModule_keep, false);
        title = table.getString(R.styleable.NormalTitleBarModule_title);
        model = table.getString(R.styleable.NormalTitleBarModule_model);
        // The default colour has zero alpha, so with no backgrounds attribute the bar is
        // transparent.
        backgroundColor = table.getColor(R.styleable.NormalTitleBarModule_backgrounds, Color.parseColor("#00FFFFFF"));
        dividingLine = table.getString(R.styleable.NormalTitleBarModule_dividingLine);
        table.recycle();

        commonTitle = findViewById(R.id.common_title);
        statusBarView = findViewById(R.id.status_bar_view);
        header = findViewById(R.id.header);

        atvLeft = findViewById(R.id.bar_normal_atv_left);
        atvLTitle = findViewById(R.id.bar_normal_atv_ltitle);
        atvTitle = findViewById(R.id.bar_normal_atv_title);
        atvRight = findViewById(R.id.bar_normal_atv_right);
        aivLeft = findViewById(R.id.bar_normal_aiv_left);
        aivTitle = findViewById(R.id.bar_normal_aiv_title);
        aivRight = findViewById(R.id.bar_normal_aiv_right);
        headerBottomView = findViewById(R.id.header_bottom_view);

        commonTitle.setBackgroundColor(backgroundColor);

        // The divider hidden here is made visible again by every showModel overload. It stays
        // hidden only for "onlytitle", an unknown model, or no model and no title.
        if (keep){
            atvTitle.setTextColor(Color.WHITE);
            headerBottomView.setVisibility(View.GONE);
        }

        if (model != null) {
            // Any other model string matches no case and configures nothing. Where a title is
            // missing, a fixed placeholder string is shown instead.
            switch (model) {
                case "onlytitle":
                    setAtvTitleText(title != null ? title : "未设置标题");
                    break;
                case "title":
                    // Shows the back icon and the right text with empty listeners. They react to
                    // clicks with nothing until the caller wires up real behaviour.
                    showModel(view -> {

                    }, title != null ? title : "未设置标题", view -> {

                    });
                    break;
                case "rttitle":
                    showModel(view -> {

                    }, title != null ? title : "未设置标题");
                    break;
                case "ltitle":
                    showModel(title != null ? title : "未设置标题", view -> {

                    }, view -> {

                    });
                    break;
            }
        } else if (title != null) {
            // 未设置模式
            showModel(title);
        }

        // This has to run after the model setup, which sets the divider to visible. Only the
        // literal string "null" hides it.
        if (dividingLine != null && dividingLine.equals("null")) {
            setDividingLineVisibility(View.GONE);
        }

    }

    private void setOnclick(View view, View.OnClickListener onClickListener) {
        // throttleFirst emits the first click and drops the others until 1000 ms have passed.
        // Clicks at 0, 400 and 1200 ms deliver only those at 0 and 1200. A null listener throws
        // only when a click arrives.
        Observable.create(new ViewClickObservable(view))
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> onClickListener.onClick(view));
    }

    /*****************
     * 暴露出来的方法
     ****************/

    public LinearLayout getCommonTitle() {
        return commonTitle;
    }

    /**
     * Replaces only the field. The view stays in the hierarchy, and later setters act on whatever
     * object was passed in; the other setters below work the same way.
     */
    public void setCommonTitle(LinearLayout commonTitle) {
        this.commonTitle = commonTitle;
    }

    public RelativeLayout getHeader() {
        return header;
    }

    public void setHeader(RelativeLayout header) {
        this.header = header;
    }

    public AppCompatTextView getAtv_Left() {
        return atvLeft;
    }

    public void setAtv_Left(AppCompatTextView atvLeft) {
        this.atvLeft = atvLeft;
    }

    public AppCompatTextView getAtv_title() {
        return atvTitle;
    }

    public void setAtv_title(AppCompatTextView atvTitle) {
        this.atvTitle = atvTitle;
    }

    public AppCompatTextView getAtv_Right() {
        return atvRight;
    }

    public void setAtv_Right(AppCompatTextView atvRight) {
        this.atvRight = atvRight;
    }

    public AppCompatImageView getAiv_Left() {
        return aivLeft;
    }

    public void setAiv_Left(AppCompatImageView aivLeft) {
        this.aivLeft = aivLeft;
    }

    public AppCompatImageView getAiv_title() {
        return aivTitle;
    }

    public void setAiv_title(AppCompatImageView aivTitle) {
        this.aivTitle = aivTitle;
    }

    public AppCompatImageView getAiv_Right() {
        return aivRight;
    }

    public void setAiv_Right(AppCompatImageView aivRight) {
        this.aivRight = aivRight;
    }

    // 设置整个标题栏的背景颜色
    public void setCommonTitleBackgroundColor(@ColorInt int color) {
        commonTitle.setBackgroundColor(color);
    }

    // 设置整个标题栏的背景颜色
    public void setCommonTitleBackground(@ColorInt int color) {
        // Same effect as setCommonTitleBackgroundColor and setHeaderBackgroundColor: all three
        // colour commonTitle, not header.
        commonTitle.setBackgroundColor(color);
    }

    // 设置整个标题栏的背景图
    public void setCommonTitleBackground(Drawable drawable) {
        commonTitle.setBackground(drawable);
    }

    // 设置标题
    public void setAtvTitleText(String title) {
        atvTitle.setVisibility(View.VISIBLE);
        atvTitle.setText(title);
    }

    // 设置标题的点击事件
    public void setAtvTitleOcilik(View.OnClickListener onClickListener) {
        atvTitle.setVisibility(View.VISIBLE);
        // Makes the view visible but leaves its text as it is, so a click target with no text can
        // appear.
        setOnclick(atvTitle, onClickListener);
    }

    // 设置左标题
    public void setAtvLtitleText(String ltitle) {
        atvLTitle.setVisibility(View.VISIBLE);
        atvLTitle.setText(ltitle);
    }

    // 设置左标题的点击事件
    public void setAtvLtitleOcilik(View.OnClickListener onClickListener) {
        atvLTitle.setVisibility(View.VISIBLE);
        setOnclick(atvLTitle, onClickListener);
    }

    // 设置左侧文字内容
    public void setAtvLeftText(String left) {
        atvLeft.setVisibility(View.VISIBLE);
        atvLeft.setText(left);
    }

    // 设置左侧文字点击事件
    public void setAtvLeftOcilik(View.OnClickListener onClickListener) {
        atvLeft.setVisibility(View.VISIBLE);
        setOnclick(atvLeft, onClickListener);
    }

    // 设置右侧文字内容
    public void setAtvRightText(String right) {
        atvRight.setVisibility(View.VISIBLE);
        atvRight.setText(right);
    }

    // 设置右侧文字点击事件
    public void setAtvRightOcilik(View.OnClickListener onClickListener) {
        atvRight.setVisibility(View.VISIBLE);
        setOnclick(atvRight, onClickListener);
    }

    // 设置左侧icon
    public void setAivLeftImage(@DrawableRes int res) {
        aivLeft.setVisibility(View.VISIBLE);
        // When keep is set, res is ignored and the stay back icon is always used.
        if (!keep){
            aivLeft.setImageResource(res);
        }else {
            aivLeft.setImageResource(R.mipmap.icon_gy_fanhui_stay);
        }
    }

    // 设置左侧icon的点击事件
    public void setAivLeftOcilik(View.OnClickListener onClickListener) {
        // The left icon is replaced by one of the two back icons, chosen by keep. Under keep,
        // setAivLeftImage forces the stay icon again anyway.
        if (!keep){
            setAivLeftImage(R.mipmap.icon_gy_fanhui);
        }else {
            setAivLeftImage(R.mipmap.icon_gy_fanhui_stay);
        }
        setOnclick(aivLeft, onClickListener);
    }

    // 设置右侧icon
    public void setAivRightImage(@DrawableRes int res) {
        aivRight.setVisibility(View.VISIBLE);
        aivRight.setImageResource(res);
    }

    // 设置右侧icon的点击事件
    public void setAivRightOcilik(View.OnClickListener onClickListener) {
        // Replaces any right icon set earlier with the back icon. To use a custom image, call
        // setAivRightImage after this method.
        setAivRightImage(R.mipmap.icon_gy_fanhui);
        setOnclick(aivRight, onClickListener);
    }

    // 设置标题icon
    public void setAivTitleImage(@DrawableRes int res) {
        aivTitle.setVisibility(View.VISIBLE);
        aivTitle.setImageResource(res);
    }

    // 设置标题icon的点击事件
    public void setAivTitleOcilik(View.OnClickListener onClickListener) {
        // As with the right icon, this overwrites the title image with the back icon; a custom
        // image must be set afterwards.
        setAivTitleImage(R.mipmap.icon_gy_fanhui);
        setOnclick(aivTitle, onClickListener);
    }

    public void setTitleColor(String color) {
        // Colours the divider view's background. Color.parseColor accepts strings such as
        // "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException for anything it cannot
        // parse.
        headerBottomView.setBackgroundColor(Color.parseColor(color));
    }

    public void setStatusBar(boolean isShow) {
        // GONE frees the status bar view's space as well as hiding it.
        statusBarView.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setDividingLineVisibility(int res) {
        headerBottomView.setVisibility(res);
    }

    public void setHeaderBackgroundColor(@ColorInt int color) {
        commonTitle.setBackgroundColor(color);
    }

    /************
     * model配置
     ************/

    // 只包含标题
    public void showModel(String title) {
        setAtvTitleText(title);
        setDividingLineVisibility(View.VISIBLE);
    }

    // 左侧图标 中间标题与点击事件
    public void showModel(View.OnClickListener left, String title) {
        setAivLeftOcilik(left);
        setAtvTitleText(title);
        setDividingLineVisibility(View.VISIBLE);
    }

    // 左侧图标 右侧文字 中间标题与点击事件
    public void showModel(View.OnClickListener left, String title, View.OnClickListener right) {
        setAivLeftOcilik(left);
        setAtvTitleText(title);
        // The right label is a fixed string set before its listener; callers can change it
        // afterwards with setAtvRightText.
        setAtvRightText("保存");
        setOnclick(atvRight, right);
        setDividingLineVisibility(View.VISIBLE);
    }

    // 左侧图标 左标题 右侧文字与点击事件, 隐藏中间标题
    public void showModel(String title, View.OnClickListener left, View.OnClickListener right) {
        setAivLeftOcilik(left);
        setAtvLtitleText(title);
        setAtvRightText("保存");
        setOnclick(atvRight, right);
        setDividingLineVisibility(View.VISIBLE);
        // Hides the centre title even if it was shown before, so the left title is the only title
        // text visible.
        atvTitle.setVisibility(View.GONE);
    }
}
