/*
 * Binding for a status layout with a status image and text, a code row, a warning text and a save
 * button inside a scroll view root. The public constructor fills six slots with mapBindings and
 * hands four of them to ButtonRowBinding. It then tags the root and requests the first rebind.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

import mobile.banking.view.TextRowComponent;

public final class PromissoryCodeBinding extends ButtonRowBinding {

    /**
     * Created at declaration so that it exists before the static block below fills it, because
     * static initializers run in source order.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.statusImage, 1);
        viewIdMap.put(R.id.statusTextView, 2);
        viewIdMap.put(R.id.layoutPromissoryCode, 3);
        viewIdMap.put(R.id.warningText, 4);
        viewIdMap.put(R.id.buttonSave, 5);
    }

    public PromissoryCodeBinding(View root, DataBindingComponent bindingComponent) {
        // No include table is passed because this layout has no included layouts; 6 slots cover
        // indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private PromissoryCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from the super parameter order: the button is slot 5, the code row is
        // slot 3, the status text is slot 2 and the warning text is slot 4.
        super(bindingComponent, root, (Button) bindings[5], (TextRowComponent) bindings[3], (TextView) bindings[2], (TextView) bindings[4]);
        // All bits are set until invalidateAll below replaces them with 1L.
        dirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        ImageView statusImage = (ImageView) bindings[1];
        // Links the root view back to this binding.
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
}
