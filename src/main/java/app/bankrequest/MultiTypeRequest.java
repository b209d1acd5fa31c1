/*
 * Handles three reply kinds selected by type. Type 0 parses the payload as a TextResponse and
 * returns a reference number message. Type 1 parses an InstallmentResponse and opens the
 * installment list. Any other value parses a ReauthenticationReply and returns a cheque alert.
 * Record lookup and saving come from SimpleBankRequest, and type 1 also changes how numbers and
 * the result code are formatted.
 */
package app.bankrequest;

import android.app.Activity;
import android.content.Intent;

import mob.banking.android.R;

import mobile.banking.activity.BaseActivity;
import mobile.banking.activity.PelmeLiaListMBSActivity;
import mobile.banking.activity.SepahInstallmentListActivity;
import mobile.banking.application.MobileApplication;
import mobile.banking.session.LoanDetail;
import mobile.banking.util.AppUtils;
import mobile.banking.viewmodel.EnumEntriesHelper;
import mobile.banking.viewmodel.CoroutineHelper;

import app.message.InstallmentResponse;
import app.message.ReauthenticationReply;
import app.message.SplitRequestBase;
import app.message.TextResponse;

import mobile.banking.activity.PelmeLiaRunnable;

public final class MultiTypeRequest extends SimpleBankRequest {
    /**
     * createResponse and getAlternateMessage branch on this same value, and each success branch
     * casts response to the class its createResponse branch built, so the two must stay in step.
     */
    public final int type;

    public MultiTypeRequest(int i, int i2, byte[] bArr) {
        super(i, bArr);
        this.type = i2;
    }

    @Override
    public final SplitRequestBase createResponse(byte[] bArr) {
        int i = this.type;
        if (i == 0) {
            return new TextResponse(new String(bArr));
        }
        if (i != 1) {
            // Every type other than 0 and 1 lands here, negative values included; 16 is passed to
            // the reply as is.
            return new ReauthenticationReply(new String(bArr), 16);
        }
        return new InstallmentResponse(new String(bArr));
    }

    @Override
    public final String getAlternateMessage() {
        int i = this.type;
        if (i == 0) {
            // The reference number is appended directly after its label text with no separator.
            return BaseActivity.lastActivity.getString(R.string.satna_alert_2) + "\n" + BaseActivity.lastActivity.getString(R.string.satna_referenceNumber) + ((TextResponse) this.response).text;
        } else if (i != 1) {
            Activity activity = BaseActivity.lastActivity;
            // The runnable is posted only when the current screen is a PelmeLiaListMBSActivity
            // with a selected cheque book. The alert text, taken from the application rather than
            // the activity, is returned in every case.
            if (!(activity == null || !(activity instanceof PelmeLiaListMBSActivity) || ((PelmeLiaListMBSActivity) activity).selectedChequeBookInfo == null)) {
                activity.runOnUiThread(new PelmeLiaRunnable((PelmeLiaListMBSActivity) activity, 1));
            }
            return MobileApplication.instance.getString(R.string.cheque_Alert22);
        } else {
            InstallmentResponse installmentResponse = (InstallmentResponse) this.response;
            Intent intent = new Intent(BaseActivity.lastActivity.getApplicationContext(), SepahInstallmentListActivity.class);
            LoanDetail loanDetail = new LoanDetail();
            // The loan number comes from the reply's summary, and the whole LoanDetail travels in
            // the intent under "loan_detail".
            loanDetail.loanNumber = installmentResponse.summary;
            // The reply's installments (SepahInstallmentInfo) travel in the loan's Sepah list, the one
            // LoanDetail parcels with SepahInstallmentInfo's creator.
            loanDetail.sepahInstallments = installmentResponse.installments;
            intent.putExtra("loan_detail", loanDetail);
            BaseActivity.lastActivity.startActivity(intent);
            return "";
        }
    }

    @Override
    public String formatNumber(String str) {
        // Only type 1 formats through formatAmount; other types keep the parent's behavior.
        if (this.type != 1) {
            return super.formatNumber(str);
        }
        return CoroutineHelper.formatAmount(str);
    }

    @Override
    public String finishInput() {
        if (this.type != 1) {
            return super.finishInput();
        }
        // For type 1 a numeric result code goes through formatAmount, while a non-numeric one is
        // returned as is.
        String str = this.response.resultCode;
        if (AppUtils.isNumeric(str)) {
            return CoroutineHelper.formatAmount(str);
        }
        return str;
    }
}
