/*
 * Holds an address form binding with two edit texts and no bound variables, so its binding cycle
 * only tracks whether a rebind is pending. invalidateAll marks it dirty and asks for a rebind,
 * executeBindings just clears the mark, and hasPendingBindings reports it in between.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

/**
 * @noinspection ALL
 */
public final class AddressBinding extends TwoEditTextBinding {
    /**
     * Maps each layout view id to its slot number, here slots 1 to 4.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at 0, so hasPendingBindings is false until invalidateAll runs.
     */
    public long pendingFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.address_title, 1);
        viewIdMap.put(R.id.issuerAddress, 2);
        viewIdMap.put(R.id.postal_title, 3);
        viewIdMap.put(R.id.postal, 4);
    }

    public AddressBinding(DataBindingComponent bindingComponent, View view, EditText bindings5, EditText bindings6) {
        super(bindingComponent, view, bindings5, bindings6);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int id) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object value) {
        return true;
    }
}
