/*
 * Declares a Retrofit HTTP API whose methods each return an RxJava Observable, so a request runs
 * when the Observable is subscribed. Most endpoints take a QueryMap of shared parameters sent
 * alongside their own Query values, and paths resolve against the Retrofit instance's base URL.
 */
package unnamed;

import com.cyralin.comm.entity.DreamResult;
import com.cyralin.comm.entity.GetScheduleListResult;
import com.cyralin.comm.entity.GetScheduleMonthListResult;
import com.cyralin.comm.entity.HolidayEntity;
import com.cyralin.comm.entity.WeatherEntity;
import com.cyralin.starfish.entity.CheckSkinStatusResult;
import com.cyralin.starfish.entity.CheckThemeResult;
import com.cyralin.starfish.entity.DemoEntity;
import com.cyralin.starfish.entity.GetSkinListResponse;
import com.cyralin.starfish.entity.GetThemeListResult;
import com.cyralin.starfish.entity.MusicBean;
import com.cyralin.starfish.entity.ScheduleAddBean;
import com.cyralin.starfish.entity.SleepNewsBean;

import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import io.reactivex.Observable;

public interface StarfishService {
    /**
     * The map entries plus word, page_size and page_no all go into the query string.
     */
    @GET("dream/query")
    Observable<DreamResult> dreamQuery(@QueryMap Map<String, String> queryMap, @Query("word") String word, @Query("page_size") int pagesize, @Query("page_no") int pageno);

    /**
     * Form-encoded POST: catalog travels in the request body, not the URL.
     */
    @FormUrlEncoded
    @POST("action/apiv2/banner")
    Observable<BaseResponse<DemoEntity>> demoPost(@Field("catalog") String catalog);

    /**
     * Takes no arguments; catalog is fixed to 1 in the path's query string.
     */
    @GET("action/apiv2/banner?catalog=1")
    Observable<BaseResponse<DemoEntity>> demoGet();

    /**
     * cityCode is URL-encoded and substituted into the path, so "abc" requests
     * json/weather/abc.json.
     */
    @GET("json/weather/{city_code}.json")
    Observable<BaseResponse<WeatherEntity>> getweather(@Path("city_code") String cityCode);

    /**
     * The year string is inserted between holiday- and .json in the file name.
     */
    @GET("json/calendar/holiday-{year}.json")
    Observable<BaseResponse<List<HolidayEntity>>> getHoliday(@Path("year") String year);

    @GET("skin/list")
    Observable<GetSkinListResponse> getSkinList(@QueryMap Map<String, String> params, @Query("version") String version);

    @GET("skin/status")
    Observable<BaseResponse<CheckSkinStatusResult>> skinStatus(@QueryMap Map<String, String> params, @Query("uid") String uid, @Query("skin_id") String skinid, @Query("version") String version, @Query("min_compatible_version_number") int number);

    @GET("theme/list")
    Observable<BaseResponse<GetThemeListResult>> getThemeList(@QueryMap Map<String, String> params, @Query("cursor") String cursor, @Query("page_size") int pagesize);

    @GET("theme/isowned")
    Observable<BaseResponse<CheckThemeResult>> isOwned(@QueryMap Map<String, String> params, @Query("theme_id") String theme_id);

    @GET("schedule/list")
    Observable<BaseResponse<GetScheduleListResult>> getScheduleList(@QueryMap Map<String, String> params, @Query("query_time") String qtime, @Query("cursor") String cursor, @Query("page_size") int pagesize);

    @GET("schedule/days")
    Observable<GetScheduleMonthListResult> getScheduleMonthList(@QueryMap Map<String, String> params, @Query("query_time") String qtime);

    /**
     * The schedule payload is sent as the given RequestBody, whose content type comes from that
     * body; the map goes into the query string.
     */
    @POST("schedule/add")
    Observable<BaseResponse<ScheduleAddBean>> addSchedule(@QueryMap Map<String, String> params, @Body RequestBody requestBody);

    /**
     * Returns a raw BaseResponse with no typed data.
     */
    @POST("schedule/update")
    Observable<BaseResponse> updateSchedule(@QueryMap Map<String, String> params, @Body RequestBody requestBody);

    @GET("music/list")
    Observable<BaseResponse<List<MusicBean>>> getMusicList(@QueryMap Map<String, String> params, @Query("music_type") String musicype);

    @GET("json/sleep/news.json")
    Observable<BaseResponse<List<SleepNewsBean>>> getSleepNews();

    /**
     * The Url argument replaces the relative path, so the caller supplies the full address or a
     * path resolved against the base URL.
     */
    @GET
    Observable<DreamResult> getRecommend(@Url String string);

}
