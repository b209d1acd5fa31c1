package app.navigation3;

import java.util.Set;

import mobile.banking.activity.AboutActivity;
import mobile.banking.activity.ActivationCodeConfirmBaseActivity;
import mobile.banking.activity.ActivationCodeRequestInMBSActivity;
import mobile.banking.activity.ActiveDevicesActivity;
import mobile.banking.activity.ActivityContractBase;
import mobile.banking.activity.BalanceActivity;
import mobile.banking.activity.BalanceReportListActivity;
import mobile.banking.activity.CardActivationCodeRequestActivity;
import mobile.banking.activity.CardInvoiceActivity;
import mobile.banking.activity.CardLimitationAddActivity;
import mobile.banking.activity.CardLimitationReportActivity;
import mobile.banking.activity.CardOperationListActivity;
import mobile.banking.activity.CardPasswordChangeActivity;
import mobile.banking.activity.CardThirdPasswordMainActivity;
import mobile.banking.activity.CardTransferReportListActivity;
import mobile.banking.activity.CardTransferReportListDBActivity;
import mobile.banking.activity.ChangeMobileNumberActivity;
import mobile.banking.activity.ChargeDepositReportListActivity;
import mobile.banking.activity.ChargeReportIPGActivity;
import mobile.banking.activity.ChargeReportMBSActivity;
import mobile.banking.activity.PelmeLiaListActivity;
import mobile.banking.activity.ChequeSettingListActivity;
import mobile.banking.activity.ChequeTransactionActivity;
import mobile.banking.activity.BradaRelActivity;
import mobile.banking.activity.TelreVanCommentGen2Activity;
import mobile.banking.activity.TaldeTroReportListActivity;
import mobile.banking.activity.DigitalReportListActivity;
import mobile.banking.activity.FingerprintSettingActivity;
import mobile.banking.activity.FromDigitalTransferActivity;
import mobile.banking.activity.IssuedChequeActivity;
import mobile.banking.activity.LoginInformationListActivity;
import mobile.banking.activity.MapActivity;
import mobile.banking.activity.PayaListActivity;
import mobile.banking.activity.PeriodicListPayaActivity;
import mobile.banking.activity.PeriodicListSatnaActivity;
import mobile.banking.activity.PeriodicListTransferActivity;
import mobile.banking.activity.PolListActivity;
import mobile.banking.activity.ReportPeriodicBillPaymentActivity;
import mobile.banking.activity.ReportBelnotixActivity;
import mobile.banking.activity.SatnaListActivity;
import mobile.banking.activity.BelnotixChequeGiveBackActivity;
import mobile.banking.activity.BelnotixLansaNexBaseTypeActivity;
import mobile.banking.activity.BelnotixLansaNexMenuActivity;
import mobile.banking.activity.BelnotixLansaNexReceiversActivity;
import mobile.banking.activity.BelnotixChequeRegisterActivity;
import mobile.banking.activity.BelnotixChequeTransferActivity;
import mobile.banking.activity.ServerReportMainActivity;
import mobile.banking.activity.SubmittedChequeActivity;
import mobile.banking.activity.TopServicesActivity;
import mobile.banking.activity.TransferCeilingActivity;
import mobile.banking.fragment.BrokerApplyPermissionFragment;
import mobile.banking.fragment.BrokerPermissionsListFragment;
import mobile.banking.fragment.ChangeFirstPinFragment;
import mobile.banking.fragment.ChangeSecondPinFragment;
import mobile.banking.fragment.ChequeAgentListFragment;
import mobile.banking.fragment.CloseDepositListFragment;
import mobile.banking.fragment.CloseDepositRequestFragment;
import mobile.banking.fragment.DigitalChequeCashingBasicInformationFragment;
import mobile.banking.fragment.DigitalLansaNexCashingFragment;
import mobile.banking.fragment.DigitalChequeIssueBasicInformationFragment;
import mobile.banking.fragment.DigitalChequeRegisterFragment;
import mobile.banking.fragment.DigitalChequeSatchelListFragment;
import mobile.banking.fragment.InquiryChequeTransferChainFragment;
import mobile.banking.fragment.InquiryDigitalChequeRevokeFragment;
import mobile.banking.fragment.InquiryBelnotixIDAndSeriesSerialFragment;
import mobile.banking.fragment.ListBouncedChequeFragment;
import mobile.banking.fragment.GarmeTraInformationFragment;
import mobile.banking.fragment.PichakLansaNexStatusFragment;
import mobile.banking.fragment.PromissoryInquiryFragment;
import mobile.banking.fragment.RegisterPromissoryAmountFragment;
import mobile.banking.fragment.RegisterPromissoryListFragment;
import mobile.banking.fragment.ReportDigitalChequeBookFragment;
import mobile.banking.fragment.SamatLoanInquiryListFragment;
import mobile.banking.fragment.SearchBelnotixIdFragment;
import mobile.banking.fragment.ZaltanoCardListFragment;
import mobile.banking.fragment.ActionOwnerFragment;
import mobile.banking.fragment.LoanMenuFragment;
import mobile.banking.fragment.SettingsMenuFragment;
import mobile.banking.fragment.CardListFragment;
import mobile.banking.fragment.DepositListFragment;
import mobile.banking.presentation.account.login.navigation.DepositLoginScreens;
import mobile.banking.presentation.account.register.navigation.EvraBexRegisterScreens;
import mobile.banking.presentation.appupdate.afterlogin.navigation.AfterLoginUpdateScreens;
import mobile.banking.presentation.bill.navigation.BillScreens;
import mobile.banking.presentation.card.issue.activation.navigation.IssueCardActivationScreens;
import mobile.banking.presentation.card.issue.newcard.navigation.IssueNewCardScreens;
import mobile.banking.presentation.cheque.deposit.navigation.RenlaDorScreens;
import mobile.banking.presentation.cheque.inquiry.diba.navigation.DibaScreens;
import mobile.banking.presentation.cheque.inquiry.ownerstatus.navigation.InquiryChequeOwnerStatusScreens;
import mobile.banking.presentation.cheque.reminder.navigation.PelmeLiaScreens;
import mobile.banking.presentation.common.navigation.MobileScreens;
import mobile.banking.presentation.deposit.open.navigation.OpenDepositScreens;
import mobile.banking.presentation.zaltarex.navigation.ZaltaRexScreens;
import mobile.banking.presentation.invoice.deposit.inputform.navigation.TelreVanScreens;
import mobile.banking.presentation.loan.navigation.LoanScreens;
import mobile.banking.presentation.notebook.symenex.navigation.DestinationCardScreens;
import mobile.banking.presentation.notebook.alsavio.navigation.CydeRexScreens;
import mobile.banking.presentation.notebook.destiban.navigation.BelneLixScreens;
import mobile.banking.presentation.notebook.navigation.NotebookScreens;
import mobile.banking.presentation.notebook.lannora.navigation.LannoRaScreens;
import mobile.banking.presentation.satchel.navigation.SatchelScreens;
import mobile.banking.presentation.torvito.navigation.TorviToScreens;
import mobile.banking.presentation.transfer.card.navigation.CardTransferScreens;
import mobile.banking.presentation.transfer.deposit.navigation.TaldeTroScreens;

import app.core.coroutine.l;

import q7.g0_2;
import q7.p_2;

public abstract class ScreenRegistry {


    // Pairs each screen class with its navigation key.
    public static final Object screenKeys = g0_2.k(new l[]{
            new l(DepositLoginScreens.Main.class, "DEPOSIT_LOGIN_MAIN"),
            new l(CardActivationCodeRequestActivity.class, "CARD_ACTIVATION_CODE_REQUEST"),
            new l(DepositLoginScreens.AuthorizationType.class, "DEPOSIT_LOGIN_AUTHORIZATION_TYPE"),
            new l(DepositLoginScreens.ForceChangePassword.class, "DEPOSIT_LOGIN_FORCE_CHANGE_PASSWORD"),
            new l(DepositLoginScreens.AuthorizationPhoneNumber.class, "DEPOSIT_LOGIN_AUTHORIZATION_SHAHKAR"),
            new l(DepositLoginScreens.EnterOTP.class, "DEPOSIT_LOGIN_ENTER_OTP"),
            new l(ActivationCodeConfirmBaseActivity.class, "PAYMENT_USER_ACTIVATION_CODE_OTP"),
            new l(DepositListFragment.class, "DEPOSIT_LIST_ACTIVITY"),
            new l(ZaltanoCardListFragment.class, "ZALTANO_CARD_LIST"),
            new l(CardListFragment.class, "PAYMENT_USER_CARD_LIST"),
            new l(LoanMenuFragment.class, "LOAN_ACTIONS"),
            new l(LoanScreens.List.class, "LOAN_LIST"),
            new l(ActionOwnerFragment.class, "MAIN_REPORT_LIST_TAB"),
            new l(SettingsMenuFragment.class, "OTHER_TAB"),
            new l(TopServicesActivity.class, "TOP_SERVICES_TAB"),
            new l(BradaRelActivity.class, "DEPOSIT_FILTER"),
            new l(TelreVanScreens.InputScreen.class, "INVOICE_INPUT_FORM"),
            new l(CardInvoiceActivity.class, "CARD_INVOICE_OLD_INPUT_FORM"),
            new l(TelreVanCommentGen2Activity.class, "DEPOSIT_INVOICE_COMMENT"),
            new l(BillScreens.TelreDexScreen.class, "BILL_PAYMENT_MENU"),
            new l(BillScreens.BillPaymentScreen.class, "BILL_PAYMENT"),
            new l(GarmeTraInformationFragment.class, "MCI_BILL_INFORMATION"),
            new l(BillScreens.SpecialOrganizationScreen.class, "SPECIAL_ORGANIZATION_ACTIVITY"),
            new l(BillScreens.ReportList.class, "BILL_PAYMENT_REPORT_LIST"),
            new l(TaldeTroScreens.InquiryScreen.class, "DEPOSIT_TRANSFER_INQUIRY"),
            new l(TaldeTroScreens.ConfirmScreen.class, "DEPOSIT_TRANSFER_CONFIRM"),
            new l(FromDigitalTransferActivity.class, "FROM_DIGITAL_TRANSFER"),
            new l(MobileScreens.SourceCardInsert.class, "SOURCE_CARD_INSERT"),
            new l(MobileScreens.SourceCardEdit.class, "SOURCE_CARD_EDIT"),
            new l(TorviToScreens.Inquiry.class, "CHARGE_CARD_INPUT"),
            new l(TorviToScreens.Confirm.class, "CHARGE_CARD_CONFIRM"),
            new l(ZaltaRexScreens.Inquiry.class, "INTERNET_CARD_INPUT"),
            new l(ZaltaRexScreens.Confirm.class, "INTERNET_CHARGE_CONFIRM"),
            new l(CardTransferScreens.InquiryScreen.class, "CARD_TRANSFER_INQUIRY"),
            new l(CardTransferScreens.ConfirmScreen.class, "CARD_TRANSFER_CONFIRM"),
            new l(DestinationCardScreens.SymeNexSelectScreen.class, "DEST_CARD_SELECT"),
            new l(CydeRexScreens.AlsaVioSelectScreen.class, "DEST_DEPOSIT_SELECT"),
            new l(BelneLixScreens.DestIbanSelectScreen.class, "DEST_IBAN_SELECT"),

            new l(BalanceActivity.class, "CARD_BALANCE_INPUT"),
            new l(ChangeFirstPinFragment.class, "CHANGE_FIRST_PIN"),
            new l(ChangeSecondPinFragment.class, "CHANGE_SECOND_PIN"),
            new l(CardLimitationReportActivity.class, "CARD_LIMITATION_REPORT"),
            new l(CardLimitationAddActivity.class, "CARD_LIMITATION_ADD"),
            new l(LannoRaScreens.LannoRaSelectScreen.class, "OTHER_LOAN_SELECT"),
            new l(LoanScreens.InstallmentList.class, "INSTALLMENT_LIST"),
            new l(LoanScreens.SettlementInquiry.class, "LOAN_SETTLEMENT_INQUIRY"),
            new l(LoanScreens.SettlementConfirm.class, "LOAN_SETTLEMENT_CONFIRM"),
            new l(LoanScreens.SubmitRequest.class, "LOAN_REQUEST_SUBMIT"),
            new l(LoanScreens.LifeInsurance.class, "LOAN_REQUEST_LIFE_INSURANCE"),
            new l(LoanScreens.LoanRequestSignature.class, "LOAN_REQUEST_SIGNATURE"),
            new l(LoanScreens.LoanRequestList.class, "LOAN_REQUEST_LIST"),
            new l(SamatLoanInquiryListFragment.class, "SAMAT_LOAN_INQUIRY_LIST"),
            new l(LoanScreens.LoanPayInstallmentReportList.class, "PAY_INSTALLMENT_REPORT_LIST"),
            new l(CardTransferReportListActivity.class, "CARD_TRANSFER_OLD_REPORT_LIST"),
            new l(CardTransferReportListDBActivity.class, "CARD_TRANSFER_REPORT_LIST_DB"),
            new l(TaldeTroReportListActivity.class, "DEPOSIT_TRANSFER_REPORT_LIST"),
            new l(DigitalReportListActivity.class, "DIGITAL_TRANSFER_REPORT_LIST"),
            new l(BalanceReportListActivity.class, "BALANCE_REPORT_LIST"),
            new l(TorviToScreens.ReportList.class, "CHARGE_CARD_REPORT_LIST"),
            new l(ChargeDepositReportListActivity.class, "CHARGE_DEPOSIT_REPORT_LIST"),
            new l(ChargeReportIPGActivity.class, "CHARGE_REPORT_IPG"),
            new l(ZaltaRexScreens.ReportList.class, "INTERNET_CHARGE_REPORT_LIST"),
            new l(ReportBelnotixActivity.class, "REPORT_BELNOTIX"),
            new l(TransferCeilingActivity.class, "TRANSFER_CEILING"),
            new l(ChequeSettingListActivity.class, "CHEQUE_SETTING_LIST"),
            new l(PichakLansaNexStatusFragment.class, "PICHAK_CHEQUE_INQUIRY_STATUS"),
            new l(BelnotixChequeTransferActivity.class, "BELNOTIX_CHEQUE_TRANSFER"),
            new l(BelnotixChequeGiveBackActivity.class, "BELNOTIX_CHEQUE_GIVE_BACK"),
            new l(BelnotixChequeRegisterActivity.class, "BELNOTIX_CHEQUE_REGISTER"),
            new l(BelnotixLansaNexMenuActivity.class, "BELNOTIX_CHEQUE_INQUIRY_MENU"),
            new l(BelnotixLansaNexReceiversActivity.class, "BELNOTIX_CHEQUE_INQUIRY_RECEIVERS"),
            new l(BelnotixLansaNexBaseTypeActivity.class, "BELNOTIX_CHEQUE_INQUIRY_BASE_TYPE"),
            new l(InquiryChequeTransferChainFragment.class, "INQUIRY_CHEQUE_TRANSFER_CHAIN_INPUT"),
            new l(InquiryBelnotixIDAndSeriesSerialFragment.class, "INQUIRY_BELNOTIX_ID_AND_SERIES_SERIAL"),
            new l(DibaScreens.LansaNexByCreditInformationScreen.class, "CHEQUE_INQUIRY_BY_CREDIT_INFORMATION"),
            new l(InquiryChequeOwnerStatusScreens.Inquiry.class, "INQUIRY_CHEQUE_OWNER_STATUS_INPUT"),
            new l(DigitalChequeRegisterFragment.class, "DIGITAL_CHEQUE_BOOK_REGISTER_INPUT"),
            new l(DigitalChequeIssueBasicInformationFragment.class, "DIGITAL_CHEQUE_ISSUE_BASIC_INFORMATION"),
            new l(DigitalChequeCashingBasicInformationFragment.class, "DIGITAL_CHEQUE_CASHING_BASIC_INFORMATION"),
            new l(DigitalLansaNexCashingFragment.class, "DIGITAL_CHEQUE_INQUIRY_CASHING_INPUT"),
            new l(DigitalChequeSatchelListFragment.class, "DIGITAL_CHEQUE_SATCHEL_LIST"),
            new l(ReportDigitalChequeBookFragment.class, "REPORT_DIGITAL_CHEQUE_BOOK"),
            new l(SubmittedChequeActivity.class, "SUBMITTED_CHEQUE_ACTIVITY"),
            new l(ListBouncedChequeFragment.class, "LIST_BOUNCED_CHEQUE"),
            new l(PelmeLiaListActivity.class, "CHEQUE_REMINDER_LIST"),
            new l(PelmeLiaScreens.List.class, "CHEQUE_REMINDER_LIST_MBS"),
            new l(ChequeAgentListFragment.class, "CHEQUE_AGENT_LIST"),
            new l(ChequeTransactionActivity.class, "CHEQUE_TRANSACTION"),
            new l(IssuedChequeActivity.class, "ISSUED_CHEQUE"),
            new l(RegisterPromissoryAmountFragment.class, "REGISTER_PROMISSORY_AMOUNT"),
            new l(RegisterPromissoryListFragment.class, "REGISTER_PROMISSORY_LIST"),
            new l(PromissoryInquiryFragment.class, "PROMISSORY_INQUIRY"),
            new l(SearchBelnotixIdFragment.class, "DIGITAL_CHEQUE_REVOKE_SEARCH_INPUT"),
            new l(InquiryDigitalChequeRevokeFragment.class, "INQUIRY_DIGITAL_CHEQUE_REVOKE"),
            new l(ServerReportMainActivity.class, "SERVER_REPORT_MAIN"),
            new l(PeriodicListTransferActivity.class, "PERIODIC_LIST_TRANSFER_INPUT"),
            new l(PeriodicListPayaActivity.class, "PERIODIC_LIST_PAYA_INPUT"),
            new l(PeriodicListSatnaActivity.class, "PERIODIC_LIST_SATNA_INPUT"),
            new l(PayaListActivity.class, "PAYA_LIST"),
            new l(SatnaListActivity.class, "SATNA_LIST"),
            new l(ReportPeriodicBillPaymentActivity.class, "REPORT_PERIODIC_BILL_PAYMENT"),
            new l(ChargeReportMBSActivity.class, "CHARGE_REPORT_MBS"),
            new l(PolListActivity.class, "POL_LIST"),
            new l(CardThirdPasswordMainActivity.class, "CARD_THIRD_PASSWORD_MAIN"),

            new l(NotebookScreens.NotebookTypeListScreen.class, "NOTEBOOK_TYPE_LIST"),
            new l(DestinationCardScreens.SymeNexListScreen.class, "DEST_CARD_LIST"),
            new l(CydeRexScreens.AlsaVioListScreen.class, "DEST_DEPOSIT_LIST"),
            new l(BelneLixScreens.DestIbanListScreen.class, "DEST_IBAN_LIST"),
            new l(LannoRaScreens.LannoRaListScreen.class, "OTHER_LOAN_LIST"),
            new l(DestinationCardScreens.UpsertSymeNexScreen.class, "DEST_CARD_UPSERT"),
            new l(CydeRexScreens.UpsertAlsaVioScreen.class, "DEST_DEPOSIT_UPSERT"),
            new l(BelneLixScreens.UpsertDestIbanScreen.class, "DEST_IBAN_UPSERT"),
            new l(LannoRaScreens.UpsertLannoRaScreen.class, "OTHER_LOAN_UPSERT"),

            new l(CloseDepositListFragment.class, "CLOSE_DEPOSIT_LIST"),
            new l(CloseDepositRequestFragment.class, "CLOSE_DEPOSIT_REQUEST"),
            new l(BrokerPermissionsListFragment.class, "BROKER_PERMISSIONS_LIST"),
            new l(BrokerApplyPermissionFragment.class, "BROKER_APPLY_PERMISSION"),
            new l(MobileScreens.AccountConverter.class, "ACCOUNT_CONVERTER"),
            new l(ActivityContractBase.class, "POD_INBOX_LIST"),
            new l(MobileScreens.AccountCredentialChangeUsername.class, "ACCOUNT_CREDENTIAL_CHANGE_USERNAME"),
            new l(MobileScreens.AccountCredentialChangePassword.class, "ACCOUNT_CREDENTIAL_CHANGE_PASSWORD"),
            new l(CardOperationListActivity.class, "CARD_OPERATION_LIST"),
            new l(MobileScreens.PelvoVoForCardItemList.class, "MANAGE_DEPOSIT_FOR_CARD_ITEM_LIST"),
            new l(FingerprintSettingActivity.class, "FINGER_PRINT_SETTING"),
            new l(LoginInformationListActivity.class, "LOGIN_INFORMATION_LIST"),
            new l(AfterLoginUpdateScreens.UpdateAfterLoginInformation.class, "UPDATE_AFTER_LOGIN_INFORMATION"),
            new l(AfterLoginUpdateScreens.CurrentFeaturesScreen.class, "UPDATE_AFTER_LOGIN_CURRENT_FEATURES_SCREEN"),
            new l(ActiveDevicesActivity.class, "ACTIVE_DEVICES"),
            new l(ActivationCodeRequestInMBSActivity.class, "ACTIVATION_CODE_REQUEST_IN_MBS"),
            new l(ChangeMobileNumberActivity.class, "CHANGE_MOBILE_NUMBER"),
            new l(MapActivity.class, "MAP"),
            new l(AboutActivity.class, "ABOUT"),
            new l(CardPasswordChangeActivity.class, "PAYMENT_USER_CHANGE_PASSWORD"),


            new l(EvraBexRegisterScreens.LevelsAndConditions.class, "NEO_LEVELS_AND_CONDITIONS"),
            new l(EvraBexRegisterScreens.ShahkarAuthentication.class, "NEO_SHAHKAR_AUTHENTICATION"),
            new l(EvraBexRegisterScreens.ShahkarOTP.class, "NEO_SHAHKAR_OTP"),
            new l(EvraBexRegisterScreens.Birthday.class, "NEO_BIRTHDAY"),
            new l(EvraBexRegisterScreens.CalnoVexSerial.class, "NEO_NATIONAL_CARD_SERIAL"),
            new l(EvraBexRegisterScreens.VideoAuthentication.class, "NEO_NATIONAL_VIDEO_AUTHENTICATION"),
            new l(OpenDepositScreens.Request.class, "OPEN_DEPOSIT_REQUEST"),
            new l(IssueNewCardScreens.Request.class, "ISSUE_CARD_REQUEST"),
            new l(MobileScreens.IssueCardDelivery.class, "ISSUE_CARD_DELIVERY"),
            new l(IssueCardActivationScreens.Request.class, "ISSUE_CARD_ACTIVATION_REQUEST"),
            new l(MobileScreens.PelviVio.class, "ISSUE_CARD_FIRST_PIN"),
            new l(MobileScreens.IssueCardSecondPin.class, "ISSUE_CARD_SECOND_PIN"),
            new l(RenlaDorScreens.Inquiry.class, "CHEQUE_DEPOSIT_INQUIRY"),
            new l(RenlaDorScreens.ReportList.class, "CHEQUE_DEPOSIT_REPORT_LIST"),
            new l(SatchelScreens.FilterScreen.class, "SATCHEL_FILTER_SCREEN")
    });


    /** screenKeys typed, as the Kotlin screen classes read it. */
    @SuppressWarnings("unchecked")
    public static final java.util.Map<Class<?>, String> screenTags = (java.util.Map<Class<?>, String>) screenKeys;

    // Screens that serve as top-level tabs.
    public static final Set tabScreens = p_2.I0(
            new Class[]{
                    DepositListFragment.class,
                    ZaltanoCardListFragment.class,
                    CardListFragment.class,
                    LoanMenuFragment.class,
                    ActionOwnerFragment.class,
                    SettingsMenuFragment.class,
                    TopServicesActivity.class
            }
    );


}
