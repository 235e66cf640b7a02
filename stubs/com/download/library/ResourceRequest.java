// Stand-in for the AgentWeb downloader's request (com.download.library.ResourceRequest): a plain HttpURLConnection download to the app's files, on a background thread, reported on the main thread.
package com.download.library;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.webkit.URLUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

public class ResourceRequest {
    private final Context context;
    private final Extra extra = new Extra();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private boolean quickProgress;
    private int retry;
    private long blockMaxTime = 10 * 60 * 1000L;

    ResourceRequest(Context context) {
        this.context = context;
    }

    public ResourceRequest url(String url) {
        extra.url = url;
        return this;
    }

    public ResourceRequest quickProgress() {
        quickProgress = true;
        return this;
    }

    public ResourceRequest addHeader(String key, String value) {
        headers.put(key, value);
        return this;
    }

    public ResourceRequest setEnableIndicator(boolean enable) {
        return this;
    }

    public ResourceRequest autoOpenIgnoreMD5() {
        return this;
    }

    public ResourceRequest setRetry(int retry) {
        this.retry = Math.max(0, retry);
        return this;
    }

    public ResourceRequest setBlockMaxTime(long blockMaxTime) {
        this.blockMaxTime = blockMaxTime;
        return this;
    }

    public void enqueue(final DownloadListenerAdapter listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Throwable error = null;
            for (int attempt = 0; attempt <= retry; attempt++) {
                try {
                    download(main, listener, attempt == 0);
                    error = null;
                    break;
                } catch (IOException e) {
                    error = e;
                }
            }
            final Throwable result = error;
            final Uri path = error == null && extra.file != null ? Uri.fromFile(extra.file) : null;
            main.post(() -> listener.onResult(result, path, extra.url, extra));
        }, "ResourceRequest").start();
    }

    private void download(Handler main, final DownloadListenerAdapter listener, boolean first) throws IOException {
        final long start = SystemClock.elapsedRealtime();
        HttpURLConnection connection = (HttpURLConnection) new URL(extra.url).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout((int) Math.min(Integer.MAX_VALUE, blockMaxTime));
            connection.setInstanceFollowRedirects(true);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if (header.getKey() != null && !header.getKey().isEmpty()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            int code = connection.getResponseCode();
            if (code >= 400) {
                throw new IOException("HTTP " + code + " for " + extra.url);
            }
            final String disposition = connection.getHeaderField("Content-Disposition");
            final String mimetype = connection.getContentType();
            final long length = connection.getContentLengthLong();
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (dir == null) {
                dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
            }
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            extra.file = new File(dir, URLUtil.guessFileName(extra.url, disposition, mimetype));
            if (first) {
                main.post(() -> listener.onStart(extra.url, headers.get("User-Agent"), disposition, mimetype, length, extra));
            }
            long interval = quickProgress ? 450 : 1200;
            long last = 0;
            long downloaded = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(extra.file)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    downloaded += n;
                    long now = SystemClock.elapsedRealtime();
                    if (now - last >= interval) {
                        last = now;
                        final long done = downloaded;
                        main.post(() -> listener.onProgress(extra.url, done, length, now - start));
                    }
                }
            }
            final long done = downloaded;
            main.post(() -> listener.onProgress(extra.url, done, length, SystemClock.elapsedRealtime() - start));
        } finally {
            connection.disconnect();
        }
    }
}
