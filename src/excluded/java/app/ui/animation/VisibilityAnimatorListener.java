/*
 * Animator listener with two modes, fixed by which constructor is used. Mode 0 switches between
 * two views: when the animation shows them, the payload view appears and the target is hidden at
 * start; when it hides them, the payload is hidden and the target is restored at the end. Mode 1
 * manages a controller: at start it calls the controller's v.a and sets r to 2 and l to the
 * running animator, and at the end it clears both and refreshes the listener's AmountSpanFactory.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import mobile.banking.viewmodel.AmountSpanFactory;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {

    /**
     * Only 0 selects the view-pair branch; every other value takes the default controller branch.
     */
    public final int mode;
    public final Object target;
    public final boolean visible;
    public final Object payload;

    // View visibility change
    public VisibilityAnimatorListener(boolean z, View view, View view2) {
        super();
        this.mode = 0;
        this.visible = z;
        // The first view argument becomes payload and the second becomes target, so the order of
        // the arguments matters.
        this.payload = view;
        this.target = view2;
    }

    // Animation state of the controller, with a listener notified when the animation ends
    public VisibilityAnimatorListener(s3.o_2 controller, boolean z, j7.a_2 listener) {
        super();
        this.mode = 1;
        this.target = controller;
        this.visible = z;
        this.payload = listener;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0: {
                View view = (View) this.target;
                if (!this.visible) {
                    ((View) this.payload).setVisibility(View.INVISIBLE);
                    // Restores full opacity, which undoes the zero alpha that the start callback
                    // set for a showing animation.
                    view.setAlpha(1.0f);
                    view.setVisibility(View.VISIBLE);
                }
                break;
            }
            default: {
                s3.o_2 controller = (s3.o_2) this.target;
                // Resets the two fields that onAnimationStart set (r = 2, l = animator), so later
                // code sees no running animation.
                controller.r = 0;
                controller.l = null;
                j7.a_2 listener = (j7.a_2) this.payload;
                // A null listener skips the refresh, but the controller fields are still reset.
                if (listener != null) {
                    ((AmountSpanFactory) listener.c).refresh();
                    break;
                }
                break;
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0: {
                View view = (View) this.target;
                if (this.visible) {
                    ((View) this.payload).setVisibility(View.VISIBLE);
                    view.setAlpha(0.0f);
                    view.setVisibility(View.INVISIBLE);
                    break;
                }
                break;
            }
            default: {
                s3.o_2 controller = (s3.o_2) this.target;
                controller.v.a(0, this.visible);
                controller.r = 2;
                controller.l = animator;
                break;
            }
        }
    }
}
