// Stand-in for AgentWeb's download hook (com.just.agentweb.DefaultDownloadImpl): hands a WebView download to com.download.library.
package com.just.agentweb;

import android.app.Activity;
import android.webkit.DownloadListener;
import android.webkit.WebView;

import com.download.library.DownloadImpl;
import com.download.library.DownloadListenerAdapter;
import com.download.library.ResourceRequest;

public class DefaultDownloadImpl implements DownloadListener {
    private final Activity activity;

    public DefaultDownloadImpl(Activity activity, WebView webView, PermissionInterceptor permissionInterceptor) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        taskEnqueue(createResourceRequest(url));
    }

    protected ResourceRequest createResourceRequest(String url) {
        return DownloadImpl.with(activity.getApplicationContext()).url(url);
    }

    protected void taskEnqueue(ResourceRequest request) {
        request.enqueue(new DownloadListenerAdapter());
    }
}
