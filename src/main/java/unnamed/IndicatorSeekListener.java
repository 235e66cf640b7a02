package unnamed;

import com.cyralin.comm.widget.indiactor.IndicatorSeekBar;

/**
 * this listener is for people who care about SeekBar's Seeking Process
 */

public interface IndicatorSeekListener {

    /**
     * Called with a SeekEvent while seeking; touch start and stop come separately.
     */
    void onSeeking(SeekEvent e);

    void onStartTrackingTouch(IndicatorSeekBar indicator);

    void onStopTrackingTouch(IndicatorSeekBar indicator);
}
