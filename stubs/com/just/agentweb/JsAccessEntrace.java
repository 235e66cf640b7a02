// Stand-in for AgentWeb's Java-to-JS caller (com.just.agentweb.JsAccessEntrace).
package com.just.agentweb;

public interface JsAccessEntrace {
    void quickCallJs(String method, String... params);
}
