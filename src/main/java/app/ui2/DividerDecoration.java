/*
 * Item decoration that draws the divider drawable below each visible child except the last, across
 * the list width inside its left and right padding.
 */
package app.ui2;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DividerDecoration extends RecyclerView.ItemDecoration {
    public Drawable divider;

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        Drawable drawable = this.divider;
        int paddingLeft = recyclerView.getPaddingLeft();
        int width = recyclerView.getWidth() - recyclerView.getPaddingRight();
        int childCount = recyclerView.getChildCount();
        // Stopping at childCount - 2 skips the last child: with 3 children, dividers go under
        // children 0 and 1; with 0 or 1 children none are drawn, and divider must be set once two
        // or more show.
        for (int index = 0; index <= childCount - 2; index++) {
            View childAt = recyclerView.getChildAt(index);
            int bottom = childAt.getBottom() + ((RecyclerView.LayoutParams) childAt.getLayoutParams()).bottomMargin;
            drawable.setBounds(paddingLeft, bottom, width, drawable.getIntrinsicHeight() + bottom);
            drawable.draw(canvas);
        }
    }
}
