/*
 * Item decoration that draws the line_divider drawable under every visible child, the last one
 * included, across the list width inside its horizontal padding.
 */
package app.ui2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;

public final class LineDividerDecoration
        extends RecyclerView.ItemDecoration {
    public final Drawable divider;

    /**
     * The drawable is loaded once here and reused for every child on every frame; its bounds are
     * reset before each draw.
     */
    public LineDividerDecoration(Context context) {
        Resources resources = context.getResources();
        this.divider = resources.getDrawable(R.drawable.line_divider);
    }

    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerView.State state) {
        int left = recyclerView.getPaddingLeft();
        int right = recyclerView.getWidth() - recyclerView.getPaddingRight();
        int childCount = recyclerView.getChildCount();
        int index = 0;
        while (index < childCount) {
            View view = recyclerView.getChildAt(index);
            ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
            // Each divider starts at the child's bottom plus its bottom margin and is as tall as
            // the drawable; a child with bottom 120 and margin 8 gets a line starting at 128.
            int top = view.getBottom() + layoutParams.bottomMargin;
            Drawable drawable = this.divider;
            drawable.setBounds(left, top, right, drawable.getIntrinsicHeight() + top);
            drawable.draw(canvas);
            ++index;
        }
    }
}
