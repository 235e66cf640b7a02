package unnamed;

import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.drawable.AnimationListener;

/**
 * Implementation of the {@link AnimationListener} interface. This implementation
 * acts as a no-op for all callbacks.
 */
public class NoOpAnimationListener implements AnimationListener{
    /**
     * Subclasses can override only the callbacks they care about; every other callback does
     * nothing.
     */
    public NoOpAnimationListener(){
    }

    @Override
    public void onAnimationFrame(AnimatedDrawable2 animation, int currentFrame){
    }
    @Override
    public void onAnimationRepeat(AnimatedDrawable2 animation){
    }
    @Override
    public void onAnimationReset(AnimatedDrawable2 animation){
    }
    @Override
    public void onAnimationStart(AnimatedDrawable2 animation){
    }
    @Override
    public void onAnimationStop(AnimatedDrawable2 animation){
    }
}
