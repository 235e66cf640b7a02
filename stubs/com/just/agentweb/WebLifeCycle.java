// Stand-in for AgentWeb's lifecycle hooks (com.just.agentweb.WebLifeCycle).
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
