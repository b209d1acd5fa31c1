package app.di2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import app.banking.model.LifecycleListener;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tracks app foreground state from activity lifecycle callbacks. A pause only takes effect after a
 * delay, so switching between activities does not look like leaving the app.
 */
public final class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
    public static ForegroundTracker instance;
    public Handler handler;
    public boolean paused;
    public boolean resumed;
    public CopyOnWriteArrayList<LifecycleListener> listeners;
    public Runnable pendingCheck;

    public final void onActivityCreated(Activity activity, Bundle bundle) {}

    public final void onActivityDestroyed(Activity activity) {}

    /**
     * Marks the app paused and replaces any pending check. Only one delayed check is ever queued.
     */
    public final void onActivityPaused(Activity activity) {
        Handler handler = this.handler;
        this.paused = true;
        Runnable pendingCheck = this.pendingCheck;
        if (pendingCheck != null) {
            handler.removeCallbacks(pendingCheck);
        }

        // The check runs 500 ms later. A resume inside that window removes it, so a quick pause
        // followed by a resume causes no background transition.
        this.pendingCheck = this::checkBackground;
        handler.postDelayed(this.pendingCheck, 500L);
    }

    /**
     * Clears the pause and cancels the pending check before notifying listeners.
     */
    public final void onActivityResumed(Activity activity) {
        this.paused = false;
        boolean wasResumed = this.resumed;
        this.resumed = true;
        Runnable pendingCheck = this.pendingCheck;
        if (pendingCheck != null) {
            this.handler.removeCallbacks(pendingCheck);
        }

        // Listeners are reached only when resumed was false before this call: the first resume, and
        // the first one after checkBackground has reset resumed.
        if (!wasResumed) {
            for (LifecycleListener listener : this.listeners) {
                // A listener that throws (or a null entry) is skipped; the others are still told.
                try {
                    listener.onStart();
                } catch (Exception e) {}
            }
        }

    }

    /**
     * The delayed check: reacts only when both the resumed and paused flags are set, and clears
     * resumed first.
     */
    public final void checkBackground() {
        if (this.resumed && this.paused) {
            this.resumed = false;
            for (LifecycleListener listener : this.listeners) {
                try {
                    listener.onStop();
                } catch (Exception e) {}
            }
        }
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    public final void onActivityStarted(Activity activity) {}

    public final void onActivityStopped(Activity activity) {}
}
