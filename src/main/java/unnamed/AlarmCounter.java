package unnamed;

/**
 * Number of ringing screens (alarm, countdown, anniversary) that are open; the ringtone is only
 * stopped when the last one closes.
 */
public class AlarmCounter {
    public static int ringingCount = 0;
}
