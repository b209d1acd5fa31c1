/*
 * One Runnable type serves many small UI jobs, and the integer kind picks which job run() performs
 * on the stored target. Each branch first casts target to the type it expects, so kind and target
 * must be paired correctly: every cast happens outside the try blocks, and a mismatch throws
 * ClassCastException out of run(). The jobs include refreshing the inbox list, checking the
 * compose route, updating the card widget after fingerprint authentication, checking session
 * expiry, launching QR scanners, firing an installment request, and resuming a barcode view. Most
 * branches catch their own exceptions and drop them after reading the message, so a failure there
 * ends the job silently.
 */
package mobile.banking.activity;

import android.content.Intent;

import androidx.appcompat.app.AppCompatDialog;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;

import alerts.InstallmentRequest;
import app.callback.UpdateCallback;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import mobile.banking.entity.QuotaRecord;
import mobile.banking.entity.EmptyRecord;
import mobile.banking.enums.CardRequestType;
import mobile.banking.presentation.common.navigation.MobileScreens;
import mobile.banking.session.NullableTransactionRecord;
import mobile.banking.session.SessionState;
import mobile.banking.widget.CardAppWidget;

public final class ActivityTaskRunnable implements Runnable {
    public final Object target;
    /**
     * Selects the branch in run(): the values 0 through 11 each have their own case, and any other
     * value falls to the default, which resumes the barcode view of a ScanLoanQRCodeActivity.
     */
    public final int kind;

    public ActivityTaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Kind 0 recomputes only the inbox empty state, while kind 2 reloads the list
                // itself.
                DotinInboxListActivity listener = (DotinInboxListActivity) target;
                listener.updateEmptyState();
                return;
            case 1:
                ComposeActivity composeActivity = (ComposeActivity) target;
                int flag = ComposeActivity.defaultFlag;

                // Splits the current route on '/', so "DepositLogin/step" yields "DepositLogin"
                // and "step", and "Home" yields "Home" and an empty second part.
                List defaultSources = kotlin.text.StringsKt.split(composeActivity.getViewModel().currentRoute, new char[]{'/'}, false, 0);
                String destination1 = defaultSources.size() > 0 ? (String) defaultSources.get(0) : "";
                String destination2 = 1 < defaultSources.size() ? (String) defaultSources.get(1) : "";

                MobileScreens.DepositLogin.INSTANCE.getClass();

                MobileScreens.EvraBexRegister.INSTANCE.getClass();

                String[] routes = new String[]{"DepositLogin", "EvraBexRegister"};
                Set setOfRoutes = kotlin.collections.ArraysKt.toSet(routes);

                // stay when the current destination already belongs to one of these graphs
                for (String graphRoute : (Iterable<String>) setOfRoutes) {
                    // The parent match is a case-sensitive substring test, so a parent route such
                    // as "DepositLoginGraph" also counts as being inside DepositLogin.
                    NavBackStackEntry currentBackStackEntry = composeActivity.getNavHostController().getCurrentBackStackEntry();
                    NavDestination destinationMB;
                    if (currentBackStackEntry != null
                            && (destinationMB = currentBackStackEntry.getDestination()) != null
                            && (destinationMB = destinationMB.getParent()) != null) {
                        String parentRoute = destinationMB.getRoute();
                        if (parentRoute != null && kotlin.text.StringsKt.contains(parentRoute, graphRoute, false)) {
                            return;
                        }
                    }
                }
                // The first screen is restarted only when neither of the first two route segments
                // is one of the two graph names: "Home/x" restarts it, but "x/EvraBexRegister"
                // does not.
                if (!setOfRoutes.contains(destination1) && !setOfRoutes.contains(destination2)) {
                    composeActivity.startFirstActivity(true);
                }
                return;
            case 2:
                ((DotinInboxListActivity) target).refreshList();
                return;
            case 3:
                FingerAuthenticationActivity fingerActivity = (FingerAuthenticationActivity) target;
                try {
                    EmptyRecord loanState = SessionState.loanState;
                    // This block does work only when a loan state with a non-empty card number
                    // exists. If the state is null or the number is empty, nothing happens.
                    if (loanState != null && !loanState.cardNumber.isEmpty()) {
                        AppCompatDialog authDialog = fingerActivity.authDialog;
                        if (authDialog != null) {
                            authDialog.dismiss();
                        }
                        // Refreshes the widget with the cached settings stored under this
                        // activity's widgetKey, after the auth dialog has been closed.
                        CardAppWidget.updateWidget(fingerActivity.getApplicationContext(), fingerActivity.appWidgetManager, SessionState.settingsCache.get(fingerActivity.widgetKey), 1);
                        ArrayList deposits = SessionState.loanDeposits;
                        if (deposits != null && !deposits.isEmpty()) {
                            String recordCode = SessionState.loanState.cardNumber;
                            try {
                                // When deposits are cached, the card number is handed to a
                                // UI-thread task of kind 4.
                                fingerActivity.runOnUiThread(new UiTaskRunnable(4, fingerActivity, recordCode));
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        } else {
                            // When there are no cached deposits, a connection-failure handler is
                            // fired for a Widget request with the same card number.
                            new FingerAuthConnectionFailureHandler(fingerActivity, CardRequestType.Widget, SessionState.loanState.cardNumber).fire();
                        }
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                return;
            case 4:
                BaseActivity baseActivity = (BaseActivity) target;
                // The activity restarts the first screen only when checkExpiration() reports true;
                // otherwise this job does nothing.
                if (baseActivity.checkExpiration()) {
                    baseActivity.startFirstActivity(true);
                }
                return;
            case 5:
                UpdateCallback callback = (UpdateCallback) target;
                if (callback != null) {
                    try {
                        // The callback receives an empty string as its result; a null callback is
                        // skipped, and an exception it throws is swallowed.
                        callback.onResult("");
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
                return;
            case 6:
                // For this kind the target is the message text itself, not an activity.
                BaseActivity.showProgressMessage((String) target);
                return;
            case 7:
                LoanInfoActivity loanActivity = (LoanInfoActivity) target;

                QuotaRecord quotaRecord = LoanInfoActivity.selectedLoan;
                try {
                    // Request code 1107 is also used by the Belnotix cheque scan case, so result
                    // handlers have to tell the two apart by activity.
                    loanActivity.startActivityForResult(new Intent(BaseActivity.lastActivity, ScanLoanQRCodeActivity.class), 1107);
                } catch (Exception e) {
                    e.getMessage();
                }
                return;

            case 8:
                NullableTransactionRecord sessionData = (NullableTransactionRecord) target;

                try {
                    // The installment request carries the session record passed in as target, and
                    // any failure while building or firing it is swallowed.
                    InstallmentRequest req = new InstallmentRequest();
                    req.sessionData = sessionData;

                    req.fire();
                } catch (Exception e) {
                    e.getMessage();
                }
                return;
            case 9:
                ((SaveImageActivity) target).finish();
                return;
            case 10:
                BelnotixBaseActivity belnotixActivity = (BelnotixBaseActivity) target;
                try {
                    // The Belnotix cheque scan is started from the Belnotix activity, with
                    // lastActivity as the intent's context.
                    belnotixActivity.startActivityForResult(new Intent(BaseActivity.lastActivity, ScanBelnotixChequeQRActivity.class), 1107);
                } catch (Exception e) {
                    e.getMessage();
                }
                return;
            case 11:
                BelnotixChequeParentActivity chequeActivity = (BelnotixChequeBaseActivity2) target;
                try {
                    // Pads the search input on the right by the add button's width so that typed
                    // text stops short of the button. Before layout the width is 0, which leaves
                    // no padding.
                    int width = chequeActivity.binding.addButton.getWidth();
                    chequeActivity.binding.searchInput.setPadding(0, 0, width, 0);
                } catch (Exception e) {
                    e.getMessage();
                }
                return;

            default:
                ScanBarcodeActivity scanActivity = (ScanLoanQRCodeActivity) target;
                scanActivity.barcodeView.getBarcodeView().resume();
        }

    }
}
