package unnamed;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Requests a web page asks the app to make for it (BridgeRequestHandler). The reply text is handed
 * back to the page unchanged.
 */
public interface BridgeApi {

    @GET
    Observable<String> get(@Url String url, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Observable<String> post(@Url String url, @QueryMap Map<String, String> params, @FieldMap Map<String, String> form);

    @POST
    Observable<String> post(@Url String url, @QueryMap Map<String, String> params);

    @POST
    Observable<String> postBody(@Url String url, @QueryMap Map<String, String> params, @Body Map body);

    @POST
    Observable<String> postBody(@Url String url, @QueryMap Map<String, String> params);
}
