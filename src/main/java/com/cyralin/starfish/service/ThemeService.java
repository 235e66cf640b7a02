/*
 * Runs as a started service that downloads theme resources and applies them once they are ready.
 * Each start command moves the service to the foreground, then picks a path based on the type of
 * the "data" extra: a ThemeEntity goes to downloadImage and a SkinEntity to downloadSkin. The
 * wallpaper path saves "<id>.png" and applies it straight away. The skin path saves "<id>.zip",
 * unzips it on an IO thread and applies the skin on the main thread. Both paths report progress to
 * the UI by posting DownLoadImageProgressEvent through EventBus, and both share the downloader
 * keyed "theme" that onDestroy unsubscribes.
 */
package com.cyralin.starfish.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.fanjun.keeplive.config.ForegroundNotification;
import com.fanjun.keeplive.receiver.NotificationClickReceiver;
import com.cyralin.comm.entity.SkinEntity;
import com.cyralin.comm.entity.ThemeEntity;
import com.cyralin.starfish.entity.DownLoadImageProgressEvent;

import java.io.File;
import java.io.IOException;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;
import unnamed.NotificationConfig;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ZipUtils;
import unnamed.FileUtils;
import unnamed.NotificationHelper2;
import unnamed.FileDownloadCallback;
import unnamed.MusicDownloader;
import org.greenrobot.eventbus.EventBus;
import com.fanjun.keeplive.config.ForegroundNotificationClickListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.ToastUtils3;
import unnamed.SkinThemeManager;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class ThemeService extends Service {

    public static final String TAG = ThemeService.class.getSimpleName();
    public static String getTag() {
        return TAG;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Compares canonical paths, so ".." segments and symbolic links are resolved before the check.
     */
    private static boolean isWithin(File base, File target) {
        try {
            String basePath = base.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            // The trailing separator matters: with base "/s/wp", the target "/s/wp2/a.png" fails
            // the check, and a target equal to the base also fails.
            return targetPath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            // If either path cannot be resolved, the target is treated as outside the base, so the
            // caller skips the download.
            return false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG,"onDestroy");
        // Uses the same "theme" key that both download methods use, so downloads started by this
        // service are unsubscribed when it stops.
        MusicDownloader.getInstance("theme").unSubscibe();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * Only its null check in onStartCommand is used here; the notification actually shown comes
     * from NotificationHelper2.
     */
    public ForegroundNotification foregroundNotification = new ForegroundNotification(NotificationConfig.TITLE,
            NotificationConfig.CONTENT, 2131623936, new ForegroundNotificationClickListener() {
        @Override
        public void foregroundNotificationClick(Context context, Intent intent) {
            //实现通知栏点击跳转
            ARouter.getInstance().build("/app/activity/main").navigation();
        }
    });

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        //设置service为前台服务
        if (foregroundNotification != null) {
            //通知点击的Intent，此处创建后未使用
            Intent clickIntent = new Intent(getApplicationContext(), NotificationClickReceiver.class);
            clickIntent.setAction("CLICK_NOTIFICATION");
            NotificationHelper2 helper=new NotificationHelper2(this);
            // Runs on every start command, before the intent is checked, so the service is in the
            // foreground even when the intent is null.
            startForeground(13691, helper.getNotification(this));
        }
        if(intent!=null){
            // A missing "command" extra defaults to 0, so a plain start with data still triggers a
            // download.
            int command = intent.getIntExtra("command", 0);
            if(command==0){
                //执行下载逻辑
                Parcelable data = intent.getParcelableExtra("data");
                if(data!=null){
                    // The two type checks are independent; a Parcelable of any other type is
                    // ignored.
                    if(data instanceof  ThemeEntity){
                        downloadImage((ThemeEntity)data);
                    }
                    if(data instanceof SkinEntity){
                        downloadSkin((SkinEntity)data);
                    }
                }
            }

        }
        return super.onStartCommand(intent, flags, startId);
    }

    public void downloadImage(ThemeEntity themeEntity){
        String name = themeEntity.getId()+".png";

        File file=new File(NotificationConfig.WALLPAPER_DIR+'/'+name);
        // Rejects ids whose resolved path leaves WALLPAPER_DIR; for example, id "../x" resolves to
        // a file beside the directory, not inside it.
        if(!isWithin(new File(NotificationConfig.WALLPAPER_DIR), file)){
            Log.d(TAG,"壁纸id无效："+themeEntity.getId());
            return;
        }
        // Removes any earlier copy so the new download replaces it.
        if(file.exists()){
            file.delete();
        }
        File dir=new File(NotificationConfig.WALLPAPER_DIR);
        if(!dir.exists()){
            dir.mkdirs();
        }
        Log.d(TAG,"开始下载壁纸");
        // The target directory and file name go to the callback, and onCompleted rebuilds the same
        // path from them.
        MusicDownloader.getInstance("theme").load(themeEntity.getSource_url(),new FileDownloadCallback(dir.getAbsolutePath(),name){

            @Override
            public void onError(Throwable t) {
                Toast.makeText(getApplicationContext(), "下载壁纸图片失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onCompleted() {
                // The parent completion runs before the path is recorded and the wallpaper is
                // applied.
                super.onCompleted();
                //下载完成以后，记录壁纸文件路径
                themeEntity.setBgFilePath(dir.getAbsolutePath()+'/'+name);
                //应用壁纸
                SkinThemeManager.getInstance().applyWallPaper(themeEntity);
                //发送事件给界面
                EventBus.getDefault().post(new DownLoadImageProgressEvent(100,true));
                Log.d(ThemeService.getTag(), "下载壁纸成功");
            }

            @Override
            public void progress(long progress, long total, String id) {
                // Example: 1 of 3 bytes gives 33.33, which Math.ceil turns into 34. If total is 0,
                // the division gives NaN (0/0), which becomes 0, or Infinity, which becomes
                // Integer.MAX_VALUE.
                double percent=Double.valueOf(progress)/Double.valueOf(total)*100;
                Log.d(ThemeService.getTag(), "progress="+Double.valueOf(progress)+"    total="+Double.valueOf(total));
                Log.d(ThemeService.getTag(), "percent="+percent);
                int finalPercent = Double.valueOf(Math.ceil(percent)).intValue();
                Log.d(ThemeService.getTag(), "finalPercent="+finalPercent);
                EventBus.getDefault().post(new DownLoadImageProgressEvent(finalPercent,false));
            }
        });
    }

    @SuppressLint("CheckResult")
    public void downloadSkin(SkinEntity skinEntity){
        Log.d(TAG, "开始下载皮肤zip包");
        // The extracted skin lives in SKIN_DIR/<id> and the archive in SKIN_DIR/<id>.zip, and both
        // must pass isWithin.
        String path = NotificationConfig.SKIN_DIR+'/'+skinEntity.getId();
        File skinDir = new File(path);
        String name = skinEntity.getId()+".zip";
        File zipFile=new File(NotificationConfig.SKIN_DIR+'/'+name);
        File skinBase = new File(NotificationConfig.SKIN_DIR);
        if(!isWithin(skinBase, skinDir) || !isWithin(skinBase, zipFile)){
            Log.d(TAG, "皮肤id无效："+skinEntity.getId());
            return;
        }
        // Clears any earlier extraction and recreates an empty directory, so files from an older
        // skin never mix with the new one.
        if(skinDir.exists()){
            FileUtils.deleteDir(skinDir);
        }
        skinDir.mkdirs();
        if(zipFile.exists()){
            zipFile.delete();
        }
        Log.d(TAG, "皮肤id="+skinEntity.getId());

        MusicDownloader.getInstance("theme").load(skinEntity.getSkinPackageUrl(),new FileDownloadCallback(NotificationConfig.SKIN_DIR,name){

            @Override
            public void onError(Throwable t) {
                Toast.makeText(getApplicationContext(), "下载皮肤图片失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onCompleted() {
                Log.d(ThemeService.getTag(), "皮肤图片下载完成");
                //下载完成后，执行解压操作
                EventBus.getDefault().post(new DownLoadImageProgressEvent(99,false));
                // Unzipping runs on the IO scheduler; the result is observed on the main thread,
                // where the skin is applied and the UI is notified.
                Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> e) throws Exception {
                        Log.d(ThemeService.getTag(), "开始解压");
                        try {
                            //将zip包解压到皮肤目录
                            ZipUtils.UnZipFolder(zipFile.getAbsolutePath(), skinDir.getAbsolutePath());
                        }catch (Exception ex){
                            ToastUtils3.showShort("应用皮肤异常");
                            Log.d(TAG,"解压失败："+ ex.getMessage());
                            // Completes without onNext, so accept never runs: the skin is not
                            // applied and no 100/true event is sent.
                            e.onComplete();
                            return;
                        }
                        e.onNext(true);
                        e.onComplete();
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        Log.d(ThemeService.getTag(), "解压成功");
                        //应用皮肤
                        SkinThemeManager.getInstance().applySkin(skinEntity);
                        //发送事件给界面
                        EventBus.getDefault().post(new DownLoadImageProgressEvent(100,true));
                    }
                });
            }

            @Override
            public void progress(long progress, long total, String id) {
                double percent=Double.valueOf(progress)/Double.valueOf(total)*100;
                int finalPercent = Double.valueOf(Math.ceil(percent)).intValue();
                // Caps download progress at 99, so 100 only ever comes after a successful unzip;
                // for example, 2047 of 2048 gives 99.95, which rounds up to 100 and is then
                // lowered to 99.
                if(finalPercent==100){
                    finalPercent = 99;
                }
                EventBus.getDefault().post(new DownLoadImageProgressEvent(finalPercent,false));
            }
        });
    }
}
