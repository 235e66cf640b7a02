package unnamed;

import com.cyralin.comm.entity.HolidayEntity;
import com.cyralin.comm.entity.WeatherEntity;
import com.cyralin.starfish.entity.DemoEntity;
import com.cyralin.starfish.entity.SleepNewsBean;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import io.reactivex.Observable;

/**
 * The calls that ApiRepository answers from StarfishService: the sample calls, holidays, sleep
 * news and weather. The user, member and music calls are ApiService's.
 */
public interface StarfishDataSource {
    /**
     * 示例部分
     */
    Observable<BaseResponse<DemoEntity>> demoPost(String skip);

    /**
     * demoGet, loadMore and login take no arguments. Of these three, only demoGet wraps its entity
     * in BaseResponse.
     */
    Observable<BaseResponse<DemoEntity>> demoGet();

    Observable<DemoEntity> loadMore();

    /**
     * The result is typed as Object, so callers get no typed payload and must cast whatever
     * arrives.
     */
    Observable<Object> login();

    /**
     * 获取节日
     */
    Observable<BaseResponse<List<HolidayEntity>>> getHoliday(String data);

    /**
     * 获取睡眠新闻
     */
    Observable<BaseResponse<List<SleepNewsBean>>> getSleepNews();

    /**
     * 获取天气
     */
    Observable<BaseResponse<WeatherEntity>> getWeatherGet(String weatherEntity);
}
