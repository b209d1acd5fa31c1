/*
 * Gives each child of the radio group a background chosen by its position: the left, middle or
 * right segment, or the standalone segment when there is a single child; with no children nothing
 * is set.
 */
package mobile.banking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import mob.banking.android.R;

public class SegmentedGroup extends SegmentedRadioGroup {
    public SegmentedGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void updateSegmentBackgrounds() {
        int count = super.getChildCount();
        if (count > 1) {
            super.getChildAt(0).setBackgroundResource(R.drawable.segment_left);
                // With two children this loop runs zero times, leaving just the left and right
                // ends.
                for (int i = 1; i < count - 1; i++) {
                    super.getChildAt(i).setBackgroundResource(R.drawable.segment_middle);
                }
                super.getChildAt(count - 1).setBackgroundResource(R.drawable.segment_right);
        } else if (count == 1) {
            super.getChildAt(0).setBackgroundResource(R.drawable.segment_alone);
        }
    }
}
