/*
 * One click listener serves three dialogs, chosen by action. Action 0 takes the RequestData at the
 * clicked index and passes it to a ResultListener. Action 1 cancels a PelmeLia, deletes it from
 * the cheque reminder store and reports it to a MultiTargetCallback. Any other value does the same
 * for a LoanReminder, using the loan reminder store. payload and target are untyped and cast per
 * action, so a caller must pair them with the right action. A mismatch throws ClassCastException
 * in actions 1 and above, while action 0 catches it.
 */
package mobile.banking.util;

import android.app.Activity;
import android.content.DialogInterface;

import java.io.Serializable;

import app.banking.model.ResultListener;
import mobile.banking.activity.BaseActivity;
import mobile.banking.activity.MultiTargetCallback;
import mobile.banking.entity.PelmeLia;
import mobile.banking.entity.LoanReminder;
import app.report3.ReportManagerProvider;
import app.bank.model.RequestData;
import app.callback.UpdateCallback;

public final class ReminderDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    /**
     * For action 0 this is a RequestData[] indexed by the clicked row; otherwise it is the
     * reminder itself.
     */
    public final Serializable payload;
    public final Object target;

    public ReminderDialogClickListener(Serializable serializable, Object obj, int i) {
        this.action = i;
        this.payload = serializable;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 0:
                try {
                    // i is the clicked row of a list dialog; for example, i = 2 selects the third
                    // element. A bad index or cast is caught and dropped.
                    RequestData requestData = ((RequestData[]) this.payload)[i];
                    ((ResultListener) this.target).onResult(requestData);
                } catch (Exception e) {
                    e.getMessage();
                }
                return;
            case 1: {
                Activity lastActivity = BaseActivity.lastActivity;
                PelmeLia pelmeLia = (PelmeLia) this.payload;
                BankingUtils.cancelPelmeLia(lastActivity, pelmeLia);
                ReportManagerProvider.getInstance().chequeReminders.delete(pelmeLia);
                ((MultiTargetCallback) this.target).onResult(pelmeLia);
                return;
            }
            default: {
                Activity lastActivity = BaseActivity.lastActivity;
                LoanReminder loanReminder = (LoanReminder) this.payload;
                AppUtils.cancelLoanReminders(lastActivity, loanReminder);
                ReportManagerProvider.getInstance().loanReminders.delete(loanReminder);
                ((MultiTargetCallback) this.target).onResult(loanReminder);
                return;
            }
        }
    }
}
