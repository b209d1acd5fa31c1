/*
 * Binds a list screen that has no variables or binding expressions. The constructor maps five
 * slots through BROKER_ID_MAP and hands them to the list superclass: root, recycler, loading view,
 * empty view and register button. Its one flag only records whether a pass is pending:
 * executeBindings clears it, setVariable accepts everything and onFieldChange ignores all changes.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import mob.banking.android.R;

import mobile.banking.view.EmptyMessageWithImageView;
import mobile.banking.view.LoadingTryAgainView;
import mobile.banking.view.RelativeLayoutWithLogo;

public final class BrokerPermissionsBinding extends AbstractListBinding  {

    /**
     * Maps view ids to slots 1 through 4; slot 0 is the root. mapBindings uses these numbers, and
     * the private constructor reads the array by them.
     */
    public static final SparseIntArray BROKER_ID_MAP;
    static {
        BROKER_ID_MAP = new SparseIntArray();
        BROKER_ID_MAP.put(R.id.brokerPermissionsRecycler, 1);
        BROKER_ID_MAP.put(R.id.loadingTryLayout, 2);
        BROKER_ID_MAP.put(R.id.empty_view, 3);
        BROKER_ID_MAP.put(R.id.button_permission_register, 4);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public BrokerPermissionsBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, BROKER_ID_MAP));
    }

    private BrokerPermissionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order: the register button, slot 4, goes second, and
        // the recycler, slot 1, goes fourth.
        super(root, (Button) bindings[4], bindingComponent, ((RecyclerView) bindings[1]), (EmptyMessageWithImageView) bindings[3]
                , (LoadingTryAgainView) bindings[2]);
        final RecyclerView brokerPermissionsRecycler = (RecyclerView) bindings[1];
        // Slot 0 is the root and must be a RelativeLayoutWithLogo, or the cast throws.
        final RelativeLayoutWithLogo oldViewRoot = (RelativeLayoutWithLogo) bindings[0];
        oldViewRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this binding uses.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and ignores the value, so a caller never sees a variable
        // rejected.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to apply; clearing the mask is what makes hasPendingBindings
        // return false afterwards.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
