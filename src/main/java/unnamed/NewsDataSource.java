package unnamed;

import com.cyralin.module.news.model.EncryptBean;
import com.cyralin.module.news.model.NewsRes;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Source of the news data that NewsRepository hands on to the news view models.
 */
public interface NewsDataSource {
    Observable<NewsRes> getNews(Map<String, String> params);

    Observable<EncryptBean> getEncrypt(String url, String appqid, String idfa);
}
