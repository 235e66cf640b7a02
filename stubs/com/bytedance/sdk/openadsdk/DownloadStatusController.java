// Stand-in for the CSJ/Pangle ad SDK's app-download control (com.bytedance.sdk.openadsdk.DownloadStatusController).
package com.bytedance.sdk.openadsdk;

public interface DownloadStatusController {
    void changeDownloadStatus();

    void cancelDownload();
}
