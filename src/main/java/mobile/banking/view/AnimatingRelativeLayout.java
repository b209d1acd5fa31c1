package mobile.banking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import mob.banking.android.R;

/**
 * Relative layout that holds the animations its owner plays when it shows (slides in from the
 * bottom) or hides (slides out to the bottom) it.
 */
public class AnimatingRelativeLayout extends RelativeLayout {

    public Animation showAnimation;
    public Animation hideAnimation;

    public AnimatingRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAnimations();
    }

    public AnimatingRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAnimations();
    }

    private void initAnimations() {
        showAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_from_bottom);
        hideAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_from_bottom);
    }
}
