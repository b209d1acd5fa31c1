/*
 * Binding for an inquiry form whose root includes a button-with-progress layout, with no variables
 * of its own. A full refresh (bit 0x2) makes the divider visible and hides the title text and the
 * segmented group. A change in the included button only sets bit 0x1. Each rebind, pending check,
 * invalidation and lifecycle owner change is also passed to the included button binding.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;
import mob.banking.android.R;

import mobile.banking.view.InputRowComponent;
import mobile.banking.view.SegmentedRadioGroup;

public final class LansaNexBinding extends InputFormBinding {

    public static final IncludedLayouts includedLayouts;

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        // Twelve view slots: slot 1 includes view_button_with_progress, and that include's binding
        // is placed in slot 5.
        includedLayouts = new IncludedLayouts(12);
        includedLayouts.setIncludes(
                1,
                new String[]{"view_button_with_progress"},
                new int[]{5},
                new int[]{R.layout.view_button_with_progress});

        // Plain views found by id; slots 2 and 3 are given no id here.
        viewIndexes.put(R.id.inquiry_cheque_cta, 4);
        viewIndexes.put(R.id.background, 6);
        viewIndexes.put(R.id.otherInquiryType, 7);
        viewIndexes.put(R.id.myselfInquiryType, 8);
        viewIndexes.put(R.id.layoutIdCode, 9);
        viewIndexes.put(R.id.selectAgentBtn, 10);
        viewIndexes.put(R.id.spacer, 11);
    }

    public long mDirtyFlags;

    public LansaNexBinding(
            DataBindingComponent bindingComponent,
            View root,
            ButtonWithProgressBinding inquiry,
            View backButtonDivider,
            TextView subtitle,
            InputRowComponent inputRow,
            SegmentedRadioGroup paymentTypeSegment,
            Button selectAgentBtn) {
        super(bindingComponent, root, inquiry, backButtonDivider, subtitle, inputRow, paymentTypeSegment, selectAgentBtn);

    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and then cleared under the lock, so bits set by another thread
            // during this pass stay for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            if ((dirtyFlags & 0x2L) != 0) {
                dirtyFlags |= 0x20L;
            }
            if ((dirtyFlags & 0x2L) != 0) {
                dirtyFlags |= 0x4L;
            }
        }
        // Visibility is applied only on a full refresh, so a rebind caused by the included button
        // alone (0x1) skips this block. For example, invalidateAll gives 0x2, so the divider shows
        // and the title and segments hide.
        if ((dirtyFlags & 0x2L) != 0) {
            this.divider.setVisibility(View.VISIBLE);
            this.titleText.setVisibility(View.GONE);
            this.segmentedGroup.setVisibility(View.GONE);
        }
        // Runs whatever bits were set, so the button's own changes are flushed in the same pass.
        ViewDataBinding.executeBindingsOn(this.includedButton);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The included button is invalidated too, so its views are fully refreshed in the same
        // pass.
        this.includedButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        switch (mLocalFieldId) {
            case 0: {
                return onChangeInquiry((ButtonWithProgressBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeInquiry(ButtonWithProgressBinding localFieldObject, int fieldId) {
        switch (fieldId) {
            // 0 means every property of the included binding changed
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedButton.setLifecycleOwner(lifecycleOwner);

    }
}
