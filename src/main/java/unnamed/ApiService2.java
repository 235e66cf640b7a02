/*
 * Retrofit service interface in which each method returns an RxJava Observable of its response
 * type. getEncrypt is the one method carrying an HTTP method annotation: it sends a form-encoded
 * POST to a URL the caller supplies on each call.
 */
package unnamed;

import com.cyralin.alarmclock.entity.DreamRecommendBean;
import com.cyralin.alarmclock.entity.TodayLuckBean;
import com.cyralin.comm.entity.GetScheduleListResult;
import com.cyralin.comm.entity.ScheduleEntity;
import com.cyralin.module.news.model.EncryptBean;
import com.cyralin.module.news.model.NewsRes;

import java.util.Map;

import me.goldze.mvvmhabit.http.BaseResponse;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import io.reactivex.Observable;

public interface ApiService2 {

    Observable<DreamRecommendBean> getDreamRecommend();

    Observable<TodayLuckBean> getFate();

    Observable<BaseResponse<ScheduleEntity>> addSchedule(Map<String, String> map, String str, String str2, String str3, String str4, String str5, String str6);

    Observable<BaseResponse<GetScheduleListResult>> getScheduleRecord(Map<String, String> map, String str, String str2, String str3);

    /**
     * Retrofit adds each entry of the map to the request URL as a query parameter.
     */
    Observable<NewsRes> getNews(@QueryMap Map<String, String> map);


    @FormUrlEncoded
    @POST
    Observable<EncryptBean> getEncrypt(@Url String url, @Field("appqid") String appqid, @Field("idfa") String idfa);

}
