/*
 * Creates view models through a Hilt view-model component. Each call to the two-argument create
 * builds a new BankingServiceFactory from the shared builder and a SavedStateHandle taken from the
 * call's CreationExtras, then asks it for a table of suppliers keyed by view model class name. The
 * public create prepares these pieces and hands them to the private create. That method looks up
 * the requested class, checks that the supplier table, the assisted lookup and any creation
 * callback in the extras agree, and builds the model. The builder is the only state shared across
 * calls, and its savedStateHandle field is overwritten on each call. Each returned model gets a
 * closeable that fires its own retained lifecycle's cleared dispatch when the model is cleared.
 */
package app.hilt.viewmodel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.io.Closeable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import conversion.AlertCacheStore;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import crypto.aes.DecimalValueFormatter;
import mobile.banking.viewmodel.CoroutineUtils;
import app.di2.AppComponent;
import app.di2.BankingServiceFactory;
import app.di2.ServiceComponent;
import di.ViewModelFactory;
import kotlin.jvm.functions.Function1;
import provider.ViewModelSupplier;

/**
 * Serves as a ViewModelProvider factory and overrides only the overload that receives
 * CreationExtras, so the extras passed in must carry everything SavedStateHandleSupport and the
 * creation-callback lookup need.
 */
public final class HiltViewModelFactory2 implements ViewModelProvider.Factory {
    /**
     * Shared by every create call on this factory. create writes its savedStateHandle and reads
     * serviceComponent, appComponent and savedStateHandle from it, so this one builder is mutated
     * on each call.
     */
    public final ViewModelComponentBuilder component;

    public HiltViewModelFactory2(ViewModelComponentBuilder viewModelComponentBuilder) {
        // Keeps the given builder by reference with no null check; a null builder only fails
        // later, when create dereferences it.
        this.component = viewModelComponentBuilder;
    }

    /**
     * Each call does the same steps in order: a new retained lifecycle, a SavedStateHandle built
     * from the extras, a new BankingServiceFactory built from the builder's parts, and the
     * supplier table from viewModelSuppliers. All of these go to the private create, which does
     * the lookup and the error checks. Nothing is cached between calls, so two requests for the
     * same class produce two component objects and two lifecycles.
     */
    @Override // androidx.lifecycle.ViewModelProvider.Factory
    public final ViewModel create(Class modelClass, CreationExtras creationExtras) {
        // One lifecycle per created model. The closeable registered at the end of the private
        // create captures it, and that is how clearing the model reaches it.
        RetainedLifecycleImpl closeableRegistry = new RetainedLifecycleImpl();
        // The androidx helper reads the saved-state registry owner, the view model store owner and
        // the view model key from the extras. It throws IllegalArgumentException when any of them
        // is missing, so such a call fails before the shared builder is touched.
        SavedStateHandle createSavedStateHandle = SavedStateHandleSupport.createSavedStateHandle(creationExtras);
        ViewModelComponentBuilder alertCacheStore = this.component;
        // The handle is written before the next line reads it back from the builder. This way the
        // component built below gets this call's handle, not one left behind by an earlier call on
        // the same factory.
        alertCacheStore.savedStateHandle = createSavedStateHandle;
        // A new component for this request, holding the service component, the app component and
        // the fresh handle. Its provider fields are what viewModelSuppliers reads to fill the
        // table.
        BankingServiceFactory bankingServiceFactory = new BankingServiceFactory(alertCacheStore.serviceComponent, alertCacheStore.appComponent, alertCacheStore.savedStateHandle);
        // EntryPoints.get returns the component typed as the entry point interface. The result is
        // cast back to BankingServiceFactory because viewModelSuppliers reads that class's fields
        // directly.
        BankingServiceFactory bankingServiceFactory2 = (BankingServiceFactory) EntryPoints.get(bankingServiceFactory, ViewModelEntryPoint.class);
        // Calling getClass() on the result throws NullPointerException if the entry point lookup
        // gave null. A missing component therefore stops here rather than partway through building
        // the supplier table.
        bankingServiceFactory2.getClass();
        // The private create gets the component built on the earlier line for its own entry point
        // check, and gets the table built from the entry point view for the class lookup.
        return create(modelClass, creationExtras, closeableRegistry, bankingServiceFactory, viewModelSuppliers(bankingServiceFactory2));
    }

    /**
     * The supplier table of one view-model component, keyed by view model class name; Hilt's own factory reads it
     * through BankingServiceFactory.getHiltViewModelMap().
     */
    public static Map viewModelSuppliers(BankingServiceFactory bankingServiceFactory2) {
        // Each entry pairs a fully qualified view model class name with one provider field of the
        // component, and this table is the only place the pairing exists. Field names say nothing
        // reliable about the class an entry serves, so read the key on the same line to see which
        // class a field builds.
        ViewModelFactory viewModelFactory = bankingServiceFactory2.sourceCardProvider;
        // Insertion order is kept, so iteration follows the order of the puts below. 15 is only
        // the starting capacity, and the map grows as entries are added. If a key were put twice,
        // the later provider would replace the earlier one and keep the original position.
        Map entries = new LinkedHashMap(15);
        // A key must equal Class.getName() of the requested class exactly, because the private
        // create looks it up with that string. If a view model class is renamed or moved, its key
        // here must change too, or its lookup finds nothing and create throws.
        entries.put("mobile.banking.presentation.accountconverter.ui.AccountConverterViewModel", viewModelFactory);
        entries.put("mobile.banking.presentation.account.credentials.changepassword.ui.AccountCredentialsChangePasswordViewModel", bankingServiceFactory2.accountProvider);
        entries.put("mobile.banking.presentation.account.credentials.changeusername.ui.AccountCredentialsChangeUsernameViewModel", bankingServiceFactory2.destinationCardProvider);
        entries.put("mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.ui.add.AddEvdeViaDepositViewModel", bankingServiceFactory2.ibanInfoProvider);
        entries.put("mobile.banking.viewmodel.AuthenticationViewModel", bankingServiceFactory2.bankUserProvider);
        entries.put("mobile.banking.presentation.account.login.ui.authorization_type.AuthorizationTypeViewModel", bankingServiceFactory2.paymentUserProvider);
        entries.put("mobile.banking.presentation.bill.ui.electricity.BillElectricityInquiryViewModel", bankingServiceFactory2.mobileRepositoryProvider);
        entries.put("mobile.banking.presentation.bill.ui.option.TelreDexViewModel", bankingServiceFactory2.cardRepositoryProvider);
        entries.put("mobile.banking.viewmodel.BillPaymentAlvenorOtpViewModel", bankingServiceFactory2.depositRepositoryProvider);
        entries.put("mobile.banking.presentation.bill.ui.payment.BillPaymentViewModel", bankingServiceFactory2.ibanRepositoryProvider);
        entries.put("mobile.banking.presentation.bill.ui.report.details.BillReportDetailsViewModel", bankingServiceFactory2.paymentPurchaseProvider);
        entries.put("mobile.banking.presentation.bill.ui.report.list.RenvoLixViewModel", bankingServiceFactory2.billDepositMapperProvider);
        // For example, a request for this class ends in the private create calling get() on
        // transactionUseCaseProvider and casting the result to ViewModel.
        entries.put("mobile.banking.viewmodel.BillViewModel", bankingServiceFactory2.transactionUseCaseProvider);
        entries.put("mobile.banking.viewmodel.BrokerViewModel", bankingServiceFactory2.settlementUseCaseProvider);
        entries.put("mobile.banking.presentation.card.common.CardTabViewModel", bankingServiceFactory2.reportUseCaseProvider);
        entries.put("mobile.banking.presentation.transfer.card.ui.confirm.CardTransferConfirmViewModel", bankingServiceFactory2.ledgerUseCaseProvider);
        entries.put("mobile.banking.presentation.transfer.card.ui.inquiry.CardTransferInquiryViewModel", bankingServiceFactory2.walletUseCaseProvider);
        entries.put("mobile.banking.presentation.transfer.card.ui.report.CardTransferReportViewModel", bankingServiceFactory2.cardLookupProvider);
        entries.put("mobile.banking.viewmodel.ChangePhoneNumberViewModel", bankingServiceFactory2.cardNumberProvider);
        entries.put("mobile.banking.viewmodel.ChangePinCardViewModel", bankingServiceFactory2.cardBrandProvider);
        entries.put("mobile.banking.viewmodel.ChargeViewModel", bankingServiceFactory2.cardOwnerProvider);
        entries.put("mobile.banking.viewmodel.ChequeAgentViewModel", bankingServiceFactory2.cardExpiryProvider);
        entries.put("mobile.banking.viewmodel.modelView.ChequeByBelnotixIdViewModel", bankingServiceFactory2.cardCvvProvider);
        entries.put("mobile.banking.presentation.cheque.deposit.confirm.RenlaDorConfirmViewModel", bankingServiceFactory2.certificateProvider);
        entries.put("mobile.banking.presentation.cheque.deposit.inquiry.RenlaDorInquiryViewModel", bankingServiceFactory2.selnoRelProvider);
        entries.put("mobile.banking.presentation.cheque.deposit.report.details.LorviNixDetailsViewModel", bankingServiceFactory2.billPaymentProvider);
        entries.put("mobile.banking.presentation.cheque.deposit.report.list.LorviNixListViewModel", bankingServiceFactory2.billSettlementProvider);
        entries.put("mobile.banking.presentation.cheque.deposit.submit.RenlaDorSubmitViewModel", bankingServiceFactory2.billHistoryProvider);
        entries.put("mobile.banking.presentation.cheque.inquiry.ownerstatus.ui.inquiry.ChequeOwnerStatusInquiryViewModel", bankingServiceFactory2.billStatusProvider);
        entries.put("mobile.banking.presentation.cheque.inquiry.ownerstatus.ui.result.ChequeOwnerStatusResultViewModel", bankingServiceFactory2.loginProvider);
        entries.put("mobile.banking.presentation.cheque.reminder.details.PelmeLiaDetailsViewModel", bankingServiceFactory2.sessionProvider);
        entries.put("mobile.banking.presentation.cheque.reminder.filter.PelmeLiaFilterViewModel", bankingServiceFactory2.fingerprintProvider);
        entries.put("mobile.banking.presentation.cheque.reminder.list.PelmeLiaListViewModel", bankingServiceFactory2.clientCardKeyProvider);
        entries.put("mobile.banking.presentation.cheque.reminder.upsert.confirm.PelmeLiaUpsertConfirmViewModel", bankingServiceFactory2.digitalSignProvider);
        entries.put("mobile.banking.presentation.cheque.reminder.upsert.input.PelmeLiaUpsertInputViewModel", bankingServiceFactory2.digitalSignStoreProvider);
        entries.put("mobile.banking.presentation.card.source.select.ui.ChooseSourceCardViewModel", bankingServiceFactory2.userRepositoryProvider);
        entries.put("mobile.banking.viewmodel.ComposeActivityViewModel", bankingServiceFactory2.bankUserUseCaseProvider);
        entries.put("mobile.banking.presentation.loan.ui.request.sign.ConfirmSignLoanRequestViewModel", bankingServiceFactory2.bankDepositUseCaseProvider);
        entries.put("mobile.banking.presentation.account.register.ui.result.CreateUserResultViewModel", bankingServiceFactory2.paymentUserUseCaseProvider);
        entries.put("mobile.banking.viewmodel.DepositCloseViewModel", bankingServiceFactory2.cydeRexProvider);
        entries.put("mobile.banking.viewmodel.TelreVanCommentViewModel", bankingServiceFactory2.belneLixProvider);
        entries.put("mobile.banking.presentation.invoice.deposit.inputform.ui.TelreVanInputFormViewModel", bankingServiceFactory2.bankUserRepositoryProvider);
        entries.put("mobile.banking.presentation.invoice.deposit.invoicelist.TelreVanListViewModel", bankingServiceFactory2.paymentUserRepositoryProvider);
        entries.put("mobile.banking.presentation.account.login.ui.main.DepositLoginMainViewModel", bankingServiceFactory2.depositUpsertProvider);
        entries.put("mobile.banking.presentation.transfer.deposit.ui.confirm.TaldeTroConfirmViewModel", bankingServiceFactory2.ibanUpsertProvider);
        entries.put("mobile.banking.presentation.transfer.deposit.ui.inquiry.TaldeTroInquiryViewModel", bankingServiceFactory2.ibanInquiryProvider);
        // Shared helper view models such as this one sit in the same flat table as screen view
        // models, and each is looked up by its own class name in the same way.
        entries.put("mobile.banking.presentation.common.deposittype.DepositTypeViewModel", bankingServiceFactory2.ibanFormatProvider);
        entries.put("mobile.banking.presentation.notebook.symenex.list.SymeNexListViewModel", bankingServiceFactory2.ibanValidationProvider);
        entries.put("mobile.banking.presentation.notebook.alsavio.list.AlsaVioListViewModel", bankingServiceFactory2.ibanLookupProvider);
        entries.put("mobile.banking.presentation.notebook.alsavio.select.AlsaVioSelectViewModel", bankingServiceFactory2.cardValidationProvider);
        entries.put("mobile.banking.presentation.notebook.destiban.list.DestIbanListViewModel", bankingServiceFactory2.cardUpsertProvider);
        entries.put("mobile.banking.presentation.notebook.symenex.select.DestinationCardSelectViewModel", bankingServiceFactory2.generalRepositoryProvider);
        entries.put("mobile.banking.presentation.notebook.destiban.select.BelneLixSelectViewModel", bankingServiceFactory2.melriLorProvider);
        entries.put("mobile.banking.presentation.cheque.inquiry.diba.ui.DibaViewModel", bankingServiceFactory2.depositRequestProvider);
        entries.put("mobile.banking.viewmodel.DigitalCertificateViewModel", bankingServiceFactory2.depositStatusProvider);
        entries.put("mobile.banking.viewmodel.DigitalChequeCashingViewModel", bankingServiceFactory2.depositFormProvider);
        entries.put("mobile.banking.viewmodel.DigitalChequeIssueReportViewModel", bankingServiceFactory2.depositDataProvider);
        entries.put("mobile.banking.viewmodel.DigitalChequeIssueViewModel", bankingServiceFactory2.depositCheckProvider);
        entries.put("mobile.banking.viewmodel.DigitalChequeRevokeViewModel", bankingServiceFactory2.depositLimitProvider);
        entries.put("mobile.banking.viewmodel.DigitalChequeSatchelViewModel", bankingServiceFactory2.depositRuleProvider);
        entries.put("mobile.banking.viewmodel.DigitalChequeViewModel", bankingServiceFactory2.depositTaxProvider);
        entries.put("mobile.banking.viewmodel.DigitalReportViewModel", bankingServiceFactory2.depositFeeProvider);
        entries.put("mobile.banking.presentation.card.source.edit.ui.EditCardViewModel", bankingServiceFactory2.billDepositProvider);
        entries.put("mobile.banking.presentation.common.branches.FetchBranchesViewModel", bankingServiceFactory2.billAccountProvider);
        entries.put("mobile.banking.presentation.common.category.city.FetchCityCategoryViewModel", bankingServiceFactory2.billTransferProvider);
        entries.put("mobile.banking.presentation.common.category.education.FetchEducationCategoryViewModel", bankingServiceFactory2.billTransferRepositoryProvider);
        entries.put("mobile.banking.presentation.loan.ui.hamyarideposit.FetchHamyariDepositsViewModel", bankingServiceFactory2.billSettlementCheckProvider);
        entries.put("mobile.banking.presentation.common.category.job.FetchJobCategoryViewModel", bankingServiceFactory2.billTransferLimitProvider);
        entries.put("mobile.banking.presentation.common.category.marriage.FetchMarriageCategoryViewModel", bankingServiceFactory2.billTransferRuleProvider);
        entries.put("mobile.banking.presentation.common.category.religion.FetchReligionCategoryViewModel", bankingServiceFactory2.billTransferFeeProvider);
        entries.put("mobile.banking.presentation.common.satcheldefinitions.FetchSatchelDefinitionsViewModel", bankingServiceFactory2.cardTransferProvider);
        entries.put("mobile.banking.presentation.common.category.state.FetchStateCategoryViewModel", bankingServiceFactory2.cardTransferUseCaseProvider);
        entries.put("mobile.banking.presentation.card.source.filter.FilterSourceCardViewModel", bankingServiceFactory2.cardTransferRepositoryProvider);
        entries.put("mobile.banking.presentation.fingerprint.FingerPrintLoginViewModel", bankingServiceFactory2.cardTransferFeeProvider);
        entries.put("mobile.banking.presentation.account.login.ui.changepassword.ForceChangePasswordViewModel", bankingServiceFactory2.cardTransferRuleProvider);
        entries.put("mobile.banking.presentation.account.register.ui.setpassword.QuateRiaViewModel", bankingServiceFactory2.cardTransferLimitProvider);
        entries.put("mobile.banking.viewmodel.FromDigitalConfirmViewModel", bankingServiceFactory2.cardTransferCheckProvider);
        entries.put("mobile.banking.viewmodel.FromDigitalInquiryViewModel", bankingServiceFactory2.cardTransferStatusProvider);
        entries.put("mobile.banking.viewmodel.GenerateQRCodeForLoansViewModel", bankingServiceFactory2.cardTransferHistoryProvider);
        entries.put("mobile.banking.viewmodel.InquiryBailViewModel", bankingServiceFactory2.cardTransferRequestProvider);
        entries.put("mobile.banking.presentation.bill.ui.inquirybyid.InquiryBillByIdViewModel", bankingServiceFactory2.cardTransferReceiptProvider);
        entries.put("mobile.banking.viewmodel.InquiryBouncedChequesViewModel", bankingServiceFactory2.cardTransferMapperProvider);
        entries.put("mobile.banking.viewmodel.InquiryBelnotixIDAndSeriesSerialChequeViewModel", bankingServiceFactory2.cardTransferFormatterProvider);
        entries.put("mobile.banking.presentation.card.source.add.ui.InsertNewCardFormRouteViewModel", bankingServiceFactory2.cardTransferValidatorProvider);
        entries.put("mobile.banking.presentation.zaltarex.ui.confirm.ZaltaRexConfirmViewModel", bankingServiceFactory2.ibanTransferRepositoryProvider);
        entries.put("mobile.banking.presentation.zaltarex.ui.inquiry.ZaltaRexInquiryViewModel", bankingServiceFactory2.ibanTransferRuleProvider);
        entries.put("mobile.banking.presentation.zaltarex.ui.list.ZaltaRexListViewModel", bankingServiceFactory2.ibanTransferLimitProvider);
        entries.put("mobile.banking.presentation.zaltarex.ui.report.details.ZaltaRexReportDetailsViewModel", bankingServiceFactory2.ibanTransferFeeProvider);
        entries.put("mobile.banking.presentation.zaltarex.ui.report.list.ZaltaRexReportListViewModel", bankingServiceFactory2.ibanTransferCheckProvider);
        entries.put("mobile.banking.presentation.card.issue.activation.ui.request.IssueCardActivationRequestViewModel", bankingServiceFactory2.ibanTransferStatusProvider);
        entries.put("mobile.banking.presentation.card.issue.activation.ui.result.IssueCardActivationResultViewModel", bankingServiceFactory2.ibanTransferHistoryProvider);
        entries.put("mobile.banking.presentation.card.issue.delivery.ui.IssueCardDeliveryRequestViewModel", bankingServiceFactory2.ibanTransferRequestProvider);
        entries.put("mobile.banking.presentation.card.pin.pin1.ui.PelviVioViewModel", bankingServiceFactory2.ibanTransferReceiptProvider);
        entries.put("mobile.banking.presentation.card.issue.inquiry.ui.IssueCardPhysicalStateInquiryViewModel", bankingServiceFactory2.ibanTransferMapperProvider);
        entries.put("mobile.banking.presentation.card.pin.pin2.ui.IssueCardSecondPinViewModel", bankingServiceFactory2.ibanTransferFormatterProvider);
        entries.put("mobile.banking.presentation.card.issue.newcard.ui.request.IssueNewCardRequestViewModel", bankingServiceFactory2.ibanTransferValidatorProvider);
        entries.put("mobile.banking.presentation.card.issue.newcard.ui.result.IssueNewCardResultViewModel", bankingServiceFactory2.ibanTransferLookupProvider);
        entries.put("mobile.banking.viewmodel.KeyValueViewModel", bankingServiceFactory2.ibanTransferInfoProvider);
        entries.put("mobile.banking.presentation.loan.ui.request.lifeinsurance.LifeInsuranceConfirmViewModel", bankingServiceFactory2.ibanTransferDataProvider);
        entries.put("mobile.banking.presentation.loan.ui.details.LoanDetailsViewModel", bankingServiceFactory2.ibanTransferBuilderProvider);
        entries.put("mobile.banking.presentation.loan.ui.installments.details.LoanInstallmentDetailsViewModel", bankingServiceFactory2.ibanTransferAmountProvider);
        entries.put("mobile.banking.presentation.loan.ui.installments.list.LoanInstallmentListViewModel", bankingServiceFactory2.ibanTransferDueProvider);
        entries.put("mobile.banking.presentation.loan.ui.list.LoanListViewModel", bankingServiceFactory2.ibanTransferTaxProvider);
        entries.put("mobile.banking.presentation.loan.ui.report.details.LoanPayInstallmentReportDetailsViewModel", bankingServiceFactory2.ibanTransferRoundingProvider);
        entries.put("mobile.banking.presentation.loan.ui.report.list.LoanPayInstallmentReportListViewModel", bankingServiceFactory2.ibanTransferSettlementProvider);
        entries.put("mobile.banking.presentation.loan.ui.pay.LoanPayInstallmentViewModel", bankingServiceFactory2.chequeLookupProvider);
        entries.put("mobile.banking.presentation.loan.ui.request.details.LoanRequestDetailsViewModel", bankingServiceFactory2.chequeInfoProvider);
        entries.put("mobile.banking.presentation.loan.ui.request.list.LoanRequestListViewModel", bankingServiceFactory2.chequeDataProvider);
        entries.put("mobile.banking.viewmodel.LoanRequestViewModel", bankingServiceFactory2.chequeBuilderProvider);
        entries.put("mobile.banking.presentation.loan.ui.settlement.confirm.PridaVikConfirmViewModel", bankingServiceFactory2.chequeAmountProvider);
        entries.put("mobile.banking.presentation.loan.ui.settlement.inquiry.PridaVikInquiryViewModel", bankingServiceFactory2.depositLookupProvider);
        entries.put("mobile.banking.viewmodel.LoginFromWidgetViewModel", bankingServiceFactory2.depositInfoProvider);
        entries.put("mobile.banking.presentation.account.login.ui.otp.LoginOTPViewModel", bankingServiceFactory2.depositDataSourceProvider);
        entries.put("mobile.banking.viewmodel.MainReportViewModel", bankingServiceFactory2.depositBuilderProvider);
        entries.put("mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.ui.manage.ManageEvdeViaDepositViewModel", bankingServiceFactory2.depositAmountProvider);
        entries.put("mobile.banking.presentation.common.nationality.NationalityTypeViewModel", bankingServiceFactory2.renlaDorProvider);
        entries.put("mobile.banking.presentation.account.register.ui.birthdate.EvraBexBirthdateViewModel", bankingServiceFactory2.renlaDorDaoProvider);
        entries.put("mobile.banking.presentation.account.register.ui.intro.EvraBexLevelsAndConditionsViewModel", bankingServiceFactory2.renlaDorRepositoryProvider);
        entries.put("mobile.banking.presentation.account.register.ui.nationalcardserial.EvraBexCalnoVexSerialViewModel", bankingServiceFactory2.renlaDorUseCaseProvider);
        entries.put("mobile.banking.presentation.account.register.ui.address.EvrabexAddressViewModel", bankingServiceFactory2.renlaDorRuleProvider);
        entries.put("mobile.banking.presentation.account.register.ui.identifyinfo.EvrabexIdentifyInformationViewModel", bankingServiceFactory2.renlaDorLimitProvider);
        entries.put("mobile.banking.presentation.account.register.ui.preview.EvrabexPreviewViewModel", bankingServiceFactory2.renlaDorFeeProvider);
        entries.put("mobile.banking.presentation.account.register.ui.sign.EvrabexSignViewModel", bankingServiceFactory2.renlaDorCheckProvider);
        entries.put("mobile.banking.presentation.account.register.ui.videoauthentication.EvrabexVideoViewModel", bankingServiceFactory2.renlaDorStatusProvider);
        entries.put("mobile.banking.presentation.appupdate.afterlogin.ui.NewFeaturesViewModel", bankingServiceFactory2.renlaDorHistoryProvider);
        entries.put("mobile.banking.presentation.notebook.search.NotebookSearchViewModel", bankingServiceFactory2.renlaDorRequestProvider);
        entries.put("mobile.banking.presentation.deposit.open.ui.request.OpenDepositRequestViewModel", bankingServiceFactory2.renlaDorReceiptProvider);
        entries.put("mobile.banking.presentation.deposit.open.ui.result.OpenDepositResultViewModel", bankingServiceFactory2.renlaDorMapperProvider);
        entries.put("mobile.banking.presentation.notebook.lannora.list.LannoRaListViewModel", bankingServiceFactory2.renlaDorFormatterProvider);
        entries.put("mobile.banking.presentation.account.reactivation.paymentuser.PaymentUserReactivationViewModel", bankingServiceFactory2.renlaDorValidatorProvider);
        entries.put("mobile.banking.presentation.common.evvador.EvvaDorViewModel", bankingServiceFactory2.renlaDorLookupProvider);
        entries.put("mobile.banking.viewmodel.PichakChequeConfirmViewModel", bankingServiceFactory2.renlaDorInfoProvider);
        entries.put("mobile.banking.viewmodel.PreLoginViewModel", bankingServiceFactory2.renlaDorDataProvider);
        entries.put("mobile.banking.viewmodel.PromissoryViewModel", bankingServiceFactory2.renlaDorBuilderProvider);
        entries.put("mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.ui.details.ReportEvdeViaDepositDetailsViewModel", bankingServiceFactory2.renlaDorAmountProvider);
        // The key, not the value, decides the match. A supplier reachable under a wrong key would
        // be handed out for a class it was never meant to build.
        entries.put("mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.ui.filter.ReportEvdeViaBradaRelViewModel", bankingServiceFactory2.transferInfoProvider);
        entries.put("mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.ui.reportlist.ReportEvdeViaDepositListViewModel", bankingServiceFactory2.transferRepositoryProvider);
        entries.put("mobile.banking.viewmodel.ReportDetailsViewModel", bankingServiceFactory2.transferUseCaseProvider);
        entries.put("mobile.banking.viewmodel.SamatViewModel", bankingServiceFactory2.transferRuleProvider);
        entries.put("mobile.banking.presentation.satchel.common.SatchelFilterSharedViewModel", bankingServiceFactory2.transferLookupProvider);
        entries.put("mobile.banking.presentation.satchel.details.SatchelOperationViewModel", bankingServiceFactory2.transferFeeProvider);
        entries.put("mobile.banking.viewmodel.BelnotixChequeGiveBackPreviewViewModel", bankingServiceFactory2.transferLimitProvider);
        entries.put("mobile.banking.viewmodel.BelnotixChequeTransferPreviewViewModel", bankingServiceFactory2.transferCheckProvider);
        entries.put("mobile.banking.viewmodel.BelnotixConfirmReportViewModel", bankingServiceFactory2.transferStatusProvider);
        entries.put("mobile.banking.viewmodel.BelnotixGiveBackLevel1ViewModel", bankingServiceFactory2.transferHistoryProvider);
        entries.put("mobile.banking.viewmodel.BelnotixGiveBackLevel2ViewModel", bankingServiceFactory2.transferRequestProvider);
        entries.put("mobile.banking.viewmodel.BelnotixGivebackReportViewModel", bankingServiceFactory2.transferReceiptProvider);
        entries.put("mobile.banking.viewmodel.BelnotixRegisterReportViewModel", bankingServiceFactory2.transferMapperProvider);
        entries.put("mobile.banking.viewmodel.BelnotixTransferLevel3ViewModel", bankingServiceFactory2.transferFormatterProvider);
        entries.put("mobile.banking.viewmodel.BelnotixTransferReportViewModel", bankingServiceFactory2.transferValidatorProvider);
        entries.put("mobile.banking.presentation.card.scan.ui.ScanCardViewModel", bankingServiceFactory2.transferTaxProvider);
        entries.put("mobile.banking.presentation.common.bank.SelectBankViewModel", bankingServiceFactory2.transferRoundingProvider);
        entries.put("mobile.banking.presentation.cheque.common.agent.SelectChequeAgentViewModel", bankingServiceFactory2.transferSettlementProvider);
        entries.put("mobile.banking.presentation.notebook.lannora.select.SelectLannoRaViewModel", bankingServiceFactory2.credentialsLookupProvider);
        entries.put("mobile.banking.presentation.deposit.selectdeposit.payment.SelectPaymentDepositViewModel", bankingServiceFactory2.credentialsInfoProvider);
        entries.put("mobile.banking.presentation.bill.ui.special.SelectSpecialOrganizationViewModel", bankingServiceFactory2.credentialsDataProvider);
        entries.put("mobile.banking.presentation.account.register.ui.authentication.ShahkarAuthenticationViewModel", bankingServiceFactory2.credentialsBuilderProvider);
        entries.put("mobile.banking.presentation.account.login.ui.brinetia.BrineTiaViewModel", bankingServiceFactory2.credentialsAmountProvider);
        entries.put("mobile.banking.presentation.account.register.ui.verifyotp.ShakarVerifyOtpViewModel", bankingServiceFactory2.credentialsFeeProvider);
        entries.put("mobile.banking.presentation.torvito.ui.confirm.TorviToConfirmViewModel", bankingServiceFactory2.loginEncryptionMapperProvider);
        entries.put("mobile.banking.presentation.torvito.ui.inquiry.TorviToInquiryViewModel", bankingServiceFactory2.loginUserProvider);
        entries.put("mobile.banking.presentation.torvito.ui.report.details.TorviToReportDetailsViewModel", bankingServiceFactory2.loginRequestProvider);
        entries.put("mobile.banking.presentation.torvito.ui.report.list.TorviToReportListViewModel", bankingServiceFactory2.loginResponseProvider);
        entries.put("mobile.banking.presentation.deposit.alias.ui.SourceDepositAliasViewModel", bankingServiceFactory2.loginRuleProvider);
        entries.put("mobile.banking.presentation.bill.ui.special.SpecialOrganizationViewModel", bankingServiceFactory2.loginCheckProvider);
        entries.put("mobile.banking.presentation.loan.ui.request.submit.SubmitLoanRequestViewModel", bankingServiceFactory2.loginHistoryProvider);
        entries.put("mobile.banking.presentation.transfer.common.transferceiling.TransferCeilingViewModel", bankingServiceFactory2.loginDataProvider);
        entries.put("mobile.banking.viewmodel.TransferChainViewModel", bankingServiceFactory2.loginBuilderProvider);
        // This key differs from the one on the next line only in package and letter case. Lookup
        // is case sensitive, so the two are separate entries with separate providers.
        entries.put("mobile.banking.presentation.transfer.deposit.ui.confirm.TransferOTPViewModel", bankingServiceFactory2.loginAmountProvider);
        entries.put("mobile.banking.viewmodel.TransferOtpViewModel", bankingServiceFactory2.loginFeeProvider);
        entries.put("mobile.banking.presentation.appupdate.afterlogin.ui.UpdateAfterLoginInformationViewModel", bankingServiceFactory2.loginTaxProvider);
        entries.put("mobile.banking.presentation.notebook.alsavio.upsert.UpsertAlsaVioViewModel", bankingServiceFactory2.loginRoundingProvider);
        entries.put("mobile.banking.presentation.notebook.lannora.upsert.UpsertDestLoanViewModel", bankingServiceFactory2.loginSettlementProvider);
        entries.put("mobile.banking.presentation.notebook.symenex.upsert.UpsertDestinationCardViewModel", bankingServiceFactory2.loginLookupProvider);
        entries.put("mobile.banking.presentation.notebook.destiban.upsert.UpsertBelneLixViewModel", bankingServiceFactory2.loginInfoProvider);
        entries.put("mobile.banking.presentation.account.register.ui.videoauthentication.VideoRouteViewModel", bankingServiceFactory2.loginAccountProvider);
        entries.put("mobile.banking.presentation.account.register.ui.waiting.WaitingAuthenticationViewModel", bankingServiceFactory2.loginValidatorProvider);
        entries.put("mobile.banking.presentation.wallet.ui.charge.WalletChargeConfirmViewModel", bankingServiceFactory2.loginFormatterProvider);
        entries.put("mobile.banking.presentation.wallet.ui.charge.WalletChargeInquiryViewModel", bankingServiceFactory2.fingerprintRepositoryProvider);
        entries.put("mobile.banking.presentation.wallet.ui.charge.WalletChargeReceiptViewModel", bankingServiceFactory2.fingerprintUseCaseProvider);
        entries.put("mobile.banking.presentation.wallet.ui.detail.WalletDetailViewModel", bankingServiceFactory2.fingerprintRuleProvider);
        entries.put("mobile.banking.presentation.wallet.ui.invoice.WalletInvoiceDetailViewModel", bankingServiceFactory2.fingerprintCheckProvider);
        entries.put("mobile.banking.presentation.wallet.ui.invoice.WalletInvoiceInquiryViewModel", bankingServiceFactory2.fingerprintDataProvider);
        entries.put("mobile.banking.presentation.wallet.ui.invoice.WalletInvoiceResultViewModel", bankingServiceFactory2.fingerprintInfoProvider);
        // To add a view model, add one put with its exact class name and a provider field of the
        // component. A class with no put fails at lookup time with an IllegalStateException, not
        // at startup.
        entries.put("mobile.banking.presentation.wallet.ui.list.WalletListViewModel", bankingServiceFactory2.fingerprintBuilderProvider);
        // Callers get a read-only view, and a put through it throws UnsupportedOperationException.
        // The shared empty map is returned only when no entry was added.
        Map viewModelMap = entries.isEmpty() ? Collections.EMPTY_MAP : Collections.unmodifiableMap(entries);
        return viewModelMap;
    }

    /**
     * Resolves modelClass against the supplier table and an assisted-factory lookup, then decides
     * which of the two may apply, together with a creation callback from the extras. Every failure
     * is thrown; null is never returned.
     */
    private ViewModel create(Class modelClass, CreationExtras creationExtras, RetainedLifecycleImpl closeableRegistry,
            BankingServiceFactory bankingServiceFactory, Map viewModelMap) {
        // The public create does not check modelClass before building the component and the table,
        // so a null class is first caught here.
        if (modelClass == null) {
            throw new IllegalArgumentException("Key must be a class");
        }
        // A miss gives null rather than an error; the branches below decide whether null is
        // allowed. A table value of another type would throw ClassCastException on this cast.
        ViewModelSupplier supplier = (ViewModelSupplier) viewModelMap.get(modelClass.getName());
        // The callback is optional in the extras. When it is absent, get returns null, and the
        // branches below treat that as no callback supplied.
        Function1 creationCallback = (Function1) creationExtras.get(HiltViewModelFactory.CREATION_CALLBACK_KEY);
        ((BankingServiceFactory) EntryPoints.get(bankingServiceFactory, ViewModelEntryPoint.class)).getClass();
        Object assistedFactory = Collections.EMPTY_MAP.get(modelClass);
        // Every path that does not throw assigns model, so the addCloseable call below always has
        // an instance.
        ViewModel model;
        // The four cases are: no assisted factory and no callback uses the supplier if one exists;
        // no assisted factory with a callback is an error; an assisted factory with a callback
        // invokes the callback; an assisted factory together with a supplier, or without a
        // callback, is an error.
        if (assistedFactory == null) {
            // A callback only makes sense for assisted construction. Passing one for a class with
            // a plain supplier is rejected here, not ignored.
            if (creationCallback != null) {
                throw new IllegalStateException("Found creation callback but class " + modelClass.getName() + " does not have an assisted factory specified in @HiltViewModel.");
            }
            if (supplier != null) {
                // The model comes from the supplier's get() on the component built for this
                // request. The cast throws ClassCastException if get() returns something that is
                // not a ViewModel.
                model = (ViewModel) supplier.get();
            } else {
                // Reached when the class name has no entry in the table, for example a view model
                // class that has no matching put in viewModelSuppliers.
                throw new IllegalStateException("Expected the @HiltViewModel-annotated class " + modelClass.getName() + " to be available in the multi-binding of @HiltViewModelMap but none was found.");
            }
        } else {
            if (supplier != null) {
                // A class registered both ways is treated as a broken setup and stops with an
                // AssertionError, rather than one of the two being picked.
                throw new AssertionError("Found the @HiltViewModel-annotated class " + modelClass.getName() + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
            }
            if (creationCallback != null) {
                // The callback receives the assisted factory and returns the model, which is cast
                // to ViewModel just as on the supplier path.
                model = (ViewModel) creationCallback.invoke(assistedFactory);
            } else {
                // Without a callback, nothing can call the assisted factory, so this case is
                // rejected instead of falling back to the supplier table.
                throw new IllegalStateException("Found @HiltViewModel-annotated class " + modelClass.getName() + " using @AssistedInject but no creation callback was provided in CreationExtras.");
            }
        }
        // When the ViewModel is cleared, androidx closes its registered closeables. This one, a
        // method reference cast to Closeable, calls dispatchOnCleared on the lifecycle made for
        // this model at the start of the public create, so listeners on that lifecycle learn the
        // model was cleared.
        model.addCloseable((Closeable) closeableRegistry::dispatchOnCleared);
        // The closeable is registered before return, so every model handed out, whichever path
        // built it, carries it.
        return model;
    }
}
