// Stand-in for AgentWeb's JS interface registry (com.just.agentweb.JsInterfaceHolder).
package com.just.agentweb;

public interface JsInterfaceHolder {
    JsInterfaceHolder addJavaObject(String name, Object object);
}
