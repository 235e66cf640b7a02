package unnamed;

import com.cyralin.comm.entity.AdWeightBean;
import com.cyralin.comm.entity.AgreementBean;
import com.cyralin.comm.entity.UpdataMsgBean;
import com.cyralin.comm.entity.UserAvatarBean;

import java.util.Map;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.http.BaseResponse;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Cloud configuration: one signed path, a JSON CloudRequestDao body naming the module codes, and a
 * result object keyed by module code. The methods differ only in the result type.
 */
public interface CloudApi {

    @POST("v1/n/data/get")
    Observable<BaseResponse<AdWeightBean>> getAdWeight(@QueryMap Map<String, String> params, @Body RequestBody body);

    @POST("v1/n/data/get")
    Observable<BaseResponse<UpdataMsgBean>> getUpDataMsg(@QueryMap Map<String, String> params, @Body RequestBody body);

    @POST("v1/n/data/get")
    Observable<BaseResponse<AgreementBean>> getAgreement(@QueryMap Map<String, String> params, @Body RequestBody body);

    @POST("v1/n/data/get")
    Observable<BaseResponse<UserAvatarBean>> getUserAvatarUrlList(@QueryMap Map<String, String> params, @Body RequestBody body);
}
