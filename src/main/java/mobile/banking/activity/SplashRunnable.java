package mobile.banking.activity;

/**
 * MapSplashActivity's delayed step (posted from initForm, after the empty layout has drawn): opens
 * the map unless the screen has already opened it and is finishing (requestBranches opens it too).
 */
public final class SplashRunnable implements Runnable {

    public final MapSplashActivity activity;

    public SplashRunnable(MapSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity != null && !activity.isFinishing()) {
            activity.openMapActivity();
        }
    }
}
