/*
 * LiveData observer that pushes each emitted value into a target chosen by kind. Kind 0 writes to
 * a MutableState and kind 1 to an AmountLayout's edit field. Kinds 2 to 4 and every other kind
 * call card, deposit, due-date and reason component handlers. Each branch acts only through side
 * effects on its target.
 */
package androidx.compose.runtime.livedata;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Observer;

import java.math.BigDecimal;

import app.bank.model.RequestData;

import mobile.banking.entity.Deposit;
import mobile.banking.entity.EncryptedRecord2;
import mobile.banking.util.StringUtils;
import mobile.banking.view.AmountLayout;
import mobile.banking.view.CardSourceComponent;
import mobile.banking.view.DepositSourceComponent;
import mobile.banking.view.DueDateComponent;
import mobile.banking.view.ReasonComponent;

public final class LiveDataObserver implements Observer {

    public final int kind;
    public final Object target;

    public LiveDataObserver(Object obj, int n) {
        this.kind = n;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object object) {
        switch (kind) {
            case 0 -> ((MutableState) target).setValue(object);
            case 1 -> {
                AmountLayout amountLayout = (AmountLayout) target;
                BigDecimal bigDecimal = (BigDecimal) object;
                int n = AmountLayout.DEFAULT_VALUE;
                amountLayout.getClass();
                // The field is rewritten only when the amount's string differs from the current
                // text with its commas removed. For text "1,500", 1500 matches "1500" and is
                // skipped, but 1500.00 gives "1500.00" and is written. A null amount leaves the
                // field alone.
                if (bigDecimal != null
                        && !bigDecimal.toString().equals(
                                StringUtils.removeCommas(amountLayout.amountEdit.getText().toString()))) {
                    // String.valueOf yields the same toString form compared above, so repeating
                    // the same value finds them equal and skips the write.
                    amountLayout.amountEdit.setText(String.valueOf(bigDecimal));
                }
            }
            case 2 -> CardSourceComponent.onCardChanged((CardSourceComponent) target, (EncryptedRecord2) object);
            case 3 -> DepositSourceComponent.onDepositChanged((DepositSourceComponent) target, (Deposit) object);
            case 4 -> DueDateComponent.bindDate((DueDateComponent) target, (String) object);
            // Every kind except 0 to 4, negatives included, ends up in this reason branch.
            default -> ReasonComponent.applyReason((ReasonComponent) target, (RequestData) object);
        }
    }
}
