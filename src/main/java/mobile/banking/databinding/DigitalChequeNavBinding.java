/*
 * Binds the digital cheque navigation host, which includes view_header_with_close as a nested
 * binding held in the inherited toolbar field. Every rebind step is forwarded to that nested
 * binding: invalidation, the pending check, the lifecycle owner and execution. A whole-object
 * change reported on local field 0 sets bit 1 of this binding's flags.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;

public final class DigitalChequeNavBinding extends FragmentHostWithToolbarBinding {
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray viewIdToIndex;

    public long dirtyFlags;

    static {
        // Three slots: the root at 0, the included close header at 1 and the nav host at 2. The
        // include entry places view_header_with_close inside slot 0, with its binding at slot 1.
        INCLUDES = new IncludedLayouts(3);
        INCLUDES.setIncludes(0, new String[]{"view_header_with_close"}, new int[]{1}, new int[]{R.layout.view_header_with_close});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.navHostDigitalChequeIssue, 2);
    }

    public DigitalChequeNavBinding(DataBindingComponent component, View rootView, AbstractImageCellBinding headerWithClose, FragmentContainerView constraintLayout) {
        // Arguments go to the superclass unchanged; this constructor does not map views or request
        // a bind.
        super(component, rootView, headerWithClose, constraintLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 is the full-invalidation bit, kept apart from bit 1, which only header
            // changes set.
            dirtyFlags = 2;
        }
        // The toolbar is invalidated in the same call, so both levels rebind.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released: pending work in the toolbar binding alone makes this
        // report true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted, and none is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested toolbar binding gets the same owner so its observers follow this binding's
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the toolbar binding; any other id reports no change.
                return onChangeHeaderWithClose((AbstractImageCellBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderWithClose(AbstractImageCellBinding headerWithClose, int fieldId) {
        // Only fieldId 0, the whole-object change, sets bit 1. Property-specific changes return
        // false and trigger nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The toolbar's pending bindings are executed after this binding's flags are cleared.
        executeBindingsOn(toolbar);
    }
}
