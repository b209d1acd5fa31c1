/*
 * Concrete binding for an inquiry screen with a segmented radio group, two input rows, their
 * container and an included button-with-progress. A local dirty word sits beside the included
 * button binding's state, and every refresh method acts on both. invalidateAll dirties both and
 * requests a rebind, executeBindings clears the local word and runs the button's bindings, and
 * hasPendingBindings checks the local word and then the button.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

import mobile.banking.view.InputRowComponent;
import mobile.banking.view.SegmentedRadioGroup;

public final class SegmentInquiryBinding extends AbstractSegmentedInputBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots cover indices 0 through 8, and 8 is the highest index used in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
                1,
                new String[]{"view_button_with_progress"},
                new int[]{2},
                new int[]{R.layout.view_button_with_progress});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.segment_inquiry_layout, 3);
        sViewsWithIds.put(R.id.cheque_segment, 4);
        sViewsWithIds.put(R.id.reference_number_button, 5);
        sViewsWithIds.put(R.id.belnotix_id_button, 6);
        sViewsWithIds.put(R.id.layout_belnotix_id, 7);
        sViewsWithIds.put(R.id.layout_reference_number, 8);
    }

    /**
     * Bit 0x1 marks a change reported by the button binding and bit 0x2 marks a full invalidation;
     * executeBindings clears both together.
     */
    public long dirtyFlags;

    public SegmentInquiryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
                                 SegmentedRadioGroup segmentedRadioGroup,
                                 InputRowComponent inputRowComponent,
                                 InputRowComponent inputRowComponent1,
                                 LinearLayout linearLayout,
                                 ButtonWithProgressBinding buttonWithProgressBinding) {
        super(bindingComponent, root, segmentedRadioGroup, inputRowComponent, inputRowComponent1, linearLayout,
                buttonWithProgressBinding);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Applies the included button's pending bindings right after the local flags are cleared,
        // so one call settles both.
        ViewDataBinding.executeBindingsOn(this.buttonWithProgress);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.buttonWithProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // Example: dirtyFlags becomes 2 and the button is also dirty, so hasPendingBindings stays
        // true until executeBindings runs.
        this.buttonWithProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.buttonWithProgress.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout declares no variables, so the method stores nothing and reports true for any
        // id.
        return variableSet;
    }

    private boolean onChangeButtonWithProgress1(ButtonWithProgressBinding buttonWithProgress1, int fieldId) {
        // 0 is the id that stands for all fields
        if (fieldId == 0) {
            synchronized (this) {
                // Merged with |= so that a pending 0x2 from invalidateAll is not lost; returning
                // true asks the base class to rebind.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeButtonWithProgress1((ButtonWithProgressBinding) object, fieldId);
        }
        return false;
    }
}
