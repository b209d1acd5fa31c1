/*
 * While blockTouches is set, the layout claims every touch for itself so none reach its children.
 * With the flag clear it acts as a plain frame layout.
 */
package app.ui2;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public final class BlockableFrameLayout extends FrameLayout {

    public boolean blockTouches;

    public final boolean getBlockTouches() {
        return this.blockTouches;
    }

    /**
     * Returning true intercepts the gesture and routes it to this layout's own onTouchEvent.
     */
    public final boolean onInterceptTouchEvent(final MotionEvent event) {

        if (this.blockTouches) {
            return true;
        }
        return super.onInterceptTouchEvent(event);
    }

    public final void setBlockTouches(final boolean blockTouches) {
        this.blockTouches = blockTouches;
    }

    public BlockableFrameLayout(final Context context) {
        super(context);
    }

}
