/*
 * Binds a screen whose root includes a header-with-back layout and hosts a fragment container,
 * with no variables or expressions of its own. Dirty bits mark a header change (0x1) or a full
 * refresh (0x2). Each rebind, pending check, invalidation and lifecycle owner change is passed on
 * to the included header binding, so the two stay in step.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import mob.banking.android.R;
import mob.banking.android.R;

public final class ActivityDigitalChequeRevokeBinding extends FragmentHostBinding3 {

    public static final IncludedLayouts includedLayouts;

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        // Three view slots: the root at slot 0 includes view_header_with_back, and that include's
        // binding is placed in slot 1.
        includedLayouts = new IncludedLayouts(3);
        includedLayouts.setIncludes(
                0,
                new String[]{"view_header_with_back"},
                new int[]{1},
                new int[]{R.layout.view_header_with_back});

        // The nav host is a plain view in slot 2, found by id rather than through an include.
        viewIndexes.put(R.id.revokeNavHost, 2);
    }

    public long mDirtyFlags;

    public ActivityDigitalChequeRevokeBinding(
            View root,
            DataBindingComponent bindingComponent,
            FragmentContainerView navHostContainer,
            HeaderWithBackBinding header) {
        super(root, bindingComponent, navHostContainer, header);

    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Flushes the header binding in the same pass, so a rebind of this screen also refreshes
        // the header.
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending work here, even when this binding's own
        // flags are clear.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        this.includedBinding.invalidateAll();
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
                // Local field 0 is the header binding; any other local field id reports no change.
                return onChangeHeader((HeaderWithBackBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeHeader(HeaderWithBackBinding localFieldObject, int fieldId) {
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
        this.includedBinding.setLifecycleOwner(lifecycleOwner);

    }
}
