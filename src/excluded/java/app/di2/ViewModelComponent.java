package app.di2;

import app.inject.ComponentBuilderEntryPoint;

import app.hilt.viewmodel.ExtendedViewModelDependencies;

import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Map;

import mobile.banking.activity.StartComponent;

import mobile.banking.activity.a6_2;
import mobile.banking.activity.a7_2;
import mobile.banking.activity.ad;
import mobile.banking.activity.bc_2;
import mobile.banking.activity.bd_2;
import mobile.banking.activity.bf;
import mobile.banking.activity.c4_2;
import mobile.banking.activity.cc_2;
import mobile.banking.activity.ce_2;
import mobile.banking.activity.d8_2;
import mobile.banking.activity.e6_2;
import mobile.banking.activity.f5_2;
import mobile.banking.activity.f6_2;
import mobile.banking.activity.g3_2;
import mobile.banking.activity.g7_2;
import mobile.banking.activity.h6_2;
import mobile.banking.activity.ic_2;
import mobile.banking.activity.id;
import mobile.banking.activity.j4_2;
import mobile.banking.activity.j7_2;
import mobile.banking.activity.jc;
import mobile.banking.activity.k3_2;
import mobile.banking.activity.k5_2;
import mobile.banking.activity.ka_2;
import mobile.banking.activity.kd_2;
import mobile.banking.activity.la_2;
import mobile.banking.activity.lc;
import mobile.banking.activity.m2_2;
import mobile.banking.activity.m4_2;
import mobile.banking.activity.m5_2;
import mobile.banking.activity.mb_2;
import mobile.banking.activity.nc;
import mobile.banking.activity.o0_2;
import mobile.banking.activity.qb_2;
import mobile.banking.activity.r4_2;
import mobile.banking.activity.r5;
import mobile.banking.activity.s1_2;
import mobile.banking.activity.s7_2;
import mobile.banking.activity.sa_2;
import mobile.banking.activity.ta_2;
import mobile.banking.activity.u_2;
import mobile.banking.activity.uc;
import mobile.banking.activity.v1_2;
import mobile.banking.activity.v5_2;
import mobile.banking.activity.va_2;
import mobile.banking.activity.vc_2;
import mobile.banking.activity.w0_2;
import mobile.banking.activity.w2_2;
import mobile.banking.activity.w5_2;
import mobile.banking.activity.w7_2;
import mobile.banking.activity.x2;
import mobile.banking.activity.xc;
import mobile.banking.activity.y0_2;
import mobile.banking.activity.y2_2;
import mobile.banking.activity.ya_2;
import mobile.banking.activity.z3_2;
import mobile.banking.activity.z_2;
import mobile.banking.activity.zc_2;

/**
 * One object implements every listed interface, so each place that asks for any of these types
 * receives this same component together with the two components handed to the constructor. Adding
 * or removing an interface here changes which of those lookups this class can satisfy.
 */
public final class ViewModelComponent implements ComponentBuilderEntryPoint, ExtendedViewModelDependencies, StartComponent, a7.a_2, a7.j, b7.i, dagger.hilt.internal.GeneratedComponent, u_2, z_2, o0_2, w0_2, y0_2, s1_2, v1_2, m2_2, w2_2, x2, y2_2, g3_2, k3_2, z3_2, c4_2, j4_2, m4_2, r4_2, f5_2, k5_2, m5_2, r5, v5_2, mobile.banking.activity.w5_2, a6_2, e6_2, f6_2, h6_2, a7_2, g7_2, j7_2, s7_2, w7_2, d8_2, ka_2, la_2, sa_2, ta_2, va_2, ya_2, mb_2, qb_2, bc_2, cc_2, ic_2, jc, lc, nc, uc, vc_2, xc, zc_2, ad, bd_2, id, kd_2, ce_2, bf
{

    /**
     * Holds the same reference as this, so code that reads the field always reaches this instance.
     */
    public final ViewModelComponent self = this;

    /**
     * Set once in the constructor and never reassigned; the component is not checked for null
     * here, so a null passed in is kept as is.
     */
    public final ServiceComponent component;

    /**
     * Like component, fixed at construction with no null check, so anything reached through it
     * later fails only when first used.
     */
    public final AppComponent context;

    /**
     * Only stores the two components; no work happens until a method is called, so construction
     * order does not depend on either argument being ready.
     */
    public ViewModelComponent(ServiceComponent component, AppComponent context) {
        this.component = component;
        this.context = context;
    }

    // Keys of all view models known to this component, each mapped to true
    public final Map<Class<?>, Boolean> createViewModelFactory() {
        // The argument 15 is only a starting size for the builder; the method adds far more than
        // 15 keys, so the backing map grows as entries are put. Changing the number affects
        // allocation, not which keys end up in the result.
        MapBuilder<String, Boolean> builder = MapBuilder.newMapBuilder(15);

        builder.put("mobile.banking.presentation.accountconverter.ui.AccountConverterViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.account.credentials.changepassword.ui.AccountCredentialsChangePasswordViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.account.credentials.changeusername.ui.AccountCredentialsChangeUsernameViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.ui.add.AddEvdeViaDepositViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.AuthenticationViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.account.login.ui.authorization_type.AuthorizationTypeViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.bill.ui.electricity.BillElectricityInquiryViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.bill.ui.option.TelreDexViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.BillPaymentAlvenorOtpViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.bill.ui.payment.BillPaymentViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.bill.ui.report.details.BillReportDetailsViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.bill.ui.report.list.RenvoLixViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.BillViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.BrokerViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.card.common.CardTabViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.transfer.card.ui.confirm.CardTransferConfirmViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.transfer.card.ui.inquiry.CardTransferInquiryViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.transfer.card.ui.report.CardTransferReportViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.ChangePhoneNumberViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.ChangePinCardViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.ChargeViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.ChequeAgentViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.modelView.ChequeByBelnotixIdViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.cheque.deposit.confirm.RenlaDorConfirmViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.cheque.deposit.inquiry.RenlaDorInquiryViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.cheque.deposit.report.details.LorviNixDetailsViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.cheque.deposit.report.list.LorviNixListViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.cheque.deposit.submit.RenlaDorSubmitViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.cheque.inquiry.ownerstatus.ui.inquiry.ChequeOwnerStatusInquiryViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.cheque.inquiry.ownerstatus.ui.result.ChequeOwnerStatusResultViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.cheque.reminder.details.PelmeLiaDetailsViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.cheque.reminder.filter.PelmeLiaFilterViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.cheque.reminder.list.PelmeLiaListViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.cheque.reminder.upsert.confirm.PelmeLiaUpsertConfirmViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.cheque.reminder.upsert.input.PelmeLiaUpsertInputViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.card.source.select.ui.ChooseSourceCardViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.ComposeActivityViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.loan.ui.request.sign.ConfirmSignLoanRequestViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.account.register.ui.result.CreateUserResultViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.DepositCloseViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.TelreVanCommentViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.invoice.deposit.inputform.ui.TelreVanInputFormViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.invoice.deposit.invoicelist.TelreVanListViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.account.login.ui.main.DepositLoginMainViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.transfer.deposit.ui.confirm.TaldeTroConfirmViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.transfer.deposit.ui.inquiry.TaldeTroInquiryViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.common.deposittype.DepositTypeViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.notebook.symenex.list.SymeNexListViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.notebook.alsavio.list.AlsaVioListViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.notebook.alsavio.select.AlsaVioSelectViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.notebook.destiban.list.DestIbanListViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.notebook.symenex.select.DestinationCardSelectViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.notebook.destiban.select.BelneLixSelectViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.cheque.inquiry.diba.ui.DibaViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.DigitalCertificateViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.DigitalChequeCashingViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.DigitalChequeIssueReportViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.DigitalChequeIssueViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.DigitalChequeRevokeViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.DigitalChequeSatchelViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.DigitalChequeViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.DigitalReportViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.card.source.edit.ui.EditCardViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.common.branches.FetchBranchesViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.common.category.city.FetchCityCategoryViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.common.category.education.FetchEducationCategoryViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.loan.ui.hamyarideposit.FetchHamyariDepositsViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.common.category.job.FetchJobCategoryViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.common.category.marriage.FetchMarriageCategoryViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.common.category.religion.FetchReligionCategoryViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.common.satcheldefinitions.FetchSatchelDefinitionsViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.common.category.state.FetchStateCategoryViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.card.source.filter.FilterSourceCardViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.fingerprint.FingerPrintLoginViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.account.login.ui.changepassword.ForceChangePasswordViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.account.register.ui.setpassword.QuateRiaViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.FromDigitalConfirmViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.FromDigitalInquiryViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.GenerateQRCodeForLoansViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.InquiryBailViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.bill.ui.inquirybyid.InquiryBillByIdViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.InquiryBouncedChequesViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.InquiryBelnotixIDAndSeriesSerialChequeViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.card.source.add.ui.InsertNewCardFormRouteViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.zaltarex.ui.confirm.ZaltaRexConfirmViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.zaltarex.ui.inquiry.ZaltaRexInquiryViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.zaltarex.ui.list.ZaltaRexListViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.zaltarex.ui.report.details.ZaltaRexReportDetailsViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.zaltarex.ui.report.list.ZaltaRexReportListViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.card.issue.activation.ui.request.IssueCardActivationRequestViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.card.issue.activation.ui.result.IssueCardActivationResultViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.card.issue.delivery.ui.IssueCardDeliveryRequestViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.card.pin.pin1.ui.PelviVioViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.card.issue.inquiry.ui.IssueCardPhysicalStateInquiryViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.card.pin.pin2.ui.IssueCardSecondPinViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.card.issue.newcard.ui.request.IssueNewCardRequestViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.card.issue.newcard.ui.result.IssueNewCardResultViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.KeyValueViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.loan.ui.request.lifeinsurance.LifeInsuranceConfirmViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.loan.ui.details.LoanDetailsViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.loan.ui.installments.details.LoanInstallmentDetailsViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.loan.ui.installments.list.LoanInstallmentListViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.loan.ui.list.LoanListViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.loan.ui.report.details.LoanPayInstallmentReportDetailsViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.loan.ui.report.list.LoanPayInstallmentReportListViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.loan.ui.pay.LoanPayInstallmentViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.loan.ui.request.details.LoanRequestDetailsViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.loan.ui.request.list.LoanRequestListViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.LoanRequestViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.loan.ui.settlement.confirm.PridaVikConfirmViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.loan.ui.settlement.inquiry.PridaVikInquiryViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.LoginFromWidgetViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.account.login.ui.otp.LoginOTPViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.MainReportViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.ui.manage.ManageEvdeViaDepositViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.common.nationality.NationalityTypeViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.account.register.ui.birthdate.EvraBexBirthdateViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.account.register.ui.intro.EvraBexLevelsAndConditionsViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.account.register.ui.nationalcardserial.EvraBexCalnoVexSerialViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.account.register.ui.address.EvrabexAddressViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.account.register.ui.identifyinfo.EvrabexIdentifyInformationViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.account.register.ui.preview.EvrabexPreviewViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.account.register.ui.sign.EvrabexSignViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.account.register.ui.videoauthentication.EvrabexVideoViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.appupdate.afterlogin.ui.NewFeaturesViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.notebook.search.NotebookSearchViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.deposit.open.ui.request.OpenDepositRequestViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.deposit.open.ui.result.OpenDepositResultViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.notebook.lannora.list.LannoRaListViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.account.reactivation.paymentuser.PaymentUserReactivationViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.common.evvador.EvvaDorViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.PichakChequeConfirmViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.PreLoginViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.PromissoryViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.ui.details.ReportEvdeViaDepositDetailsViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.ui.filter.ReportEvdeViaBradaRelViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.ui.reportlist.ReportEvdeViaDepositListViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.ReportDetailsViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.SamatViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.satchel.common.SatchelFilterSharedViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.satchel.details.SatchelOperationViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.BelnotixChequeGiveBackPreviewViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.BelnotixChequeTransferPreviewViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.BelnotixConfirmReportViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.BelnotixGiveBackLevel1ViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.BelnotixGiveBackLevel2ViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.BelnotixGivebackReportViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.BelnotixRegisterReportViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.BelnotixTransferLevel3ViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.BelnotixTransferReportViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.card.scan.ui.ScanCardViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.common.bank.SelectBankViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.cheque.common.agent.SelectChequeAgentViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.notebook.lannora.select.SelectLannoRaViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.deposit.selectdeposit.payment.SelectPaymentDepositViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.bill.ui.special.SelectSpecialOrganizationViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.account.register.ui.authentication.ShahkarAuthenticationViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.account.login.ui.brinetia.BrineTiaViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.account.register.ui.verifyotp.ShakarVerifyOtpViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.torvito.ui.confirm.TorviToConfirmViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.torvito.ui.inquiry.TorviToInquiryViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.torvito.ui.report.details.TorviToReportDetailsViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.torvito.ui.report.list.TorviToReportListViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.deposit.alias.ui.SourceDepositAliasViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.bill.ui.special.SpecialOrganizationViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.loan.ui.request.submit.SubmitLoanRequestViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.transfer.common.transferceiling.TransferCeilingViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.TransferChainViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.transfer.deposit.ui.confirm.TransferOTPViewModel", Boolean.TRUE);
        builder.put("mobile.banking.viewmodel.TransferOtpViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.appupdate.afterlogin.ui.UpdateAfterLoginInformationViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.notebook.alsavio.upsert.UpsertAlsaVioViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.notebook.lannora.upsert.UpsertDestLoanViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.notebook.symenex.upsert.UpsertDestinationCardViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.notebook.destiban.upsert.UpsertBelneLixViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.account.register.ui.videoauthentication.VideoRouteViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.account.register.ui.waiting.WaitingAuthenticationViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.wallet.ui.charge.WalletChargeConfirmViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.wallet.ui.charge.WalletChargeInquiryViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.wallet.ui.charge.WalletChargeReceiptViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.wallet.ui.detail.WalletDetailViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.wallet.ui.invoice.WalletInvoiceDetailViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.wallet.ui.invoice.WalletInvoiceInquiryViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.wallet.ui.invoice.WalletInvoiceResultViewModel", Boolean.TRUE);
        builder.put("mobile.banking.presentation.wallet.ui.list.WalletListViewModel", Boolean.TRUE);

        // build() gives the shared immutable empty map for an empty builder and a read-only view
        // otherwise; the class-keyed map resolves each name to its class when it is looked up.
        return LazyClassKeyMap.of(builder.build());
    }
}
