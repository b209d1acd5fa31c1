package app.di2;

import app.inject.ComponentBuilderEntryPoint;

import java.util.Collections;
import java.util.Map;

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
public final class ViewModelComponent implements ComponentBuilderEntryPoint, a7.a_2, a7.j, b7.i, dagger.hilt.internal.GeneratedComponent, u_2, z_2, o0_2, w0_2, y0_2, s1_2, v1_2, m2_2, w2_2, x2, y2_2, g3_2, k3_2, z3_2, c4_2, j4_2, m4_2, r4_2, f5_2, k5_2, m5_2, r5, v5_2, mobile.banking.activity.w5_2, a6_2, e6_2, f6_2, h6_2, a7_2, g7_2, j7_2, s7_2, w7_2, d8_2, ka_2, la_2, sa_2, ta_2, va_2, ya_2, mb_2, qb_2, bc_2, cc_2, ic_2, jc, lc, nc, uc, vc_2, xc, zc_2, ad, bd_2, id, kd_2, ce_2, bf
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
    public final f7.b_2 a() {
        // The argument 15 is only a starting size for the builder; the method adds far more than
        // 15 keys, so the backing map grows as entries are put. Changing the number affects
        // allocation, not which keys end up in the result.
        le0.b_2 builder = new le0.b_2(15);

        ((Map) builder.d).put("mobile.banking.presentation.accountconverter.ui.AccountConverterViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.account.credentials.changepassword.ui.AccountCredentialsChangePasswordViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.account.credentials.changeusername.ui.AccountCredentialsChangeUsernameViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.ui.add.AddEvdeViaDepositViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.viewmodel.AuthenticationViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.account.login.ui.authorization_type.AuthorizationTypeViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.bill.ui.electricity.BillElectricityInquiryViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.bill.ui.option.TelreDexViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.viewmodel.BillPaymentAlvenorOtpViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.bill.ui.payment.BillPaymentViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.bill.ui.report.details.BillReportDetailsViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.bill.ui.report.list.RenvoLixViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.viewmodel.BillViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.viewmodel.BrokerViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.card.common.CardTabViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.transfer.card.ui.confirm.CardTransferConfirmViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.transfer.card.ui.inquiry.CardTransferInquiryViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.transfer.card.ui.report.CardTransferReportViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.viewmodel.ChangePhoneNumberViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.viewmodel.ChangePinCardViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.viewmodel.ChargeViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.viewmodel.ChequeAgentViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.viewmodel.modelView.ChequeByBelnotixIdViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.cheque.deposit.confirm.RenlaDorConfirmViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.cheque.deposit.inquiry.RenlaDorInquiryViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.cheque.deposit.report.details.LorviNixDetailsViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.cheque.deposit.report.list.LorviNixListViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.cheque.deposit.submit.RenlaDorSubmitViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.cheque.inquiry.ownerstatus.ui.inquiry.ChequeOwnerStatusInquiryViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.cheque.inquiry.ownerstatus.ui.result.ChequeOwnerStatusResultViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.cheque.reminder.details.PelmeLiaDetailsViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.cheque.reminder.filter.PelmeLiaFilterViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.cheque.reminder.list.PelmeLiaListViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.cheque.reminder.upsert.confirm.PelmeLiaUpsertConfirmViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.cheque.reminder.upsert.input.PelmeLiaUpsertInputViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.card.source.select.ui.ChooseSourceCardViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.viewmodel.ComposeActivityViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.loan.ui.request.sign.ConfirmSignLoanRequestViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.account.register.ui.result.CreateUserResultViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.viewmodel.DepositCloseViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.viewmodel.TelreVanCommentViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.invoice.deposit.inputform.ui.TelreVanInputFormViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.invoice.deposit.invoicelist.TelreVanListViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.account.login.ui.main.DepositLoginMainViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.transfer.deposit.ui.confirm.TaldeTroConfirmViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.transfer.deposit.ui.inquiry.TaldeTroInquiryViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.common.deposittype.DepositTypeViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.notebook.symenex.list.SymeNexListViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.notebook.alsavio.list.AlsaVioListViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.notebook.alsavio.select.AlsaVioSelectViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.notebook.destiban.list.DestIbanListViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.notebook.symenex.select.DestinationCardSelectViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.notebook.destiban.select.BelneLixSelectViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.cheque.inquiry.diba.ui.DibaViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.viewmodel.DigitalCertificateViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.viewmodel.DigitalChequeCashingViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.viewmodel.DigitalChequeIssueReportViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.viewmodel.DigitalChequeIssueViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.viewmodel.DigitalChequeRevokeViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.viewmodel.DigitalChequeSatchelViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.viewmodel.DigitalChequeViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.viewmodel.DigitalReportViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.card.source.edit.ui.EditCardViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.common.branches.FetchBranchesViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.common.category.city.FetchCityCategoryViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.common.category.education.FetchEducationCategoryViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.loan.ui.hamyarideposit.FetchHamyariDepositsViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.common.category.job.FetchJobCategoryViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.common.category.marriage.FetchMarriageCategoryViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.common.category.religion.FetchReligionCategoryViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.common.satcheldefinitions.FetchSatchelDefinitionsViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.common.category.state.FetchStateCategoryViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.card.source.filter.FilterSourceCardViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.fingerprint.FingerPrintLoginViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.account.login.ui.changepassword.ForceChangePasswordViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.account.register.ui.setpassword.QuateRiaViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.viewmodel.FromDigitalConfirmViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.viewmodel.FromDigitalInquiryViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.viewmodel.GenerateQRCodeForLoansViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.viewmodel.InquiryBailViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.bill.ui.inquirybyid.InquiryBillByIdViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.viewmodel.InquiryBouncedChequesViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.viewmodel.InquiryBelnotixIDAndSeriesSerialChequeViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.card.source.add.ui.InsertNewCardFormRouteViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.zaltarex.ui.confirm.ZaltaRexConfirmViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.zaltarex.ui.inquiry.ZaltaRexInquiryViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.zaltarex.ui.list.ZaltaRexListViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.zaltarex.ui.report.details.ZaltaRexReportDetailsViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.zaltarex.ui.report.list.ZaltaRexReportListViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.card.issue.activation.ui.request.IssueCardActivationRequestViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.card.issue.activation.ui.result.IssueCardActivationResultViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.card.issue.delivery.ui.IssueCardDeliveryRequestViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.card.pin.pin1.ui.PelviVioViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.card.issue.inquiry.ui.IssueCardPhysicalStateInquiryViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.card.pin.pin2.ui.IssueCardSecondPinViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.card.issue.newcard.ui.request.IssueNewCardRequestViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.card.issue.newcard.ui.result.IssueNewCardResultViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.viewmodel.KeyValueViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.loan.ui.request.lifeinsurance.LifeInsuranceConfirmViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.loan.ui.details.LoanDetailsViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.loan.ui.installments.details.LoanInstallmentDetailsViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.loan.ui.installments.list.LoanInstallmentListViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.loan.ui.list.LoanListViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.loan.ui.report.details.LoanPayInstallmentReportDetailsViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.loan.ui.report.list.LoanPayInstallmentReportListViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.loan.ui.pay.LoanPayInstallmentViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.loan.ui.request.details.LoanRequestDetailsViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.loan.ui.request.list.LoanRequestListViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.viewmodel.LoanRequestViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.loan.ui.settlement.confirm.PridaVikConfirmViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.loan.ui.settlement.inquiry.PridaVikInquiryViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.viewmodel.LoginFromWidgetViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.account.login.ui.otp.LoginOTPViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.viewmodel.MainReportViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.ui.manage.ManageEvdeViaDepositViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.common.nationality.NationalityTypeViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.account.register.ui.birthdate.EvraBexBirthdateViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.account.register.ui.intro.EvraBexLevelsAndConditionsViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.account.register.ui.nationalcardserial.EvraBexCalnoVexSerialViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.account.register.ui.address.EvrabexAddressViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.account.register.ui.identifyinfo.EvrabexIdentifyInformationViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.account.register.ui.preview.EvrabexPreviewViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.account.register.ui.sign.EvrabexSignViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.account.register.ui.videoauthentication.EvrabexVideoViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.appupdate.afterlogin.ui.NewFeaturesViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.notebook.search.NotebookSearchViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.deposit.open.ui.request.OpenDepositRequestViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.deposit.open.ui.result.OpenDepositResultViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.notebook.lannora.list.LannoRaListViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.account.reactivation.paymentuser.PaymentUserReactivationViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.common.evvador.EvvaDorViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.viewmodel.PichakChequeConfirmViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.viewmodel.PreLoginViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.viewmodel.PromissoryViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.ui.details.ReportEvdeViaDepositDetailsViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.ui.filter.ReportEvdeViaBradaRelViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.ui.reportlist.ReportEvdeViaDepositListViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.viewmodel.ReportDetailsViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.viewmodel.SamatViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.satchel.common.SatchelFilterSharedViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.satchel.details.SatchelOperationViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.viewmodel.BelnotixChequeGiveBackPreviewViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.viewmodel.BelnotixChequeTransferPreviewViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.viewmodel.BelnotixConfirmReportViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.viewmodel.BelnotixGiveBackLevel1ViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.viewmodel.BelnotixGiveBackLevel2ViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.viewmodel.BelnotixGivebackReportViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.viewmodel.BelnotixRegisterReportViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.viewmodel.BelnotixTransferLevel3ViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.viewmodel.BelnotixTransferReportViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.card.scan.ui.ScanCardViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.common.bank.SelectBankViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.cheque.common.agent.SelectChequeAgentViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.notebook.lannora.select.SelectLannoRaViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.deposit.selectdeposit.payment.SelectPaymentDepositViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.bill.ui.special.SelectSpecialOrganizationViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.account.register.ui.authentication.ShahkarAuthenticationViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.account.login.ui.brinetia.BrineTiaViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.account.register.ui.verifyotp.ShakarVerifyOtpViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.torvito.ui.confirm.TorviToConfirmViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.torvito.ui.inquiry.TorviToInquiryViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.torvito.ui.report.details.TorviToReportDetailsViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.torvito.ui.report.list.TorviToReportListViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.deposit.alias.ui.SourceDepositAliasViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.bill.ui.special.SpecialOrganizationViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.loan.ui.request.submit.SubmitLoanRequestViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.transfer.common.transferceiling.TransferCeilingViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.viewmodel.TransferChainViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.transfer.deposit.ui.confirm.TransferOTPViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.viewmodel.TransferOtpViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.appupdate.afterlogin.ui.UpdateAfterLoginInformationViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.notebook.alsavio.upsert.UpsertAlsaVioViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.notebook.lannora.upsert.UpsertDestLoanViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.notebook.symenex.upsert.UpsertDestinationCardViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.notebook.destiban.upsert.UpsertBelneLixViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.account.register.ui.videoauthentication.VideoRouteViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.account.register.ui.waiting.WaitingAuthenticationViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.wallet.ui.charge.WalletChargeConfirmViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.wallet.ui.charge.WalletChargeInquiryViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.wallet.ui.charge.WalletChargeReceiptViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.wallet.ui.detail.WalletDetailViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.wallet.ui.invoice.WalletInvoiceDetailViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.wallet.ui.invoice.WalletInvoiceInquiryViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.wallet.ui.invoice.WalletInvoiceResultViewModel", Boolean.TRUE);
        ((Map) builder.d).put("mobile.banking.presentation.wallet.ui.list.WalletListViewModel", Boolean.TRUE);

        // The builder's backing map is read back through the same raw cast used for every put, so
        // the returned view sees exactly the entries added above and nothing else.
        Map contributions = (Map) builder.d;
        // An empty builder yields the shared immutable empty map instead of a wrapper; either way
        // the caller receives a read-only view, so any attempt to add or remove a key through the
        // returned map throws UnsupportedOperationException. The keys here are fixed strings, so
        // in practice the non-empty branch is the one taken.
        Map map = contributions.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(contributions);
        // The map is wrapped, not copied, so whatever holds the builder's map still shares it;
        // nothing in this method keeps a reference to the builder after returning, which leaves
        // the view effectively fixed once a() completes.
        return new f7.b_2(map);
    }
}
