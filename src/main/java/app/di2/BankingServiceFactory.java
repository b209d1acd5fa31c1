package app.di2;

import androidx.lifecycle.SavedStateHandle;
import app.hilt.viewmodel.ViewModelEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import di.ViewModelFactory;

/**
 * View-model component of the graph, built for one view model request with the singleton
 * component, the activity-retained component and the request's SavedStateHandle. Each provider
 * field builds one view model (see di.ViewModelFactory for the ids); the field names are the ones
 * HiltViewModelFactory2 reads, the comment beside each names the view model it builds.
 */
public final class BankingServiceFactory implements ViewModelEntryPoint, GeneratedComponent,
        dagger.hilt.android.components.ViewModelComponent,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    public final ServiceComponent serviceComponent;
    public final AppComponent appComponent;
    public final SavedStateHandle savedStateHandle;
    public final BankingServiceFactory self = this;
    /** AccountConverterViewModel */
    public final ViewModelFactory sourceCardProvider;
    /** AccountCredentialsChangePasswordViewModel */
    public final ViewModelFactory accountProvider;
    /** AccountCredentialsChangeUsernameViewModel */
    public final ViewModelFactory destinationCardProvider;
    /** AddEvdeViaDepositViewModel */
    public final ViewModelFactory ibanInfoProvider;
    /** AuthenticationViewModel */
    public final ViewModelFactory bankUserProvider;
    /** AuthorizationTypeViewModel */
    public final ViewModelFactory paymentUserProvider;
    /** BillElectricityInquiryViewModel */
    public final ViewModelFactory mobileRepositoryProvider;
    /** TelreDexViewModel */
    public final ViewModelFactory cardRepositoryProvider;
    /** BillPaymentAlvenorOtpViewModel */
    public final ViewModelFactory depositRepositoryProvider;
    /** BillPaymentViewModel */
    public final ViewModelFactory ibanRepositoryProvider;
    /** BillReportDetailsViewModel */
    public final ViewModelFactory paymentPurchaseProvider;
    /** RenvoLixViewModel */
    public final ViewModelFactory billDepositMapperProvider;
    /** BillViewModel */
    public final ViewModelFactory transactionUseCaseProvider;
    /** BrokerViewModel */
    public final ViewModelFactory settlementUseCaseProvider;
    /** CardTabViewModel */
    public final ViewModelFactory reportUseCaseProvider;
    /** CardTransferConfirmViewModel */
    public final ViewModelFactory ledgerUseCaseProvider;
    /** CardTransferInquiryViewModel */
    public final ViewModelFactory walletUseCaseProvider;
    /** CardTransferReportViewModel */
    public final ViewModelFactory cardLookupProvider;
    /** ChangePhoneNumberViewModel */
    public final ViewModelFactory cardNumberProvider;
    /** ChangePinCardViewModel */
    public final ViewModelFactory cardBrandProvider;
    /** ChargeViewModel */
    public final ViewModelFactory cardOwnerProvider;
    /** ChequeAgentViewModel */
    public final ViewModelFactory cardExpiryProvider;
    /** ChequeByBelnotixIdViewModel */
    public final ViewModelFactory cardCvvProvider;
    /** RenlaDorConfirmViewModel */
    public final ViewModelFactory certificateProvider;
    /** RenlaDorInquiryViewModel */
    public final ViewModelFactory selnoRelProvider;
    /** LorviNixDetailsViewModel */
    public final ViewModelFactory billPaymentProvider;
    /** LorviNixListViewModel */
    public final ViewModelFactory billSettlementProvider;
    /** RenlaDorSubmitViewModel */
    public final ViewModelFactory billHistoryProvider;
    /** ChequeOwnerStatusInquiryViewModel */
    public final ViewModelFactory billStatusProvider;
    /** ChequeOwnerStatusResultViewModel */
    public final ViewModelFactory loginProvider;
    /** PelmeLiaDetailsViewModel */
    public final ViewModelFactory sessionProvider;
    /** PelmeLiaFilterViewModel */
    public final ViewModelFactory fingerprintProvider;
    /** PelmeLiaListViewModel */
    public final ViewModelFactory clientCardKeyProvider;
    /** PelmeLiaUpsertConfirmViewModel */
    public final ViewModelFactory digitalSignProvider;
    /** PelmeLiaUpsertInputViewModel */
    public final ViewModelFactory digitalSignStoreProvider;
    /** ChooseSourceCardViewModel */
    public final ViewModelFactory userRepositoryProvider;
    /** ComposeActivityViewModel */
    public final ViewModelFactory bankUserUseCaseProvider;
    /** ConfirmSignLoanRequestViewModel */
    public final ViewModelFactory bankDepositUseCaseProvider;
    /** CreateUserResultViewModel */
    public final ViewModelFactory paymentUserUseCaseProvider;
    /** DepositCloseViewModel */
    public final ViewModelFactory cydeRexProvider;
    /** TelreVanCommentViewModel */
    public final ViewModelFactory belneLixProvider;
    /** TelreVanInputFormViewModel */
    public final ViewModelFactory bankUserRepositoryProvider;
    /** TelreVanListViewModel */
    public final ViewModelFactory paymentUserRepositoryProvider;
    /** DepositLoginMainViewModel */
    public final ViewModelFactory depositUpsertProvider;
    /** TaldeTroConfirmViewModel */
    public final ViewModelFactory ibanUpsertProvider;
    /** TaldeTroInquiryViewModel */
    public final ViewModelFactory ibanInquiryProvider;
    /** DepositTypeViewModel */
    public final ViewModelFactory ibanFormatProvider;
    /** SymeNexListViewModel */
    public final ViewModelFactory ibanValidationProvider;
    /** AlsaVioListViewModel */
    public final ViewModelFactory ibanLookupProvider;
    /** AlsaVioSelectViewModel */
    public final ViewModelFactory cardValidationProvider;
    /** DestIbanListViewModel */
    public final ViewModelFactory cardUpsertProvider;
    /** DestinationCardSelectViewModel */
    public final ViewModelFactory generalRepositoryProvider;
    /** BelneLixSelectViewModel */
    public final ViewModelFactory melriLorProvider;
    /** DibaViewModel */
    public final ViewModelFactory depositRequestProvider;
    /** DigitalCertificateViewModel */
    public final ViewModelFactory depositStatusProvider;
    /** DigitalChequeCashingViewModel */
    public final ViewModelFactory depositFormProvider;
    /** DigitalChequeIssueReportViewModel */
    public final ViewModelFactory depositDataProvider;
    /** DigitalChequeIssueViewModel */
    public final ViewModelFactory depositCheckProvider;
    /** DigitalChequeRevokeViewModel */
    public final ViewModelFactory depositLimitProvider;
    /** DigitalChequeSatchelViewModel */
    public final ViewModelFactory depositRuleProvider;
    /** DigitalChequeViewModel */
    public final ViewModelFactory depositTaxProvider;
    /** DigitalReportViewModel */
    public final ViewModelFactory depositFeeProvider;
    /** EditCardViewModel */
    public final ViewModelFactory billDepositProvider;
    /** FetchBranchesViewModel */
    public final ViewModelFactory billAccountProvider;
    /** FetchCityCategoryViewModel */
    public final ViewModelFactory billTransferProvider;
    /** FetchEducationCategoryViewModel */
    public final ViewModelFactory billTransferRepositoryProvider;
    /** FetchHamyariDepositsViewModel */
    public final ViewModelFactory billSettlementCheckProvider;
    /** FetchJobCategoryViewModel */
    public final ViewModelFactory billTransferLimitProvider;
    /** FetchMarriageCategoryViewModel */
    public final ViewModelFactory billTransferRuleProvider;
    /** FetchReligionCategoryViewModel */
    public final ViewModelFactory billTransferFeeProvider;
    /** FetchSatchelDefinitionsViewModel */
    public final ViewModelFactory cardTransferProvider;
    /** FetchStateCategoryViewModel */
    public final ViewModelFactory cardTransferUseCaseProvider;
    /** FilterSourceCardViewModel */
    public final ViewModelFactory cardTransferRepositoryProvider;
    /** FingerPrintLoginViewModel */
    public final ViewModelFactory cardTransferFeeProvider;
    /** ForceChangePasswordViewModel */
    public final ViewModelFactory cardTransferRuleProvider;
    /** QuateRiaViewModel */
    public final ViewModelFactory cardTransferLimitProvider;
    /** FromDigitalConfirmViewModel */
    public final ViewModelFactory cardTransferCheckProvider;
    /** FromDigitalInquiryViewModel */
    public final ViewModelFactory cardTransferStatusProvider;
    /** GenerateQRCodeForLoansViewModel */
    public final ViewModelFactory cardTransferHistoryProvider;
    /** InquiryBailViewModel */
    public final ViewModelFactory cardTransferRequestProvider;
    /** InquiryBillByIdViewModel */
    public final ViewModelFactory cardTransferReceiptProvider;
    /** InquiryBouncedChequesViewModel */
    public final ViewModelFactory cardTransferMapperProvider;
    /** InquiryBelnotixIDAndSeriesSerialChequeViewModel */
    public final ViewModelFactory cardTransferFormatterProvider;
    /** InsertNewCardFormRouteViewModel */
    public final ViewModelFactory cardTransferValidatorProvider;
    /** ZaltaRexConfirmViewModel */
    public final ViewModelFactory ibanTransferRepositoryProvider;
    /** ZaltaRexInquiryViewModel */
    public final ViewModelFactory ibanTransferRuleProvider;
    /** ZaltaRexListViewModel */
    public final ViewModelFactory ibanTransferLimitProvider;
    /** ZaltaRexReportDetailsViewModel */
    public final ViewModelFactory ibanTransferFeeProvider;
    /** ZaltaRexReportListViewModel */
    public final ViewModelFactory ibanTransferCheckProvider;
    /** IssueCardActivationRequestViewModel */
    public final ViewModelFactory ibanTransferStatusProvider;
    /** IssueCardActivationResultViewModel */
    public final ViewModelFactory ibanTransferHistoryProvider;
    /** IssueCardDeliveryRequestViewModel */
    public final ViewModelFactory ibanTransferRequestProvider;
    /** PelviVioViewModel */
    public final ViewModelFactory ibanTransferReceiptProvider;
    /** IssueCardPhysicalStateInquiryViewModel */
    public final ViewModelFactory ibanTransferMapperProvider;
    /** IssueCardSecondPinViewModel */
    public final ViewModelFactory ibanTransferFormatterProvider;
    /** IssueNewCardRequestViewModel */
    public final ViewModelFactory ibanTransferValidatorProvider;
    /** IssueNewCardResultViewModel */
    public final ViewModelFactory ibanTransferLookupProvider;
    /** KeyValueViewModel */
    public final ViewModelFactory ibanTransferInfoProvider;
    /** LifeInsuranceConfirmViewModel */
    public final ViewModelFactory ibanTransferDataProvider;
    /** LoanDetailsViewModel */
    public final ViewModelFactory ibanTransferBuilderProvider;
    /** LoanInstallmentDetailsViewModel */
    public final ViewModelFactory ibanTransferAmountProvider;
    /** LoanInstallmentListViewModel */
    public final ViewModelFactory ibanTransferDueProvider;
    /** LoanListViewModel */
    public final ViewModelFactory ibanTransferTaxProvider;
    /** LoanPayInstallmentReportDetailsViewModel */
    public final ViewModelFactory ibanTransferRoundingProvider;
    /** LoanPayInstallmentReportListViewModel */
    public final ViewModelFactory ibanTransferSettlementProvider;
    /** LoanPayInstallmentViewModel */
    public final ViewModelFactory chequeLookupProvider;
    /** LoanRequestDetailsViewModel */
    public final ViewModelFactory chequeInfoProvider;
    /** LoanRequestListViewModel */
    public final ViewModelFactory chequeDataProvider;
    /** LoanRequestViewModel */
    public final ViewModelFactory chequeBuilderProvider;
    /** PridaVikConfirmViewModel */
    public final ViewModelFactory chequeAmountProvider;
    /** PridaVikInquiryViewModel */
    public final ViewModelFactory depositLookupProvider;
    /** LoginFromWidgetViewModel */
    public final ViewModelFactory depositInfoProvider;
    /** LoginOTPViewModel */
    public final ViewModelFactory depositDataSourceProvider;
    /** MainReportViewModel */
    public final ViewModelFactory depositBuilderProvider;
    /** ManageEvdeViaDepositViewModel */
    public final ViewModelFactory depositAmountProvider;
    /** NationalityTypeViewModel */
    public final ViewModelFactory renlaDorProvider;
    /** EvraBexBirthdateViewModel */
    public final ViewModelFactory renlaDorDaoProvider;
    /** EvraBexLevelsAndConditionsViewModel */
    public final ViewModelFactory renlaDorRepositoryProvider;
    /** EvraBexCalnoVexSerialViewModel */
    public final ViewModelFactory renlaDorUseCaseProvider;
    /** EvrabexAddressViewModel */
    public final ViewModelFactory renlaDorRuleProvider;
    /** EvrabexIdentifyInformationViewModel */
    public final ViewModelFactory renlaDorLimitProvider;
    /** EvrabexPreviewViewModel */
    public final ViewModelFactory renlaDorFeeProvider;
    /** EvrabexSignViewModel */
    public final ViewModelFactory renlaDorCheckProvider;
    /** EvrabexVideoViewModel */
    public final ViewModelFactory renlaDorStatusProvider;
    /** NewFeaturesViewModel */
    public final ViewModelFactory renlaDorHistoryProvider;
    /** NotebookSearchViewModel */
    public final ViewModelFactory renlaDorRequestProvider;
    /** OpenDepositRequestViewModel */
    public final ViewModelFactory renlaDorReceiptProvider;
    /** OpenDepositResultViewModel */
    public final ViewModelFactory renlaDorMapperProvider;
    /** LannoRaListViewModel */
    public final ViewModelFactory renlaDorFormatterProvider;
    /** PaymentUserReactivationViewModel */
    public final ViewModelFactory renlaDorValidatorProvider;
    /** EvvaDorViewModel */
    public final ViewModelFactory renlaDorLookupProvider;
    /** PichakChequeConfirmViewModel */
    public final ViewModelFactory renlaDorInfoProvider;
    /** PreLoginViewModel */
    public final ViewModelFactory renlaDorDataProvider;
    /** PromissoryViewModel */
    public final ViewModelFactory renlaDorBuilderProvider;
    /** ReportEvdeViaDepositDetailsViewModel */
    public final ViewModelFactory renlaDorAmountProvider;
    /** ReportEvdeViaBradaRelViewModel */
    public final ViewModelFactory transferInfoProvider;
    /** ReportEvdeViaDepositListViewModel */
    public final ViewModelFactory transferRepositoryProvider;
    /** ReportDetailsViewModel */
    public final ViewModelFactory transferUseCaseProvider;
    /** SamatViewModel */
    public final ViewModelFactory transferRuleProvider;
    /** SatchelFilterSharedViewModel */
    public final ViewModelFactory transferLookupProvider;
    /** SatchelOperationViewModel */
    public final ViewModelFactory transferFeeProvider;
    /** BelnotixChequeGiveBackPreviewViewModel */
    public final ViewModelFactory transferLimitProvider;
    /** BelnotixChequeTransferPreviewViewModel */
    public final ViewModelFactory transferCheckProvider;
    /** BelnotixConfirmReportViewModel */
    public final ViewModelFactory transferStatusProvider;
    /** BelnotixGiveBackLevel1ViewModel */
    public final ViewModelFactory transferHistoryProvider;
    /** BelnotixGiveBackLevel2ViewModel */
    public final ViewModelFactory transferRequestProvider;
    /** BelnotixGivebackReportViewModel */
    public final ViewModelFactory transferReceiptProvider;
    /** BelnotixRegisterReportViewModel */
    public final ViewModelFactory transferMapperProvider;
    /** BelnotixTransferLevel3ViewModel */
    public final ViewModelFactory transferFormatterProvider;
    /** BelnotixTransferReportViewModel */
    public final ViewModelFactory transferValidatorProvider;
    /** ScanCardViewModel */
    public final ViewModelFactory transferTaxProvider;
    /** SelectBankViewModel */
    public final ViewModelFactory transferRoundingProvider;
    /** SelectChequeAgentViewModel */
    public final ViewModelFactory transferSettlementProvider;
    /** SelectLannoRaViewModel */
    public final ViewModelFactory credentialsLookupProvider;
    /** SelectPaymentDepositViewModel */
    public final ViewModelFactory credentialsInfoProvider;
    /** SelectSpecialOrganizationViewModel */
    public final ViewModelFactory credentialsDataProvider;
    /** ShahkarAuthenticationViewModel */
    public final ViewModelFactory credentialsBuilderProvider;
    /** BrineTiaViewModel */
    public final ViewModelFactory credentialsAmountProvider;
    /** ShakarVerifyOtpViewModel */
    public final ViewModelFactory credentialsFeeProvider;
    /** TorviToConfirmViewModel */
    public final ViewModelFactory loginEncryptionMapperProvider;
    /** TorviToInquiryViewModel */
    public final ViewModelFactory loginUserProvider;
    /** TorviToReportDetailsViewModel */
    public final ViewModelFactory loginRequestProvider;
    /** TorviToReportListViewModel */
    public final ViewModelFactory loginResponseProvider;
    /** SourceDepositAliasViewModel */
    public final ViewModelFactory loginRuleProvider;
    /** SpecialOrganizationViewModel */
    public final ViewModelFactory loginCheckProvider;
    /** SubmitLoanRequestViewModel */
    public final ViewModelFactory loginHistoryProvider;
    /** TransferCeilingViewModel */
    public final ViewModelFactory loginDataProvider;
    /** TransferChainViewModel */
    public final ViewModelFactory loginBuilderProvider;
    /** TransferOTPViewModel */
    public final ViewModelFactory loginAmountProvider;
    /** TransferOtpViewModel */
    public final ViewModelFactory loginFeeProvider;
    /** UpdateAfterLoginInformationViewModel */
    public final ViewModelFactory loginTaxProvider;
    /** UpsertAlsaVioViewModel */
    public final ViewModelFactory loginRoundingProvider;
    /** UpsertDestLoanViewModel */
    public final ViewModelFactory loginSettlementProvider;
    /** UpsertDestinationCardViewModel */
    public final ViewModelFactory loginLookupProvider;
    /** UpsertBelneLixViewModel */
    public final ViewModelFactory loginInfoProvider;
    /** VideoRouteViewModel */
    public final ViewModelFactory loginAccountProvider;
    /** WaitingAuthenticationViewModel */
    public final ViewModelFactory loginValidatorProvider;
    /** WalletChargeConfirmViewModel */
    public final ViewModelFactory loginFormatterProvider;
    /** WalletChargeInquiryViewModel */
    public final ViewModelFactory fingerprintRepositoryProvider;
    /** WalletChargeReceiptViewModel */
    public final ViewModelFactory fingerprintUseCaseProvider;
    /** WalletDetailViewModel */
    public final ViewModelFactory fingerprintRuleProvider;
    /** WalletInvoiceDetailViewModel */
    public final ViewModelFactory fingerprintCheckProvider;
    /** WalletInvoiceInquiryViewModel */
    public final ViewModelFactory fingerprintDataProvider;
    /** WalletInvoiceResultViewModel */
    public final ViewModelFactory fingerprintInfoProvider;
    /** WalletListViewModel */
    public final ViewModelFactory fingerprintBuilderProvider;

    public BankingServiceFactory(ServiceComponent serviceComponent, AppComponent appComponent, SavedStateHandle savedStateHandle) {
        this.serviceComponent = serviceComponent;
        this.appComponent = appComponent;
        this.savedStateHandle = savedStateHandle;
        this.sourceCardProvider = new ViewModelFactory(serviceComponent, appComponent, this, 0);
        this.accountProvider = new ViewModelFactory(serviceComponent, appComponent, this, 1);
        this.destinationCardProvider = new ViewModelFactory(serviceComponent, appComponent, this, 2);
        this.ibanInfoProvider = new ViewModelFactory(serviceComponent, appComponent, this, 3);
        this.bankUserProvider = new ViewModelFactory(serviceComponent, appComponent, this, 4);
        this.paymentUserProvider = new ViewModelFactory(serviceComponent, appComponent, this, 5);
        this.mobileRepositoryProvider = new ViewModelFactory(serviceComponent, appComponent, this, 6);
        this.cardRepositoryProvider = new ViewModelFactory(serviceComponent, appComponent, this, 7);
        this.depositRepositoryProvider = new ViewModelFactory(serviceComponent, appComponent, this, 8);
        this.ibanRepositoryProvider = new ViewModelFactory(serviceComponent, appComponent, this, 9);
        this.paymentPurchaseProvider = new ViewModelFactory(serviceComponent, appComponent, this, 10);
        this.billDepositMapperProvider = new ViewModelFactory(serviceComponent, appComponent, this, 11);
        this.transactionUseCaseProvider = new ViewModelFactory(serviceComponent, appComponent, this, 12);
        this.settlementUseCaseProvider = new ViewModelFactory(serviceComponent, appComponent, this, 13);
        this.reportUseCaseProvider = new ViewModelFactory(serviceComponent, appComponent, this, 14);
        this.ledgerUseCaseProvider = new ViewModelFactory(serviceComponent, appComponent, this, 15);
        this.walletUseCaseProvider = new ViewModelFactory(serviceComponent, appComponent, this, 16);
        this.cardLookupProvider = new ViewModelFactory(serviceComponent, appComponent, this, 17);
        this.cardNumberProvider = new ViewModelFactory(serviceComponent, appComponent, this, 18);
        this.cardBrandProvider = new ViewModelFactory(serviceComponent, appComponent, this, 19);
        this.cardOwnerProvider = new ViewModelFactory(serviceComponent, appComponent, this, 20);
        this.cardExpiryProvider = new ViewModelFactory(serviceComponent, appComponent, this, 21);
        this.cardCvvProvider = new ViewModelFactory(serviceComponent, appComponent, this, 22);
        this.certificateProvider = new ViewModelFactory(serviceComponent, appComponent, this, 23);
        this.selnoRelProvider = new ViewModelFactory(serviceComponent, appComponent, this, 24);
        this.billPaymentProvider = new ViewModelFactory(serviceComponent, appComponent, this, 25);
        this.billSettlementProvider = new ViewModelFactory(serviceComponent, appComponent, this, 26);
        this.billHistoryProvider = new ViewModelFactory(serviceComponent, appComponent, this, 27);
        this.billStatusProvider = new ViewModelFactory(serviceComponent, appComponent, this, 28);
        this.loginProvider = new ViewModelFactory(serviceComponent, appComponent, this, 29);
        this.sessionProvider = new ViewModelFactory(serviceComponent, appComponent, this, 30);
        this.fingerprintProvider = new ViewModelFactory(serviceComponent, appComponent, this, 31);
        this.clientCardKeyProvider = new ViewModelFactory(serviceComponent, appComponent, this, 32);
        this.digitalSignProvider = new ViewModelFactory(serviceComponent, appComponent, this, 33);
        this.digitalSignStoreProvider = new ViewModelFactory(serviceComponent, appComponent, this, 34);
        this.userRepositoryProvider = new ViewModelFactory(serviceComponent, appComponent, this, 35);
        this.bankUserUseCaseProvider = new ViewModelFactory(serviceComponent, appComponent, this, 36);
        this.bankDepositUseCaseProvider = new ViewModelFactory(serviceComponent, appComponent, this, 37);
        this.paymentUserUseCaseProvider = new ViewModelFactory(serviceComponent, appComponent, this, 38);
        this.cydeRexProvider = new ViewModelFactory(serviceComponent, appComponent, this, 39);
        this.belneLixProvider = new ViewModelFactory(serviceComponent, appComponent, this, 40);
        this.bankUserRepositoryProvider = new ViewModelFactory(serviceComponent, appComponent, this, 41);
        this.paymentUserRepositoryProvider = new ViewModelFactory(serviceComponent, appComponent, this, 42);
        this.depositUpsertProvider = new ViewModelFactory(serviceComponent, appComponent, this, 43);
        this.ibanUpsertProvider = new ViewModelFactory(serviceComponent, appComponent, this, 44);
        this.ibanInquiryProvider = new ViewModelFactory(serviceComponent, appComponent, this, 45);
        this.ibanFormatProvider = new ViewModelFactory(serviceComponent, appComponent, this, 46);
        this.ibanValidationProvider = new ViewModelFactory(serviceComponent, appComponent, this, 47);
        this.ibanLookupProvider = new ViewModelFactory(serviceComponent, appComponent, this, 48);
        this.cardValidationProvider = new ViewModelFactory(serviceComponent, appComponent, this, 49);
        this.cardUpsertProvider = new ViewModelFactory(serviceComponent, appComponent, this, 50);
        this.generalRepositoryProvider = new ViewModelFactory(serviceComponent, appComponent, this, 51);
        this.melriLorProvider = new ViewModelFactory(serviceComponent, appComponent, this, 52);
        this.depositRequestProvider = new ViewModelFactory(serviceComponent, appComponent, this, 53);
        this.depositStatusProvider = new ViewModelFactory(serviceComponent, appComponent, this, 54);
        this.depositFormProvider = new ViewModelFactory(serviceComponent, appComponent, this, 55);
        this.depositDataProvider = new ViewModelFactory(serviceComponent, appComponent, this, 56);
        this.depositCheckProvider = new ViewModelFactory(serviceComponent, appComponent, this, 57);
        this.depositLimitProvider = new ViewModelFactory(serviceComponent, appComponent, this, 58);
        this.depositRuleProvider = new ViewModelFactory(serviceComponent, appComponent, this, 59);
        this.depositTaxProvider = new ViewModelFactory(serviceComponent, appComponent, this, 60);
        this.depositFeeProvider = new ViewModelFactory(serviceComponent, appComponent, this, 61);
        this.billDepositProvider = new ViewModelFactory(serviceComponent, appComponent, this, 62);
        this.billAccountProvider = new ViewModelFactory(serviceComponent, appComponent, this, 63);
        this.billTransferProvider = new ViewModelFactory(serviceComponent, appComponent, this, 64);
        this.billTransferRepositoryProvider = new ViewModelFactory(serviceComponent, appComponent, this, 65);
        this.billSettlementCheckProvider = new ViewModelFactory(serviceComponent, appComponent, this, 66);
        this.billTransferLimitProvider = new ViewModelFactory(serviceComponent, appComponent, this, 67);
        this.billTransferRuleProvider = new ViewModelFactory(serviceComponent, appComponent, this, 68);
        this.billTransferFeeProvider = new ViewModelFactory(serviceComponent, appComponent, this, 69);
        this.cardTransferProvider = new ViewModelFactory(serviceComponent, appComponent, this, 70);
        this.cardTransferUseCaseProvider = new ViewModelFactory(serviceComponent, appComponent, this, 71);
        this.cardTransferRepositoryProvider = new ViewModelFactory(serviceComponent, appComponent, this, 72);
        this.cardTransferFeeProvider = new ViewModelFactory(serviceComponent, appComponent, this, 73);
        this.cardTransferRuleProvider = new ViewModelFactory(serviceComponent, appComponent, this, 74);
        this.cardTransferLimitProvider = new ViewModelFactory(serviceComponent, appComponent, this, 75);
        this.cardTransferCheckProvider = new ViewModelFactory(serviceComponent, appComponent, this, 76);
        this.cardTransferStatusProvider = new ViewModelFactory(serviceComponent, appComponent, this, 77);
        this.cardTransferHistoryProvider = new ViewModelFactory(serviceComponent, appComponent, this, 78);
        this.cardTransferRequestProvider = new ViewModelFactory(serviceComponent, appComponent, this, 79);
        this.cardTransferReceiptProvider = new ViewModelFactory(serviceComponent, appComponent, this, 80);
        this.cardTransferMapperProvider = new ViewModelFactory(serviceComponent, appComponent, this, 81);
        this.cardTransferFormatterProvider = new ViewModelFactory(serviceComponent, appComponent, this, 82);
        this.cardTransferValidatorProvider = new ViewModelFactory(serviceComponent, appComponent, this, 83);
        this.ibanTransferRepositoryProvider = new ViewModelFactory(serviceComponent, appComponent, this, 84);
        this.ibanTransferRuleProvider = new ViewModelFactory(serviceComponent, appComponent, this, 85);
        this.ibanTransferLimitProvider = new ViewModelFactory(serviceComponent, appComponent, this, 86);
        this.ibanTransferFeeProvider = new ViewModelFactory(serviceComponent, appComponent, this, 87);
        this.ibanTransferCheckProvider = new ViewModelFactory(serviceComponent, appComponent, this, 88);
        this.ibanTransferStatusProvider = new ViewModelFactory(serviceComponent, appComponent, this, 89);
        this.ibanTransferHistoryProvider = new ViewModelFactory(serviceComponent, appComponent, this, 90);
        this.ibanTransferRequestProvider = new ViewModelFactory(serviceComponent, appComponent, this, 91);
        this.ibanTransferReceiptProvider = new ViewModelFactory(serviceComponent, appComponent, this, 92);
        this.ibanTransferMapperProvider = new ViewModelFactory(serviceComponent, appComponent, this, 93);
        this.ibanTransferFormatterProvider = new ViewModelFactory(serviceComponent, appComponent, this, 94);
        this.ibanTransferValidatorProvider = new ViewModelFactory(serviceComponent, appComponent, this, 95);
        this.ibanTransferLookupProvider = new ViewModelFactory(serviceComponent, appComponent, this, 96);
        this.ibanTransferInfoProvider = new ViewModelFactory(serviceComponent, appComponent, this, 97);
        this.ibanTransferDataProvider = new ViewModelFactory(serviceComponent, appComponent, this, 98);
        this.ibanTransferBuilderProvider = new ViewModelFactory(serviceComponent, appComponent, this, 99);
        this.ibanTransferAmountProvider = new ViewModelFactory(serviceComponent, appComponent, this, 100);
        this.ibanTransferDueProvider = new ViewModelFactory(serviceComponent, appComponent, this, 101);
        this.ibanTransferTaxProvider = new ViewModelFactory(serviceComponent, appComponent, this, 102);
        this.ibanTransferRoundingProvider = new ViewModelFactory(serviceComponent, appComponent, this, 103);
        this.ibanTransferSettlementProvider = new ViewModelFactory(serviceComponent, appComponent, this, 104);
        this.chequeLookupProvider = new ViewModelFactory(serviceComponent, appComponent, this, 105);
        this.chequeInfoProvider = new ViewModelFactory(serviceComponent, appComponent, this, 106);
        this.chequeDataProvider = new ViewModelFactory(serviceComponent, appComponent, this, 107);
        this.chequeBuilderProvider = new ViewModelFactory(serviceComponent, appComponent, this, 108);
        this.chequeAmountProvider = new ViewModelFactory(serviceComponent, appComponent, this, 109);
        this.depositLookupProvider = new ViewModelFactory(serviceComponent, appComponent, this, 110);
        this.depositInfoProvider = new ViewModelFactory(serviceComponent, appComponent, this, 111);
        this.depositDataSourceProvider = new ViewModelFactory(serviceComponent, appComponent, this, 112);
        this.depositBuilderProvider = new ViewModelFactory(serviceComponent, appComponent, this, 113);
        this.depositAmountProvider = new ViewModelFactory(serviceComponent, appComponent, this, 114);
        this.renlaDorProvider = new ViewModelFactory(serviceComponent, appComponent, this, 115);
        this.renlaDorDaoProvider = new ViewModelFactory(serviceComponent, appComponent, this, 116);
        this.renlaDorRepositoryProvider = new ViewModelFactory(serviceComponent, appComponent, this, 117);
        this.renlaDorUseCaseProvider = new ViewModelFactory(serviceComponent, appComponent, this, 118);
        this.renlaDorRuleProvider = new ViewModelFactory(serviceComponent, appComponent, this, 119);
        this.renlaDorLimitProvider = new ViewModelFactory(serviceComponent, appComponent, this, 120);
        this.renlaDorFeeProvider = new ViewModelFactory(serviceComponent, appComponent, this, 121);
        this.renlaDorCheckProvider = new ViewModelFactory(serviceComponent, appComponent, this, 122);
        this.renlaDorStatusProvider = new ViewModelFactory(serviceComponent, appComponent, this, 123);
        this.renlaDorHistoryProvider = new ViewModelFactory(serviceComponent, appComponent, this, 124);
        this.renlaDorRequestProvider = new ViewModelFactory(serviceComponent, appComponent, this, 125);
        this.renlaDorReceiptProvider = new ViewModelFactory(serviceComponent, appComponent, this, 126);
        this.renlaDorMapperProvider = new ViewModelFactory(serviceComponent, appComponent, this, 127);
        this.renlaDorFormatterProvider = new ViewModelFactory(serviceComponent, appComponent, this, 128);
        this.renlaDorValidatorProvider = new ViewModelFactory(serviceComponent, appComponent, this, 129);
        this.renlaDorLookupProvider = new ViewModelFactory(serviceComponent, appComponent, this, 130);
        this.renlaDorInfoProvider = new ViewModelFactory(serviceComponent, appComponent, this, 131);
        this.renlaDorDataProvider = new ViewModelFactory(serviceComponent, appComponent, this, 132);
        this.renlaDorBuilderProvider = new ViewModelFactory(serviceComponent, appComponent, this, 133);
        this.renlaDorAmountProvider = new ViewModelFactory(serviceComponent, appComponent, this, 134);
        this.transferInfoProvider = new ViewModelFactory(serviceComponent, appComponent, this, 135);
        this.transferRepositoryProvider = new ViewModelFactory(serviceComponent, appComponent, this, 136);
        this.transferUseCaseProvider = new ViewModelFactory(serviceComponent, appComponent, this, 137);
        this.transferRuleProvider = new ViewModelFactory(serviceComponent, appComponent, this, 138);
        this.transferLookupProvider = new ViewModelFactory(serviceComponent, appComponent, this, 139);
        this.transferFeeProvider = new ViewModelFactory(serviceComponent, appComponent, this, 140);
        this.transferLimitProvider = new ViewModelFactory(serviceComponent, appComponent, this, 141);
        this.transferCheckProvider = new ViewModelFactory(serviceComponent, appComponent, this, 142);
        this.transferStatusProvider = new ViewModelFactory(serviceComponent, appComponent, this, 143);
        this.transferHistoryProvider = new ViewModelFactory(serviceComponent, appComponent, this, 144);
        this.transferRequestProvider = new ViewModelFactory(serviceComponent, appComponent, this, 145);
        this.transferReceiptProvider = new ViewModelFactory(serviceComponent, appComponent, this, 146);
        this.transferMapperProvider = new ViewModelFactory(serviceComponent, appComponent, this, 147);
        this.transferFormatterProvider = new ViewModelFactory(serviceComponent, appComponent, this, 148);
        this.transferValidatorProvider = new ViewModelFactory(serviceComponent, appComponent, this, 149);
        this.transferTaxProvider = new ViewModelFactory(serviceComponent, appComponent, this, 150);
        this.transferRoundingProvider = new ViewModelFactory(serviceComponent, appComponent, this, 151);
        this.transferSettlementProvider = new ViewModelFactory(serviceComponent, appComponent, this, 152);
        this.credentialsLookupProvider = new ViewModelFactory(serviceComponent, appComponent, this, 153);
        this.credentialsInfoProvider = new ViewModelFactory(serviceComponent, appComponent, this, 154);
        this.credentialsDataProvider = new ViewModelFactory(serviceComponent, appComponent, this, 155);
        this.credentialsBuilderProvider = new ViewModelFactory(serviceComponent, appComponent, this, 156);
        this.credentialsAmountProvider = new ViewModelFactory(serviceComponent, appComponent, this, 157);
        this.credentialsFeeProvider = new ViewModelFactory(serviceComponent, appComponent, this, 158);
        this.loginEncryptionMapperProvider = new ViewModelFactory(serviceComponent, appComponent, this, 159);
        this.loginUserProvider = new ViewModelFactory(serviceComponent, appComponent, this, 160);
        this.loginRequestProvider = new ViewModelFactory(serviceComponent, appComponent, this, 161);
        this.loginResponseProvider = new ViewModelFactory(serviceComponent, appComponent, this, 162);
        this.loginRuleProvider = new ViewModelFactory(serviceComponent, appComponent, this, 163);
        this.loginCheckProvider = new ViewModelFactory(serviceComponent, appComponent, this, 164);
        this.loginHistoryProvider = new ViewModelFactory(serviceComponent, appComponent, this, 165);
        this.loginDataProvider = new ViewModelFactory(serviceComponent, appComponent, this, 166);
        this.loginBuilderProvider = new ViewModelFactory(serviceComponent, appComponent, this, 167);
        this.loginAmountProvider = new ViewModelFactory(serviceComponent, appComponent, this, 168);
        this.loginFeeProvider = new ViewModelFactory(serviceComponent, appComponent, this, 169);
        this.loginTaxProvider = new ViewModelFactory(serviceComponent, appComponent, this, 170);
        this.loginRoundingProvider = new ViewModelFactory(serviceComponent, appComponent, this, 171);
        this.loginSettlementProvider = new ViewModelFactory(serviceComponent, appComponent, this, 172);
        this.loginLookupProvider = new ViewModelFactory(serviceComponent, appComponent, this, 173);
        this.loginInfoProvider = new ViewModelFactory(serviceComponent, appComponent, this, 174);
        this.loginAccountProvider = new ViewModelFactory(serviceComponent, appComponent, this, 175);
        this.loginValidatorProvider = new ViewModelFactory(serviceComponent, appComponent, this, 176);
        this.loginFormatterProvider = new ViewModelFactory(serviceComponent, appComponent, this, 177);
        this.fingerprintRepositoryProvider = new ViewModelFactory(serviceComponent, appComponent, this, 178);
        this.fingerprintUseCaseProvider = new ViewModelFactory(serviceComponent, appComponent, this, 179);
        this.fingerprintRuleProvider = new ViewModelFactory(serviceComponent, appComponent, this, 180);
        this.fingerprintCheckProvider = new ViewModelFactory(serviceComponent, appComponent, this, 181);
        this.fingerprintDataProvider = new ViewModelFactory(serviceComponent, appComponent, this, 182);
        this.fingerprintInfoProvider = new ViewModelFactory(serviceComponent, appComponent, this, 183);
        this.fingerprintBuilderProvider = new ViewModelFactory(serviceComponent, appComponent, this, 184);
    }

    @Override
    @SuppressWarnings("unchecked")
    public java.util.Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
        return dagger.internal.LazyClassKeyMap.of(app.hilt.viewmodel.HiltViewModelFactory2.viewModelSuppliers(this));
    }

    @Override
    public java.util.Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return java.util.Collections.emptyMap();
    }
}
