package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import m3.d_2;
import m3.e;

/**
 * Mode 0 opens the reveal fully on end; mode 1 calls a() at start and b() at end.
 */
public final class CircularRevealAnimatorListener extends AnimatorListenerAdapter {

    public final int mode;
    public final e revealLayer;

    public CircularRevealAnimatorListener(e revealLayer, int i) {
        super();
        this.mode = i;
        this.revealLayer = revealLayer;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0: {
                e revealLayer = this.revealLayer;
                d_2 revealInfo = revealLayer.getRevealInfo();
                // A radius of Float.MAX_VALUE means the reveal no longer clips any part of the
                // layer.
                revealInfo.c = Float.MAX_VALUE;
                revealLayer.setRevealInfo(revealInfo);
                break;
            }

            default:
                this.revealLayer.b();
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 1:
                this.revealLayer.a();
                break;

            default:
                // Mode 0 does nothing extra at start.
                super.onAnimationStart(animator);
                break;
        }
    }
}
