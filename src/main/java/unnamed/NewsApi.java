package unnamed;

import com.cyralin.module.news.model.EncryptBean;
import com.cyralin.module.news.model.NewsRes;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * News feeds. Callers pass the full address of a channel's feed (CcmsUrls) or of the encryption
 * service.
 */
public interface NewsApi {

    @GET
    Observable<NewsRes> getNews(@Url String url);

    @FormUrlEncoded
    @POST
    Observable<EncryptBean> getEncrypt(@Url String url, @Field("appqid") String appqid, @Field("idfa") String idfa);
}
