/*
 * Binds a layout with a title and one button and nothing observable: invalidateAll sets the single
 * dirty bit 0x1 and requests a rebind, and executeBindings just clears it. The two view ids map to
 * binding slots 1 and 2.
 */
package mobile.banking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DestShebaBinding extends PichakChequeReceptionEntryPoint  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(mob.banking.android.R.id.title_text_view, 1);
        sViewsWithIds.put(mob.banking.android.R.id.buttonDestSheba, 2);
    }

    /**
     * Only the button reaches the superclass; the title view mapped at slot 1 is not passed on.
     */
    public DestShebaBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, android.widget.Button buttonDestSheba) {
        super(bindingComponent, root, buttonDestSheba);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no cases in the switch, no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
