package unnamed;

/**
 * Told when the splash ad is done and the app should go on to the main screen.
 */
public interface SplashListener {

    void onGotoMainActivity();
}
