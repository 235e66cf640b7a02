/*
 * Runs one animator for a view's current drawable state. setState walks the entries in the order
 * addState added them and takes the first whose spec matches. When that entry differs from the
 * current one, it cancels any run and starts the new entry's animator. A shared end listener
 * clears runningAnimator once that animator finishes.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.util.StateSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.ArrayList;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class StateListAnimator2 {
   public final ArrayList<StateEntry> states = new ArrayList();
   @Nullable
   public StateListAnimator2.StateEntry currentState = null;
   @Nullable
   public ValueAnimator runningAnimator = null;
   public final Animator.AnimatorListener animatorListener = new AnimatorListenerAdapter() {
      public void onAnimationEnd(Animator animation) {
         // The identity check keeps a stale animator's end from clearing a newer run.
         if (StateListAnimator2.this.runningAnimator == animation) {
            StateListAnimator2.this.runningAnimator = null;
         }

      }
   };

   private void cancel() {
      if (this.runningAnimator != null) {
         this.runningAnimator.cancel();
         this.runningAnimator = null;
      }

   }

   private void start(@NonNull StateListAnimator2.StateEntry entry) {
      this.runningAnimator = entry.animator;
      this.runningAnimator.start();
   }

   public void addState(int[] specs, ValueAnimator animator) {
      StateListAnimator2.StateEntry entry = new StateListAnimator2.StateEntry(specs, animator);
      // Every entry's animator gets the shared listener, so its end clears runningAnimator.
      animator.addListener(this.animatorListener);
      this.states.add(entry);
   }

   public void jumpToCurrentState() {
      if (this.runningAnimator != null) {
         // end() jumps the animation to its final values instead of leaving them midway.
         this.runningAnimator.end();
         this.runningAnimator = null;
      }

   }

   public void setState(int[] state) {
      StateListAnimator2.StateEntry matchEntry = null;
      int count = this.states.size();

      for(int index = 0; index < count; ++index) {
         StateListAnimator2.StateEntry entry = this.states.get(index);
         // First match wins, so earlier entries take priority; an empty spec matches any state.
         if (StateSet.stateSetMatches(entry.stateSpec, state)) {
            matchEntry = entry;
            break;
         }
      }

      // Repeating the same state neither restarts nor cancels the running animator. With no match,
      // currentState becomes null and nothing runs.
      if (matchEntry != this.currentState) {
         if (this.currentState != null) {
            this.cancel();
         }

         this.currentState = matchEntry;
         if (matchEntry != null) {
            this.start(matchEntry);
         }

      }
   }

   public static class StateEntry {
      public final int[] stateSpec;
      public final ValueAnimator animator;

      public StateEntry(int[] stateSpec, ValueAnimator animator) {
         this.stateSpec = stateSpec;
         this.animator = animator;
      }
   }
}
