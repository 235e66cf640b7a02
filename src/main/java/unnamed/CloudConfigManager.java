package unnamed;

import com.cyralin.comm.entity.CloudModel;
import com.cyralin.comm.entity.CloudRequestDao;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.http.BaseResponse;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Fetches one cloud-config module (the same request as CloudDataClient) and hands it to the
 * callback typed as the callback's type argument.
 */
public class CloudConfigManager {

    private static CloudConfigManager instance;

    public static synchronized CloudConfigManager getInstance() {
        if (instance == null) {
            instance = new CloudConfigManager();
        }
        return instance;
    }

    /**
     * The module is parsed into the type argument of the callback's declaration, so callbacks
     * must be (anonymous) classes that name it, e.g. {@code new CloudCallback<VipBenefits>(){…}}.
     */
    public <T> void getUDataConfig(final CloudCallback<T> callback, final String field) {
        final Type moduleType = moduleType(callback);
        Map<String, String> param = new SignedParamsBuilder("v1/n/data/get").build();
        ArrayList<String> fields = new ArrayList<>();
        fields.add(field);
        CloudRequestDao cloudRequestDao = new CloudRequestDao(new CloudRequestDao.ClientInfoBean(
                new CloudRequestDao.ClientInfoBean.MetaBean("1.2.0", "android", BaseApplication.getChannel())
        ),
                new CloudRequestDao.DataInfoBean(
                        "hx_alarmclock",
                        "", fields
                ),
                1
        );
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(cloudRequestDao));
        ApiClientFactory.getInstance("https://cdata.example/").create(ModuleApi.class).getModules(param, body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new BaseObserver<BaseResponse<JsonObject>>() {
                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("main", "云控" + field + "拉取失败" + e);
                        callback.error();
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(BaseResponse<JsonObject> response) {
                        JsonObject result = response.getResult();
                        JsonElement module = result == null ? null : result.get(field);
                        if (module == null || module.isJsonNull() || moduleType == null) {
                            callback.error();
                            return;
                        }
                        T value;
                        try {
                            value = new Gson().fromJson(module, moduleType);
                        } catch (RuntimeException e) {
                            callback.error();
                            return;
                        }
                        callback.onNext(new CloudModel<T>(field, value));
                    }
                });
    }

    private static Type moduleType(Object callback) {
        for (Type type : callback.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == CloudCallback.class) {
                return ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
        return null;
    }

    public interface CloudCallback<T> {
        void onNext(CloudModel<T> cloudModel);

        void error();
    }

    /** The cloud-config endpoint of CloudApi with the result left as JSON keyed by module code. */
    interface ModuleApi {
        @POST("v1/n/data/get")
        Observable<BaseResponse<JsonObject>> getModules(@QueryMap Map<String, String> params, @Body RequestBody body);
    }
}
