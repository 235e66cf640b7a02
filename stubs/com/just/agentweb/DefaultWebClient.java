// Stand-in for AgentWeb's default client options (com.just.agentweb.DefaultWebClient).
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays {
        ASK
    }
}
