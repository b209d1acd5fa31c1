/*
 * Runs one card or transaction action on a string value, chosen by the integer actionType given at
 * construction; as a Runnable it can be posted to a thread or handler. Types 0 and 1 both fire a
 * PolicyCheckedTransaction, type 2 fires a password-box report, and any other value starts a card
 * OTP request. Each branch catches its own exceptions, so run() does not pass them on.
 */
package mobile.banking.util;

import android.util.Log;

import alerts.MessageRequestHandler;
import alerts.ParameterizedReport;
import alerts.PolicyCheckedTransaction;

import mobile.banking.entity.EncryptedRecord;
import mobile.banking.enums.AuthenticationType;
import mobile.banking.enums.PasswordBoxMode;

public final class ActionRunner implements Runnable {
    public final int actionType;
    public final String value;

    public ActionRunner(String value, int actionType) {
        this.actionType = actionType;
        this.value = value;
    }

    @Override
    public final void run() {
        int actionType = this.actionType;
        String value = this.value;
        switch (actionType) {
            case 0:
                try {
                    new PolicyCheckedTransaction(value).fire();
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            case 1:
                try {
                    new PolicyCheckedTransaction(value).fire();
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            case 2:
                try {
                    // A null value skips the report without any message. Dashes are stripped
                    // first, so "1234-5678" is sent as "12345678".
                    if (value != null) {
                        new ParameterizedReport(value.replace("-", ""), PasswordBoxMode.PutInPasswordBox).handleOk();
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            default:
                if (value != null) {
                    try {
                        String cardNumber = value.replace("-", "");
                        // The OTP path reads noteFive from the record for the current login state.
                        // The OTP is requested directly only when the flag is on and that note
                        // decrypts to a non-empty token.
                        String noteFiveValue = EncryptedRecord.getInstance(AppUtils.isLoggedIn()).noteFive;
                        if (BankingUtils.isFlagEnabled()) {
                            String tokenEntityAsString = BankingUtils.decryptToken(noteFiveValue);
                            if (AppHelper.isNotNullOrEmpty(tokenEntityAsString)) {
                                new MessageRequestHandler(cardNumber, AuthenticationType.GetCardOTPFromCardTransactionActivity, tokenEntityAsString).fire();
                            } else {
                                // The activation code fallback gets the original value with its
                                // dashes, not the stripped cardNumber.
                                BankingUtils.openActivationCodeRequest(value, AuthenticationType.GetCardOTPFromCardTransactionActivity);
                            }
                        } else {
                            BankingUtils.openActivationCodeRequest(value, AuthenticationType.GetCardOTPFromCardTransactionActivity);
                        }
                    } catch (Exception ex10) {
                        Log.e("ActionRunner", "Card OTP request failed", ex10);
                    }
                }
                break;
        }
    }
}
