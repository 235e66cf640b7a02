package unnamed;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.cyralin.starfish.ui.viewpager.vm.ItemMusicListViewModel;

import java.io.IOException;

/**
 * One shared player for the music-list preview. The row's playState follows the player: 3 while
 * preparing, 2 while playing, 1 when done or failed.
 */
public class MusicPlayer {
    public static MediaPlayer mediaPlayer;
    private static ItemMusicListViewModel currentItem;

    /**
     * Starting a track replaces any track that is playing.
     */
    public static void startPlayMusic(String url, ItemMusicListViewModel item) {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
        } else {
            mediaPlayer = new MediaPlayer();
        }
        if (currentItem != null) {
            currentItem.playState.set(1);
        }
        currentItem = item;
        item.playState.set(3);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            public void onCompletion(MediaPlayer mp) {
                item.playState.set(1);
            }
        });
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mp) {
                // clearPlayer may have dropped the player while it was preparing.
                if (mediaPlayer == mp) {
                    item.playState.set(2);
                    mp.start();
                }
            }
        });
        // Returning false makes the player call the completion listener, so a failed track's row
        // also returns to 1.
        mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            public boolean onError(MediaPlayer mp, int what, int extra) {
                return false;
            }
        });
        try {
            // setDataSource is only valid in the Idle state; reset puts a reused player back there.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            item.playState.set(1);
            e.printStackTrace();
        }
    }

    public static void clearPlayer() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        currentItem = null;
    }
}
