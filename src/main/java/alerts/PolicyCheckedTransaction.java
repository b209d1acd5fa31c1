package alerts;

import mobile.banking.activity.ReportBaseActivity;

/**
 * Card request fired for a card transaction when the card is not one the session's OTP card lists
 * hold (or not a special-prefix card). It runs without a card form, so only the base transaction
 * policy (session expiry) is checked. Its message stays the base's: the request's type code and
 * body stand nowhere in the tree.
 */
public final class PolicyCheckedTransaction extends ReportBaseActivity {
    public final String cardNumber;

    public PolicyCheckedTransaction(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    @Override
    public final String getActivityTitle() {
        return null;
    }

    @Override
    public final String checkPolicy() {
        return transactionActivityCheckPolicy();
    }

    // The card screen that asked stays open.
    @Override
    public final void handleSendSuccess() {
        dismissDialog(false);
        showSuccessAlert();
    }
}
