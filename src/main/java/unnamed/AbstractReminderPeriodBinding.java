package unnamed;

import com.amap.api.maps.model.BaseOptions;

/**
 * Adds no members; everything comes from BaseOptions.
 */
public abstract class AbstractReminderPeriodBinding extends BaseOptions {
}
