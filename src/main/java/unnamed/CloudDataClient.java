/*
 * Fetches named data fields from a remote data endpoint and passes the results to callers through
 * CloudDataCallback. Each static fetch builds signed query parameters for "v1/n/data/get" and
 * wraps the field names in a CloudRequestDao. That object is serialized with Gson into a JSON body
 * and sent through a CloudApi method. The response goes through the scheduler and exception
 * transformers to a BaseObserver. A ResponseThrowable error shows its message as a short toast.
 * Separately, getInstance keeps one client object per integer id in a static map.
 */
package unnamed;

import com.google.gson.Gson;
import androidx.annotation.Nullable;

import com.cyralin.comm.entity.AdWeightBean;
import com.cyralin.comm.entity.AgreementBean;
import com.cyralin.comm.entity.CloudRequestDao;
import com.cyralin.comm.entity.UpdataMsgBean;
import com.cyralin.comm.entity.UserAvatarBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CloudDataClient {

    /** 取值的ID */
    public static final Integer DEFAULT_KEY = Integer.MIN_VALUE;

    /**
     * Holds one client per id, created on first request and never removed.
     */
    public static Map<Integer, CloudDataClient> instances = new HashMap<>();

    public CloudDataClient(Integer id) {
        if(id != null && !DEFAULT_KEY.equals(id)) {
            String markId = "OMD.d" + id;
        }
    }

    public static CloudDataClient getInstance() {
        return getInstance(null);
    }

    /**
     * Creates a client lazily and caches it. Calling getInstance(5) twice returns the same object
     * both times.
     */
    public static CloudDataClient getInstance(@Nullable Integer id) {
        if(id == null){
            id = DEFAULT_KEY;
        }
        CloudDataClient client = instances.get(id);
        if(client == null){
            client = new CloudDataClient(id);
            instances.put(id, client);
        }
        return client;
    }

    public void setEncrypt(String encrypt) {
    }

    /**
     * Every method has an empty default body, so a caller only needs to override the one that
     * matches the request it makes.
     */
    public interface CloudDataCallback{
        default void CallBack(UpdataMsgBean updataMsgBean) {}
        default void AgreeCallBack(AgreementBean agreementBean) {}
        default void ADWeightCallBack(AdWeightBean adWeightBean) {}
        default void UserAvatarCallBack(UserAvatarBean userAvatarBean) {}
        default void AgreeNoIntenetCallBack(Throwable e) {}
    }

    /**
     * Asks for one field through the getAdWeight endpoint. The result is also stored in
     * CacheManager under "CLOUD_CONFIG". The method returns right away, and the callback runs
     * later, once the response or error arrives.
     */
    public static void getUDataConfig (String field, CloudDataCallback cloudCallback) {
        // All four fetches sign the same path. Only the CloudApi method and the response type
        // differ between them.
        Map<String, String> param = new SignedParamsBuilder("v1/n/data/get").build();
        ArrayList<String> fields = new ArrayList<>();
        fields.add(field);
        // The body carries the client metadata ("1.2.0", "android" and the channel from
        // BaseApplication), the data info with app name, an empty string and the field list, and
        // the value 1. All four fetches send the same values.
        CloudRequestDao cloudRequestDao = new CloudRequestDao(new CloudRequestDao.ClientInfoBean(
                new CloudRequestDao.ClientInfoBean.MetaBean("1.2.0","android", BaseApplication.getChannel())
                ),
                new CloudRequestDao.DataInfoBean(
                        "hx_alarmclock",
                        "", fields
                ),
                1
        );
        // Sends the Gson JSON with a UTF-8 content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(cloudRequestDao));
        ApiClientFactory.getInstance("https://cdata.example/").create(CloudApi.class).getAdWeight(param,body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new BaseObserver<BaseResponse<AdWeightBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // On failure the cached entry is overwritten with null and the callback
                        // receives null. Callers must therefore treat a null AdWeightBean as a
                        // failure.
                        CacheManager.getInstance().putObject("CLOUD_CONFIG",null);
                        cloudCallback.ADWeightCallBack(null);
                        if(e instanceof ResponseThrowable){
                            ToastUtils3.showShort(((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(BaseResponse<AdWeightBean> response) {
                        // Caches the result before notifying the callback, so the callback can
                        // read it back from CacheManager. A null result is cached as null.
                        CacheManager.getInstance().putObject("CLOUD_CONFIG",response.getResult());
                        cloudCallback.ADWeightCallBack(response.getResult());
                    }

                });
    }

    /**
     * Asks for one field through the getUpDataMsg endpoint. On error the callback is never called;
     * only a ResponseThrowable produces a toast.
     */
    public static void getUpdataMsg (String field, CloudDataCallback cloudCallback) {
        Map<String, String> param = new SignedParamsBuilder("v1/n/data/get").build();
        ArrayList<String> fields = new ArrayList<>();
        fields.add(field);
        CloudRequestDao cloudRequestDao = new CloudRequestDao(new CloudRequestDao.ClientInfoBean(
                new CloudRequestDao.ClientInfoBean.MetaBean("1.2.0","android", BaseApplication.getChannel())
        ),
                new CloudRequestDao.DataInfoBean(
                        "hx_alarmclock",
                        "", fields
                ),
                1
        );
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(cloudRequestDao));
        ApiClientFactory.getInstance("https://cdata.example/").create(CloudApi.class).getUpDataMsg(param,body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new BaseObserver<BaseResponse<UpdataMsgBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof ResponseThrowable){
                            ToastUtils3.showShort(((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(BaseResponse<UpdataMsgBean> response) {
                        // The callback fires only when the result and its appver_update are both
                        // non-null. Otherwise the response is dropped without any signal.
                        if(response.getResult() != null && response.getResult().getAppver_update() != null){
                            cloudCallback.CallBack(response.getResult());
                        }
                    }

                });
    }

    /**
     * Sends several fields at once. Failures are reported through AgreeNoIntenetCallBack, while
     * successes go to AgreeCallBack.
     */
    public static void getAgreement (ArrayList<String> fields, CloudDataCallback cloudCallback) {
        Map<String, String> param = new SignedParamsBuilder("v1/n/data/get").build();
        ArrayList<String> fields1 = new ArrayList<>();
        // Copies the caller's list into a new one that goes into the request object, so the
        // caller's list is not the one passed on.
        fields1.addAll(fields);
        CloudRequestDao cloudRequestDao = new CloudRequestDao(new CloudRequestDao.ClientInfoBean(
                new CloudRequestDao.ClientInfoBean.MetaBean("1.2.0","android", BaseApplication.getChannel())
        ),
                new CloudRequestDao.DataInfoBean(
                        "hx_alarmclock",
                        "", fields1
                ),
                1
        );
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(cloudRequestDao));
        ApiClientFactory.getInstance("https://cdata.example/").create(CloudApi.class).getAgreement(param,body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new BaseObserver<BaseResponse<AgreementBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        // The callback gets every throwable before any toast is shown, not only
                        // ResponseThrowable.
                        cloudCallback.AgreeNoIntenetCallBack(e);
                        if(e instanceof ResponseThrowable){
                            ToastUtils3.showShort(((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(BaseResponse<AgreementBean> response) {
                        // Passes the result on even when it is null.
                        cloudCallback.AgreeCallBack(response.getResult());
                    }

                });
    }

    /**
     * Always asks for the single fixed field "avatar_list". On error only a toast is shown and the
     * callback is not called.
     */
    public static void getUserAvatarUrlList (CloudDataCallback callback) {
        Map<String, String> param = new SignedParamsBuilder("v1/n/data/get").build();
        ArrayList<String> fields = new ArrayList<>();
        fields.add("avatar_list");
        CloudRequestDao cloudRequestDao = new CloudRequestDao(new CloudRequestDao.ClientInfoBean(
                new CloudRequestDao.ClientInfoBean.MetaBean("1.2.0","android", BaseApplication.getChannel())
        ),
                new CloudRequestDao.DataInfoBean(
                        "hx_alarmclock",
                        "", fields
                ),
                1
        );
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),new Gson().toJson(cloudRequestDao));
        ApiClientFactory.getInstance("https://cdata.example/").create(CloudApi.class).getUserAvatarUrlList(param,body)
                .compose(RxTransformers.schedulersTransformer())
                .compose(RxTransformers.exceptionTransformer())
                .subscribe(new BaseObserver<BaseResponse<UserAvatarBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        if(e instanceof ResponseThrowable){
                            ToastUtils3.showShort(((ResponseThrowable) e).message);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(BaseResponse<UserAvatarBean> response) {
                        // Passes the result on even when it is null.
                        callback.UserAvatarCallBack(response.getResult());
                    }

                });
    }




    public void setOnGetSuccessListener(CloudDataCallback onGetSuccessListener) {
    }
}
