/*
 * FrameLayout that turns on custom child drawing order so one middle child is drawn last, on top
 * of its siblings. Children before that one keep their order, and children after it are drawn in
 * reverse. With an even child count, the chosen child depends on whether the upper-middle child
 * straddles the vertical center of the layout.
 */
package mobile.banking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ReversedFrameLayout extends FrameLayout {
    public ReversedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChildrenDrawingOrderEnabled(true);
    }

    public ReversedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setChildrenDrawingOrderEnabled(true);
    }

    @Override
    public final int getChildDrawingOrder(int childCount, int index) {
        int targetViewIndex;
        if (childCount % 2 == 0){
            targetViewIndex = childCount / 2;
            // with an even count, fall back to the lower middle child unless the upper one spans the center
            View targetView = getChildAt(targetViewIndex);
            // Vertical midpoint of this layout in its own coordinates, compared with the child's
            // top and bottom.
            int center = getHeight() / 2;
            boolean isShowingTargetView = targetView.getTop() < center && targetView.getBottom() > center;
            if (!isShowingTargetView) {
                targetViewIndex = targetViewIndex - 1;
            }
        }else {
            targetViewIndex = childCount / 2;
        }

        // Maps draw step to child index. Example with 5 children (target 2): steps 0..4 return 0,
        // 1, 4, 3, 2. So children 0 and 1 are drawn first, then 4 and 3, and the target is drawn
        // last, on top.
        if (index > targetViewIndex){
            return (childCount-1) - index + targetViewIndex;
        } else if (index == targetViewIndex) {
            return childCount - 1;
        }else {
            return index;
        }

    }
}
