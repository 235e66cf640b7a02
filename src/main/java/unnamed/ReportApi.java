package unnamed;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.http.BaseResponse;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Usage statistics. Each call posts the encoded, tab-joined payload as the form field "data".
 */
public interface ReportApi {

    @FormUrlEncoded
    @POST("report/install")
    Observable<BaseResponse> installReport(@Field("data") String data);

    @FormUrlEncoded
    @POST("report/start")
    Observable<BaseResponse> startReport(@Field("data") String data);

    @FormUrlEncoded
    @POST("report/click")
    Observable<BaseResponse> ClickReport(@Field("data") String data);

    @FormUrlEncoded
    @POST("report/applist")
    Observable<BaseResponse> unionAppList(@Field("data") String data);

    @FormUrlEncoded
    @POST("report/union")
    Observable<BaseResponse> unionReport(@Field("data") String data);

    @FormUrlEncoded
    @POST("report/pagetime")
    Observable<BaseResponse> pgTimeReport(@Field("data") String data);
}
