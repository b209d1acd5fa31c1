/*
 * Packs many small deferred UI actions into one Runnable: the constructor stores a kind and a
 * target, and run() casts the target to the class that kind expects and performs one action on it.
 * Each kind must be paired with a matching target type, since a mismatch throws
 * ClassCastException, caught only where the cast sits inside a try, as in kind 0. The actions
 * cover button clicks, chart zoom limits, list scrolling, report display and starting activities
 * for a result. Any kind not matched by cases 0 to 14 falls to the default, which opens the
 * agent-branch picker.
 */
package mobile.banking.activity;

import android.content.Intent;

import android.view.View;
import androidx.activity.ComponentActivity;

import mob.banking.android.R;
import mobile.banking.entity.IrancellChargeRecord;
import mobile.banking.entity.QuotaRecord;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankingUtils;

public final class DeferredActionRunnable implements Runnable {
    // Selects which deferred action run() performs on the target
    public final int kind;
    /**
     * Object the action works on; the class it must have depends on kind.
     */
    public final Object target;

    public DeferredActionRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                try {
                    CardActivationRequestActivity cardActivationRequestActivity = (CardActivationRequestActivity) obj;
                    // Hands the activity's own OK button to callSuperOnClick, as if that button
                    // had been tapped.
                    cardActivationRequestActivity.callSuperOnClick(cardActivationRequestActivity.okButton);
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }
            case 1:
                // Assumes the report held by the activity is an IrancellChargeRecord; its charge
                // amount and type are passed on unchanged.
                IrancellChargeRecord irancellChargeRecord = (IrancellChargeRecord) ((ChargeDepositReportActivity) obj).transactionReport;
                BankingUtils.processCharge(irancellChargeRecord.chargeAmount, irancellChargeRecord.chargeType);
                return;
            case 2:
                ((DepositBillPaymentActivity) obj).doubleBackToExitPressedOnce = false;
                return;
            case 3:
                TransactionBaseActivity transactionBaseActivity = (TransactionBaseActivity) obj;
                try {
                    // The two state messages bracket setMessage(), so the dialog text moves from
                    // the first state to the second before the transaction executes.
                    transactionBaseActivity.setDialogMessage(BaseActivity.lastActivity.getString(R.string.transaction_State1));
                    transactionBaseActivity.setMessage();
                    transactionBaseActivity.setDialogMessage(BaseActivity.lastActivity.getString(R.string.transaction_State2));
                    TransactionBaseActivity.executeTransaction(transactionBaseActivity);
                    transactionBaseActivity.transactionMessage.getTypeCode();
                    // Adds the number parsed from the type code with every "$" removed, or 0 when
                    // what remains is not numeric; for a type code of "$12" the number is 12.
                    TransactionBaseActivity.setLastTransactionType(transactionBaseActivity.transactionMessage.type + (AppUtils.isNumeric(transactionBaseActivity.transactionMessage.getTypeCode().replace("$", "")) ? Integer.parseInt(transactionBaseActivity.transactionMessage.getTypeCode().replace("$", "")) : 0));
                    return;
                } catch (Exception e) {
                    int initialType = TransactionBaseActivity.INITIAL_TYPE;
                    // Any failure in the steps above, including the type-code parse, goes to the
                    // activity's general exception handler.
                    transactionBaseActivity.handleGeneralException();
                    return;
                }
            case 4:
                ((TransactionReportActivity) obj).loadReportLayout();
                return;
            case 5:
                CardTransferActivity cardTransferActivity = (CardTransferActivity) obj;
                try {
                    // Request code 1107 lets the activity's onActivityResult recognise the QR scan
                    // result.
                    cardTransferActivity.startActivityForResult(new Intent(cardTransferActivity, ScanCardTransferQRCodeActivity.class), 1107);
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }
            case 6:
                MultiActionCallback multiActionCallback = (MultiActionCallback) obj;
                CardTransferReportActivity cardTransferReportActivity = (CardTransferReportActivity) multiActionCallback.target;
                String format = BaseActivity.lastActivity.getString(R.string.deposit_share_sms_msg);
                Object[] args = new Object[1];
                // The callback's data must be a String; it goes through AppUtils.digitsOnly and
                // becomes the single format argument.
                args[0] = AppUtils.digitsOnly((String) multiActionCallback.data);
                // Shown with an empty title, so only the formatted text appears.
                cardTransferReportActivity.showMessage("", String.format(format, args));
                return;
            case 7:
                ((ChargeCardReportActivity) obj).showPin();
                return;
            case 8:
                ((ChequeBookListRefresher) obj).activity.mainListView.smoothScrollToPosition(0);
                return;
            case 9:
                DepositGraphRunnable hourGraphRunnable = (DepositGraphRunnable) obj;
                hourGraphRunnable.activity.hourBarChart.w();
                // Limits zooming so that between 1 and 4000 x-axis units are visible at once; the
                // day and month charts get the same limits.
                hourGraphRunnable.activity.hourBarChart.setVisibleXRangeMinimum(1.0f);
                hourGraphRunnable.activity.hourBarChart.setVisibleXRangeMaximum(4000.0f);
                return;
            case 10:
                ((TelreVanGraphActivity) ((UiTaskRunnable) obj).target).lineChart.w();
                return;
            case 11:
                DepositGraphRunnable monthGraphRunnable = (DepositGraphRunnable) obj;
                monthGraphRunnable.activity.monthBarChart.w();
                monthGraphRunnable.activity.monthBarChart.setVisibleXRangeMinimum(1.0f);
                monthGraphRunnable.activity.monthBarChart.setVisibleXRangeMaximum(4000.0f);
                return;
            case 12:
                DepositGraphRunnable dayGraphRunnable = (DepositGraphRunnable) obj;
                dayGraphRunnable.activity.dayBarChart.w();
                dayGraphRunnable.activity.dayBarChart.setVisibleXRangeMinimum(1.0f);
                dayGraphRunnable.activity.dayBarChart.setVisibleXRangeMaximum(4000.0f);
                return;
            case 13:
                ((DotinInboxListActivity) obj).refreshList();
                return;
            case 14:
                LoanInfoActivity loanInfoActivity = (LoanInfoActivity) obj;
                loanInfoActivity.dragListView.getRecyclerView().smoothScrollToPosition(0);
                // Shows the empty view and text and hides the list only when the loan item list is
                // empty; a non-empty list is left as it is.
                if (loanInfoActivity.itemList.size() == 0) {
                    QuotaRecord result = LoanInfoActivity.selectedLoan;
                    loanInfoActivity.emptyView.setVisibility(View.VISIBLE);
                    loanInfoActivity.emptyListText.setVisibility(View.VISIBLE);
                    loanInfoActivity.dragListView.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                ComponentActivity ceilingActivity = ((CeilingRequestClickListener) obj).activity;
                int code = TransferCeilingRequestIncreaseActivity.STATE_NONE;
                ceilingActivity.getClass();
                try {
                    // Request code 1031 tags the branch picker's result; this default branch also
                    // serves every kind not matched above.
                    ceilingActivity.startActivityForResult(new Intent(ceilingActivity, SelectAgentBranchActivity.class), 1031);
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    return;
                }
        }
    }
}
