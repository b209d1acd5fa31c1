/*
 * Binding for a layout with a FragmentContainerView and no variables. It writes to no view and
 * keeps one dirty flag: invalidateAll sets it to 1 and schedules a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is set.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

public final class FragmentContainerBinding3 extends FragmentContainerBindingBase2 {
    /**
     * Starts at 0, so hasPendingBindings returns false until invalidateAll runs.
     */
    public long dirtyFlags;

    public FragmentContainerBinding3(DataBindingComponent dataBindingComponent, View root, FragmentContainerView container) {
        super(dataBindingComponent, root, container);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id, although nothing is stored.
        return true;
    }
}
