/*
 * Reorders how a list's children are drawn so that a middle child is drawn last and so appears on
 * top. Children after it are drawn in reverse order. With an even count, it picks whichever of the
 * two middle children crosses the list's vertical midline.
 */
package mobile.banking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class ListViewTest extends ListView {

    public ListViewTest(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final int getChildDrawingOrder(int childCount, int i) {

        int mid;
        if (childCount % 2 == 0)
        {
            mid = childCount / 2;

            View child = getChildAt(mid);
            int top = child.getTop();
            int bottom = child.getBottom();

            // Child edges are in this list's own coordinates, whose visible top is its scroll
            // offset, so the midpoint is measured from there.
            int parentTopEdge = getScrollY();
            int parentBottomEdge = parentTopEdge + getHeight() / 2;

            // With 4 children, child 2 stays mid only if it crosses the midline. Otherwise mid
            // becomes 1 and the order is 0, 3, 2, 1.
            if (top >= parentBottomEdge || bottom <= parentBottomEdge) {
                mid -= 1;
            }
        }
        else
        {
            mid = childCount / 2;
        }

        // With 5 children, mid is 2 and the order is 0, 1, 4, 3, 2, so child 2 is drawn last.
        if (i > mid) {
            return childCount - 1 - i + mid;
        } else if (i == mid) {
            return childCount - 1;
        } else {
            return i;
        }

    }

}
