/*
 * Process-wide facade over a single unified listener manager for download tasks. getInstance
 * returns the holder's instance, which is created when the holder class is first initialized. Each
 * method passes its task or task id straight to that manager, either to enqueue a task with a
 * listener, to attach another listener, or to have a task's listeners removed when it ends.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.liulishuo.okdownload.DownloadListener;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.UnifiedListenerManager;

/**
 * 下载管理器，简化统一了下载相关 API
 *
 * 下载管理器负责任务的下载调度、回调监听绑定
 */
public class DownloadManager {
    public UnifiedListenerManager downloader;

    public static DownloadManager getInstance(){
        return SingletonHolder.getInstance();
    }

    public static class SingletonHolder{
        public static final DownloadManager instance = new DownloadManager();

        public static DownloadManager getInstance() {
            return instance;
        }
    }

    public DownloadManager() {
        downloader = new UnifiedListenerManager();
    }

    public void enqueueTask(@NonNull DownloadTask task, @NonNull DownloadListener listener) {
        downloader.enqueueTaskWithUnifiedListener(task, listener);
    }

    public void addListener(@NonNull DownloadTask task, @NonNull DownloadListener listener) {
        downloader.attachListener(task, listener);
    }

    public void autoRemoveListenersWhenTaskEnd(int taskId) {
        downloader.addAutoRemoveListenersWhenTaskEnd(taskId);
    }

}
