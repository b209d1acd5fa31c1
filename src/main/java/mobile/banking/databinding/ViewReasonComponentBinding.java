/*
 * Binds the reason component, made up of a concern button and an input row that are passed
 * straight to the superclass. There are no bound values, so the dirty flag is only set by
 * invalidateAll and cleared by executeBindings. setVariable and onFieldChange do nothing beyond
 * returning fixed results.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

import mobile.banking.view.InputRowComponent;

public final class ViewReasonComponentBinding extends ButtonInputRowBinding {

    /**
     * Maps concernButton and layoutDescription to slots 1 and 2 of the mapping array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0 because the constructor does not call invalidateAll, so hasPendingBindings
     * reports false until invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.concernButton, 1);
        sViewsWithIds.put(R.id.layoutDescription, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind, since no view values are written.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; requestRebind then schedules the pass that clears it.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }

    public ViewReasonComponentBinding(DataBindingComponent bindingComponent, View root, Button concernButton, InputRowComponent viewInputRow) {
        super(bindingComponent, root, concernButton, viewInputRow);
    }
}
