/*
 * Plays alarm sounds through one shared MediaPlayer, with optional repeating vibration, through a
 * lazily created single instance. play streams from a URL and starts once async preparation
 * completes. playRaw plays a bundled resource, which is already prepared when created, and starts
 * it at once. Both begin by calling stop, which releases any current player and cancels vibration.
 * A completion listener releases the player unless it is looping.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;

import com.cyralin.alarmclock.R;

import java.io.IOException;

public class AlarmSoundPlayer {

    public static AlarmSoundPlayer sInstance;
    public MediaPlayer mediaPlayer;
    public final Context context;
    public Vibrator vibrator;

    public AlarmSoundPlayer(Context context) {
        this.context = context;
    }

    public static AlarmSoundPlayer getInstance(Context context) {
        if (sInstance == null) {
            // The application context is stored, so the shared instance does not keep a
            // short-lived screen context alive.
            sInstance = new AlarmSoundPlayer(context.getApplicationContext());
        }
        return sInstance;
    }

    private void stopPlay(){
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void play(String url,boolean isloop,boolean isplayshake){

        // After stop, mediaPlayer is null, so the check below always creates a new player.
        stop();
        if (isplayshake)
        vibrate();

        if (mediaPlayer == null){
            mediaPlayer = new MediaPlayer();
        }
        try {
            mediaPlayer.setDataSource(url);
            // Preparation runs asynchronously; playback starts only in the onPrepared listener set
            // below.
            mediaPlayer.prepareAsync();
        } catch (IllegalArgumentException | SecurityException | IllegalStateException | IOException e) {
            LogUtils.e("main", "播放铃音失败");
            e.printStackTrace();
        }
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (isloop) {
                    getMediaPlayer(AlarmSoundPlayer.this).setLooping(true);
                    getMediaPlayer(AlarmSoundPlayer.this).start();
                }else {
                    getMediaPlayer(AlarmSoundPlayer.this).start();
                }
            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // A looping player never completes, so only one-shot playback releases itself
                // here.
                if (!getMediaPlayer(AlarmSoundPlayer.this).isLooping()) {
                    stopPlayback(AlarmSoundPlayer.this);
                }
            }
        });
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                LogUtils.e("main", "播放铃音失败");
                // Returning false makes MediaPlayer also call the completion listener, which
                // releases the player after an error.
                return false;
            }
        });
    }
    public void playRaw(int sourceId,boolean isloop,boolean playshake) {

        stop();
        if (playshake)
        vibrate();

        // create returns an already-prepared player, so start can be called right away with no
        // prepare listener.
        mediaPlayer = MediaPlayer.create(context, sourceId);
        mediaPlayer.setVolume(100, 100);
        if (isloop) {
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        } else {
            mediaPlayer.start();
        }
        int sourceId1= R.raw.record_stop;

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (!getMediaPlayer(AlarmSoundPlayer.this).isLooping()) {
                    stopPlayback(AlarmSoundPlayer.this);
                }

                if (sourceId== R.raw.record_stop)
                {

                }

            }
        });

        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                LogUtils.e("main", "播放铃音失败");
                return false;
            }
        });
    }

    public void stop(){

     if (mediaPlayer != null){
         mediaPlayer.release();
         mediaPlayer = null;
     }

     if (vibrator != null)
     {
         vibrator.cancel();
     }

    }

    public void vibrate()
    {
         // The vibrator is stored so that stop can cancel it; repeat index 0 loops the pattern
         // until it is cancelled.
         vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // 震动一秒，静止一秒为一个周期，一直重复
        vibrator.vibrate(new long[]{1000, 1000}, 0);
    }



    /**
     * The listeners use these to read the mediaPlayer field at callback time, not the player
     * passed to the callback.
     */
    public static MediaPlayer getMediaPlayer(AlarmSoundPlayer instance) {
        return instance.mediaPlayer;
    }
    public static void stopPlayback(AlarmSoundPlayer instance) {
        instance.stopPlay();
    }
}
