package unnamed;

import com.cyralin.alarmclock.entity.DreamRecommendBean;
import com.cyralin.comm.entity.GetScheduleListResult;
import com.cyralin.comm.entity.ScheduleEntity;

import java.util.Map;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.http.BaseResponse;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Schedules for the lock screen and the unlock page's dream and fortune modules. The schedule paths
 * are those of StarfishService; dream recommendations and the daily fortune are static files, the
 * fortune wrapped as callback(...).
 */
public interface ScheduleApi {

    @GET("schedule/list")
    Observable<BaseResponse<GetScheduleListResult>> getScheduleRecord(@QueryMap Map<String, String> params, @Query("query_time") String queryTime, @Query("cursor") String cursor, @Query("page_size") String pageSize);

    @FormUrlEncoded
    @POST("schedule/add")
    Observable<BaseResponse<ScheduleEntity>> addSchedule(@QueryMap Map<String, String> params, @Field("title") String title, @Field("priority") String priority, @Field("begin_time") String beginTime, @Field("end_time") String endTime, @Field("remind_switch") String remindSwitch, @Field("remind_moment") String remindMoment);

    @GET("http://static.app.example/json/dream/recommend.json")
    Observable<DreamRecommendBean> getDreamRecommend();

    @GET("http://static.app.example/json/constellation/fate.js")
    Observable<String> getFate();
}
