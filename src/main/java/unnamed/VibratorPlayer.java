package unnamed;

import android.content.Context;
import android.os.Vibrator;

/**
 * Plays a vibration pattern on the device vibrator, once or repeated, and stops it.
 */
public class VibratorPlayer {

    private final Vibrator vibrator;

    public VibratorPlayer(Context context) {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * Vibrates with the given on/off pattern (milliseconds); a repeated pattern runs until stop().
     */
    public void play(long[] pattern, boolean repeat) {
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        vibrator.vibrate(pattern, repeat ? 0 : -1);
    }

    public void stop() {
        if (vibrator != null) {
            vibrator.cancel();
        }
    }
}
