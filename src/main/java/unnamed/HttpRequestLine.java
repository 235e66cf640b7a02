/*
 * Builds the first line of an HTTP/1.1 request from an OkHttp Request: the method, the target and
 * the protocol, separated by spaces.
 */
package unnamed;

import okhttp3.HttpUrl;
import okhttp3.Request;

import java.net.Proxy;

/**
 * HTTP request line.
 *
 * Request-Line   = Method SP Request-URI SP HTTP-Version CRLF
 */
public final class HttpRequestLine {

    public static String buildRequestLine(Request request, Proxy.Type proxyType) {
        StringBuilder result = new StringBuilder();
        result.append(request.method());
        result.append(' ');

        if (shouldUseAbsoluteUrl(request, proxyType)) {
            result.append(request.url());
        } else {
            result.append(buildRequestPath(request.url()));
        }
        result.append(" HTTP/1.1");
        return result.toString();
    }

    /**
     * 通过HTTP代理发出非https请求时使用绝对URL。
     */
    public static boolean shouldUseAbsoluteUrl(Request request, Proxy.Type proxyType) {
        return !request.isHttps() && proxyType == Proxy.Type.HTTP;
    }

    public static String buildRequestPath(HttpUrl url) {
        String path = url.encodedPath();
        String query = url.encodedQuery();
        // encodedQuery is null when the URL has no question mark, which gives the bare path. An
        // empty query after ? yields the path followed by ?.
        return query != null ? (path + '?' + query) : path;
    }
}
