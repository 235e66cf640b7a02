/*
 * Reports download failures either as a status and code pair or as a thrown exception.
 */
package unnamed;

public interface DownloadCallback {
    void onDownloaderException(int status, int code);

    void onException(Throwable e);
}
