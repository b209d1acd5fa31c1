package mobile.banking.activity;

import android.app.Activity;

import app.message.SignedRequest;

import mobile.banking.enums.DepositAction;
import mobile.banking.message.DepositSaveMessage;

/**
 * The request a deposit screen sends for one deposit number (DepositSaveActivity adds a deposit
 * with DepositAction.DEPOSIT_ADD): it keeps the screen, the normalized deposit number and the
 * action, and is fired through onClick with a view tagged "ok", as the other request screens are.
 */
public class DepositSaveRequest extends TransactionBaseActivity {

    public final Activity activity;
    public final String depositNumber;
    public final DepositAction action;

    public DepositSaveRequest(Activity activity, String depositNumber, DepositAction action) {
        this.activity = activity;
        this.depositNumber = depositNumber;
        this.action = action;
    }

    @Override
    public String getActivityTitle() {
        return null;
    }

    @Override
    protected void doActionAfterSendSuccess() {
        dismissDialog(false);
    }

    @Override
    protected SignedRequest getMessage() {
        return new DepositSaveMessage();
    }

    @Override
    protected void setMessage() {
        super.setMessage();
        DepositSaveMessage message = (DepositSaveMessage) this.transactionMessage;
        message.setDepositNumber(this.depositNumber);
        message.setAction(this.action.ordinal());
    }
}
