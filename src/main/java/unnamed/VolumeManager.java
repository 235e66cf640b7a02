package unnamed;

import android.content.Context;
import android.media.AudioManager;

/**
 * Reads and sets the media stream volume, and gives the maximum of the media and alarm streams.
 */
public class VolumeManager {

    private static volatile VolumeManager instance;

    private final AudioManager audioManager;

    private VolumeManager(Context context) {
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    public static VolumeManager getInstance(Context context) {
        if (instance == null) {
            synchronized (VolumeManager.class) {
                if (instance == null) {
                    instance = new VolumeManager(context);
                }
            }
        }
        return instance;
    }

    public int getMediaVolume() {
        return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * Sets the media volume, kept within 0 and the stream's maximum.
     */
    public void setMediaVolume(int volume) {
        int max = getMediaMaxVolume();
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.max(0, Math.min(volume, max)), 0);
    }

    public int getMediaMaxVolume() {
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public int getAlermMaxVolume() {
        return audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM);
    }
}
