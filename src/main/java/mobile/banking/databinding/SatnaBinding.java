package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

/**
 * Binding of view_double_title_value: every one of its 26 views is found by id (slots 1 to 26,
 * the root at 0). No variables.
 */
public final class SatnaBinding extends InfoRowsBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topLayout, 1);
        sViewsWithIds.put(R.id.firstRow, 2);
        sViewsWithIds.put(R.id.view_top_right_textview, 3);
        sViewsWithIds.put(R.id.view_top_right_imageview, 4);
        sViewsWithIds.put(R.id.secondRow, 5);
        sViewsWithIds.put(R.id.view_top_left_textview, 6);
        sViewsWithIds.put(R.id.view_top_left_imageview, 7);
        sViewsWithIds.put(R.id.topView, 8);
        sViewsWithIds.put(R.id.rowRelativeLayout, 9);
        sViewsWithIds.put(R.id.layoutValue, 10);
        sViewsWithIds.put(R.id.view_imageview1, 11);
        sViewsWithIds.put(R.id.view_title1_textview, 12);
        sViewsWithIds.put(R.id.imageViewCopy, 13);
        sViewsWithIds.put(R.id.view_value1_textview, 14);
        sViewsWithIds.put(R.id.rowRelativeLayout2, 15);
        sViewsWithIds.put(R.id.view_imageview2, 16);
        sViewsWithIds.put(R.id.view_title2_textview, 17);
        sViewsWithIds.put(R.id.view_value2_textview, 18);
        sViewsWithIds.put(R.id.satna_relative_layout, 19);
        sViewsWithIds.put(R.id.seperator, 20);
        sViewsWithIds.put(R.id.satna_cancel_relative_layout, 21);
        sViewsWithIds.put(R.id.satna_cancel_textview, 22);
        sViewsWithIds.put(R.id.satna_cancel_imageview, 23);
        sViewsWithIds.put(R.id.satna_ok_relative_layout, 24);
        sViewsWithIds.put(R.id.satna_ok_textview, 25);
        sViewsWithIds.put(R.id.satna_ok_imageview, 26);
    }

    public long mDirtyFlags;

    public SatnaBinding(DataBindingComponent bindingComponent, View root,
                        LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow,
                        TextView firstLabel, TextView secondLabel, TextView thirdLabel,
                        TextView fourthLabel, TextView fifthLabel) {
        super(bindingComponent, root, firstRow, secondRow, thirdRow, firstLabel, secondLabel,
                thirdLabel, fourthLabel, fifthLabel);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
