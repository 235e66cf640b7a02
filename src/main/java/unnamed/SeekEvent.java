package unnamed;

/**
 * What IndicatorSeekBar reports to IndicatorSeekListener.onSeeking: the new whole-number progress.
 */
public class SeekEvent {

    public int progress;
}
