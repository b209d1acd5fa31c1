package mobile.banking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import mob.banking.android.R;

/**
 * Radio group drawn as one row of joined segments: the first and last buttons get the rounded
 * end shapes, the others the middle shape.
 */
public class SegmentedRadioGroup extends RadioGroup {

    public SegmentedRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        updateSegmentBackgrounds();
    }

    public void updateSegmentBackgrounds() {
        int count = getChildCount();
        if (count > 1) {
            getChildAt(0).setBackgroundResource(R.drawable.segment_left);
            for (int i = 1; i < count - 1; i++) {
                getChildAt(i).setBackgroundResource(R.drawable.segment_middle);
            }
            getChildAt(count - 1).setBackgroundResource(R.drawable.segment_right);
        } else if (count == 1) {
            getChildAt(0).setBackgroundResource(R.drawable.segment_alone);
        }
    }
}
