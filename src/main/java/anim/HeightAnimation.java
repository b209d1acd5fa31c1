package anim;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Animates a view's height for the expand/collapse rows. Kind 4 expands it from 0 to the measured
 * height and leaves it wrapping its content at the end; kind 5 collapses it from the given height
 * to 0 and hides it (GONE) at the end.
 */
public final class HeightAnimation extends Animation {
    public final View view;
    public final int targetHeight;
    public final int kind;

    public HeightAnimation(View view, int targetHeight, int kind) {
        this.view = view;
        this.targetHeight = targetHeight;
        this.kind = kind;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (kind == 5) {
            if (interpolatedTime == 1f) {
                view.setVisibility(View.GONE);
            } else {
                params.height = targetHeight - (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }
        } else {
            params.height = interpolatedTime == 1f
                    ? ViewGroup.LayoutParams.WRAP_CONTENT
                    : (int) (targetHeight * interpolatedTime);
            view.requestLayout();
        }
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
