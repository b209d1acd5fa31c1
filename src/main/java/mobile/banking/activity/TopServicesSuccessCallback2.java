/*
 * Starts the fingerprint-confirmed flow chosen by variant: card transfer, charge or bill payment,
 * with deposit choosing the deposit or card form of the latter two. Each path stores its callback
 * in the static IFingerPrintServiceCallback.instance. It then checks
 * EnumEntriesHelper.isOperationAllowed for the BillPaymentType. If the type is allowed it opens
 * the fingerprint login from BaseActivity.lastActivity, and otherwise it reports
 * onErrorReceived(null) to that callback.
 */
package mobile.banking.activity;

import mobile.banking.interfaces.IFingerPrintServiceCallback;
import mobile.banking.viewmodel.CoroutineUtils;
import mobile.banking.viewmodel.EnumEntriesHelper;
import banking.auth.BillPaymentType;
import app.callback.SuccessCallback;

/**
 * Starts the fingerprint-confirmed card transfer, charge or bill payment
 * chosen in TopServicesActivity.
 */
public final class TopServicesSuccessCallback2 implements SuccessCallback {
    /**
     * 0 is card transfer, 1 is charge, and any other value is bill payment.
     */
    public final int variant;
    public final TopServicesActivity activity;
    /**
     * Read only by variant 1 and the default; variant 0 always uses TransferCard.
     */
    public final boolean deposit;

    public TopServicesSuccessCallback2(TopServicesActivity activity, boolean deposit, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.deposit = deposit;
    }

    @Override
    public final void onSuccess() {
        BillPaymentType t;
        switch (variant) {
            case 0: {
                TopServicesActivity$4$1 topServicesActivity$4$1 = new TopServicesActivity$4$1(this);
                // The static slot is overwritten on every call, so it holds the callback of the
                // most recently started flow.
                IFingerPrintServiceCallback.instance = topServicesActivity$4$1;
                t = BillPaymentType.TransferCard;
                // When the type is not allowed, no login screen opens and the callback gets a null
                // error on the calling thread.
                if (EnumEntriesHelper.isOperationAllowed(t)) {
                    CoroutineUtils.startFingerprintLoginActivity(BaseActivity.lastActivity, t, topServicesActivity$4$1);
                } else {
                    topServicesActivity$4$1.onErrorReceived(null);
                }
                return;
            }
            case 1: {
                TopServicesActivity owner = activity;
                boolean isDeposit = deposit;
                // For example, deposit true gives ChargeDeposit with TopServicesActivity$6, and
                // false gives ChargeCard with $7; exceptions here are swallowed, while variant 0
                // has no try and lets them reach the caller.
                try {
                    if (isDeposit) {
                        TopServicesActivity$6 cb = new TopServicesActivity$6(owner);
                        IFingerPrintServiceCallback.instance = cb;
                        t = BillPaymentType.ChargeDeposit;
                        if (EnumEntriesHelper.isOperationAllowed(t)) {
                            CoroutineUtils.startFingerprintLoginActivity(BaseActivity.lastActivity, t, cb);
                        } else {
                            cb.onErrorReceived(null);
                        }
                    } else {
                        TopServicesActivity$7 cb2 = new TopServicesActivity$7(owner);
                        IFingerPrintServiceCallback.instance = cb2;
                        t = BillPaymentType.ChargeCard;
                        if (EnumEntriesHelper.isOperationAllowed(t)) {
                            CoroutineUtils.startFingerprintLoginActivity(BaseActivity.lastActivity, t, cb2);
                        } else {
                            cb2.onErrorReceived(null);
                        }
                    }
                } catch (Exception ignore) {
                    ignore.getMessage();
                }
                return;
            }
            default: {
                TopServicesActivity owner = activity;
                boolean isDeposit = deposit;
                try {
                    // true picks DepositBillPayment with callback $9; false picks BillPayment with
                    // $10.
                    if (isDeposit) {
                        TopServicesActivity$9 cb9 = new TopServicesActivity$9(owner);
                        IFingerPrintServiceCallback.instance = cb9;
                        t = BillPaymentType.DepositBillPayment;
                        if (EnumEntriesHelper.isOperationAllowed(t)) {
                            CoroutineUtils.startFingerprintLoginActivity(BaseActivity.lastActivity, t, cb9);
                        } else {
                            cb9.onErrorReceived(null);
                        }
                    } else {
                        TopServicesActivity$10 cb10 = new TopServicesActivity$10(owner);
                        IFingerPrintServiceCallback.instance = cb10;
                        t = BillPaymentType.BillPayment;
                        if (EnumEntriesHelper.isOperationAllowed(t)) {
                            CoroutineUtils.startFingerprintLoginActivity(BaseActivity.lastActivity, t, cb10);
                        } else {
                            cb10.onErrorReceived(null);
                        }
                    }
                } catch (Exception ignore) {
                    ignore.getMessage();
                }
                return;
            }
        }
    }
}
