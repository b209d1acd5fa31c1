/*
 * Maps each navigable screen class, whether an activity, a fragment or a nested screen type, to a
 * fixed string key, and marks seven of those classes as top-level tabs. All of this is built once,
 * by static initializers when the class loads, and held in public static final fields; no methods
 * change it afterwards. The key table comes from Kotlin's mapOf over the listed pairs, so
 * iteration follows the listed order, and a class listed twice would keep only its last key. The
 * typed view is a cast of that same map object, not a copy, so both fields always agree. Every tab
 * class also has an entry in the key table.
 */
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

import kotlin.Pair;

import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;

/**
 * Declared abstract and holding only static fields, so it is used through its fields and never
 * instantiated. Static fields initialize in textual order, so screenTags must stay below
 * screenKeys; moved above it, the cast would read a still-null field and screenTags would stay
 * null. For example, screenTags.get(DepositListFragment.class) returns "DEPOSIT_LIST_ACTIVITY",
 * and tabScreens.contains(DepositListFragment.class) is true. MapActivity.class maps to "MAP" but
 * is not in tabScreens, so it is not treated as a tab. A class with no entry here gets null from
 * get.
 */
public abstract class ScreenRegistry {


    // Pairs each screen class with its navigation key.
    public static final Object screenKeys = MapsKt.mapOf(new Pair[]{
            new Pair(DepositLoginScreens.Main.class, "DEPOSIT_LOGIN_MAIN"),
            new Pair(CardActivationCodeRequestActivity.class, "CARD_ACTIVATION_CODE_REQUEST"),
            new Pair(DepositLoginScreens.AuthorizationType.class, "DEPOSIT_LOGIN_AUTHORIZATION_TYPE"),
            new Pair(DepositLoginScreens.ForceChangePassword.class, "DEPOSIT_LOGIN_FORCE_CHANGE_PASSWORD"),
            new Pair(DepositLoginScreens.AuthorizationPhoneNumber.class, "DEPOSIT_LOGIN_AUTHORIZATION_SHAHKAR"),
            new Pair(DepositLoginScreens.EnterOTP.class, "DEPOSIT_LOGIN_ENTER_OTP"),
            new Pair(ActivationCodeConfirmBaseActivity.class, "PAYMENT_USER_ACTIVATION_CODE_OTP"),
            new Pair(DepositListFragment.class, "DEPOSIT_LIST_ACTIVITY"),
            new Pair(ZaltanoCardListFragment.class, "ZALTANO_CARD_LIST"),
            new Pair(CardListFragment.class, "PAYMENT_USER_CARD_LIST"),
            new Pair(LoanMenuFragment.class, "LOAN_ACTIONS"),
            new Pair(LoanScreens.List.class, "LOAN_LIST"),
            new Pair(ActionOwnerFragment.class, "MAIN_REPORT_LIST_TAB"),
            new Pair(SettingsMenuFragment.class, "OTHER_TAB"),
            new Pair(TopServicesActivity.class, "TOP_SERVICES_TAB"),
            new Pair(BradaRelActivity.class, "DEPOSIT_FILTER"),
            new Pair(TelreVanScreens.InputScreen.class, "INVOICE_INPUT_FORM"),
            new Pair(CardInvoiceActivity.class, "CARD_INVOICE_OLD_INPUT_FORM"),
            new Pair(TelreVanCommentGen2Activity.class, "DEPOSIT_INVOICE_COMMENT"),
            new Pair(BillScreens.TelreDexScreen.class, "BILL_PAYMENT_MENU"),
            new Pair(BillScreens.BillPaymentScreen.class, "BILL_PAYMENT"),
            new Pair(GarmeTraInformationFragment.class, "MCI_BILL_INFORMATION"),
            new Pair(BillScreens.SpecialOrganizationScreen.class, "SPECIAL_ORGANIZATION_ACTIVITY"),
            new Pair(BillScreens.ReportList.class, "BILL_PAYMENT_REPORT_LIST"),
            new Pair(TaldeTroScreens.InquiryScreen.class, "DEPOSIT_TRANSFER_INQUIRY"),
            new Pair(TaldeTroScreens.ConfirmScreen.class, "DEPOSIT_TRANSFER_CONFIRM"),
            new Pair(FromDigitalTransferActivity.class, "FROM_DIGITAL_TRANSFER"),
            new Pair(MobileScreens.SourceCardInsert.class, "SOURCE_CARD_INSERT"),
            new Pair(MobileScreens.SourceCardEdit.class, "SOURCE_CARD_EDIT"),
            new Pair(TorviToScreens.Inquiry.class, "CHARGE_CARD_INPUT"),
            new Pair(TorviToScreens.Confirm.class, "CHARGE_CARD_CONFIRM"),
            new Pair(ZaltaRexScreens.Inquiry.class, "INTERNET_CARD_INPUT"),
            new Pair(ZaltaRexScreens.Confirm.class, "INTERNET_CHARGE_CONFIRM"),
            new Pair(CardTransferScreens.InquiryScreen.class, "CARD_TRANSFER_INQUIRY"),
            new Pair(CardTransferScreens.ConfirmScreen.class, "CARD_TRANSFER_CONFIRM"),
            new Pair(DestinationCardScreens.SymeNexSelectScreen.class, "DEST_CARD_SELECT"),
            new Pair(CydeRexScreens.AlsaVioSelectScreen.class, "DEST_DEPOSIT_SELECT"),
            new Pair(BelneLixScreens.DestIbanSelectScreen.class, "DEST_IBAN_SELECT"),

            new Pair(BalanceActivity.class, "CARD_BALANCE_INPUT"),
            new Pair(ChangeFirstPinFragment.class, "CHANGE_FIRST_PIN"),
            new Pair(ChangeSecondPinFragment.class, "CHANGE_SECOND_PIN"),
            new Pair(CardLimitationReportActivity.class, "CARD_LIMITATION_REPORT"),
            new Pair(CardLimitationAddActivity.class, "CARD_LIMITATION_ADD"),
            new Pair(LannoRaScreens.LannoRaSelectScreen.class, "OTHER_LOAN_SELECT"),
            new Pair(LoanScreens.InstallmentList.class, "INSTALLMENT_LIST"),
            new Pair(LoanScreens.SettlementInquiry.class, "LOAN_SETTLEMENT_INQUIRY"),
            new Pair(LoanScreens.SettlementConfirm.class, "LOAN_SETTLEMENT_CONFIRM"),
            new Pair(LoanScreens.SubmitRequest.class, "LOAN_REQUEST_SUBMIT"),
            new Pair(LoanScreens.LifeInsurance.class, "LOAN_REQUEST_LIFE_INSURANCE"),
            new Pair(LoanScreens.LoanRequestSignature.class, "LOAN_REQUEST_SIGNATURE"),
            new Pair(LoanScreens.LoanRequestList.class, "LOAN_REQUEST_LIST"),
            new Pair(SamatLoanInquiryListFragment.class, "SAMAT_LOAN_INQUIRY_LIST"),
            new Pair(LoanScreens.LoanPayInstallmentReportList.class, "PAY_INSTALLMENT_REPORT_LIST"),
            new Pair(CardTransferReportListActivity.class, "CARD_TRANSFER_OLD_REPORT_LIST"),
            new Pair(CardTransferReportListDBActivity.class, "CARD_TRANSFER_REPORT_LIST_DB"),
            new Pair(TaldeTroReportListActivity.class, "DEPOSIT_TRANSFER_REPORT_LIST"),
            new Pair(DigitalReportListActivity.class, "DIGITAL_TRANSFER_REPORT_LIST"),
            new Pair(BalanceReportListActivity.class, "BALANCE_REPORT_LIST"),
            new Pair(TorviToScreens.ReportList.class, "CHARGE_CARD_REPORT_LIST"),
            new Pair(ChargeDepositReportListActivity.class, "CHARGE_DEPOSIT_REPORT_LIST"),
            new Pair(ChargeReportIPGActivity.class, "CHARGE_REPORT_IPG"),
            new Pair(ZaltaRexScreens.ReportList.class, "INTERNET_CHARGE_REPORT_LIST"),
            new Pair(ReportBelnotixActivity.class, "REPORT_BELNOTIX"),
            new Pair(TransferCeilingActivity.class, "TRANSFER_CEILING"),
            new Pair(ChequeSettingListActivity.class, "CHEQUE_SETTING_LIST"),
            new Pair(PichakLansaNexStatusFragment.class, "PICHAK_CHEQUE_INQUIRY_STATUS"),
            new Pair(BelnotixChequeTransferActivity.class, "BELNOTIX_CHEQUE_TRANSFER"),
            new Pair(BelnotixChequeGiveBackActivity.class, "BELNOTIX_CHEQUE_GIVE_BACK"),
            new Pair(BelnotixChequeRegisterActivity.class, "BELNOTIX_CHEQUE_REGISTER"),
            new Pair(BelnotixLansaNexMenuActivity.class, "BELNOTIX_CHEQUE_INQUIRY_MENU"),
            new Pair(BelnotixLansaNexReceiversActivity.class, "BELNOTIX_CHEQUE_INQUIRY_RECEIVERS"),
            new Pair(BelnotixLansaNexBaseTypeActivity.class, "BELNOTIX_CHEQUE_INQUIRY_BASE_TYPE"),
            new Pair(InquiryChequeTransferChainFragment.class, "INQUIRY_CHEQUE_TRANSFER_CHAIN_INPUT"),
            new Pair(InquiryBelnotixIDAndSeriesSerialFragment.class, "INQUIRY_BELNOTIX_ID_AND_SERIES_SERIAL"),
            new Pair(DibaScreens.LansaNexByCreditInformationScreen.class, "CHEQUE_INQUIRY_BY_CREDIT_INFORMATION"),
            new Pair(InquiryChequeOwnerStatusScreens.Inquiry.class, "INQUIRY_CHEQUE_OWNER_STATUS_INPUT"),
            new Pair(DigitalChequeRegisterFragment.class, "DIGITAL_CHEQUE_BOOK_REGISTER_INPUT"),
            new Pair(DigitalChequeIssueBasicInformationFragment.class, "DIGITAL_CHEQUE_ISSUE_BASIC_INFORMATION"),
            new Pair(DigitalChequeCashingBasicInformationFragment.class, "DIGITAL_CHEQUE_CASHING_BASIC_INFORMATION"),
            new Pair(DigitalLansaNexCashingFragment.class, "DIGITAL_CHEQUE_INQUIRY_CASHING_INPUT"),
            new Pair(DigitalChequeSatchelListFragment.class, "DIGITAL_CHEQUE_SATCHEL_LIST"),
            new Pair(ReportDigitalChequeBookFragment.class, "REPORT_DIGITAL_CHEQUE_BOOK"),
            new Pair(SubmittedChequeActivity.class, "SUBMITTED_CHEQUE_ACTIVITY"),
            new Pair(ListBouncedChequeFragment.class, "LIST_BOUNCED_CHEQUE"),
            new Pair(PelmeLiaListActivity.class, "CHEQUE_REMINDER_LIST"),
            new Pair(PelmeLiaScreens.List.class, "CHEQUE_REMINDER_LIST_MBS"),
            new Pair(ChequeAgentListFragment.class, "CHEQUE_AGENT_LIST"),
            new Pair(ChequeTransactionActivity.class, "CHEQUE_TRANSACTION"),
            new Pair(IssuedChequeActivity.class, "ISSUED_CHEQUE"),
            new Pair(RegisterPromissoryAmountFragment.class, "REGISTER_PROMISSORY_AMOUNT"),
            new Pair(RegisterPromissoryListFragment.class, "REGISTER_PROMISSORY_LIST"),
            new Pair(PromissoryInquiryFragment.class, "PROMISSORY_INQUIRY"),
            new Pair(SearchBelnotixIdFragment.class, "DIGITAL_CHEQUE_REVOKE_SEARCH_INPUT"),
            new Pair(InquiryDigitalChequeRevokeFragment.class, "INQUIRY_DIGITAL_CHEQUE_REVOKE"),
            new Pair(ServerReportMainActivity.class, "SERVER_REPORT_MAIN"),
            new Pair(PeriodicListTransferActivity.class, "PERIODIC_LIST_TRANSFER_INPUT"),
            new Pair(PeriodicListPayaActivity.class, "PERIODIC_LIST_PAYA_INPUT"),
            new Pair(PeriodicListSatnaActivity.class, "PERIODIC_LIST_SATNA_INPUT"),
            new Pair(PayaListActivity.class, "PAYA_LIST"),
            new Pair(SatnaListActivity.class, "SATNA_LIST"),
            new Pair(ReportPeriodicBillPaymentActivity.class, "REPORT_PERIODIC_BILL_PAYMENT"),
            new Pair(ChargeReportMBSActivity.class, "CHARGE_REPORT_MBS"),
            new Pair(PolListActivity.class, "POL_LIST"),
            new Pair(CardThirdPasswordMainActivity.class, "CARD_THIRD_PASSWORD_MAIN"),

            new Pair(NotebookScreens.NotebookTypeListScreen.class, "NOTEBOOK_TYPE_LIST"),
            new Pair(DestinationCardScreens.SymeNexListScreen.class, "DEST_CARD_LIST"),
            new Pair(CydeRexScreens.AlsaVioListScreen.class, "DEST_DEPOSIT_LIST"),
            new Pair(BelneLixScreens.DestIbanListScreen.class, "DEST_IBAN_LIST"),
            new Pair(LannoRaScreens.LannoRaListScreen.class, "OTHER_LOAN_LIST"),
            new Pair(DestinationCardScreens.UpsertSymeNexScreen.class, "DEST_CARD_UPSERT"),
            new Pair(CydeRexScreens.UpsertAlsaVioScreen.class, "DEST_DEPOSIT_UPSERT"),
            new Pair(BelneLixScreens.UpsertDestIbanScreen.class, "DEST_IBAN_UPSERT"),
            new Pair(LannoRaScreens.UpsertLannoRaScreen.class, "OTHER_LOAN_UPSERT"),

            new Pair(CloseDepositListFragment.class, "CLOSE_DEPOSIT_LIST"),
            new Pair(CloseDepositRequestFragment.class, "CLOSE_DEPOSIT_REQUEST"),
            new Pair(BrokerPermissionsListFragment.class, "BROKER_PERMISSIONS_LIST"),
            new Pair(BrokerApplyPermissionFragment.class, "BROKER_APPLY_PERMISSION"),
            new Pair(MobileScreens.AccountConverter.class, "ACCOUNT_CONVERTER"),
            new Pair(ActivityContractBase.class, "POD_INBOX_LIST"),
            new Pair(MobileScreens.AccountCredentialChangeUsername.class, "ACCOUNT_CREDENTIAL_CHANGE_USERNAME"),
            new Pair(MobileScreens.AccountCredentialChangePassword.class, "ACCOUNT_CREDENTIAL_CHANGE_PASSWORD"),
            new Pair(CardOperationListActivity.class, "CARD_OPERATION_LIST"),
            new Pair(MobileScreens.PelvoVoForCardItemList.class, "MANAGE_DEPOSIT_FOR_CARD_ITEM_LIST"),
            new Pair(FingerprintSettingActivity.class, "FINGER_PRINT_SETTING"),
            new Pair(LoginInformationListActivity.class, "LOGIN_INFORMATION_LIST"),
            new Pair(AfterLoginUpdateScreens.UpdateAfterLoginInformation.class, "UPDATE_AFTER_LOGIN_INFORMATION"),
            new Pair(AfterLoginUpdateScreens.CurrentFeaturesScreen.class, "UPDATE_AFTER_LOGIN_CURRENT_FEATURES_SCREEN"),
            new Pair(ActiveDevicesActivity.class, "ACTIVE_DEVICES"),
            new Pair(ActivationCodeRequestInMBSActivity.class, "ACTIVATION_CODE_REQUEST_IN_MBS"),
            new Pair(ChangeMobileNumberActivity.class, "CHANGE_MOBILE_NUMBER"),
            new Pair(MapActivity.class, "MAP"),
            new Pair(AboutActivity.class, "ABOUT"),
            new Pair(CardPasswordChangeActivity.class, "PAYMENT_USER_CHANGE_PASSWORD"),


            new Pair(EvraBexRegisterScreens.LevelsAndConditions.class, "NEO_LEVELS_AND_CONDITIONS"),
            new Pair(EvraBexRegisterScreens.ShahkarAuthentication.class, "NEO_SHAHKAR_AUTHENTICATION"),
            new Pair(EvraBexRegisterScreens.ShahkarOTP.class, "NEO_SHAHKAR_OTP"),
            new Pair(EvraBexRegisterScreens.Birthday.class, "NEO_BIRTHDAY"),
            new Pair(EvraBexRegisterScreens.CalnoVexSerial.class, "NEO_NATIONAL_CARD_SERIAL"),
            new Pair(EvraBexRegisterScreens.VideoAuthentication.class, "NEO_NATIONAL_VIDEO_AUTHENTICATION"),
            new Pair(OpenDepositScreens.Request.class, "OPEN_DEPOSIT_REQUEST"),
            new Pair(IssueNewCardScreens.Request.class, "ISSUE_CARD_REQUEST"),
            new Pair(MobileScreens.IssueCardDelivery.class, "ISSUE_CARD_DELIVERY"),
            new Pair(IssueCardActivationScreens.Request.class, "ISSUE_CARD_ACTIVATION_REQUEST"),
            new Pair(MobileScreens.PelviVio.class, "ISSUE_CARD_FIRST_PIN"),
            new Pair(MobileScreens.IssueCardSecondPin.class, "ISSUE_CARD_SECOND_PIN"),
            new Pair(RenlaDorScreens.Inquiry.class, "CHEQUE_DEPOSIT_INQUIRY"),
            new Pair(RenlaDorScreens.ReportList.class, "CHEQUE_DEPOSIT_REPORT_LIST"),
            new Pair(SatchelScreens.FilterScreen.class, "SATCHEL_FILTER_SCREEN")
    });


    /** screenKeys typed, as the Kotlin screen classes read it. */
    @SuppressWarnings("unchecked")
    public static final java.util.Map<Class<?>, String> screenTags = (java.util.Map<Class<?>, String>) screenKeys;

    // Screens that serve as top-level tabs.
    public static final Set tabScreens = ArraysKt.toSet(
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
