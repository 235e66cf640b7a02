// Stand-in for the AgentWeb downloader's entry point (com.download.library.DownloadImpl).
package com.download.library;

import android.content.Context;

public final class DownloadImpl {
    private static volatile DownloadImpl instance;

    private final Context context;

    private DownloadImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    public static DownloadImpl getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadImpl.class) {
                if (instance == null) {
                    instance = new DownloadImpl(context);
                }
            }
        }
        return instance;
    }

    public static ResourceRequest with(Context context) {
        return new ResourceRequest(context.getApplicationContext());
    }
}
