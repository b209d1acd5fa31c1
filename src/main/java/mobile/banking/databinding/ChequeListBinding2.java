/*
 * Supplies a list-state layout (a recycler with empty and loading views) to its base class and
 * tracks a single dirty flag. Invalidation schedules a rebind whose only effect is clearing that
 * flag, since no variable or field feeds any view.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;

public final class ChequeListBinding2 extends mobile.banking.databinding.RecyclerStateBinding {

    public ChequeListBinding2(View container, DataBindingComponent bindingComponent, RecyclerView recyclerView,
            EmptyMessageWithImageView emptyView, LoadingTryAgainView loadingView) {
        // The three views come in already found; the constructor neither maps bindings nor
        // schedules a first rebind.
        super(container, bindingComponent, recyclerView, emptyView, loadingView);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, named null in the mapping below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, so hasPendingBindings returns false right
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the loading, empty and recycler view ids to slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mob.banking.android.R.id.loading_try_layout, 1);
        sViewsWithIds.put(mob.banking.android.R.id.empty_view, 2);
        sViewsWithIds.put(mob.banking.android.R.id.cheque_recycler_view, 3);
    }

}
