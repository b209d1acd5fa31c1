/*
 * Binding for a title/value row on a constraint layout, inheriting the layout and both text views
 * from ConstraintBinding. It binds no variables and observes nothing, so its only state is a dirty
 * flag. invalidateAll sets the flag to 1 and requests a rebind, and executeBindings resets it to
 * 0.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

public final class ResponsiveRowBinding extends ConstraintBinding {

    /**
     * Id-to-slot table for slots 1 to 3: the row image, the value text and the title text.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * 1L marks a pending full rebind; each access here is under synchronized(this).
     */
    public long dirtyFlags;

    public ResponsiveRowBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintLayout, TextView txtTitle, TextView txtValue) {
        super(bindingComponent, root, constraintLayout, txtTitle, txtValue);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    /**
     * No variables; every id returns true.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.row_image, 1);
        viewIdMap.put(R.id.row_value_text, 2);
        viewIdMap.put(R.id.row_title_text, 3);
    }
}
