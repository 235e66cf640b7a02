package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a url into the callback's directory and file name on an io thread, and reports
 * progress, success and errors on the main thread. One instance per tag (a music id or name,
 * "theme" for skins and wallpapers, "apk" for the app update), so unSubscibe stops only the
 * downloads of its own tag. Downloads share ApiClientFactory's client, so they follow its
 * address override like the API calls.
 */
public class MusicDownloader {
    public static final Map<String, MusicDownloader> instances = new HashMap<>();

    public final String tag;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public MusicDownloader(String tag) {
        this.tag = tag;
    }

    public static synchronized MusicDownloader getInstance(String tag) {
        MusicDownloader downloader = instances.get(tag);
        if (downloader == null) {
            downloader = new MusicDownloader(tag);
            instances.put(tag, downloader);
        }
        return downloader;
    }

    /**
     * Progress is emitted as {read, total}; a total of -1 means the server sent no length.
     */
    public void load(final String url, final FileDownloadCallback callback) {
        disposables.add(Observable.create(new ObservableOnSubscribe<long[]>() {
            @Override
            public void subscribe(ObservableEmitter<long[]> emitter) throws Exception {
                File dir = new File(callback.destFileDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File target = new File(dir, callback.destFileName);
                Call call = ApiClientFactory.getOkHttpClient().newCall(new Request.Builder().url(url).build());
                emitter.setCancellable(call::cancel);
                try (Response response = call.execute()) {
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("HTTP " + response.code() + " for " + url);
                    }
                    long total = body.contentLength();
                    long read = 0;
                    long lastPercent = -1;
                    byte[] buffer = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            read += n;
                            long percent = total > 0 ? read * 100 / total : -1;
                            // One event per whole percent, so the main thread is not flooded.
                            if (percent != lastPercent || total <= 0) {
                                lastPercent = percent;
                                emitter.onNext(new long[]{read, total});
                            }
                        }
                    }
                } catch (Exception e) {
                    target.delete();
                    // tryOnError: after unSubscibe the error of the cancelled call is dropped.
                    emitter.tryOnError(e);
                    return;
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<long[]>() {
                    @Override
                    public void accept(long[] value) {
                        callback.progress(value[0], value[1], callback.destFileName);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        callback.onError(e);
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        callback.onSuccess(callback.destFileName);
                        callback.onCompleted();
                    }
                }));
    }

    /**
     * Stops this instance's downloads; their callbacks are not called any more.
     */
    public void unSubscibe() {
        disposables.clear();
    }
}
