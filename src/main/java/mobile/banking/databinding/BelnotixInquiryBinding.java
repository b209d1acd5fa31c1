/*
 * Binds an inquiry form whose only bindable part is the included progress button layout. There are
 * no variables, so the work is keeping this binding's dirty flags in step with the included
 * binding. A change reported by the include sets bit 0x1, and invalidateAll sets bit 0x2 and
 * cascades to the include. executeBindings clears every bit and then runs the include's pending
 * work. hasPendingBindings reports true while either bit is set or the include has work of its
 * own.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

import mobile.banking.view.InputRowComponent;
import mobile.banking.view.SegmentedRadioGroup;

public final class BelnotixInquiryBinding extends InquiryBelnotixBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Thirteen slots in all: slot 1 is the parent of the included layout, the include itself
        // lands in slot 2, and the views with ids fill slots 3 to 12.
        INCLUDES = new ViewDataBinding.IncludedLayouts(13);
        INCLUDES.setIncludes(1, new String[] {"view_button_with_progress"}, new int[] {2}, new int[] {R.layout.view_button_with_progress});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.segment_inquiry_layout, 3);
        VIEWS_WITH_IDS.put(R.id.cheque_segment, 4);
        VIEWS_WITH_IDS.put(R.id.series_serial_button, 5);
        VIEWS_WITH_IDS.put(R.id.belnotix_id_button, 6);
        VIEWS_WITH_IDS.put(R.id.title_inquiry_type_textView, 7);
        VIEWS_WITH_IDS.put(R.id.layout_cheque_number, 8);
        VIEWS_WITH_IDS.put(R.id.serial_edit_text, 9);
        VIEWS_WITH_IDS.put(R.id.textViewDash, 10);
        VIEWS_WITH_IDS.put(R.id.series_edit_text, 11);
        VIEWS_WITH_IDS.put(R.id.belnotix_id_layout, 12);
    }

    /**
     * Bit 0x1 marks a change in the included layout and bit 0x2 a full invalidation; it is read
     * and written only under this object's lock.
     */
    public long mDirtyFlags;

    public BelnotixInquiryBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull View root, final SegmentedRadioGroup chequeSegment, final ButtonWithProgressBinding includedLayout, final RelativeLayout segmentInquiryLayout, final InputRowComponent serialEditText, final InputRowComponent seriesEditText, final InputRowComponent belnotixIdInput, final TextView textViewDash) {
        super(bindingComponent, root, chequeSegment, includedLayout, segmentInquiryLayout, serialEditText, seriesEditText, belnotixIdInput, textViewDash);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the included binding too makes the next pass refresh both, not just this
        // one.
        this.buttonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.buttonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout observes with the same lifecycle as this binding.
        this.buttonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeincludedLayout((ButtonWithProgressBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeincludedLayout(ButtonWithProgressBinding includedLayout, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.buttonBinding);
    }
}
