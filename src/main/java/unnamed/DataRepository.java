/*
 * Repository that answers schedule, dream, fortune, encryption and news calls by delegating to one
 * of two API objects given at construction. Schedule, dream and fortune requests go to the
 * schedule API, and encryption requests go to the news API. The fortune response arrives as text
 * wrapped in a callback, and it is unwrapped and parsed into a bean. One instance is shared
 * through getInstance until destroyInstance clears it.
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
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public class DataRepository implements ApiService2 , NewsDataSource , FortuneSource{

    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully built instance
     * to other threads.
     */
    public volatile static DataRepository sInstance = null;

    public ScheduleApi remoteSource;
    public NewsApi localSource;

    public DataRepository(ScheduleApi remoteDataSource, NewsApi localDataSource) {
        this.remoteSource = remoteDataSource;
        this.localSource = localDataSource;
    }

    /**
     * The arguments matter only on the first call, or on the first call after destroyInstance;
     * later calls return the existing instance and ignore them.
     */
    public static DataRepository getInstance(ScheduleApi remoteDataSource, NewsApi localDataSource) {
        if (sInstance == null) {
            synchronized (DataRepository.class) {
                if (sInstance == null) {
                    sInstance = new DataRepository(remoteDataSource, localDataSource);
                }
            }
        }
        return sInstance;
    }

    /**
     * Clearing the reference lets the next getInstance build a fresh repository with new sources.
     */
    public static void destroyInstance() {
        sInstance = null;
    }

    @Override
    public Observable<NewsRes> getNews(Map<String, String> queryMap) {
        return null;
    }

    @Override
    public Observable<EncryptBean> getEncrypt(String appId,String channelId,String systemId) {
        return localSource.getEncrypt(appId,channelId,systemId);
    }

    @Override
    public Observable<BaseResponse<ScheduleEntity>> addSchedule(Map<String, String> queryMap, String latitude, String longitude, String id, String avatar, String nickname, String gender) {

        return remoteSource.addSchedule(queryMap, latitude, longitude, id, avatar, nickname, gender);
    }

    @Override
    public Observable<BaseResponse<GetScheduleListResult>> getScheduleRecord(Map<String, String> queryMap, String latitude, String longitude, String id) {
        return remoteSource.getScheduleRecord(queryMap, latitude, longitude, id);
    }

    @Override
    public Observable<DreamRecommendBean> getDreamRecommend() {
        return remoteSource.getDreamRecommend();
    }

    @Override
    public Observable<TodayLuckBean> getFate() {

        // The API emits raw text, so the result is mapped into a bean before it reaches
        // subscribers.
        return remoteSource.getFate()
                .map(new Function<String, TodayLuckBean>() {
                    @Override
                    public TodayLuckBean apply(String s) throws Exception {

                        LogUtils.i("main", "转换数据流开始" + JsonUtils.toJson(s));
                        // Strips the first "callback(" and the last ")" so the rest parses as
                        // plain JSON; for example, callback({"a":1}) becomes {"a":1}.
                        String json = s.replaceFirst("callback\\(", "");
                        json = StringUtils.replaceLast(json, "\\)", "");

                        LogUtils.i("main", "转换数据流结束" + JsonUtils.toJson(json));
                        TodayLuckBean todayLuckBean = JsonUtils.fromJson(json, TodayLuckBean.class);
                        return todayLuckBean;
                    }
                });
    }
}
