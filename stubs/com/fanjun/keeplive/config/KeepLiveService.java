// Stand-in for the KeepLive library's work callbacks (com.fanjun.keeplive.config.KeepLiveService).
package com.fanjun.keeplive.config;

public interface KeepLiveService {
    void onWorking();

    void onStop();
}
