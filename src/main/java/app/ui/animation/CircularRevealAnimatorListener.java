/*
 * Bound to a single reveal widget, with behaviour chosen by mode. In onAnimationEnd, only mode 0
 * opens the reveal and every other value destroys the cache. In onAnimationStart, only mode 1
 * builds the cache and every other value defers to the adapter.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;

/**
 * Mode 0 opens the reveal fully on end; mode 1 builds the reveal cache at start and destroys it at
 * end.
 */
public final class CircularRevealAnimatorListener extends AnimatorListenerAdapter {

    public final int mode;
    public final CircularRevealWidget revealLayer;

    public CircularRevealAnimatorListener(CircularRevealWidget revealLayer, int i) {
        super();
        this.mode = i;
        this.revealLayer = revealLayer;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0: {
                CircularRevealWidget revealLayer = this.revealLayer;
                RevealInfo revealInfo = revealLayer.getRevealInfo();
                // Float.MAX_VALUE acts as an unbounded radius, so the reveal clip covers the whole
                // widget however large it is.
                revealInfo.radius = Float.MAX_VALUE;
                // The changed info has to be set back on the widget, because editing the returned
                // object alone is not guaranteed to update it.
                revealLayer.setRevealInfo(revealInfo);
                break;
            }

            default:
                // Paired with the build in onAnimationStart, so the cache exists only while the
                // animation runs.
                this.revealLayer.destroyCircularRevealCache();
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 1:
                this.revealLayer.buildCircularRevealCache();
                break;

            default:
                // The adapter's start callback does nothing, so mode 0 has no start work.
                super.onAnimationStart(animator);
                break;
        }
    }
}
