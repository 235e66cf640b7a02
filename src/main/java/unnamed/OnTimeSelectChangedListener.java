package unnamed;

/**
 * Told by the date wheel pickers when the selected date changes.
 */
public interface OnTimeSelectChangedListener {
    void onTimeSelectChanged();
}
