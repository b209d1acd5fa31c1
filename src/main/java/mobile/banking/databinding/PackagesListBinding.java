/*
 * Binding for a package list layout with no variables. It gives the layout mapper five id-mapped
 * slots and passes views that were already found to EmptyListBinding4. A single dirty flag is set
 * to 1 by invalidateAll and cleared by executeBindings, and no view is ever touched.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;

import mobile.banking.view.LayoutEmptyView;

public final class PackagesListBinding extends EmptyListBinding4 {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 are id-mapped views. Slot 0 stays reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.layout_packages, 2);
        sViewsWithIds.put(R.id.mainRecyclerView, 3);
        sViewsWithIds.put(R.id.emptyRecyclerView, 4);
        sViewsWithIds.put(R.id.progressLayout, 5);
    }

    /**
     * Starts at 0, so hasPendingBindings returns false until invalidateAll runs.
     */
    public long mDirtyFlags;

    public PackagesListBinding(DataBindingComponent bindingComponent, View root,
            LayoutEmptyView emptyView,
            Button emptyListAction,
            RecyclerView emptyRecyclerView,
            LinearLayout target,
            LinearLayout progressLayout) {
        // The views arrive already found; this constructor does not read sViewsWithIds.
        super(bindingComponent, root,
                emptyView,
                emptyListAction,
                emptyRecyclerView,
                target,
                progressLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every change is reported as not handled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id, although nothing is stored.
        return true;
    }
}
