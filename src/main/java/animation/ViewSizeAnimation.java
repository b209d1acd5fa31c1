package animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Shrinks a shown view's width from the given width to 0 and hides it (GONE) at the end, as
 * ViewClickHandler's field-layout click asks (kind 7). The caller sets the duration and starts it
 * on the view.
 */
public final class ViewSizeAnimation extends Animation {
    public final View view;
    public final int initialWidth;
    public final int kind;

    public ViewSizeAnimation(View view, int initialWidth, int kind) {
        this.view = view;
        this.initialWidth = initialWidth;
        this.kind = kind;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (interpolatedTime == 1f) {
            view.setVisibility(View.GONE);
        } else {
            params.width = initialWidth - (int) (initialWidth * interpolatedTime);
            view.requestLayout();
        }
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
