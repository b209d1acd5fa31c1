/*
 * Holds a CVV2 entry layout with no bound variables; its binding cycle only tracks a pending flag
 * that invalidateAll sets and executeBindings clears.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

/**
 * @noinspection ALL
 */
public final class Cvv2Binding extends SingleLayoutBinding {
    /**
     * Created at declaration and filled in the static block, mapping the five view ids to slots 1
     * to 5.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at 0, so no rebind is pending until invalidateAll sets it to 1.
     */
    public long pendingFlags;

    static {
        viewIdMap.put(R.id.cvv2Layout, 1);
        viewIdMap.put(R.id.cvv2Title, 2);
        viewIdMap.put(R.id.cvv2EditText, 3);
        viewIdMap.put(R.id.cvv2SaveLayout, 4);
        viewIdMap.put(R.id.cvv2SaveCheckBox, 5);
    }

    public Cvv2Binding(DataBindingComponent bindingComponent, View view, LinearLayout bindings1) {
        super(bindingComponent, view, bindings1);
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
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int id) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, Object value) {
       // No variable is stored; every id is reported as accepted.
       return true;
    }
}
