/*
 * Holds a layout with no variables and no nested bindings, so its only state is the dirty bitmask.
 * invalidateAll sets bit 0x1 and requests a rebind, and hasPendingBindings reports whether any bit
 * is set. executeBindings only clears the bits, because there is nothing to write to the views.
 * The static table maps three view ids to binding slots 1 to 3.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CashingSuccessClickListener extends EmptyListBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mob.banking.android.R.id.loadingTryLayout, 1);
        sViewsWithIds.put(mob.banking.android.R.id.emptyView, 2);
        sViewsWithIds.put(mob.banking.android.R.id.belnotixIdListRv, 3);
    }

    public CashingSuccessClickListener(@NonNull View root, @NonNull androidx.databinding.DataBindingComponent bindingComponent, androidx.recyclerview.widget.RecyclerView belnotixListRecyclerView, mobile.banking.view.EmptyMessageWithImageView emptyView, mobile.banking.view.LoadingTryAgainView loadingAndTryAgainLayout) {
        super(root, bindingComponent, belnotixListRecyclerView
                , emptyView
                , loadingAndTryAgainLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which here only resets the flag.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so no observed field ever marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
