/*
 * Runs one-time dependency wiring for many activity classes from one OnContextAvailableListener,
 * choosing the activity class by the index given at construction. Each activity registers this
 * listener with its own index. When the context becomes available, the matching case casts the
 * stored activity to its concrete class, checks that class's once-only flag, sets it, then casts
 * generatedComponent() to the matching component interface. Cases 15, 16, 19 and 20 call the
 * activity's own injectOnce method instead. Any index without a case, such as 27, falls to the web
 * view branch.
 */
package mobile.banking.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ActivityContextListener implements OnContextAvailableListener {

    /**
     * Selects the switch branch and must name the concrete class of activity, since every branch
     * casts without checking.
     */
    public final int index;
    /**
     * Held as BaseActivity and narrowed in each branch to the class that index names.
     */
    public final BaseActivity activity;

    public ActivityContextListener(BaseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // A wrong pairing of index and activity throws ClassCastException at the first cast of the
        // chosen branch, before any flag is touched.
        switch (this.index) {
            case 0: {
                // Index 0 pairs with FingerprintLoginActivity, viewed through the
                // InjectableFingerprintActivity type that owns the injected field.
                InjectableFingerprintActivity target = (FingerprintLoginActivity) this.activity;
                // The flag lets the body run at most once per activity instance. For example, a
                // second call finds injected already true and returns at once.
                if (!target.injected) {
                    // The flag is set before the component is fetched. If the cast below throws,
                    // the flag stays true and a repeat call will not try again.
                    target.injected = true;
                    ((FingerprintLoginComponent) target.generatedComponent()).getClass();
                }
                return;
            }
            case 1: {
                // Index 1 casts to FromDigitalTransferActivity and repeats the once-only guard of
                // index 0 with that class's injected field.
                FromDigitalTransferComponentActivity target = (FromDigitalTransferActivity) this.activity;
                if (!target.injected) {
                    target.injected = true;
                    ((FromDigitalTransferComponent) target.generatedComponent()).getClass();
                }
                return;
            }
            case 2: {
                // Index 2 is the confirm screen that follows index 1 and uses its own injected
                // field and component interface.
                FromDigitalTransferConfirmComponentActivity target = (FromDigitalTransferConfirmActivity) this.activity;
                if (!target.injected) {
                    target.injected = true;
                    ((FromDigitalTransferConfirmComponent) target.generatedComponent()).getClass();
                }
                return;
            }
            case 3: {
                HiltGenerateQRCodeActivity target = (GenerateQRCodeForLoansActivity) this.activity;
                // This class keeps its flag in componentInjected rather than injected, so the
                // guard reads a different field name.
                if (!target.componentInjected) {
                    target.componentInjected = true;
                    ((GenerateQRCodeForLoansComponent) target.generatedComponent()).getClass();
                }
                return;
            }
            case 4: {
                HiltInquiryBouncedChequesActivity target = (InquiryBouncedChequesActivity) this.activity;
                // Index 4 also guards with componentInjected.
                if (!target.componentInjected) {
                    target.componentInjected = true;
                    ((InquiryBouncedChequesComponent) target.generatedComponent()).getClass();
                }
                return;
            }
            case 5: {
                // Index 5 reads the flag through HiltInjectedBelnotixSerialActivity.
                HiltInjectedBelnotixSerialActivity target = (InquiryBelnotixIDAndSeriesSerialActivity) this.activity;
                if (!target.injected) {
                    target.injected = true;
                    ((InquiryBelnotixIDAndSeriesSerialComponent) target.generatedComponent()).getClass();
                }
                return;
            }
            case 6: {
                // Indexes 6 to 9 cover the loan request add, confirm, insurance and list screens,
                // each with its own base type holding injected.
                LoanRequestAddBaseActivity target = (LoanRequestAddActivity) this.activity;
                if (!target.injected) {
                    target.injected = true;
                    ((LoanRequestAddComponent) target.generatedComponent()).getClass();
                }
                return;
            }
            case 7: {
                LoanRequestConfirmBaseActivity target = (LoanRequestConfirmActivity) this.activity;
                if (!target.injected) {
                    target.injected = true;
                    ((LoanRequestConfirmComponent) target.generatedComponent()).getClass();
                }
                return;
            }
            case 8: {
                LoanInsuranceBaseActivity target = (LoanRequestInsuranceActivity) this.activity;
                if (!target.injected) {
                    target.injected = true;
                    ((LoanRequestInsuranceComponent) target.generatedComponent()).getClass();
                }
                return;
            }
            case 9: {
                InjectedLoanActivityBase target = (LoanRequestListActivity) this.activity;
                if (!target.injected) {
                    target.injected = true;
                    ((LoanRequestListComponent) target.generatedComponent()).getClass();
                }
                return;
            }
            case 10: {
                // Index 10 guards PichakChequeConfirmActivity.
                BasePichakChequeConfirmActivity target = (PichakChequeConfirmActivity) this.activity;
                if (!target.injected) {
                    target.injected = true;
                    ((PichakChequeConfirmComponent) target.generatedComponent()).getClass();
                }
                return;
            }
            case 11: {
                // Index 11 reads injected through the BaseBindingFragment type for
                // RegisterPromissoryActivity.
                BaseBindingFragment target = (RegisterPromissoryActivity) this.activity;
                if (!target.injected) {
                    target.injected = true;
                    ((RegisterPromissoryComponent) target.generatedComponent()).getClass();
                }
                return;
            }
            case 12: {
                // Index 12 guards RequestToCloseDepositActivity.
                RequestToCloseDepositInjectableActivity target = (RequestToCloseDepositActivity) this.activity;
                if (!target.injected) {
                    target.injected = true;
                    ((RequestToCloseDepositComponent) target.generatedComponent()).getClass();
                }
                return;
            }
            case 13: {
                // Index 13 guards SamatLoanInquiryActivity.
                SamatLoanInquiryBaseActivity target = (SamatLoanInquiryActivity) this.activity;
                if (!target.injected) {
                    target.injected = true;
                    ((SamatLoanInquiryComponent) target.generatedComponent()).getClass();
                }
                return;
            }
            case 14: {
                // Index 14 guards BelnotixChequeGiveBackActivity through HiltBaseActivity2.
                HiltBaseActivity2 target = (BelnotixChequeGiveBackActivity) this.activity;
                if (!target.injected) {
                    target.injected = true;
                    ((BelnotixChequeGiveBackComponent) target.generatedComponent()).getClass();
                }
                return;
            }
            case 15:
                ((BelnotixChequeGiveBackDetailPreviewActivity) this.activity).injectOnce();
                return;
            case 16:
                ((BelnotixChequeGiveBackPreviewActivity) this.activity).injectOnce();
                return;
            case 17: {
                // Index 17 guards the give-back signers screen.
                InjectableActivity target = (BelnotixChequeGiveBackSignersActivity) this.activity;
                if (!target.injected) {
                    target.injected = true;
                    ((BelnotixChequeGiveBackSignersComponent) target.generatedComponent()).getClass();
                }
                return;
            }
            case 18: {
                // Index 18 guards BelnotixChequeRegisterActivity.
                HiltFragmentActivityBase target = (BelnotixChequeRegisterActivity) this.activity;
                if (!target.injected) {
                    target.injected = true;
                    ((BelnotixChequeRegisterComponent) target.generatedComponent()).getClass();
                }
                return;
            }
            case 19:
                ((BelnotixChequeTransferDetailPreviewActivity) this.activity).injectOnce();
                return;
            case 20:
                ((BelnotixChequeTransferPreviewActivity) this.activity).injectOnce();
                return;
            case 21: {
                // Index 21 guards the transfer receivers screen.
                ComponentBelnotixChequeTransferReceiversActivity target = (BelnotixChequeTransferReceiversActivity) this.activity;
                if (!target.injected) {
                    target.injected = true;
                    ((BelnotixChequeTransferReceiversComponent) target.generatedComponent()).getClass();
                }
                return;
            }
            case 22: {
                // Indexes 22 to 25 cover the four Belnotix report list screens.
                BelnotixConfirmReportBaseActivity target = (BelnotixConfirmReportListActivity) this.activity;
                if (!target.injected) {
                    target.injected = true;
                    ((BelnotixConfirmReportListComponent) target.generatedComponent()).getClass();
                }
                return;
            }
            case 23: {
                BelnotixGiveBackReportBaseActivity target = (BelnotixGiveBackReportListActivity) this.activity;
                if (!target.injected) {
                    target.injected = true;
                    ((BelnotixGiveBackReportListComponent) target.generatedComponent()).getClass();
                }
                return;
            }
            case 24: {
                BelnotixRegisterReportListActivityBase target = (BelnotixRegisterReportListActivity) this.activity;
                // This base type names its flag isInjected, unlike the others.
                if (!target.isInjected) {
                    target.isInjected = true;
                    ((BelnotixRegisterReportListComponent) target.generatedComponent()).getClass();
                }
                return;
            }
            case 25: {
                BelnotixTransferReportBase target = (BelnotixTransferReportListActivity) this.activity;
                if (!target.injected) {
                    target.injected = true;
                    ((BelnotixTransferReportListComponent) target.generatedComponent()).getClass();
                }
                return;
            }
            case 26: {
                // Index 26 guards StartActivity.
                InjectableStartActivity target = (StartActivity) this.activity;
                if (!target.injected) {
                    target.injected = true;
                    ((StartComponent) target.generatedComponent()).getClass();
                }
                return;
            }
            default: {
                // Reached for index 27, which WebViewWithObservationBaseActivity registers, and
                // for any other index not listed above. Any such other index still casts to
                // WebViewWithObservationActivity.
                WebViewWithObservationBaseActivity target = (WebViewWithObservationActivity) this.activity;
                if (!target.injected) {
                    target.injected = true;
                    ((WebViewWithObservationComponent) target.generatedComponent()).getClass();
                }
                return;
            }
        }
    }
}
