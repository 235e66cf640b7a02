package unnamed;

import android.text.TextUtils;

import com.cyralin.comm.entity.HolidayData;
import com.cyralin.comm.entity.HolidayEntity;
import com.cyralin.comm.entity.WeatherEntity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * Weather and statutory holidays from the server, kept in CacheManager: the weather under
 * "WEATHER_JSON" (fetch time "WEATHER_GET_TIME", city "WEATHER_ADDRESS_CODE"), the days off and
 * make-up work days of this year and next under "HOLIDAY_JSON", where the alarm scheduling reads
 * them.
 */
public class WeatherHolidayUtils {

    /** Cached weather younger than this (ms) is used without asking the server. */
    private static final long WEATHER_CACHE_TIME = 60 * 60 * 1000;

    public interface WeatherCallback {
        /**
         * @param fromCache true when the data is the cached copy, fetched within the last hour
         */
        void getWeatherSucc(WeatherEntity data, boolean fromCache);

        void getWeatherFail();
    }

    public interface HolidayCallback {
        /**
         * @param changed true when the fetched days differ from those cached before
         */
        void getHolidaySucc(HolidayData data, boolean changed);
    }

    /** Weather for the alarm tab and the tools tab. */
    public static void getWeatherJson(String addressCode, WeatherCallback callback) {
        getWeather(addressCode, callback);
    }

    /** Weather for the weather detail screen. */
    public static void getWeatherDetailJson(String addressCode, WeatherCallback callback) {
        getWeather(addressCode, callback);
    }

    private static void getWeather(final String addressCode, final WeatherCallback callback) {
        final CacheManager cache = CacheManager.getInstance();
        WeatherEntity cached = cache.getObject("WEATHER_JSON", WeatherEntity.class);
        boolean sameCity = TextUtils.isEmpty(addressCode) || addressCode.equals(cache.getString("WEATHER_ADDRESS_CODE", ""));
        long age = System.currentTimeMillis() - cache.getLong("WEATHER_GET_TIME", 0L);
        if (cached != null && sameCity && age >= 0 && age < WEATHER_CACHE_TIME) {
            callback.getWeatherSucc(cached, true);
            return;
        }
        if (TextUtils.isEmpty(addressCode)) {
            callback.getWeatherFail();
            return;
        }
        ApiClientFactory.getInstance().create(StarfishService.class).getweather(addressCode)
                .compose(RxTransformers.<BaseResponse<WeatherEntity>>schedulersTransformer())
                .compose(RxTransformers.<BaseResponse<WeatherEntity>>exceptionTransformer())
                .subscribe(new BaseObserver<BaseResponse<WeatherEntity>>() {
                    @Override
                    public void onNext(BaseResponse<WeatherEntity> response) {
                        WeatherEntity weatherEntity = response.getResult();
                        if (weatherEntity == null) {
                            callback.getWeatherFail();
                            return;
                        }
                        cache.putObject("WEATHER_JSON", weatherEntity);
                        cache.put("WEATHER_GET_TIME", System.currentTimeMillis());
                        cache.put("WEATHER_ADDRESS_CODE", addressCode);
                        callback.getWeatherSucc(weatherEntity, false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("main", "天气获取失败" + e);
                        callback.getWeatherFail();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Fetches this year's and next year's holiday lists. The result is cached and passed on; when
     * the server cannot be reached, the cached lists (if any) are passed on unchanged.
     */
    public static void getHolidayJson(final HolidayCallback callback) {
        final CacheManager cache = CacheManager.getInstance();
        int year = Calendar.getInstance().get(Calendar.YEAR);
        StarfishService service = ApiClientFactory.getInstance().create(StarfishService.class);
        Observable.zip(service.getHoliday(String.valueOf(year)), service.getHoliday(String.valueOf(year + 1)),
                new BiFunction<BaseResponse<List<HolidayEntity>>, BaseResponse<List<HolidayEntity>>, HolidayData>() {
                    @Override
                    public HolidayData apply(BaseResponse<List<HolidayEntity>> thisYear, BaseResponse<List<HolidayEntity>> nextYear) {
                        List<HolidayEntity> holidays = new ArrayList<>();
                        if (thisYear.getResult() != null) {
                            holidays.addAll(thisYear.getResult());
                        }
                        if (nextYear.getResult() != null) {
                            holidays.addAll(nextYear.getResult());
                        }
                        HolidayData holidayData = new HolidayData();
                        holidayData.setHolidayEntities(holidays);
                        return holidayData;
                    }
                })
                .compose(RxTransformers.<HolidayData>schedulersTransformer())
                .compose(RxTransformers.<HolidayData>exceptionTransformer())
                .subscribe(new BaseObserver<HolidayData>() {
                    @Override
                    public void onNext(HolidayData holidayData) {
                        Gson gson = new Gson();
                        HolidayData cached = cache.getObject("HOLIDAY_JSON", HolidayData.class);
                        boolean changed = cached == null || !gson.toJson(cached).equals(gson.toJson(holidayData));
                        cache.putObject("HOLIDAY_JSON", holidayData);
                        callback.getHolidaySucc(holidayData, changed);
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("main", "节假日获取失败" + e);
                        HolidayData cached = cache.getObject("HOLIDAY_JSON", HolidayData.class);
                        if (cached != null) {
                            callback.getHolidaySucc(cached, false);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
