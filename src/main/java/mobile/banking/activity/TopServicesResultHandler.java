/*
 * Routes a chosen service type and source to its action on the top services screen. Some
 * combinations start background tasks whose success callbacks continue the work. Others fire a
 * ConfirmTransaction request, and several only set activity.launchIntent, which is started once at
 * the end. Any exception is caught and logged, so a failed selection leaves the screen as it was.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import alerts.ConfirmTransaction;
import app.callback.SelectionListener;
import mobile.banking.enums.CardRequestType;
import mobile.banking.enums.InvoiceType;
import mobile.banking.enums.ServiceType;
import mobile.banking.enums.Source;
import mobile.banking.enums.TransactionType2;
import mobile.banking.presentation.common.navigation.MobileScreens;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppUtils;
import app.recordstore.SeedSource;
import app.di3.BackgroundTaskRunner;

public final class TopServicesResultHandler implements SelectionListener {
    public final TopServicesActivity activity;

    public TopServicesResultHandler(TopServicesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSourceSelected(Object sender, Source source, ServiceType cardOperationType) {
        TopServicesActivity activity = this.activity;
        try {
            // The intent is cleared first so that a selection which sets none cannot relaunch the
            // previous one.
            activity.launchIntent = null;
            // A null source or a null service type makes the selection do nothing.
            if (source != null && cardOperationType != null) {

                switch (cardOperationType) {
                    case EasyTransfer:
                        switch (source) {
                            case Source1:
                                // EasyTransfer with Source1 loads card transactions with true,
                                // whereas Transfer with Source2 passes false.
                                activity.loadCardTransactions(true);
                                break;
                            case Source2:
                                // Same task type as Charge and Bill card tasks, but the callback
                                // is built on this handler rather than on the activity.
                                BackgroundTaskRunner.wrap(new TopServicesSuccessCallback(this, 1))
                                        .handleTransaction(TransactionType2.CardTransaction);
                                break;
                        }
                        break;

                    case CardOTP:
                        // A logged-in user gets the Default OTP request; otherwise the OTP request
                        // is routed through the MBS message box.
                        if (AppUtils.isLoggedIn())
                            new ConfirmTransaction(CardRequestType.Default).fire();
                        else
                            new ConfirmTransaction(CardRequestType.GetCardOTPThroughMBSMessageBox).fire();
                        break;


                    case Transfer:
                        switch (source) {
                            case Source1:
                                // Transfer with Source1 opens the compose screen at the TaldeTro
                                // destination with the source button shown.
                                activity.launchIntent = new Intent(activity, ComposeActivity.class);
                                activity.launchIntent.putExtra("composeStartDestination", MobileScreens.TaldeTro.INSTANCE);
                                activity.launchIntent.putExtra("showSourceButton", true);
                                break;
                            case Source2:
                                activity.loadCardTransactions(false);
                                break;

                        }
                        break;


                    case Charge:
                        switch (source) {
                            case Source1:
                                // The boolean and the number go to TopServicesSuccessCallback2: true pairs with
                                // deposit tasks, false with card tasks, and 1 is used for Charge
                                // while 2 is used for Bill.
                                BackgroundTaskRunner.wrap(new TopServicesSuccessCallback2(activity, true, 1))
                                        .handleTransaction(TransactionType2.DepositTransaction);
                                break;
                            case Source2:
                                BackgroundTaskRunner.wrap(new TopServicesSuccessCallback2(activity, false, 1))
                                        .handleTransaction(TransactionType2.CardTransaction);
                                break;
                        }
                        break;

                    case Bill:
                        switch (source) {
                            case Source1:
                                BackgroundTaskRunner.wrap(new TopServicesSuccessCallback2(activity, true, 2))
                                        .handleTransaction(TransactionType2.DepositTransaction);
                                break;
                            case Source2:
                                BackgroundTaskRunner.wrap(new TopServicesSuccessCallback2(activity, false, 2))
                                        .handleTransaction(TransactionType2.CardTransaction);
                                break;
                        }
                        break;

                    case Merging:
                        TopServicesActivity.checkMergingAndNavigate(activity);
                        break;

                    case Invoice:
                        switch (source) {
                            case Source1:
                                // Invoice with Source1 opens the compose screen at TelreVan, with
                                // the TelreVan invoice flag and the source button shown.
                                activity.launchIntent = new Intent(activity, ComposeActivity.class);
                                activity.launchIntent.putExtra("showSourceButton", true);
                                activity.launchIntent.putExtra("flag", InvoiceType.TelreVan);
                                activity.launchIntent.putExtra("composeStartDestination", MobileScreens.TelreVan.INSTANCE);
                                break;
                            case Source2:
                                // When the user is not logged in, the card invoice screen opens
                                // only if loan deposits are cached; otherwise an Invoice
                                // confirmation request is fired and no intent is set. If
                                // loanDeposits is null, the resulting exception is caught and
                                // logged below.
                                if (!AppUtils.isLoggedIn()) {
                                    AppUtils.isLoggedIn();
                                    Activity activityLast = BaseActivity.lastActivity;
                                    SeedSource.getInstance();
                                    if (SessionState.loanDeposits.size() > 0) {
                                        activity.launchIntent = new Intent(activity, CardInvoiceActivity.class);
                                    } else {
                                        new ConfirmTransaction(CardRequestType.Invoice, "").fire();
                                    }
                                } else {
                                    activity.launchIntent = new Intent(activity, CardInvoiceActivity.class);
                                }
                                break;

                        }
                        break;

                    case LansaNexReceivers:
                        // LansaNex receivers open directly for either source.
                        activity.launchIntent = new Intent(activity, BelnotixLansaNexReceiversActivity.class);
                        break;
                    case Loan:
                        // The loan list is opened with exit set to false and refreshLoan set to
                        // true.
                        activity.launchIntent = new Intent(activity, LoanListActivity2.class);
                        activity.launchIntent.putExtra("exit", false);
                        activity.launchIntent.putExtra("refreshLoan", true);

                        break;

                    case Cheque:
                        // Cheque runs a deposit transaction task whose callback, kind 0, is built
                        // on this handler.
                        BackgroundTaskRunner.wrap(new TopServicesSuccessCallback(this, 0)).handleTransaction(TransactionType2.DepositTransaction);
                        break;
                }

                // Only branches that set an intent start an activity here; the task, request and
                // merging branches leave it null. Source values without a case also do nothing.
                if (activity.launchIntent != null) {
                    activity.startActivity(activity.launchIntent);
                }

            }
        } catch (Exception e) {
            // Every failure in the routing, including null session data, is logged here and not
            // rethrown.
            Log.e("TopServicesResultHandler", "Top service selection failed", e);
        }
    }

}
