/*
 * Binding for a screen whose root wraps a single recycler view, built on RecyclerBinding. The
 * public constructor has mapBindings fill two slots and passes the recycler view in slot 1 to the
 * superclass. It then tags the root and requests the first rebind through invalidateAll.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;

import mobile.banking.view.RelativeLayoutWithLogo;

public final class TransferChainBinding extends RecyclerBinding {

    /**
     * Only the recycler view id is mapped, to slot 1; slot 0 is the root and is not in this map.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public TransferChainBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private TransferChainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        // All bits are set until the invalidateAll call below resets the flags to 1L.
        dirtyFlags = -1L;
        ((RelativeLayoutWithLogo) bindings[0]).setTag(null);
        // Links the root view back to this binding so the binding can be fetched from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    /**
     * No variables; every id is accepted as handled.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.transfer_chain_recycler_view, 1);
    }
}
