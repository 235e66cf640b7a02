/*
 * Forwards news requests to one injected NewsDataSource and hands out a single shared repository
 * instance. getEncrypt passes its three arguments straight to that source and returns the source's
 * Observable.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.cyralin.module.news.model.EncryptBean;
import com.cyralin.module.news.model.NewsRes;

import java.util.Map;
import io.reactivex.Observable;

public class NewsRepository extends AlarmRepository implements NewsDataSource {

    private volatile static NewsRepository instance = null;

    private final NewsDataSource dataSource;

    public NewsRepository(@NonNull NewsDataSource dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Double-checked locking on the volatile field. The dataSource argument only matters on the
     * first call; later calls ignore it and return the existing instance.
     */
    public static NewsRepository getInstance(NewsDataSource dataSource) {
        if (instance == null) {
            synchronized (NewsRepository.class) {
                if (instance == null) {
                    instance = new NewsRepository(dataSource);
                }
            }
        }
        return instance;
    }

    @Override
    public Observable<EncryptBean> getEncrypt(String auth, String ts, String action) {
        return dataSource.getEncrypt(auth, ts, action);
    }


    @Override
    public Observable<NewsRes> getNews(Map<String, String> params) {
       return null;
    }

}
