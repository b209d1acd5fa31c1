/*
 * A one-shot pre-draw callback that fires on the child view's next frame. It unregisters itself,
 * then compares the behavior's c_2 with the state captured at construction. Only when they still
 * match does it call the behavior's e with the fab, the child and the fab's F1.q.
 */
package app.ui.animation;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

public final class FabExpandOnPreDraw implements ViewTreeObserver.OnPreDrawListener {

    public FabExpandOnPreDraw(ExpandableBehavior helper, View child, int expectedState, r3.a_2 fab) {
        this.helper = helper;
        this.child = child;
        this.expectedState = expectedState;
        this.fab = fab;
    }

    public final ExpandableBehavior helper;

    public final View child;

    public final int expectedState;

    public final r3.a_2 fab;

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public boolean onPreDraw() {
        // Removing the listener first makes it fire only once, even when the state check below
        // fails.
        this.child.getViewTreeObserver().removeOnPreDrawListener(this);
        // Applies the expanded state only if the behavior is still in the expected state
        if (this.helper.c_2 == this.expectedState) {
            ExpandableBehavior expandableBehavior = this.helper;
            r3.a_2 fab = this.fab;
            expandableBehavior.e((View) fab, this.child, ((FloatingActionButton) fab).F1.q, false);
        }
        // Returning false cancels the drawing pass for this frame.
        return false;
    }
}
