package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import mob.banking.android.R;

/**
 * Binding with no variables for a layout with a text type view and a recycler view. It maps two
 * ids for the layout mapper and keeps one dirty flag, which invalidateAll sets to 1 and
 * executeBindings clears without writing to any view.
 */
public final class TextTypeRecyclerBinding extends AbstractPasswordBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Maps the two ids to slots 1 and 2; slot 0 is not in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textType, 1);
        sViewsWithIds.put(R.id.recyclerview, 2);
    }

    /**
     * Passes the component, root and local field count straight to AbstractPasswordBinding and
     * assigns no views here.
     */
    public TextTypeRecyclerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
