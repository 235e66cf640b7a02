package unnamed;

import com.cyralin.comm.entity.WeatherEntity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Reads the hourly weather cached under "WEATHER_JSON" (today and tomorrow) for the smart
 * rain/snow reminder.
 */
public class WeatherUtils {

    /**
     * The time (ms) of the cached hourly entry in the same hour as the calendar, if that hour has
     * rain, snow or weather the server marks extreme; otherwise 0.
     */
    public static long getBadWeatherTime(Calendar calendar) {
        for (WeatherEntity.TodayBean hour : cachedHours()) {
            if (sameHour(hour.getTs() * 1000L, calendar)) {
                String tq = hour.getTq() == null ? "" : hour.getTq();
                if (hour.isIsextreme() || tq.contains("雨") || tq.contains("雪")) {
                    return hour.getTs() * 1000L;
                }
                return 0;
            }
        }
        return 0;
    }

    /**
     * Whether the cache holds weather for the hour of the given time (ms).
     */
    public boolean getTq(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        for (WeatherEntity.TodayBean hour : cachedHours()) {
            if (sameHour(hour.getTs() * 1000L, calendar)) {
                return true;
            }
        }
        return false;
    }

    /** Today's and tomorrow's hourly entries of the cached weather, in one list. */
    private static List<WeatherEntity.TodayBean> cachedHours() {
        List<WeatherEntity.TodayBean> hours = new ArrayList<>();
        WeatherEntity weatherEntity = CacheManager.getInstance().getObject("WEATHER_JSON", WeatherEntity.class);
        if (weatherEntity == null) {
            return hours;
        }
        if (weatherEntity.getToday() != null) {
            hours.addAll(weatherEntity.getToday());
        }
        if (weatherEntity.getTomorrow() != null) {
            for (WeatherEntity.TomorrowBean bean : weatherEntity.getTomorrow()) {
                hours.add(new WeatherEntity.TodayBean(bean.getHour(), bean.getIcon(), bean.getTemp(), bean.getTq(), bean.isIsextreme(), bean.getTs()));
            }
        }
        return hours;
    }

    private static boolean sameHour(long millis, Calendar calendar) {
        Calendar entry = Calendar.getInstance();
        entry.setTimeInMillis(millis);
        return entry.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
                && entry.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR)
                && entry.get(Calendar.HOUR_OF_DAY) == calendar.get(Calendar.HOUR_OF_DAY);
    }
}
