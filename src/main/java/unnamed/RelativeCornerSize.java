package unnamed;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.util.Arrays;
import com.google.android.material.shape.CornerSize;

/**
 * A {@link CornerSize} describes a corner size that is defined relative to a {@link
 * RectF}'s height.
 */
public final class RelativeCornerSize implements CornerSize {

	/**
	 * This is a fraction of the height, not 0 to 100: 0.5 on a 40-pixel-high rect gives 20.
	 */
	public final float percent;

	/**
	 * Construct a relative {@link CornerSize} from the specified percentage value.
	 */
	public RelativeCornerSize(float percent) {
		super();
		this.percent = percent;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof RelativeCornerSize)) {
			return false;
		}
		RelativeCornerSize that = (RelativeCornerSize) o;
		// Exact float comparison: NaN never equals itself.
		return this.percent == that.percent;
	}

	@Override
	public int hashCode() {
		return Arrays.hashCode(new Object[]{percent});
	}

	@Override
	public float getCornerSize(@NonNull RectF bounds) {
		return percent * bounds.height();
	}

	/**
	 * Get relative percentage
	 */
	public float getRelativePercent() {
		return percent;
	}
}
