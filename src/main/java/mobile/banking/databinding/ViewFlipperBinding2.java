/*
 * A binding for a layout of three ViewFlippers that binds no variables. Its only state is one
 * dirty bit that invalidateAll sets and executeBindings clears, and hasPendingBindings reports it.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

public final class ViewFlipperBinding2 extends ViewFlipperBinding {

    /**
     * Maps the first, second and last flipper ids to slots 1 to 3.
     */
    public static final  SparseIntArray viewIndices = new SparseIntArray();
    public long dirtyFlags;

    public ViewFlipperBinding2(DataBindingComponent component,
                               View root,
                               ViewFlipper firstFlipper,
                               ViewFlipper secondFlipper,
                               ViewFlipper lastFlipper) {

        super(component, root, firstFlipper, secondFlipper, lastFlipper);
    }

    static {
        viewIndices.put(R.id.first, 1);
        viewIndices.put(R.id.second, 2);
        viewIndices.put(R.id.last, 3);
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observed fields exist, so change reports are ignored.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object value) {
        // Every variable id is reported as accepted, though nothing is stored.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The bit keeps hasPendingBindings true until the requested rebind clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
