/*
 * Binding for a scrollable loan details layout of responsive text rows inside a content layout.
 * The public constructor maps the view tree into a 26-slot array using the id-to-slot table. The
 * private constructor casts slots to their view types and passes them to the base, then tags the
 * root and forces a first full rebind. There are no variables, so rebinding only clears the dirty
 * flag.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import mob.banking.android.R;

import mobile.banking.view.ResponsiveTextRowComponent;

public final class FragmentSamatLoanDetailsBinding extends DetailRowsBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        // Slot 0 is the root, and each child id gets the slot its view lands in, 1 to 25, which is
        // why mapBindings is asked for 26 slots.
        viewIndexes.put(R.id.contentLayout, 1);
        viewIndexes.put(R.id.date, 2);
        viewIndexes.put(R.id.branch_name, 3);
        viewIndexes.put(R.id.branch_code, 4);
        viewIndexes.put(R.id.request_type, 5);
        viewIndexes.put(R.id.fullname, 6);
        viewIndexes.put(R.id.national_id, 7);
        viewIndexes.put(R.id.type, 8);
        viewIndexes.put(R.id.original_amount, 9);
        viewIndexes.put(R.id.benefit_amount, 10);
        viewIndexes.put(R.id.overdue_amount, 11);
        viewIndexes.put(R.id.doubtful_amount, 12);
        viewIndexes.put(R.id.lose_amount, 13);
        viewIndexes.put(R.id.requirement_amount, 14);
        viewIndexes.put(R.id.debt_amount, 15);
        viewIndexes.put(R.id.past_due_amount, 16);
        viewIndexes.put(R.id.late_fee_amount, 17);
        viewIndexes.put(R.id.commitment_amount, 18);
        viewIndexes.put(R.id.resource, 19);
        viewIndexes.put(R.id.respite, 20);
        viewIndexes.put(R.id.respite_date, 21);
        viewIndexes.put(R.id.category, 22);
        viewIndexes.put(R.id.purpose, 23);
        viewIndexes.put(R.id.place_consumption, 24);
        viewIndexes.put(R.id.fail_register, 25);
    }

    /**
     * Starts at -1, so every bit reads as set and the binding reports pending work from
     * construction until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FragmentSamatLoanDetailsBinding(View root, DataBindingComponent bindingComponent) {
        // mapBindings walks the root and fills each slot from the id table, with null standing for
        // no included layouts. For example, the view with id benefit_amount lands in slot 10,
        // which the private constructor passes as the first row.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26,null, viewIndexes));
    }

    private FragmentSamatLoanDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each cast
        // index must stay matched to its parameter.
        super(bindingComponent, root,
                (ResponsiveTextRowComponent) bindings[10],
                (ResponsiveTextRowComponent) bindings[4],
                (ResponsiveTextRowComponent) bindings[3],
                (ResponsiveTextRowComponent) bindings[22],
                (ResponsiveTextRowComponent) bindings[18],
                (LinearLayout) bindings[1],
                (ResponsiveTextRowComponent) bindings[2],
                (ResponsiveTextRowComponent) bindings[15],
                (ResponsiveTextRowComponent) bindings[12],
                (ResponsiveTextRowComponent) bindings[25],
                (ResponsiveTextRowComponent) bindings[6],
                (ResponsiveTextRowComponent) bindings[17],
                (ResponsiveTextRowComponent) bindings[13],
                (ResponsiveTextRowComponent) bindings[7],
                (ResponsiveTextRowComponent) bindings[9],
                (ResponsiveTextRowComponent) bindings[11],
                (ResponsiveTextRowComponent) bindings[16],
                (ResponsiveTextRowComponent) bindings[24],
                (ResponsiveTextRowComponent) bindings[23],
                (ResponsiveTextRowComponent) bindings[5],
                (ResponsiveTextRowComponent) bindings[14],
                (ResponsiveTextRowComponent) bindings[19],
                (ResponsiveTextRowComponent) bindings[20],
                (ResponsiveTextRowComponent) bindings[21]);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Stores this binding as the root's tag, so the root view can be mapped back to it.
        setRootTag(root);
        // Queues the first full rebind now that the views are in place.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        return false;
    }

}
