/*
 * Binds a digital cheque issue form that has no bound variables, passing its amount, source, due
 * date, reason and sheba components and two buttons to the parent class. Its own logic only tracks
 * a single dirty bit: invalidateAll sets it and requests a rebind, hasPendingBindings reports it,
 * and executeBindings clears it without touching any view.
 */
package mobile.banking.databinding;

import android.util.SparseIntArray;
import android.view.View;

public final class DigitalChequeIssueBinding extends DepositRequestFormBinding {
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    static
    {
        VIEW_ID_INDEX.put(mob.banking.android.R.id.digitalChequeIssueWizard, 1);
        VIEW_ID_INDEX.put(mob.banking.android.R.id.depositSourceLayout, 2);
        VIEW_ID_INDEX.put(mob.banking.android.R.id.belnotixIdTitle, 3);
        VIEW_ID_INDEX.put(mob.banking.android.R.id.selectBelnotixId, 4);
        VIEW_ID_INDEX.put(mob.banking.android.R.id.transferAmountTitle, 5);
        VIEW_ID_INDEX.put(mob.banking.android.R.id.ChequeAmount, 6);
        VIEW_ID_INDEX.put(mob.banking.android.R.id.due_layout, 7);
        VIEW_ID_INDEX.put(mob.banking.android.R.id.reason_layout, 8);
        VIEW_ID_INDEX.put(mob.banking.android.R.id.sheba_layout, 9);
        VIEW_ID_INDEX.put(mob.banking.android.R.id.okButton, 10);
    }
    public long dirtyFlags ;
    public DigitalChequeIssueBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, mobile.banking.view.AmountLayout amountInput, mobile.banking.view.DepositSourceComponent sourceInput, mobile.banking.view.DueDateComponent dateInput, android.widget.Button footerButton, mobile.banking.view.ReasonComponent reasonInput, android.widget.Button cancelButton, mobile.banking.view.ShebaSourceComponent shebaSource) {
        super(bindingComponent, root, amountInput, sourceInput, dateInput, footerButton, reasonInput, cancelButton, shebaSource);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as accepted and nothing is stored, so no call here leads
        // to a rebind.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
