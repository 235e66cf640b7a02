/*
 * Mutable settings object describing one download: source and target location, network, retry,
 * chunking and threading options, the integrity check, notification and install flags, plus the
 * listeners, callbacks and hooks a downloader reads. Every setter only stores its value and
 * returns this, so calls chain after the constructor. All fields are public, so those without a
 * setter are assigned directly. Getters return the stored value as is, with no validation or
 * defaulting beyond the field initializers.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.ss.android.socialbase.downloader.b.g;
import com.ss.android.socialbase.downloader.g.e;

import java.util.List;

import org.json.JSONObject;

public class DownloadRequest {
    /**
     * Holds the application context the constructor derives, not the caller's Context; an Activity
     * goes in the separate activity field.
     */
    public Context context;

    public String savePath;
    public String taskName;
    public String fileName;
    public String directory;
    public String sourceUrl;
    /**
     * Defaults to the Android package archive MIME type until setMimeType replaces it.
     */
    public String mimeType = "application/vnd.android.package-archive";
    public String contentType;
    public boolean overwrite;
    public String cookies;
    /**
     * Header entries of type e; getHeaders hands back the same list reference that setHeaders
     * stored.
     */
    public List<e> headers;
    public List<String> urlList;
    public boolean ignoreSslErrors;
    /**
     * autoResume, resumable, resumeBroken and acceptRanges start true and keepPartial starts
     * false, so a bare request carries these values unless they are changed.
     */
    public boolean autoResume = true;
    public boolean allowRedirect;
    public boolean keepPartial = false;
    public String userAgent;

    // --- 回调机制 ---
    public TaskListener listener;
    public StateListener startListener;
    public StateListener finishListener;
    public SpeedCallback speedCallback;
    public StatusCallback statusCallback;
    public boolean acceptRanges = true;
    /**
     * priority, maxConnections, threadCount and chunkSize have no initializer and start at 0.
     */
    public int priority;
    public int maxConnections;

    // --- 文件与完整性 ---
    public String md5;
    /**
     * verifyMd5 is a switch separate from md5; setting one does not set the other.
     */
    public boolean verifyMd5;
    // --- 安装 ---
    public boolean autoInstall;

    // --- 分片与多线程 ---
    public boolean multiThread;
    public int threadCount;
    /**
     * Five retries unless setRetryTimes changes it; no lower bound is enforced here.
     */
    public int retryTimes = 5;

    // --- 缓存与断点续传 ---
    public long chunkSize;
    public long delayMillis;
    public boolean resumable = true;
    public ChunkStrategy chunkStrategy;
    /**
     * Starts at g.ENQUEUE_NONE rather than null.
     */
    public g enqueueType = g.ENQUEUE_NONE;
    /**
     * Defaults to 150; the unit is left to whatever code reads getBufferSize.
     */
    public int bufferSize = 150;

    // --- 网络控制 ---
    public boolean wifiOnly;
    public boolean meteredAllowed;

    // --- 通知与静默下载 ---
    public boolean showNotification;
    public boolean silent;
    public boolean resumeBroken = true;
    /**
     * Has no setter, and unlike context it keeps the Activity reference itself.
     */
    public Activity activity;

    /**
     * Both arguments are marked NonNull; a null context fails on getApplicationContext.
     */
    public DownloadRequest(@NonNull Context context, @NonNull String taskName) {
        // Because the application context is stored, the request does not keep the passed Activity
        // alive through this field.
        this.context = context.getApplicationContext();
        this.taskName = taskName;
    }

    /**
     * trafficMonitor, extras and errorHandler are declared beside their accessors; only extras and
     * errorHandler have setters.
     */
    public TrafficMonitor trafficMonitor;

    public TrafficMonitor getTrafficMonitor() {
        return trafficMonitor;
    }

    public boolean isResumable() {
        return this.resumable;
    }

    public JSONObject extras;

    public JSONObject getExtras() {
        return this.extras;
    }

    public DownloadRequest setExtras(JSONObject extras) {
        this.extras = extras;
        return this;
    }

    /**
     * Reads forceDownload, which is declared further down next to setForceDownload.
     */
    public boolean isForceDownload() {
        return forceDownload;
    }

    public ErrorHandler getErrorHandler() {
        return errorHandler;
    }

    public DownloadRequest setErrorHandler(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
        return this;
    }

    public ErrorHandler errorHandler;

    public boolean isMultiThread() {
        return this.multiThread;
    }

    public boolean isVerifyMd5() {
        return this.verifyMd5;
    }

    public boolean isOverwrite() {
        return this.overwrite;
    }

    public String getMd5() {
        return this.md5;
    }

    public String getCookies() {
        return this.cookies;
    }

    public int getThreadCount() {
        return this.threadCount;
    }

    public int getRetryTimes() {
        return this.retryTimes;
    }

    public long getChunkSize() {
        return this.chunkSize;
    }

    /**
     * Stored in filter and returned by getChunkStrategyFilter; it has no setter.
     */
    public DownloadFilter filter;
    public boolean forceDownload;

    public DownloadRequest setForceDownload(boolean value) {
        this.forceDownload = value;
        return this;
    }

    /**
     * Returns the filter field, not anything derived from chunkStrategy.
     */
    public DownloadFilter getChunkStrategyFilter() {
        return this.filter;
    }

    public ChunkStrategy getChunkStrategy() {
        return this.chunkStrategy;
    }

    public DownloadRequest setChunkStrategy(ChunkStrategy value) {
        this.chunkStrategy = value;
        return this;
    }

    public UrlInterceptor getInterceptor() {
        return this.interceptor;
    }

    public Notifier getNotifier() {
        return this.notifier;
    }

    /**
     * interceptor has a setter, while notificationConfig and notifier are set only through their
     * public fields.
     */
    public UrlInterceptor interceptor;
    public NotificationConfig2 notificationConfig;
    public Notifier notifier;

    public NotificationConfig2 getNotificationConfig() {
        return this.notificationConfig;
    }

    public DownloadRequest setInterceptor(UrlInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    public g getEnqueueType() {
        return this.enqueueType;
    }


    public DownloadRequest setEnqueueType(g value) {
        this.enqueueType = value;
        return this;
    }

    public DownloadRequest setAutoResume(boolean autoResume) {
        this.autoResume = autoResume;
        return this;
    }


    /**
     * Only the start listener has a setter; finishListener, speedCallback and statusCallback are
     * assigned directly.
     */
    public DownloadRequest setStartListener(StateListener startListener) {
        this.startListener = startListener;
        return this;
    }

    public boolean isAutoInstall() {
        return this.autoInstall;
    }

    public String getMimeType() {
        return this.mimeType;
    }

    public StateListener getStartListener() {
        return this.startListener;
    }

    public StateListener getFinishListener() {
        return this.finishListener;
    }

    public StatusCallback getStatusCallback() {
        return this.statusCallback;
    }

    public String getUserAgent() {
        return this.userAgent;
    }

    public DownloadRequest setUserAgent(String userAgent) {
        this.userAgent = userAgent;
        return this;
    }


    /**
     * savePath, directory and fileName are independent fields; nothing here joins them into one
     * path.
     */
    public String getSavePath() {
        return this.savePath;
    }

    public boolean isAcceptRanges() {
        return this.acceptRanges;
    }

    public boolean isAutoResume() {
        return this.autoResume;
    }

    public DownloadRequest setAutoInstall(boolean value) {
        this.autoInstall = value;
        return this;
    }

    public MediaInfo mediaInfo;

    public MediaInfo getMediaInfo() {
        return this.mediaInfo;
    }

    public DownloadRequest setMediaInfo(MediaInfo value) {
        this.mediaInfo = value;
        return this;
    }

    public DownloadRequest setContentType(String value) {
        contentType = value;
        return this;
    }

    public int getBufferSize() {
        return bufferSize;
    }

    public DownloadRequest setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public DownloadRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public DownloadRequest setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    public boolean isSilent() {
        return silent;
    }

    public DownloadRequest setSilent(boolean silent) {
        this.silent = silent;
        return this;
    }

    public boolean isResumeBroken() {
        return resumeBroken;
    }

    public DownloadRequest setResumeBroken(boolean resumeBroken) {
        this.resumeBroken = resumeBroken;
        return this;
    }

    public boolean isWifiOnly() {
        return wifiOnly;
    }

    public boolean isMeteredAllowed() {
        return meteredAllowed;
    }

    public String getDirectory() {
        return directory;
    }

    public String getFileName() {
        return fileName;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public List<e> getHeaders() {
        return headers;
    }

    public boolean isIgnoreSslErrors() {
        return ignoreSslErrors;
    }

    public DownloadRequest setIgnoreSslErrors(boolean value) {
        this.ignoreSslErrors = value;
        return this;
    }

    /**
     * allowRedirect has no setter and stays false unless the field is assigned.
     */
    public boolean isAllowRedirect() {
        return this.allowRedirect;
    }

    public boolean isKeepPartial() {
        return keepPartial;
    }

    public DownloadRequest setKeepPartial(boolean keepPartial) {
        this.keepPartial = keepPartial;
        return this;
    }

    public TaskListener getListener() {
        return listener;
    }

    public DownloadRequest setListener(TaskListener listener) {
        this.listener = listener;
        return this;
    }

    public String getContentType() {
        return contentType;
    }

    public SpeedCallback getSpeedCallback() {
        return speedCallback;
    }

    public int getMaxConnections() {
        return maxConnections;
    }

    public long getDelayMillis() {
        return delayMillis;
    }

    public List<String> getUrlList() {
        return urlList;
    }

    public Activity getActivity() {
        return activity;
    }

    public Context getContext() {
        return context;
    }

    public String getTaskName() {
        return taskName;
    }

    public DownloadRequest setSavePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    public DownloadRequest setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public DownloadRequest setDirectory(String directory) {
        this.directory = directory;
        return this;
    }

    /**
     * Marked NonNull but not checked, so a null URL is stored as is.
     */
    public DownloadRequest setSourceUrl(@NonNull String sourceUrl) {
        this.sourceUrl = sourceUrl;
        return this;
    }

    public DownloadRequest setMimeType(String value) {
        this.mimeType = value;
        return this;
    }

    public DownloadRequest setOverwrite(boolean overwrite) {
        this.overwrite = overwrite;
        return this;
    }

    public DownloadRequest setCookies(String cookies) {
        this.cookies = cookies;
        return this;
    }

    public DownloadRequest setAcceptRanges(boolean acceptRanges) {
        this.acceptRanges = acceptRanges;
        return this;
    }

    public DownloadRequest setMeteredAllowed(boolean meteredAllowed) {
        this.meteredAllowed = meteredAllowed;
        return this;
    }


    public DownloadRequest setHeaders(List<e> headers) {
        this.headers = headers;
        return this;
    }

    public DownloadRequest setUrlList(List<String> urlList) {
        this.urlList = urlList;
        return this;
    }

    public DownloadRequest setMultiThread(boolean multiThread) {
        this.multiThread = multiThread;
        return this;
    }

    public DownloadRequest setVerifyMd5(boolean verifyMd5) {
        this.verifyMd5 = verifyMd5;
        return this;
    }

    public DownloadRequest setWifiOnly(boolean wifiOnly) {
        this.wifiOnly = wifiOnly;
        return this;
    }

    /**
     * Stores the expected hash only; whether it is checked depends on verifyMd5.
     */
    public DownloadRequest setMd5(String md5) {
        this.md5 = md5;
        return this;
    }

    public DownloadRequest setMaxConnections(int maxConnections) {
        this.maxConnections = maxConnections;
        return this;
    }

    /**
     * Stored without range checks; how it combines with multiThread and maxConnections is decided
     * by the code that reads them.
     */
    public DownloadRequest setThreadCount(int threadCount) {
        this.threadCount = threadCount;
        return this;
    }

    public DownloadRequest setRetryTimes(int retryTimes) {
        this.retryTimes = retryTimes;
        return this;
    }

    /**
     * Stored as given, so 0 stays 0, the same as the field's default.
     */
    public DownloadRequest setChunkSize(long chunkSize) {
        this.chunkSize = chunkSize;
        return this;
    }


}
