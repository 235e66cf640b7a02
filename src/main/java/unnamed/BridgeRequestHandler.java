/*
 * Executes HTTP calls described by a BridgeBean, typically coming from a web page's JavaScript,
 * and hands the JSON response back to one consumer. The string entry points strip the first
 * BridgeBean marker from the incoming text, parse the rest into a BridgeBean and pass it to the
 * five-argument request. That method picks GET, POST or POST_JSON from the bean, builds a signed
 * query map with SignedParamsBuilder and subscribes a BridgeResponseSubscriber. The subscriber
 * routes the result to a StringCallback, an AgentWeb page or a plain WebView, in that order of
 * preference.
 */
package unnamed;

import com.google.gson.Gson;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.just.agentweb.AgentWeb;
import com.cyralin.web.entity.BridgeBean;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * <p>Title: BridgeRequestHandler</p>
 * <p>Description: 处理桥接网页请求
 */
public class BridgeRequestHandler {


    /**
     * 桥接JSON前缀的键名
     */
    final static String JSRESPONSEJSON = "BridgeBean";

    /**
     * 处理桥接的JS与后台的请求
     *
     * @param json
     */
    public void request(AgentWeb agentWeb, String json) {
        LogUtils.e("main", "转换后" + json.replaceFirst(JSRESPONSEJSON, ""));
        //请求参数
        BridgeBean bridgeBean = JsonUtils.fromJson(filter(json), BridgeBean.class);
        LogUtils.e("main", "转换后" + JsonUtils.toJson(bridgeBean));
        // Only agentWeb is passed on, so the response is run in that page's JavaScript under the
        // bean's callback name.
        request(null, agentWeb, null, null, bridgeBean);
    }


    /**
     * With no callback, page or web view, the response is only logged, though a 401 code still
     * triggers the login navigation.
     */
    public void testRequest(BridgeBean bridgeBean) {
        request(null, null, null, null, bridgeBean);
    }


    /**
     * 处理桥接的JS与后台的请求
     *
     * @param json
     */
    public void request(WebView webView, String json) {
        LogUtils.e("main", "转换后" + json.replaceFirst(JSRESPONSEJSON, ""));
        //请求参数
        BridgeBean bridgeBean = JsonUtils.fromJson(filter(json), BridgeBean.class);
        LogUtils.e("main", "转换后" + JsonUtils.toJson(bridgeBean));
        // Only webView is set, so the response is delivered through evaluateJavascript.
        request(webView, null, null, null, bridgeBean);
    }

    /**
     * 处理桥接的JS与后台的请求
     *
     * @param stringCallback
     * @param bridgeBean
     */
    public void request(final StringCallback stringCallback, BridgeBean bridgeBean) {
        // Takes a bean that is already built and returns the response JSON through stringCallback,
        // which takes precedence over any page target.
        request(null, null, stringCallback, null, bridgeBean);
    }


    /**
     * 通用请求处理
     *
     * @param webView
     * @param agentWeb
     * @param stringCallback
     * @param bridgeBean
     */
    public void request(WebView webView, AgentWeb agentWeb, StringCallback stringCallback, final LifecycleProvider lifecycleProvider, BridgeBean bridgeBean) {
        //网络API
        BridgeApi apiService;
        //获取请求类型
        LogUtils.i("main", "正在发起请求" + JsonUtils.toJson(bridgeBean.getRequestType()));
        LogUtils.i("main", "正在发起请求" + JsonUtils.toJson(bridgeBean.getHeader()));
        LogUtils.i("main", "正在发起请求" + JsonUtils.toJson(bridgeBean.getBody()));
        //创建客户端
        apiService = ApiClientFactory.getInstance().create(BridgeApi.class);
        //根据请求类型请求
        if ("GET".equals(bridgeBean.getRequestType())) {

            //map索引
            Map<String, String> queryMap = new SignedParamsBuilder(bridgeBean.getEncryptUrl()).build();
            //添加额外的Header参数
            if (bridgeBean.getHeader() != null) {
                // The signed parameters go in first, so header keys and then body keys overwrite
                // any signed parameter with the same name. For GET, all three end up in the query
                // string.
                queryMap.putAll(bridgeBean.getHeader());
            }
            if (bridgeBean.getBody() != null) {
                queryMap.putAll(bridgeBean.getBody());
            }
            //请求返回体
            Observable<?> responseBodyObservable = apiService.get(bridgeBean.getRequestUrl(), queryMap);
            responseBodyObservable.compose(RxTransformers.schedulersTransformer()).subscribe(new BridgeResponseSubscriber(webView, agentWeb, stringCallback, lifecycleProvider, bridgeBean));
        } else if ("POST".equals(bridgeBean.getRequestType())) {
            //map索引
            Map<String, String> queryMap = new SignedParamsBuilder(bridgeBean.getEncryptUrl()).build();
            Map<String, String> formBody = new HashMap<>();
            //添加额外的Header参数
            if (bridgeBean.getHeader() != null) {
                // For POST, header entries join the query map, while the body is kept separate as
                // form fields.
                queryMap.putAll(bridgeBean.getHeader());
            }

            Observable<?> responseBodyObservable;
            //表单对象
            if (bridgeBean.getBody() != null) {
                // A null body selects the two-argument post, which sends no form fields.
                formBody.putAll(bridgeBean.getBody());
                //请求返回体
                responseBodyObservable = apiService.post(bridgeBean.getRequestUrl(), queryMap, formBody);
            } else {
                //请求返回体
                responseBodyObservable = apiService.post(bridgeBean.getRequestUrl(), queryMap);
            }
            responseBodyObservable.compose(RxTransformers.schedulersTransformer()).subscribe(new BridgeResponseSubscriber(webView, agentWeb, stringCallback, lifecycleProvider, bridgeBean));
        } else if ("POST_JSON".equals(bridgeBean.getRequestType())) {
            //map索引
            Map<String, String> queryMap = new SignedParamsBuilder(bridgeBean.getEncryptUrl()).build();
            Map formBody = new HashMap<>();
            //添加额外的Header参数
            if (bridgeBean.getHeader() != null) {
                queryMap.putAll(bridgeBean.getHeader());
            }
            //表单对象
            Observable<?> responseBodyObservable;

            if (bridgeBean.getBody() != null) {
                // For POST_JSON, the body entries are copied into formBody and handed to postBody.
                // The null-body branch calls postBody without them.
                formBody.putAll(bridgeBean.getBody());

                LogUtils.e("GeneralWebUtils", "表单" + formBody.toString());
                Gson jsonConverter = new Gson();

                String jsonBody = jsonConverter.toJson(formBody);
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody);


                responseBodyObservable = apiService.postBody(bridgeBean.getRequestUrl(), queryMap, formBody);
            } else {
                responseBodyObservable = apiService.postBody(bridgeBean.getRequestUrl(), queryMap);
            }
            // Any other request type, including null, matches no branch, so nothing is sent and no
            // callback ever fires.
            responseBodyObservable.compose(RxTransformers.schedulersTransformer()).subscribe(new BridgeResponseSubscriber(webView, agentWeb, stringCallback, lifecycleProvider, bridgeBean));
        }
    }

    /**
     * 桥接RespinseBody订阅器
     */
    public class BridgeResponseSubscriber extends BaseObserver<Object> {
        //网页
        public WebView webView;
        //网页
        public AgentWeb agentWeb;
        //请求回调
        public StringCallback stringCallback;
        //桥接的信息
        public BridgeBean bridgeBean;

        /**
         * 构造器
         *
         * @param webView
         * @param agentWeb
         * @param stringCallback
         * @param bridgeBean
         */
        public BridgeResponseSubscriber(WebView webView, AgentWeb agentWeb, StringCallback stringCallback, final LifecycleProvider lifecycleProvider, BridgeBean bridgeBean) {
            this.webView = webView;
            this.agentWeb = agentWeb;
            this.stringCallback = stringCallback;
            this.bridgeBean = bridgeBean;
        }

        @Override
        public void onError(Throwable e) {
            // Errors are only logged. No callback, page or web view is told, so the JavaScript
            // side gets nothing on failure.
            LogUtils.e("main", "通用请求错误" + e.getMessage());
        }

        @Override
        public void onComplete() {
            LogUtils.e("main", "通用请求完成");
        }

        @Override
        public void onNext(Object value) {
            // The value's toString is parsed as a BaseResponse only to check the code. A 401 opens
            // the login route with from=2, and the value is still delivered below.
            BaseResponse baseResponse = JsonUtils.fromJson(value.toString(), BaseResponse.class);
            if (baseResponse != null) {
                if (baseResponse.getCode() == 401) {
                    ARouter.getInstance().build("/app/activity/userlogin").withInt("from", 2).navigation();
                }
            }
            LogUtils.e("main", "通用请求成功" + JsonUtils.toJson(value));
            //回调结果
            if (null != stringCallback) {
                // Exactly one target is used: stringCallback if set, otherwise agentWeb, otherwise
                // webView. The value is serialised again with JsonUtils.toJson.
                stringCallback.onCallBack(JsonUtils.toJson(value));
            } else if (null != agentWeb) {
                //AgentWeb回调
                if (!StringUtils.isNull(bridgeBean.getCallbackName())) {
                    LogUtils.e("main", "请求成功" + value);
                    // Page delivery needs a non-empty callback name; without one, the response is
                    // dropped.
                    agentWeb.getJsAccessEntrace().quickCallJs(bridgeBean.getCallbackName(), JsonUtils.toJson(value));
                }
            } else if (null != webView) {
                //普通WebView回调
                if (!StringUtils.isNull(bridgeBean.getCallbackName())) {
                    LogUtils.e("main", "请求成功" + value);
                    // Example: with callback onData and a value that serialises to {"code":0},
                    // this runs javascript:onData({"code":0}). The script's return value is
                    // ignored.
                    webView.evaluateJavascript("javascript:" + bridgeBean.getCallbackName() + "(" + JsonUtils.toJson(value) + ")", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String s) {
                        }
                    });
                }
            }
        }
    }


    /**
     * 去掉首个JSRESPONSEJSON
     * 返回桥接的BridgeBean Json
     *
     * @param url
     * @return String
     */
    public static String filter(String url) {
        // replaceFirst takes a regular expression, but the marker has no special characters, so it
        // removes the first literal occurrence. For example, BridgeBean{"requestType":"GET"}
        // becomes {"requestType":"GET"}.
        return url.replaceFirst(JSRESPONSEJSON, "");
    }
}
