/*
 * Holds a request's URL, headers and parameters for BaseRequest. The setters replace each map's
 * contents in place, so the getters always return the same two map instances, and callers can also
 * change those maps directly.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * 访问服务器
 */
@Deprecated
public class HttpRequestParams extends BaseRequest {

    public String url;

    public Map<String, String> requestHead = new HashMap<>();

    public Map<String, String> params = new HashMap<>();

    /**
     * Clears before copying, so keys from an earlier call do not survive.
     */
    public void setRequestHead(Map<String, String> requestHeadOrig) {
        requestHead.clear();
        requestHead.putAll(requestHeadOrig);
    }

    public void setParams(Map<String, String> params) {
        this.params.clear();
        this.params.putAll(params);
    }

    /**
     * @return the params
     */
    @Override
    public Map<String, String> getParams() {
        return params;
    }

    /**
     * @return the requestHead
     */
    @Override
    public Map<String, String> getRequestHead() {
        return requestHead;
    }

    @Override
    public String getURL() {
        return url;
    }

    public void setURL(String url) {
        this.url = url;
    }
}
