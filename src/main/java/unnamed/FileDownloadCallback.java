package unnamed;

/**
 * Callback of one file download: where the file goes, progress, and the end of the download.
 * onSuccess gets the file name; onCompleted follows it once the file is complete.
 */
public abstract class FileDownloadCallback {
    public String destFileDir;
    public String destFileName;

    public FileDownloadCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public abstract void onSuccess(Object result);

    public abstract void onError(Throwable e);

    public abstract void progress(long progress, long total, String fileName);

    public void onCompleted() {
    }
}
