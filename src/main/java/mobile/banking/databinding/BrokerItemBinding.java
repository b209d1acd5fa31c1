/*
 * Binding for a card item with no variables or child bindings: its only state is a dirty flag that
 * invalidateAll sets to 1 and executeBindings clears, with nothing bound in between.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

public final class BrokerItemBinding extends CardContentBinding {

    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // broker_name gets slot 1; slot 0 is the root.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.broker_name, 1);
    }

    public long mDirtyFlags;

    public BrokerItemBinding(@NonNull DataBindingComponent component,
                             @NonNull View view,
                             @NonNull CardView contentView) {
        super(component, view, contentView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit covers the whole layout, since there are no children or variables to track
            // separately.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object ignored, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int id, Object data) {
        // Any id is accepted and ignored; true is returned regardless.
        boolean z = true;
        return z;
    }
}
