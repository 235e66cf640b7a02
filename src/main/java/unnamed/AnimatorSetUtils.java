package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.List;

/**
 * <p>
 * Helper methods to {@code AnimatorSet}.
 * </p>
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class AnimatorSetUtils {

    /**
     * <p>
     * Plays all animations together, allowing none to end before its total
     * duration is reached.
     * </p>
     * <p>
     * The duration of given {@code AnimatorSet} will be the summary duration of
     * the longest animation of given list.
     * </p>
     *
     * @param animatorSet the animator to configure
     * @param animators   the animators to dispatch to new set
     */
    public static void playTogether(@NonNull AnimatorSet animatorSet,
                                    @NonNull List<Animator> animators) {
        // The set must last as long as the latest end time, start delay included: delay 100 with
        // duration 300 ends at 400, later than a plain 350. An empty list gives zero.
        long totalDuration = 0;
        for (int i = 0, size = animators.size(); i < size; i++) {
            Animator animator = animators.get(i);
            totalDuration = Math.max(totalDuration,
                    animator.getStartDelay() + animator.getDuration());
        }

        // Using dummy value animator to force playTogether method ignore the
        // original durations of animators.
        Animator animator = ValueAnimator.ofInt(0, 0);
        animator.setDuration(totalDuration);
        // This changes the caller's list. The placeholder goes first and runs for the full total,
        // so the set cannot finish before the slowest animator does.
        animators.add(0, animator);
        animatorSet.playTogether(animators);
    }
}
