package unnamed;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services (Gson replies, RxJava 2 calls) for one base URL each.
 * <p>
 * When the system property {@code starfish.api.base} (or the environment variable
 * {@code STARFISH_API_BASE}) holds an address such as {@code http://127.0.0.1:8080/}, every request
 * goes to that scheme, host and port with its own path and query kept, absolute {@code @Url}
 * addresses included. Unset, the given URLs stay.
 */
public class ApiClientFactory {

    public static final String BASE_PROPERTY = "starfish.api.base";

    public static final String DEFAULT_BASE_URL = "http://api.example/";

    public static final Map<String, ApiClientFactory> instances = new HashMap<>();

    public static OkHttpClient okHttpClient;

    public final Retrofit retrofit;

    public ApiClientFactory(String baseUrl) {
        retrofit = new Retrofit.Builder()
                .client(getOkHttpClient())
                .baseUrl(baseUrl)
                .addConverterFactory(new StringConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static ApiClientFactory getInstance() {
        return getInstance(DEFAULT_BASE_URL);
    }

    public static synchronized ApiClientFactory getInstance(String baseUrl) {
        ApiClientFactory factory = instances.get(baseUrl);
        if (factory == null) {
            factory = new ApiClientFactory(baseUrl);
            instances.put(baseUrl, factory);
        }
        return factory;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(new BaseOverrideInterceptor())
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .build();
        }
        return okHttpClient;
    }

    /**
     * The address every request is sent to instead of its own host, or null when none is set.
     */
    public static HttpUrl getBaseOverride() {
        String base = System.getProperty(BASE_PROPERTY);
        if (base == null || base.isEmpty()) {
            base = System.getenv("STARFISH_API_BASE");
        }
        if (base == null || base.isEmpty()) {
            return null;
        }
        return HttpUrl.parse(base);
    }

    /**
     * Read on every request, so a server started later (or on another port) is picked up by
     * services already made.
     */
    public static class BaseOverrideInterceptor implements Interceptor {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            HttpUrl base = getBaseOverride();
            if (base != null) {
                HttpUrl url = request.url().newBuilder()
                        .scheme(base.scheme())
                        .host(base.host())
                        .port(base.port())
                        .build();
                request = request.newBuilder().url(url).build();
            }
            return chain.proceed(request);
        }
    }

    /**
     * Hands a reply declared as String over as its raw text (JSONP, or a body passed on as is).
     */
    public static class StringConverterFactory extends Converter.Factory {
        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            if (type != String.class) {
                return null;
            }
            return new Converter<ResponseBody, String>() {
                @Override
                public String convert(ResponseBody value) throws IOException {
                    try {
                        return value.string();
                    } finally {
                        value.close();
                    }
                }
            };
        }
    }
}
