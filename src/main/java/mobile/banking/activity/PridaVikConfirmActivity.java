/*
 * Confirms and sends a loan settlement built by PridaVikActivity, read from the "loan_settlement"
 * extra. On the first onResume it shows a full-screen dialog listing the source deposit, loan
 * number and amount, with OK, correction, cancel and close handlers. The confirmDialog field keeps
 * later resumes from building the dialog again. setMessage fills the IdentityRequest of type 52
 * from getMessage, and setReport fills the PersonalTransferRecord from getReport, each with the
 * settlement values before calling the base version.
 */
package mobile.banking.activity;

import java.util.ArrayList;
import java.util.List;

import mob.banking.android.R;

import app.banking.model.PridaVikInfo;
import app.bank.model.RequestData;
import app.dialog2.MessageDialogBuilder;
import com.android.javax.microedition.rms.RecordStoreException;
import app.message.IdentityRequest;
import app.message.SignedRequest;
import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;
import mobile.banking.entity.PersonalTransferRecord;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;

public class PridaVikConfirmActivity extends TransactionBaseActivity {
    /**
     * Row index counter for the confirmation dialog items.
     */
    public int itemCount = 0;
    public PridaVikInfo settlementInfo;
    public MessageDialogBuilder confirmDialog;

    @Override
    public final void doActionAfterSendSuccess() {
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.loan_settlement_confirm);
    }

    @Override
    public final SignedRequest getMessage() {
        IdentityRequest request = new IdentityRequest();
        request.type = 52;
        return request;
    }

    @Override
    public final TransactionRecord getReport() {
        return new PersonalTransferRecord();
    }

    @Override
    public final ReportManager2 getReportManager() {
        return ReportManagerProvider.getInstance().paymentInfoRecord;
    }

    @Override
    public final boolean hasOkCommand() {
        return false;
    }

    @Override
    public final void initForm() {
        settlementInfo = (PridaVikInfo) getIntent().getExtras().get("loan_settlement");
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Builds and shows the dialog only once; because confirmDialog stays set after that,
        // returning to this screen does not open a second dialog.
        if (confirmDialog == null) {
            confirmDialog = new MessageDialogBuilder(this);
            confirmDialog.params.title = getResources().getString(R.string.loan_settlement_title_confirm);
            confirmDialog.params.message = getResources().getString(R.string.loan_settlement_Confirm);
            confirmDialog.params.hasTitle = true;
            List<RequestData> requestDataList = new ArrayList<>();
            // The first row hard-codes index 0. The next two rows take 1 and 2 through the
            // post-increments, which leaves itemCount at 3.
            itemCount = 1;

            requestDataList.add(new RequestData(0, getResources().getString(R.string.loan_settlement_source_deposit), settlementInfo.depositNumber, 0, 0, null));
            requestDataList.add(new RequestData(itemCount++, getResources().getString(R.string.loan_settlement_number), settlementInfo.loanNumber, 0, 0, null));
            // The amount is shown with Persian digits and comma grouping, together with the rial
            // icon.
            requestDataList.add(new RequestData(itemCount++, getResources().getString(R.string.loan_settlement_amount), AppUtils.formatNegativeWithCommas(AppHelper.latinDigitsToPersian(settlementInfo.amount)), 0, R.drawable.rial, null));
            confirmDialog.setItemsList(requestDataList, null);
            confirmDialog.params.themeResId = R.layout.view_transaction4;
            confirmDialog.setPositiveButtonRes(R.string.cmd_Ok, new PridaVikConfirmClickListener(this, 1));
            confirmDialog.setNegativeButtonRes(R.string.cmd_correction, new PridaVikConfirmClickListener(this, 0));
            confirmDialog.params.cancelListener = new CancelListener(this, 1);
            confirmDialog.params.closeIconRes = R.drawable.config_close;
            confirmDialog.setCloseButton(confirmDialog.params.closeIconRes, new DialogActionListener(8));
            confirmDialog.params.checkable = false;
            confirmDialog.params.multiChoice = false;
            confirmDialog.showFullScreen();
        }
    }

    @Override
    public final void setMessage() {
        try {
            // The cast relies on transactionMessage holding the IdentityRequest built by
            // getMessage.
            IdentityRequest msg = ((IdentityRequest) this.transactionMessage);
            msg.first = AppHelper.persianDigitsToLatin(settlementInfo.loanNumber);
            // The amount is sent without separators and in Latin digits; for example "1,500,000"
            // becomes "1500000". The loan number gets the same digit conversion.
            msg.second = AppHelper.persianDigitsToLatin(AppUtils.removeChar(settlementInfo.amount, ','));
            msg.fourth = settlementInfo.depositNumber;
            msg.third = "";
            super.setMessage();

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void setReport() {
        try {
            PersonalTransferRecord report = (PersonalTransferRecord) this.transactionReport;
            // The generic record's name fields are reused: firstName holds the deposit number,
            // middleName the comma-free amount, and lastName the loan number.
            report.extraInfo4 = "1";
            report.firstName = settlementInfo.depositNumber;
            report.middleName = AppUtils.removeChar(settlementInfo.amount, ',');
            report.lastName = settlementInfo.loanNumber;
            super.setReport();

        } catch (RecordStoreException e) {
            throw e;
        }
    }
}
