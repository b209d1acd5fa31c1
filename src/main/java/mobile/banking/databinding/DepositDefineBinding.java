/*
 * Binds the deposit definition layout, whose selection, confirmation and success sections are held
 * as RowsLayoutBinding fields. The public constructor maps 20 slots from the view tree with no
 * included layouts, and the private one casts them into the superclass fields, tags the root and
 * requests the first bind. There are no variables and no observed fields, so rebinding only sets
 * and clears dirtyFlags.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mob.banking.android.R;

import mobile.banking.view.RelativeLayoutWithLogo;
import mobile.banking.view.ResponsiveTextRowComponent;
import mobile.banking.view.TextRowComponent;

public final class DepositDefineBinding extends RowsLayoutBinding {
    /**
     * Ids map to slots 2 to 19. Slots 0 and 1 have no id entry here, and the root is cast from
     * slot 0.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    /**
     * -1 keeps every bit set until the constructor's invalidateAll sets the value to 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex.put(R.id.layout_select_define_deposit, 2);
        viewIdToIndex.put(R.id.layoutSelectPaymentDeposit, 3);
        viewIdToIndex.put(R.id.defineDepositTitle, 4);
        viewIdToIndex.put(R.id.layoutBalance, 5);
        viewIdToIndex.put(R.id.paymentDepositTitle, 6);
        viewIdToIndex.put(R.id.registerRequestButton, 7);
        viewIdToIndex.put(R.id.confirmLayout, 8);
        viewIdToIndex.put(R.id.titleConfirmDeposit, 9);
        viewIdToIndex.put(R.id.layoutDefineDeposit, 10);
        viewIdToIndex.put(R.id.layoutAmountDeposit, 11);
        viewIdToIndex.put(R.id.layoutPaymentDeposit, 12);
        viewIdToIndex.put(R.id.CorrectButton, 13);
        viewIdToIndex.put(R.id.confirmButton, 14);
        viewIdToIndex.put(R.id.successLayout, 15);
        viewIdToIndex.put(R.id.titleSuccessCloseDeposit, 16);
        viewIdToIndex.put(R.id.layoutDefineDepositSuccess, 17);
        viewIdToIndex.put(R.id.layoutPaymentDepositSuccess, 18);
        viewIdToIndex.put(R.id.backButton, 19);
    }

    public DepositDefineBinding(View root, DataBindingComponent component) {
        // null includes because this layout nests no other binding. The 20 covers slots 0 through
        // 19.
        this(root, component, ViewDataBinding.mapBindings(component, root, 20, null, viewIdToIndex));
    }

    // Receives the views found under the root, indexed as in viewIdToIndex
    private DepositDefineBinding(View root, DataBindingComponent component, Object[] bindings) {
        // Order and types must agree with viewIdToIndex. Slot 13 (CorrectButton), 19 (backButton)
        // and 14 (confirmButton) go in first as Buttons. Slots 11 and 5 are TextRowComponents, and
        // 10, 17, 12 and 18 are ResponsiveTextRowComponents. A view of another type throws
        // ClassCastException.
        super(component, root, (Button) bindings[13], (Button) bindings[19], (Button) bindings[14], (LinearLayout) bindings[8], (TextRowComponent) bindings[11], (TextRowComponent) bindings[5], (ResponsiveTextRowComponent) bindings[10], (ResponsiveTextRowComponent) bindings[17], (ResponsiveTextRowComponent) bindings[12], (ResponsiveTextRowComponent) bindings[18], (View) bindings[2], (View) bindings[3], (Button) bindings[7], (LinearLayout) bindings[1], (LinearLayout) bindings[15]);
        ((RelativeLayoutWithLogo) bindings[0]).setTag(null);
        this.firstLayout.setTag(null);
        // After the tags are reset to null, the root gets this binding as its tag. invalidateAll
        // then sets the flag and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True only between invalidateAll and the next executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing only clears the pending flag.
            this.dirtyFlags = 0;
        }
    }
}
