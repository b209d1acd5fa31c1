/*
 * Shows the detail of one stored charge purchase, read as IrancellChargeRecord2, as rows of
 * operator, amount, pin, serial, sequence, reference and mobile number. A record counts as a
 * top-up when hasMobileNumber finds a non-blank phone number. That choice sets the title, the
 * share header and the pending state. For status "S" the report button is relabelled, and tapping
 * it starts a permission activity with a deferred action on this screen instead of the base click
 * handling.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.LinearLayout;

import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;
import mob.banking.android.R;
import mobile.banking.entity.IrancellChargeRecord2;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankingUtils;

@Deprecated(forRemoval = true)
public class ChargeCardReportActivity extends BaseTransactionReportActivity {

    public ChargeCardReportActivity() {
        super(0);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Status "S" relabels the report button, and onClick handles that button's click specially
        // for the same status.
        if (transactionReport.status.equals("S"))
            reportButton.setText(R.string.charge_Charge);

        // titleTextView may be null, so it is checked before the top-up title is set.
        if (titleTextView != null && hasMobileNumber()) {
            titleTextView.setText(getString(R.string.main_TopUpCharge));
        }
    }

    @Override
    public final void onPanelReady(LinearLayout header) {
        addOperatorRow(header);

        // The amount row is appended at the current child count, with digits converted to Persian,
        // commas added and a rial icon.
        AppUtils.addTransactionRow(header,
                getResources().getString(R.string.charge_Type2),
                AppUtils.formatNegativeWithCommas(AppHelper.latinDigitsToPersian(((IrancellChargeRecord2) transactionReport).chargeAmount)),
                header.getChildCount(), R.drawable.rial, 0, false);

        AppUtils.addRowDefault(header,
                getResources().getString(R.string.charge_Pin),
                ((IrancellChargeRecord2) transactionReport).chargeCode
        );

        AppUtils.addRowDefault(header,
                getResources().getString(R.string.charge_Serial),
                ((IrancellChargeRecord2) transactionReport).serial
        );

        // The sequence row shows the record's bankName field, and the reference row below shows
        // its payeeName field.
        AppUtils.addRowDefault(header,
                getResources().getString(R.string.report_Seq),
                AppHelper.latinDigitsToPersian(((IrancellChargeRecord2) transactionReport).bankName)
        );

        AppUtils.addRowDefault(header,
                getResources().getString(R.string.report_Ref),
                AppHelper.latinDigitsToPersian(((IrancellChargeRecord2) transactionReport).payeeName)
        );

        AppUtils.addRowDefault(header,
                getResources().getString(R.string.report_Mobile),
                ((IrancellChargeRecord2) transactionReport).phoneNumber
        );
    }

    /**
     * Not final, so a subclass can replace the operator name. Here it is always Irancell.
     */
    public void addOperatorRow(LinearLayout header) {
        AppUtils.addRowDefault(header,
                getResources().getString(R.string.charge_Operator),
                getResources().getString(R.string.charge_Irancell)
        );
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.main_ChargeCard);
    }

    @Override
    public ReportManager2 getReportManager() {
        return ReportManagerProvider.getInstance().irancellChargeManager;
    }

    @Override
    public final boolean isPending() {
        // A successful record without a mobile number is treated as pending. All other records
        // defer to the base rule.
        if (transactionReport.status.equals("S") && !hasMobileNumber())
            return true;
        else
            return super.isPending();
    }

    /** The report's header is its share title (as ChargeDepositReportActivity's). */
    @Override
    public final void populateHeader(LinearLayout layout) {
        getSharingTitle(layout);
    }

    @Override
    public final void getSharingTitle(LinearLayout layout) {
        String res = getString(R.string.report_Share_Charge);
        // Top-up records are shared under the top-up title, and the rest under the plain charge
        // title.
        if (hasMobileNumber())
            res = getString(R.string.report_Share_TopUp_Charge);
        AppUtils.setShareHeader(layout, getString(R.string.main_Title2), res);
    }

    public final boolean hasMobileNumber() {
        // False for a null phone number or one made only of whitespace, such as "  ".
        return !(((IrancellChargeRecord2) transactionReport).phoneNumber == null ||
                ((IrancellChargeRecord2) transactionReport).phoneNumber.trim().length() <= 0);
    }

    @Override
    public void onClick(View v) {
        try {
            // BaseActivity.lastActivity, not this screen, launches the permission request.
            if (v == reportButton && transactionReport.status.equals("S"))
                ((BaseActivity) BaseActivity.lastActivity).startPermissionActivity(1304, new DeferredActionRunnable(this, 7), null);
            else
                super.onClick(v);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public void showPin() {
        // Dials the stored charge code through BankingUtils.
        BankingUtils.dialIrancellCode(((IrancellChargeRecord2) transactionReport).chargeCode, false);
    }
}
