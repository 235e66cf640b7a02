/*
 * Fills a summary screen, all once in the constructor. It shows today's date, the lunar date and
 * the suitable and avoid texts from LunarCalendarUtils, plus weather read from the cache under
 * WEATHER_JSON. closeCommand removes a pending entry from AdCacheLoader and raises finishEvent.
 * weatherCommand reports the click and opens the weather detail route through ARouter.
 */
package com.cyralin.alarmclock.view;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.cyralin.comm.entity.WeatherEntity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.AdCacheLoader;
import unnamed.ItemAdapterHolder;
import unnamed.LunarCalendarUtils;
import unnamed.AppUnionReporter;
import unnamed.CacheManager;
import unnamed.BindingAction;
import unnamed.BindingCommand;
import unnamed.UserUtils;

public class UnlockCompleteViewModel extends BaseViewModel {

    public ItemAdapterHolder finishEvent = new ItemAdapterHolder<>();
    public Calendar calendar = Calendar.getInstance();
    public ObservableField<String> lunarDate = new ObservableField<>();
    public ObservableField<String> suitableText = new ObservableField<>();
    public ObservableField<String> avoidText = new ObservableField<>();
    public ObservableField<String> dateText = new ObservableField<>();
    //天气
    public ObservableField<String> weatherText = new ObservableField<>();
    public ObservableField<String> qualityText = new ObservableField<>();
    public ObservableField<String> dayNightText = new ObservableField<>();
    public ObservableField<String> temperatureText = new ObservableField<>();

    public BindingCommand closeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Removes a fixed key from AdCacheLoader.pendingPositions before finishEvent is
            // raised.
            AdCacheLoader.pendingPositions.remove("toutiao_finish");
            finishEvent.call();
        }
    });

    public BindingCommand weatherCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            AppUnionReporter.getInstance().ClickReport("clock_Finish", "clock_Finish", "naozhong_Finish_weather", "weather", "weather", "");
            // Navigation depends on the route path /app/activity/weatherdetail matching the
            // registered destination.
            ARouter.getInstance().build("/app/activity/weatherdetail").navigation();
        }
    });

    public UnlockCompleteViewModel(@NonNull Application application) {
        super(application);
        // Calendar months are zero-based, hence the +1. There is no zero padding, so month index 2
        // and day 9 give "<year>-3-9".
        dateText.set(calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH));
        lunarDate.set(LunarCalendarUtils.getTimeLunar(1));
        suitableText.set(LunarCalendarUtils.getDayYiJi(1));
        avoidText.set(LunarCalendarUtils.getDayYiJi(2));
        // Weather fields are filled only when a cached entry has a non-empty future list;
        // otherwise these four fields stay null.
        WeatherEntity weatherEntity = CacheManager.getInstance().getObject("WEATHER_JSON", WeatherEntity.class);
        if (weatherEntity != null && weatherEntity.getFuture() != null && weatherEntity.getFuture().size() > 0) {
            // The first entry of the future list supplies the weather text and the day/night
            // label.
            WeatherEntity.FutureBean futureBeanToDay = weatherEntity.getFuture().get(0);
            if (weatherEntity.getFuture() != null) {
                temperatureText.set(currentTemperature(weatherEntity));
            }
            if (futureBeanToDay != null) {
                weatherText.set(weather(futureBeanToDay));
                // The quality label is a fixed text, not read from the cached data.
                qualityText.set("优");
                dayNightText.set(futureBeanToDay.getJudgeDayNightStr());
            }
        }
        UserUtils.getUserInfo(null);
    }

    /**
     * Returns "<temp>°C" for the first hourly entry whose hour equals the current hour formatted
     * as two-digit "HH", such as "09" at 9:15. An entry stored as "9" therefore doesn't match.
     * When nothing matches, the fixed fallback text is returned.
     */
    private String currentTemperature(WeatherEntity weatherEntity) {
        String temperature = "无";
        SimpleDateFormat df = new SimpleDateFormat("HH");
        Date time = new Date();
        List<WeatherEntity.TodayBean> today = weatherEntity.getToday();
        for (WeatherEntity.TodayBean todayBean : today) {
            if (df.format(time).equals(todayBean.getHour())) {
                temperature = todayBean.getTemp() + "°C";
                break;
            }
        }
        return temperature;
    }

    /**
     * Returns the day status alone when the day and night statuses are equal. Otherwise it joins
     * the night status, the connector 转 and the day status, so night "A" and day "B" give "A转B".
     */
    private String weather(WeatherEntity.FutureBean futureBean) {

        String weatherText;
        if (futureBean.getWeatherDayStatus().equals(futureBean.getWeatherNightStatus())) {
            weatherText = futureBean.getWeatherDayStatus();

        } else {
            weatherText = futureBean.getWeatherNightStatus() + "转" + futureBean.getWeatherDayStatus();
        }

        return weatherText;
    }

}
