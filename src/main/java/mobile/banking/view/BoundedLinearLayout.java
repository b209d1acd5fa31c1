package mobile.banking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Linear layout whose width and height never pass their bounds; a bound of 0 leaves that side
 * free.
 */
public class BoundedLinearLayout extends LinearLayout {

    public int boundedWidth;
    public int boundedHeight;

    public BoundedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoundedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(bound(widthMeasureSpec, boundedWidth), bound(heightMeasureSpec, boundedHeight));
    }

    private static int bound(int measureSpec, int bound) {
        int size = View.MeasureSpec.getSize(measureSpec);
        if (bound > 0 && (size > bound || View.MeasureSpec.getMode(measureSpec) == View.MeasureSpec.UNSPECIFIED)) {
            int mode = View.MeasureSpec.getMode(measureSpec) == View.MeasureSpec.EXACTLY ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST;
            return View.MeasureSpec.makeMeasureSpec(bound, mode);
        }
        return measureSpec;
    }
}
