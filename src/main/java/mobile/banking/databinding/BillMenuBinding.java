/*
 * Binds a bill menu layout that has no variables. The constructor maps seven slots, passes four
 * ViewMenuCard views to the base class and requests one binding pass, after which executeBindings
 * only clears the dirty flags. setVariable reports every variable as accepted without storing it,
 * and no field change marks the binding dirty.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

import mobile.banking.view.ViewMenuCard;

public final class BillMenuBinding extends CloseDepositRequestEntryPoint {
    /**
     * Holds slots 1 to 6; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        viewIdMap.put(R.id.fragment_recently, 1);
        viewIdMap.put(R.id.text_title, 2);
        viewIdMap.put(R.id.view_mainBill, 3);
        viewIdMap.put(R.id.view_electricityBill, 4);
        viewIdMap.put(R.id.view_mobileBill, 5);
        viewIdMap.put(R.id.view_specialBill, 6);
    }

    public BillMenuBinding(View root, DataBindingComponent bindingComponent) {
        // 7 slots with no included layouts.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, (IncludedLayouts) null, viewIdMap));
    }

    // The bound views have to be looked up before the base constructor can receive them.
    private BillMenuBinding(View root, DataBindingComponent bindingComponent, Object[] objs) {
        // The cards go to the base in slot order 4, 3, 5, 6, which are the electricity, main,
        // mobile and special bill ids; this order has to match the base parameter order.
        super(bindingComponent, root, (ViewMenuCard) objs[4], (ViewMenuCard) objs[3], (ViewMenuCard) objs[5], (ViewMenuCard) objs[6]);
        FrameLayout recentlyLayout = (FrameLayout) objs[1];
        TextView titleText = (TextView) objs[2];
        ((ConstraintLayout) objs[0]).setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, so a caller setting a variable this layout does not have sees
        // no failure.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
