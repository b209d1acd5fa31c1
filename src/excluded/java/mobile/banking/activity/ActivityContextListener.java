package mobile.banking.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * One context listener for many screens; index picks which activity type to cast to and inject.
 */
public final class ActivityContextListener implements OnContextAvailableListener {

    public final int index;
    public final BaseActivity activity;

    public ActivityContextListener(BaseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Each index must match the activity that registered this listener; a mismatch throws
        // ClassCastException.
        switch (this.index) {
            case 0: {
                FingerprintLoginBaseActivity target = (FingerprintLoginActivity) this.activity;
                if (!target.injected) {
                    // Set before the component is fetched so each activity is injected at most
                    // once.
                    target.injected = true;
                    ((FingerprintLoginComponent) target.h()).getClass();
                }
                return;
            }
            case 1: {
                FromDigitalTransferBaseActivity target = (FromDigitalTransferActivity) this.activity;
                if (!target.injected) {
                    target.injected = true;
                    ((FromDigitalTransferComponent) target.h()).getClass();
                }
                return;
            }
            case 2: {
                FromDigitalTransferConfirmBaseActivity target = (FromDigitalTransferConfirmActivity) this.activity;
                if (!target.injected) {
                    target.injected = true;
                    ((FromDigitalTransferConfirmComponent) target.h()).getClass();
                }
                return;
            }
            case 3: {
                GenerateQRCodeForLoansBaseActivity target = (GenerateQRCodeForLoansActivity) this.activity;
                if (!target.injected) {
                    target.injected = true;
                    ((GenerateQRCodeForLoansComponent) target.h()).getClass();
                }
                return;
            }
            case 4: {
                InquiryBouncedChequesBaseActivity target = (InquiryBouncedChequesActivity) this.activity;
                if (!target.injected) {
                    target.injected = true;
                    ((InquiryBouncedChequesComponent) target.h()).getClass();
                }
                return;
            }
            case 5: {
                InquiryBelnotixIDAndSeriesSerialBaseActivity target = (InquiryBelnotixIDAndSeriesSerialActivity) this.activity;
                if (!target.injected) {
                    target.injected = true;
                    ((InquiryBelnotixIDAndSeriesSerialComponent) target.h()).getClass();
                }
                return;
            }
            case 6: {
                LoanRequestAddBaseActivity target = (LoanRequestAddActivity) this.activity;
                if (!target.injected) {
                    target.injected = true;
                    ((LoanRequestAddComponent) target.h()).getClass();
                }
                return;
            }
            case 7: {
                LoanRequestConfirmBaseActivity target = (LoanRequestConfirmActivity) this.activity;
                if (!target.injected) {
                    target.injected = true;
                    ((LoanRequestConfirmComponent) target.h()).getClass();
                }
                return;
            }
            case 8: {
                LoanRequestInsuranceBaseActivity target = (LoanRequestInsuranceActivity) this.activity;
                if (!target.injected) {
                    target.injected = true;
                    ((LoanRequestInsuranceComponent) target.h()).getClass();
                }
                return;
            }
            case 9: {
                LoanRequestListBaseActivity target = (LoanRequestListActivity) this.activity;
                if (!target.injected) {
                    target.injected = true;
                    ((LoanRequestListComponent) target.h()).getClass();
                }
                return;
            }
            case 10: {
                PichakChequeConfirmBaseActivity target = (PichakChequeConfirmActivity) this.activity;
                if (!target.injected) {
                    target.injected = true;
                    ((PichakChequeConfirmComponent) target.h()).getClass();
                }
                return;
            }
            case 11: {
                RegisterPromissoryBaseActivity target = (RegisterPromissoryActivity) this.activity;
                if (!target.injected) {
                    target.injected = true;
                    ((RegisterPromissoryComponent) target.h()).getClass();
                }
                return;
            }
            case 12: {
                RequestToCloseDepositBaseActivity target = (RequestToCloseDepositActivity) this.activity;
                if (!target.injected) {
                    target.injected = true;
                    ((RequestToCloseDepositComponent) target.h()).getClass();
                }
                return;
            }
            case 13: {
                SamatLoanInquiryBaseActivity target = (SamatLoanInquiryActivity) this.activity;
                if (!target.injected) {
                    target.injected = true;
                    ((SamatLoanInquiryComponent) target.h()).getClass();
                }
                return;
            }
            case 14: {
                BelnotixChequeGiveBackBaseActivity target = (BelnotixChequeGiveBackActivity) this.activity;
                if (!target.injected) {
                    target.injected = true;
                    ((BelnotixChequeGiveBackComponent) target.h()).getClass();
                }
                return;
            }
            case 15:
                ((BelnotixChequeGiveBackDetailPreviewActivity) this.activity).inject();
                return;
            case 16:
                ((BelnotixChequeGiveBackPreviewActivity) this.activity).inject();
                return;
            case 17: {
                BelnotixChequeGiveBackSignersBaseActivity target = (BelnotixChequeGiveBackSignersActivity) this.activity;
                if (!target.injected) {
                    target.injected = true;
                    ((BelnotixChequeGiveBackSignersComponent) target.h()).getClass();
                }
                return;
            }
            case 18: {
                BelnotixChequeRegisterBaseActivity target = (BelnotixChequeRegisterActivity) this.activity;
                if (!target.injected) {
                    target.injected = true;
                    ((BelnotixChequeRegisterComponent) target.h()).getClass();
                }
                return;
            }
            case 19:
                ((BelnotixChequeTransferDetailPreviewActivity) this.activity).inject();
                return;
            case 20:
                ((BelnotixChequeTransferPreviewActivity) this.activity).inject();
                return;
            case 21: {
                BelnotixChequeTransferReceiversBaseActivity target = (BelnotixChequeTransferReceiversActivity) this.activity;
                if (!target.injected) {
                    target.injected = true;
                    ((BelnotixChequeTransferReceiversComponent) target.h()).getClass();
                }
                return;
            }
            case 22: {
                BelnotixConfirmReportListBaseActivity target = (BelnotixConfirmReportListActivity) this.activity;
                if (!target.injected) {
                    target.injected = true;
                    ((BelnotixConfirmReportListComponent) target.h()).getClass();
                }
                return;
            }
            case 23: {
                BelnotixGiveBackReportBaseActivity target = (BelnotixGiveBackReportListActivity) this.activity;
                if (!target.injected) {
                    target.injected = true;
                    ((BelnotixGiveBackReportListComponent) target.h()).getClass();
                }
                return;
            }
            case 24: {
                BelnotixRegisterReportListActivityBase target = (BelnotixRegisterReportListActivity) this.activity;
                if (!target.isInjected) {
                    target.isInjected = true;
                    ((BelnotixRegisterReportListComponent) target.h()).getClass();
                }
                return;
            }
            case 25: {
                BelnotixTransferReportBase target = (BelnotixTransferReportListActivity) this.activity;
                if (!target.injected) {
                    target.injected = true;
                    ((BelnotixTransferReportListComponent) target.h()).getClass();
                }
                return;
            }
            case 26: {
                StartBaseActivity target = (StartActivity) this.activity;
                if (!target.injected) {
                    target.injected = true;
                    ((StartComponent) target.h()).getClass();
                }
                return;
            }
            // Index 27 and any other unlisted index land here, so they must be the web view
            // screen.
            default: {
                WebViewWithObservationBaseActivity target = (WebViewWithObservationActivity) this.activity;
                if (!target.injected) {
                    target.injected = true;
                    ((WebViewWithObservationComponent) target.h()).getClass();
                }
                return;
            }
        }
    }
}
