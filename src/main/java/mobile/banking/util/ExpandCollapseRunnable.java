/*
 * Runs one step of an expand/collapse animation on the ActivityHelper's content view, chosen by
 * the kind fixed at construction. Kind 0 shrinks the view from its current measured height. Any
 * other kind measures it at its parent's width and grows it from zero. Both set the arrow's
 * rotation first, then time the HeightAnimation from the height and screen density.
 */
package mobile.banking.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.TextView;

import anim.HeightAnimation;

public final class ExpandCollapseRunnable implements Runnable {
    public final int kind;
    public final ActivityHelper owner;

    public ExpandCollapseRunnable(ActivityHelper owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ActivityHelper activityHelper = this.owner;
                ((View) activityHelper.arrowView).setRotation(45.0f);
                TextView textView = (TextView) activityHelper.contentView;

                try {
                    int actualHeight = textView.getMeasuredHeight();

                    Animation a = new HeightAnimation(textView, actualHeight, 5);
                    // 1dp/ms
                    a.setDuration((int) (actualHeight / textView.getContext().getResources().getDisplayMetrics().density));
                    textView.startAnimation(a);
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            }
            default: {
                ActivityHelper activityHelper = this.owner;
                ((View) activityHelper.arrowView).setRotation(0.0f);
                TextView textView = (TextView) activityHelper.contentView;

                try {
                    // prepare the view for the animation
                    textView.measure(View.MeasureSpec.makeMeasureSpec(((View) textView.getParent()).getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    int actualHeight = textView.getMeasuredHeight();
                    // prepare the layoutParams
                    ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                    // Height is zeroed before the view is made visible, so it grows from nothing
                    // instead of showing at full size first.
                    layoutParams.height = 0;
                    textView.setVisibility(View.VISIBLE);

                    Animation a = new HeightAnimation(textView, actualHeight, 4);
                    // 1dp/ms
                    a.setDuration(((int) (actualHeight / textView.getContext().getResources().getDisplayMetrics().density)));
                    textView.startAnimation(a);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        }
    }
}
