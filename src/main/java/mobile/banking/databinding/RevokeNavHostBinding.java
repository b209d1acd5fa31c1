/*
 * Binds the revoke flow's host screen, whose root includes the header-with-close layout as the
 * nested binding header, with a fragment container below it. Bit 0x1 of mDirtyFlags records a
 * change reported by header, and bit 0x2 records a call to invalidateAll. executeBindings clears
 * both and runs header's pending bindings, while invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also reach header.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RevokeNavHostBinding extends FragmentHostBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the included header at 1 and revokeNavHost at 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"view_header_with_close"},
            new int[] {1},
            new int[] {mob.banking.android.R.layout.view_header_with_close});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mob.banking.android.R.id.revokeNavHost, 2);
    }

    public RevokeNavHostBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, AbstractImageCellBinding headerCardCVV2, androidx.fragment.app.FragmentContainerView stub) {
        super(bindingComponent, root
                , headerCardCVV2
                , stub);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the header too makes the next pass rebuild it as well.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, as the header keeps its own.
        if (header.hasPendingBindings()) {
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
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header; no other field is observed.
                return onChangeHeader((AbstractImageCellBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(AbstractImageCellBinding Header, int fieldId) {
        switch (fieldId) {
            // 0 stands for "all fields" of the included binding
            case 0: {
                synchronized(this) {
                        // OR keeps a pending 0x2 bit.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    public long mDirtyFlags;
}
