// Stand-in for the AgentWeb downloader's progress listener (com.download.library.DownloadingListener).
package com.download.library;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public interface DownloadingListener {
    /** Marks onProgress as wanted on the main thread (the stand-in always reports there). */
    @Target(ElementType.METHOD)
    @Retention(RetentionPolicy.RUNTIME)
    @interface MainThread {
    }

    void onProgress(String url, long downloaded, long length, long usedTime);
}
