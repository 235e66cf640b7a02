/*
 * Serves data requests as RxJava Observables. The network calls forward straight to the
 * StarfishService held in api, while login and loadMore build local values and emit them after a
 * three-second delay. One shared repository is created lazily with double-checked locking.
 * destroyInstance drops it, so the next getInstance call builds a new one from the service it is
 * given.
 */
package unnamed;

import com.cyralin.comm.entity.HolidayEntity;
import com.cyralin.comm.entity.WeatherEntity;
import com.cyralin.starfish.entity.DemoEntity;
import com.cyralin.starfish.entity.SleepNewsBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.http.BaseResponse;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Api 仓库管理类，负责数据的获取。
 */
public class ApiRepository extends AlarmRepository implements StarfishDataSource {

    /**
     * Marked volatile so the unlocked first check in getInstance sees a fully constructed
     * repository that another thread published.
     */
    public static volatile ApiRepository instance = null;

    public StarfishService api;

    public ApiRepository(StarfishService httpService) {
        this.api = httpService;
    }

    /**
     * 销毁 ApiRepository 实例。
     */
    public static void destroyInstance() {
        instance = null;
    }

    /**
     * The httpService argument is used only when no instance exists yet; later calls return the
     * existing repository and ignore it.
     */
    public static ApiRepository getInstance(StarfishService httpService) {
        if (instance == null) {
            synchronized (ApiRepository.class) {
                if (instance == null) {
                    instance = new ApiRepository(httpService);
                }
            }
        }

        return instance;
    }

    /**
     * 模拟登录，仅延迟3s后返回
     */
    @Override
    public Observable<Object> login() {
        return Observable.just(new Object())
                .delay(3, TimeUnit.SECONDS);
    }

    /**
     * POST请求
     *
     * @param userName 用户名
     * @return DemoEntity
     */
    @Override
    public Observable<BaseResponse<DemoEntity>> demoPost(String userName) {
        return api.demoPost(userName);
    }

    /**
     * 获取天气数据
     *
     * @param cityId 城市id
     * @return 天气信息返回数据
     */
    @Override
    public Observable<BaseResponse<WeatherEntity>> getWeatherGet(String cityId) {
        return api.getweather(cityId);
    }

    @Override
    public Observable<BaseResponse<DemoEntity>> demoGet() {
        return api.demoGet();
    }

    @Override
    public Observable<BaseResponse<List<HolidayEntity>>> getHoliday(String days) {
        return api.getHoliday(days);
    }

    @Override
    public Observable<BaseResponse<List<SleepNewsBean>>> getSleepNews() {
        return api.getSleepNews();
    }

    /**
     * 下拉加载延时演示
     *
     * @return DemoEntity
     */
    @Override
    public Observable<DemoEntity> loadMore() {
        // Emits a single DemoEntity holding ten placeholder items, each with id -1. The emitter
        // calls only onNext, so subscribers get exactly one value.
        return Observable.create(new ObservableOnSubscribe<DemoEntity>() {
            @Override
            public void subscribe(ObservableEmitter<DemoEntity> emitter) throws Exception {
                DemoEntity demoEntity = new DemoEntity();
                List<DemoEntity.ItemsEntity> lists = new ArrayList<>();
                for (int i = 0; i < 10; i++) {
                    DemoEntity.ItemsEntity itemsEntity = new DemoEntity.ItemsEntity();
                    itemsEntity.setId(-1);
                    itemsEntity.setName("模拟条目");
                    lists.add(itemsEntity);
                }
                demoEntity.setItems(lists);
                emitter.onNext(demoEntity);
            }
        }).delay(3, TimeUnit.SECONDS);
    }
}
