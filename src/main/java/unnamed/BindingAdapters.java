/*
 * Data binding adapters that push bound values into views: swipe menus, pull-to-refresh callbacks,
 * weather icons, text and lists, sleep charts, and music play-state animations and lists. The
 * hourly weather list is trimmed to start at the current hour and then refilled from tomorrow's
 * data. Sleep records are plotted in reverse list order, with secondToHour and dateToWeek turning
 * raw values into hours and weekday labels. The list adapters only hand data to the adapter
 * already set on the RecyclerView, so that adapter must exist and be the expected type. The
 * animation adapters need the ImageView's drawable to be an AnimationDrawable.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.luck.picture.lib.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.cyralin.comm.entity.WeatherEntity;
import com.cyralin.starfish.entity.SevenDaySleepData;
import com.cyralin.starfish.entity.SleepNewsBean;
import com.cyralin.starfish.ui.anniversaries.onnet.OnNetMusicBean;
import com.cyralin.starfish.ui.custom.DownProgressBar;
import com.cyralin.starfish.widget.CubicBezierChart;
import com.cyralin.starfish.widget.HistogramView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BindingAdapters {
    /**
     * Applies the value the observable field holds at the moment the adapter runs.
     */
    @BindingAdapter("leftSwipe")
    public static void leftSwipe(SwipeMenuLayout swipeMenuLayout, ObservableField<Boolean> isLeftSwipe) {
        swipeMenuLayout.setLeftSwipe(isLeftSwipe.get());
    }

    @BindingAdapter("swipeEnable")
    public static void swipeEnable(SwipeMenuLayout swipeMenuLayout, ObservableField<Boolean> swipeEnable) {
        swipeMenuLayout.setSwipeEnable(swipeEnable.get());
    }

    /**
     * 刷新回调
     */
    @BindingAdapter(value = {"onRefreshCommand", "onLoadMoreCommand"}, requireAll = false)
    public static void onRefreshAndLoadMoreCommand(TwinklingRefreshLayout refreshLayout, final BindingCommand onRefreshCommand, final BindingCommand onLoadMoreCommand) {
        // With requireAll false, either command may be missing from the layout and then arrives as
        // null, hence the null checks; a new listener is set every time the binding runs.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                if (onRefreshCommand != null) {
                    onRefreshCommand.execute();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                if (onLoadMoreCommand != null) {
                    onLoadMoreCommand.execute();
                }
            }
        });
    }

    /**
     * Weather codes 0 to 33 and 99 each pick one image resource; there is no default branch, so
     * any other code leaves the current image unchanged.
     */
    @BindingAdapter(requireAll = true, value = {"weatherNum"})
    public static void setWeatherImg(AppCompatImageView appCompatImageView, int weatherNum) {
        switch (weatherNum) {
            case 0:
                appCompatImageView.setImageResource(2131624018);
                break;
            case 1:
                appCompatImageView.setImageResource(2131624019);
                break;
            case 2:
                appCompatImageView.setImageResource(2131624030);
                break;
            case 3:
                appCompatImageView.setImageResource(2131624041);
                break;
            case 4:
                appCompatImageView.setImageResource(2131624046);
                break;
            case 5:
                appCompatImageView.setImageResource(2131624047);
                break;
            case 6:
                appCompatImageView.setImageResource(2131624048);
                break;
            case 7:
                appCompatImageView.setImageResource(2131624049);
                break;
            case 8:
                appCompatImageView.setImageResource(2131624050);
                break;
            case 9:
                appCompatImageView.setImageResource(2131624051);
                break;
            case 10:
                appCompatImageView.setImageResource(2131624020);
                break;
            case 11:
                appCompatImageView.setImageResource(2131624021);
                break;
            case 12:
                appCompatImageView.setImageResource(2131624022);
                break;
            case 13:
                appCompatImageView.setImageResource(2131624023);
                break;
            case 14:
                appCompatImageView.setImageResource(2131624024);
                break;
            case 15:
                appCompatImageView.setImageResource(2131624025);
                break;
            case 16:
                appCompatImageView.setImageResource(2131624026);
                break;
            case 17:
                appCompatImageView.setImageResource(2131624027);
                break;
            case 18:
                appCompatImageView.setImageResource(2131624028);
                break;
            case 19:
                appCompatImageView.setImageResource(2131624029);
                break;
            case 20:
                appCompatImageView.setImageResource(2131624031);
                break;
            case 21:
                appCompatImageView.setImageResource(2131624032);
                break;
            case 22:
                appCompatImageView.setImageResource(2131624033);
                break;
            case 23:
                appCompatImageView.setImageResource(2131624034);
                break;
            case 24:
                appCompatImageView.setImageResource(2131624035);
                break;
            case 25:
                appCompatImageView.setImageResource(2131624036);
                break;
            case 26:
                appCompatImageView.setImageResource(2131624037);
                break;
            case 27:
                appCompatImageView.setImageResource(2131624038);
                break;
            case 28:
                appCompatImageView.setImageResource(2131624039);
                break;
            case 29:
                appCompatImageView.setImageResource(2131624040);
                break;
            case 30:
                appCompatImageView.setImageResource(2131624042);
                break;
            case 31:
                appCompatImageView.setImageResource(2131624043);
                break;
            case 32:
                appCompatImageView.setImageResource(2131624044);
                break;
            case 33:
                appCompatImageView.setImageResource(2131624045);
                break;
            case 99:
                appCompatImageView.setImageResource(2131624218);
                break;
        }

    }


    /**
     * Parses the string as an hour and puts a period-of-day label before the original string plus
     * ":00". The bands are 0–6, 7–11, 12–14, 15–18, 19–22 and 23–24, so "9" gets the second label
     * followed by "9:00". Values above 24 set no text, and a non-numeric string makes parseInt
     * throw NumberFormatException.
     */
    @BindingAdapter("today_item_time")
    public static void setTodayItemTime(TextView view, String time) {
        int itemTime = Integer.parseInt(time);
        if (itemTime >= 0 && itemTime <= 6) {
            view.setText("凌晨" + time + ":00");
        } else if (itemTime <= 11) {
            view.setText("上午" + time + ":00");
        } else if (itemTime <= 14) {
            view.setText("中午" + time + ":00");
        } else if (itemTime <= 18) {
            view.setText("下午" + time + ":00");
        } else if (itemTime <= 22) {
            view.setText("晚上" + time + ":00");
        } else if (itemTime <= 24) {
            view.setText("深夜" + time + ":00");
        }
    }

    @BindingAdapter("future_item_time")
    public static void setFutureItem(RecyclerView recyclerView, List<WeatherEntity.FutureBean> futureBeans) {
        // Works on a copy so the bound list is left intact, and drops the first entry before
        // handing the rest over, so five days in gives four rows. With no adapter nothing happens;
        // an adapter of another type makes the cast throw.
        DailyWeatherAdapter dailyWeatherAdapter = (DailyWeatherAdapter) recyclerView.getAdapter();
        List<WeatherEntity.FutureBean> dailyList = new ArrayList<>();
        if (futureBeans != null) {
            dailyList.addAll(futureBeans);
        }
        if (dailyWeatherAdapter != null) {
            if (dailyList.size() > 0)
                dailyList.remove(0);
            dailyWeatherAdapter.addList(dailyList);
        }
    }

    @BindingAdapter("today_weather_desc")
    public static void setTodayWeatherDesc(TextView view, List<WeatherEntity.FutureBean> futures) {
        // Only the first entry is used; the text is left as it is when the list is empty or that
        // entry has no day status.
        if (futures != null && futures.size() > 0) {
            if (futures.get(0).getWeatherDayStatus() != null)
                view.setText(futures.get(0).getWeatherDayStatus() + " " + futures.get(0).getJudgeDayNightStr());
        }
    }

    /**
     * 设置温度
     */
    @BindingAdapter("today_temp")
    public static void setTodayNowImg(TextView view, List<WeatherEntity.FutureBean> futures) {
        if (futures != null && futures.size() > 0) {
            // Shows the first entry's two centigrade values as a range, so blue 18 and red 26 give
            // "18°C~26°C".
            view.setText(futures.get(0).getBlueCentigrade() + "°C" + "~" + futures.get(0).getRedCentigrade() + "°C");
        }
    }

    /**
     * Both lists are required. Builds the hourly rows starting at the current hour and keeps the
     * row count by appending as many of tomorrow's entries as were cut off.
     */
    @BindingAdapter(requireAll = true, value = {"today_list", "tomorrow_list"})
    public static void setTodayWeatherItem(RecyclerView recyclerView, List<WeatherEntity.TodayBean> todayBeans, List<WeatherEntity.TomorrowBean> tomorrowBeans) {
        // Hours are matched as the device clock's two-digit "HH" string, so entries must store
        // hours in the same form (e.g. "03") to match.
        SimpleDateFormat formatter = new SimpleDateFormat("HH");
        Date date = new Date();
        if (todayBeans == null) return;
        List<WeatherEntity.TodayBean> beans = new ArrayList<WeatherEntity.TodayBean>();
        beans.addAll(todayBeans);
        int size = beans.size();
        int count = 0;
        // 去掉当前小时之前的数据
        while (size > 0) {
            count++;
            WeatherEntity.TodayBean bean = beans.get(0);
            if (formatter.format(date).equals(bean.getHour()))
                break;
            else {
                beans.remove(0);
                size--;
            }
        }
        // An empty today list leaves count at 0, so nothing is subtracted and nothing is appended.
        if (count != 0) {
            count -= 1;
        }

        // 用明天的数据补齐被去掉的小时
        for (int index = 0; index < count && tomorrowBeans.size() > index; index++) {
            WeatherEntity.TomorrowBean tomorrowBean = tomorrowBeans.get(index);
            beans.add(new WeatherEntity.TodayBean(tomorrowBean.getHour(), tomorrowBean.getIcon(), tomorrowBean.getTemp(), tomorrowBean.getTq(), tomorrowBean.isIsextreme(), tomorrowBean.getTs()));
        }
        HourWeatherAdapter hourWeatherAdapter = (HourWeatherAdapter) recyclerView.getAdapter();
        if (hourWeatherAdapter != null) {
            hourWeatherAdapter.addList(beans);
        }
    }

    @BindingAdapter("today_now_temp")
    public static void setTodayNowTemp(TextView view, WeatherEntity weatherEntity) {
        SimpleDateFormat formatter = new SimpleDateFormat("HH");
        Date date = new Date();
        // Acts only when there are at least 24 hourly entries. Shows the temperature of the first
        // entry whose hour equals the current "HH" string, and leaves the text unchanged when none
        // matches.
        if (weatherEntity != null && weatherEntity.getToday() != null && weatherEntity.getToday().size() > 23) {
            for (WeatherEntity.TodayBean bean : weatherEntity.getToday()) {
                if (formatter.format(date).equals(bean.getHour())) {
                    view.setText(bean.getTemp() + "°C");
                    return;
                }
            }
        }
    }

    @BindingAdapter("set_hv_data")
    public static void setHvData(HistogramView histogramView, List<SevenDaySleepData> listSleep) {
        if (listSleep == null) return;
        List<String> xValue = new ArrayList<>();
        ArrayList<Float> yValue = new ArrayList<>();
        float maxHour = 0;
        float minHour = 0;
        // Walks the list from last to first, so the bars appear in reverse list order, one per
        // day.
        for (int i = listSleep.size() - 1; i >= 0; i--) {
            xValue.add(dateToWeek(listSleep.get(i).getDate()));
            // The total is a count of seconds turned into hours, so "27000" gives 27000 / 60 / 60
            // = 7.5.
            float hour = Float.parseFloat(listSleep.get(i).getTotal_sleep_time()) / 60 / 60;
            if (hour != 0 && (minHour > hour || minHour == 0)) {
                minHour = hour;
            }
            if (maxHour < hour) {
                maxHour = hour;
            }
            yValue.add(hour);
        }
        // The peak is truncated to a whole hour, so a peak of 7.5 is passed as 7.
        histogramView.updateThisData(yValue, xValue, (int) maxHour);
    }

    @BindingAdapter("set_line_chart_data")
    public static void setLineChartData(CubicBezierChart cubicBezierChart, List<SevenDaySleepData> listSleep) {
        if (listSleep == null) return;
        List<String> xValue = new ArrayList<>();
        ArrayList<Float> yValue = new ArrayList<>();
        float maxHour = 0;
        float minHour = 0;
        // Plots each day's get-up time as an hour of the day, again in reverse list order.
        for (int i = listSleep.size() - 1; i >= 0; i--) {
            xValue.add(dateToWeek(listSleep.get(i).getDate()));
            float gethour = secondToHour(listSleep.get(i).getGetup_time());
            // A zero result means no get-up time. It is still plotted as 0 but does not count
            // toward the peak, which is passed unrounded.
            if (gethour != 0) {
                if ((minHour > gethour || minHour == 0))
                    minHour = gethour;
                if (maxHour < gethour)
                    maxHour = gethour;
            }
            yValue.add(gethour);
        }
        cubicBezierChart.updateThisData(yValue, xValue, maxHour);
    }


    /**
     * 时间戳转时
     */
    public static float secondToHour(String time) {
        
        // Null or "0" returns 0. Any other string that is not a digit string makes parseLong
        // throw.
        if (time == null || "0".equals(time)) {
            return 0f;
        }
        SimpleDateFormat sdformathour = new SimpleDateFormat("HH");// 格式化时

        SimpleDateFormat sdformatmin = new SimpleDateFormat("mm");

        Date date = new Date();
        // The string is a timestamp in seconds, scaled to milliseconds. The result is the local
        // hour plus the minutes as a fraction, so a time of 07:30 gives 7 + 30 / 60 = 7.5.
        date.setTime(Long.parseLong(time) * 1000);// 时间戳转换成时间
        return Float.parseFloat(sdformathour.format(date)) + Float.parseFloat(sdformatmin.format(date)) / 60;
    }

    /**
     * 日转周
     */
    public static String dateToWeek(String beginDate) {
        // Expects a yyyyMMdd string and returns a weekday label from the array below.
        SimpleDateFormat f = new SimpleDateFormat("yyyyMMdd");

        String[] weekDays = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar cal = Calendar.getInstance(); // 获得一个日历

        try {
            // If parsing fails, the stack trace is printed and the calendar keeps the current
            // time, so today's weekday is returned.
            cal.setTime(f.parse(beginDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. Subtracting 1 gives indexes 0 to 6
        // into weekDays, whose first label is Sunday.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1; // 指示一个星期中的某天。

        if (w < 0)
            w = 0;

        return weekDays[w];
    }

    /**
     * 天气-睡眠页点播音乐列表
     */
    @BindingAdapter("set_onnet_music")
    public static void setOnnetMusic(RecyclerView recyclerView, List<OnNetMusicBean> dataList) {
        // Hands a non-null list to the adapter already set on the RecyclerView; the cast requires
        // that adapter to be of this type.
        OnNetMusicAdapter adapter = (OnNetMusicAdapter) recyclerView.getAdapter();
        if (dataList != null) {
            adapter.addList(dataList);
        }
    }

    /**
     * 天气-睡眠页点播音乐播放状态
     */
    @BindingAdapter("set_playing_music_anim")
    public static void setPlayingMusicAnim(ImageView iv, int status) {
        // The drawable must be an AnimationDrawable or null, or the cast throws. Status 2 starts
        // the animation if it is idle and shows the view. Any other status stops the animation and
        // hides the view with GONE, which also frees its layout space.
        AnimationDrawable ad = (AnimationDrawable) iv.getDrawable();
        if (status == 2) { //播放状态
            if (ad != null && !ad.isRunning()) {
                ad.start();
            }
            iv.setVisibility(View.VISIBLE);
        } else {
            if (ad != null && ad.isRunning()) {
                ad.stop();
            }
            iv.setVisibility(View.GONE);
        }
    }

    /**
     * 天气-睡眠页点播音乐下载完成--播放状态
     */
    @BindingAdapter("set_down_music_anim")
    public static void setDownMusicAnim(ImageView iv, int status) {
        // Same flow as the playing animation, but keyed on status 3.
        AnimationDrawable ad = (AnimationDrawable) iv.getDrawable();
        if (status == 3) { //播放状态
            if (ad != null && !ad.isRunning()) {
                ad.start();
            }
            iv.setVisibility(View.VISIBLE);
        } else {
            if (ad != null && ad.isRunning()) {
                ad.stop();
            }
            iv.setVisibility(View.GONE);
        }
    }

    /**
     * 天气-睡眠页点播音乐状态
     */
    @BindingAdapter("set_onnet_select")
    public static void setOnnetSelect(ImageView iv, boolean isSelect) {
        // The selected state uses a fixed resource; the unselected state takes its drawable from
        // SkinThemeManager for another resource id.
        if (isSelect)
            iv.setImageResource(2131624247);
        else
            iv.setImageDrawable(SkinThemeManager.getInstance().getSkinDrawable(2131624107));
    }

    /**
     * 播报页音乐播放状态
     */
    @BindingAdapter({"set_sleep_music_anim_loading", "set_anima_loading"})
    public static void setSleepMusicAnimLoading(ImageView iv, int status, AnimationDrawable anim) {

        // Both attributes are required. The supplied drawable is set first so that the cast reads
        // it. Status 3 starts the animation and shows the view; anything else stops it and hides
        // the view.
        iv.setImageDrawable(anim);
        AnimationDrawable ad = (AnimationDrawable) iv.getDrawable();
        if (status == 3) { //播放状态
            if (ad != null && !ad.isRunning()) {
                ad.start();
            }
            iv.setVisibility(View.VISIBLE);
        } else {
            if (ad != null && ad.isRunning()) {
                ad.stop();
            }
            iv.setVisibility(View.GONE);
        }
    }

    /**
     * 播报页音乐播放状态
     */
    @BindingAdapter({"set_sleep_playing_music_anim", "set_anima"})
    public static void setSleepPlayingMusicAnim(ImageView iv, int status, AnimationDrawable anim) {

        // Same flow as the loading animation, but keyed on status 2.
        iv.setImageDrawable(anim);
        AnimationDrawable ad = (AnimationDrawable) iv.getDrawable();
        if (status == 2) { //播放状态
            if (ad != null && !ad.isRunning()) {
                ad.start();
            }
            iv.setVisibility(View.VISIBLE);
        } else {
            if (ad != null && ad.isRunning()) {
                ad.stop();
            }
            iv.setVisibility(View.GONE);
        }
    }

    /**
     * 播报页发送消息列表设置
     */
    @BindingAdapter("set_msg_center")
    public static void setMsgCenter(RecyclerView recyclerView, List<String> dataList) {
        // Hands a non-null list to the adapter already set on the RecyclerView, which must be of
        // this type.
        MsgCenterAdapter adapter = (MsgCenterAdapter) recyclerView.getAdapter();
        if (dataList != null) {
            adapter.addList(dataList);
        }
    }


    /**
     * 播报页音乐
     */
    @BindingAdapter("isPlayStatus")
    public static void setDownLoading(DownProgressBar downProgressBar, boolean isPlayStatus) {
        // Logs the flag under the tag "main" before forwarding it to the progress bar.
        LogUtils.i("main", "播放状态" + isPlayStatus);
        downProgressBar.setDownLoading(isPlayStatus);
    }

    @BindingAdapter("process")
    public static void setProgress(DownProgressBar downProgressBar, int process) {
        // Logs with the same tag and label as the play flag, then forwards the progress value.
        LogUtils.i("main", "播放状态" + process);
        downProgressBar.setProgress(process);
    }

    /**
     * 播报页音乐数据库数据设置
     */
    @BindingAdapter("set_sleep_news")
    public static void setSleepNewsList(RecyclerView recyclerView, List<SleepNewsBean> dataList) {
        // Hands a non-null list to the adapter already set on the RecyclerView, which must be of
        // this type.
        SleepNewsAdapter adapter = (SleepNewsAdapter) recyclerView.getAdapter();
        if (dataList != null) {
            adapter.addList(dataList);
        }
    }

    /**
     * 播报页音乐图标加载
     */
    @BindingAdapter("set_sleep_news_iv")
    public static void setSleepNewsListIv(ImageView iv, String music_icon) {
        // Passes the picture library's placeholder drawable for both drawable arguments of the
        // loader.
        ImageLoader.loadImage(iv.getContext(), music_icon, iv, R.drawable.picture_image_placeholder, R.drawable.picture_image_placeholder);
    }

}
