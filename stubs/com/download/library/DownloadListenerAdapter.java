// Stand-in for the AgentWeb downloader's listener base (com.download.library.DownloadListenerAdapter): every callback does nothing.
package com.download.library;

import android.net.Uri;

public class DownloadListenerAdapter implements DownloadingListener {
    public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra) {
    }

    @Override
    public void onProgress(String url, long downloaded, long length, long usedTime) {
    }

    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
        return false;
    }
}
