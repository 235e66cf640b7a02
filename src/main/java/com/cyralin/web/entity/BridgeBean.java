package com.cyralin.web.entity;

import java.util.Map;

/**
 * 网页通过 JS 桥发起的接口请求：请求地址、方式（GET/POST/POST_JSON）、签名路径、附加参数和回调函数名
 */
public class BridgeBean {

    public String requestUrl;
    public String requestType;
    public String encryptUrl;
    public Map<String, String> header;
    public Map<String, String> body;
    public String callbackName;

    public Map<String, String> getBody() {
        return body;
    }

    public String getCallbackName() {
        return callbackName;
    }

    public String getEncryptUrl() {
        return encryptUrl;
    }

    public Map<String, String> getHeader() {
        return header;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getRequestUrl() {
        return requestUrl;
    }
}
