/*
 * Binds the agents list layout, whose RecyclerView, empty view and loading/retry view are handed
 * to ListStateBinding. It declares no variables and observes no fields, so its rebind cycle only
 * sets and clears one dirty flag.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;

import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;

public final class AgentsListBinding extends ListStateBinding {
    /**
     * Gives the three child view ids fixed slots 1 to 3 in the array of views that data binding
     * fills from the view tree.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * Nonzero while a rebind is pending: invalidateAll sets it to 1 and executeBindings resets it
     * to 0, and no other code changes it.
     */
    public long dirtyFlags;

    static {
        viewIdToIndex.put(R.id.loadingTryLayout, 1);
        viewIdToIndex.put(R.id.emptyView, 2);
        viewIdToIndex.put(R.id.agentsListRv, 3);
    }


    public AgentsListBinding(View rootView, DataBindingComponent component, RecyclerView listRv, EmptyMessageWithImageView emptyView, LoadingTryAgainView loadingTryView) {
        super(rootView, component, listRv, emptyView, loadingTryView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // The flag is written under the lock before the rebind is requested, so hasPendingBindings
        // already reports true when the rebind is scheduled.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as accepted, but the value is not stored anywhere.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
