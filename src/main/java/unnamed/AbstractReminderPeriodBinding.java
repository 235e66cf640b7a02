package unnamed;

/**
 * Adds no members; everything comes from OverlayStateBase.
 */
public abstract class AbstractReminderPeriodBinding extends OverlayStateBase {
}
