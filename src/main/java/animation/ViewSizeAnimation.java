package animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Shrinks a shown view's width from the given width to 0 and hides it (GONE) at the end, as
 * ViewClickHandler's field-layout click asks (kind 7); the hidden view gets back its own width, so
 * that the click which shows it again shows it whole. The caller sets the duration and starts it
 * on the view.
 */
public final class ViewSizeAnimation extends Animation {
    public final View view;
    public final int initialWidth;
    public final int kind;
    /** The view's own layout width (wrap_content for the card options), given back once it is hidden. */
    private final int layoutWidth;

    public ViewSizeAnimation(View view, int initialWidth, int kind) {
        this.view = view;
        this.initialWidth = initialWidth;
        this.kind = kind;
        this.layoutWidth = view.getLayoutParams().width;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (interpolatedTime == 1f) {
            view.setVisibility(View.GONE);
            params.width = layoutWidth;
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
