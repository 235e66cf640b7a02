package unnamed;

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
    public void onAnimationFrame(Animation2 animation, int currentFrame){
    }
    @Override
    public void onAnimationRepeat(Animation2 animation){
    }
    @Override
    public void onAnimationReset(Animation2 animation){
    }
    @Override
    public void onAnimationStart(Animation2 animation){
    }
    @Override
    public void onAnimationStop(Animation2 animation){
    }
}
