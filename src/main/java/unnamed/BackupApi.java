package unnamed;

import java.util.Map;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.http.BaseResponse;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Cloud backup of alarms, countdowns and anniversaries. Both calls post a
 * SynchronizationRequestEntity (type "set" or "get") to the same signed path; "get" answers with the
 * stored JSON text as the result.
 */
public interface BackupApi {

    @POST("user/backupremind")
    Observable<BaseResponse> upload(@QueryMap Map<String, String> params, @Body RequestBody body);

    @POST("user/backupremind")
    Observable<BaseResponse<String>> download(@QueryMap Map<String, String> params, @Body RequestBody body);
}
