package mobile.banking.session;

import android.content.Context;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashMap;

import app.banking.model.CardItem;
import app.banking.model.MergingBankInfo;
import mobile.banking.entity.CopyableRecord;
import mobile.banking.entity.Deposit;
import mobile.banking.entity.MbsCard;
import mobile.banking.model.CardOtpModel;
import mobile.banking.entity.OTPCard;
import mobile.banking.rest.entity.RequestLoanDepositListResponse;
import mobile.banking.rest.entity.UserInfoResponseEntity;

/**
 * State of the current session, held in static fields and shared by every screen.
 */
public final class SessionState {

    /**
     * Key of the logged-in session; per-user preference keys end with it. Empty before login.
     */
    public static String sessionKey = "";

    /**
     * Deposit a started flow is waiting for, if any.
     */
    public static String pendingDepositId;

    /**
     * Kanon id a promissory flow is waiting for, if any (AppHelper.setupAutoComplete offers it in the
     * promissory layout's field).
     */
    public static String pendingKanonId;

    /**
     * Request id the footer of a primary request (SignedRequest.buildFooter) carries; empty until
     * a flow sets it.
     */
    public static String pendingRequestId = "";

    /**
     * Set when the server asks for a new login; the start screen clears it.
     */
    public static boolean isReloginRequired = false;

    /**
     * When the last request of the session succeeded; a session ends sessionTimeout ms after it.
     */
    public static long sessionStartTime = 0L;

    /** Whether the user name of the last login is a usable one (app.deposit.transfer.HashedTokenSuspend sets it). */
    public static boolean userNameValid;

    /** Starts the session clock again, as a request that renews the session does. */
    public static void refresh() {
        sessionStartTime = System.currentTimeMillis();
    }

    /**
     * Session length in ms; the logins set it (15 minutes).
     */
    public static long sessionTimeout = 900000L;

    /**
     * The new user id a change-user-id request sends, kept while that request runs.
     */
    public static String tempUser;

    /**
     * The new password a change-password request sends, kept while that request runs.
     */
    public static String tempPass;

    private static boolean cardPaymentRulesIsShown = false;

    /**
     * Set by the logins, cleared when the session ends (AppUtils.isLoggedIn reads it).
     */
    public static boolean isLoggedInToDepositService = false;

    public static String customerNumber;

    public static String userName;

    public static String sessionUserId;

    /**
     * The access token of the session (onboarding, login or refresh); sent as Authorization.
     */
    public static String accessToken = "";

    public static String password = "";

    public static String mobileNumber;

    /** HTML of the paya support page, loaded once per session and shown by WebViewPayaSupportActivity. */
    public static String payaSupportContent;

    public static String nationalCode;

    private static String customerId;

    private static String decryptedSessionKey;

    private static boolean tempCustomer = false;

    public static String cardKey;

    public static String clientKey;

    /**
     * Suffix of the card stores' names: "_" and the customer number.
     */
    public static String cardStoragePostfix;

    public static String changePasswordToken = "";

    public static boolean isLoggedInByFingerprint = false;

    public static boolean isFingerprintKeyExpired = false;

    /** Set when the fingerprint key was found invalidated or could not be used to decrypt. */
    public static boolean keyInvalidated = false;

    public static boolean isExceptionArisedOnDecryptingAfterAuthenticating = false;

    public static boolean nationalCodeIsVerifiedInPaymentLogin = false;

    public static boolean isLastTransactionRequestedFromWatch = false;

    public static boolean isChangePasswordActivityFirstCalled = false;

    public static boolean isAuthenticationActivityFirstCalled = false;

    public static boolean keyExchanged = false;

    /**
     * The cards of the logged-in card (MBS) user.
     */
    public static ArrayList<MbsCard> loanDeposits = new ArrayList<>();

    /**
     * The logged-in customer's deposits by deposit number.
     */
    public static Hashtable<String, Deposit> depositsByKey = new Hashtable<>();

    public static Hashtable<String, CardItem> loanCache = new Hashtable<>();

    /**
     * The cards' balances (as text) by the separated card number; the card screens show them (null
     * until a balance is known: they then show that an update is needed).
     */
    public static Hashtable<String, String> cardAmounts = new Hashtable<>();

    /**
     * The deposits a loan can be requested on, as the server last listed them (empty until then).
     */
    public static ArrayList<RequestLoanDepositListResponse> kanonList = new ArrayList<>();
    public static ArrayList<CopyableRecord> pendingLoanList = new ArrayList<>();
    /**
     * The special organizations (bill payees) of the session, as SpecialOrganizationViewModel last
     * loaded them (with its extra entry); empty until then, and the organization picker lists them.
     */
    public static ArrayList kanonItems = new ArrayList();
    /** The loan maximum in rials (as text) of the post-login config, or its default; PostLoginConfigCoroutine sets it. */
    public static String telreVanFilter;
    public static Hashtable<String, String> activeRequests = new Hashtable<>();

    /**
     * The banks merged into this one by their codes, built once from the resources (BankingUtils).
     */
    public static LinkedHashMap<Integer, MergingBankInfo> depositCache;

    /**
     * The cards of the session's card-OTP request.
     */
    public static ArrayList<CardOtpModel> selectedItems;

    /**
     * The cards of the card list message (OTPCard: PAN, validation types, states).
     */
    public static ArrayList<OTPCard> loanList = new ArrayList<>();

    /**
     * Names of the user's destination deposits (alsaVio) by deposit number.
     */
    public static Hashtable<String, String> alsaVioNames = new Hashtable<>();

    /**
     * The bills handed to the bill payment screens (from a bill report, the bill inquiry or the
     * add-bill thread); each screen lists those not marked old.
     */
    public static ArrayList<BillRequest> depositHistory = new ArrayList<>();

    /**
     * The bill type the bill payment screens last opened with; a bill report hands it on as the
     * BILL_TYPE extra of the screen it reopens.
     */
    public static int retryCount;

    /** The loans of the last loan list reply by rank; LoanListActivity2 shows this table. */
    public static Hashtable requestCache = new Hashtable();

    /** The success runnable of each sent report by its report id, run when its reply arrives. */
    public static Hashtable<String, Runnable> pageCache = new Hashtable<>();

    /** The satchel requests of the last list reply by rank, read by the satchel list screens. */
    public static Hashtable sessionPropertiesCache = new Hashtable();

    /**
     * The home-screen widget id of each card or deposit the widget log-in runs for, by its number
     * (a HashMap: the widget screen may store a null number); read back to refresh that widget.
     */
    public static java.util.HashMap<String, Integer> settingsCache = new java.util.HashMap<>();

    /**
     * The services of the last settings-list reply (CardResponseHandler kind 2); null or empty until it
     * arrives, and AppHelper.runWhenSessionReady waits for it.
     */
    public static ArrayList<ServiceType> pendingSmsList;

    /** Whether the login screen's keep-username box is checked (LoginActivity sets it with the box). */
    public static boolean keepUsernameChecked;

    public static void setKeepUsernameChecked(boolean checked) {
        keepUsernameChecked = checked;
    }

    /**
     * Aliases given to deposits but not yet in a deposit list reply, by deposit number; the next
     * deposit list refresh (ApplicationViewModel) takes each one out and applies it.
     */
    public static java.util.HashMap<String, String> cachedAliases;

    /** The card the home-screen widget shows (number and one-time code); the widget saves it per widget id. */
    public static mobile.banking.entity.EmptyRecord loanState;

    /** The pending timer of each home-screen widget that shows a code, by widget id. */
    public static Hashtable<Integer, java.util.Timer> pendingRequests = new Hashtable<>();

    /**
     * Each push message shown as a notification, by notification id (MBankingFirebaseMessagingService
     * makes it on the first message and fills it).
     */
    public static Hashtable<Integer, notification.NotificationData> accountMap;

    public static String lastDepositNumber = "";

    /** The fingerprint cipher the change-password / change-user-id screens hold for the request they send; cleared before each try. */
    public static javax.crypto.Cipher cipherForChangePassword;
    public static javax.crypto.Cipher cipherForChangeUserId;

    /**
     * Suffixes of the per-user record-store names (ReportManagerProvider).
     */
    public static String deviceSalt;

    public static String sessionSuffix;

    public static boolean isDeviceTrusted = false;

    public static boolean isSessionReset = false;

    public static boolean isTermsAccepted = false;

    public static boolean isUpdateRequired = false;

    public static boolean isSessionLocked = false;

    public static boolean isSplashShown = false;

    public static boolean loginError = false;

    public static boolean isNetworkBusy = false;

    public static boolean isFirstRun = false;

    public static boolean isBiometricReady = false;

    public static boolean isSmsVerified = false;

    public static boolean isDebugMode = false;

    public static boolean isSessionInitialized = false;

    public static boolean sessionFlag = false;

    /**
     * "1" while the session's service is the mobile bank.
     */
    public static String serviceType;

    /**
     * Suffix of the card-service stores' names ("_GCSTM").
     */
    public static String storageSuffix;

    /**
     * The result code of the session's last message.
     */
    public static String sessionMessage;

    /**
     * Fingerprint allowed for this session only, one flag per operation in BillPaymentType's order
     * (FingerprintLoginWithActivationItemActivity sets them; EnumEntriesHelper.isOperationAllowed
     * stops offering the activation once one is set).
     */
    public static boolean hasSeenIntro, hasSeenHelp, isOfflineMode, isAuthenticated, isPinVerified,
            isNationalIdVerified, isLoanRequestPending, isDepositDataLoaded, isCardBlocked, isSecondFactorDone;

    private SessionState() {
    }

    public static boolean isSessionExpired() {
        return System.currentTimeMillis() - sessionStartTime > sessionTimeout;
    }

    public static boolean isCardPaymentRulesIsShown() {
        return cardPaymentRulesIsShown;
    }

    public static void setCardPaymentRulesIsShown(boolean shown) {
        cardPaymentRulesIsShown = shown;
    }

    /**
     * Forgets the session: its key, its pending work and its timing.
     */
    public static void clearSession() {
        sessionKey = "";
        pendingDepositId = null;
        isReloginRequired = false;
        sessionStartTime = 0L;
        cardPaymentRulesIsShown = false;
        isLoggedInToDepositService = false;
        customerNumber = null;
        userName = null;
        sessionUserId = null;
        accessToken = "";
        password = "";
        mobileNumber = null;
        nationalCode = null;
        customerId = null;
        decryptedSessionKey = null;
        tempCustomer = false;
        cardKey = null;
        cardStoragePostfix = null;
        changePasswordToken = "";
        isLoggedInByFingerprint = false;
        loanDeposits = new ArrayList<>();
        depositsByKey = new Hashtable<>();
    }

    public static String getSessionKey() {
        return sessionKey;
    }

    public static String getAccessToken() {
        return accessToken;
    }

    public static void setAccessToken(String token) {
        accessToken = token;
    }

    public static String getPassword() {
        return password;
    }

    public static void setPassword(String value) {
        password = value;
    }

    public static void setUserName(String value) {
        userName = value;
    }

    public static String getMobileNumber() {
        return mobileNumber;
    }

    public static void setMobileNumber(String value) {
        mobileNumber = value;
    }

    public static String getNationalCode() {
        return nationalCode;
    }

    public static void setNationalCode(String value) {
        nationalCode = value;
    }

    /**
     * Texts loaded by key after start: the invalid-PIN message and the bill organizations page.
     */
    public static String cardPinError;
    public static String billOrganizationInfo;

    /** The user-info reply the settings screen loads before it opens the login-information list. */
    public static UserInfoResponseEntity userInfo;

    public static void setCardPinError(String value) {
        cardPinError = value;
    }

    public static String getBillOrganizationInfo() {
        return billOrganizationInfo;
    }

    public static void setBillOrganizationInfo(String value) {
        billOrganizationInfo = value;
    }

    public static String getCustomerId() {
        return customerId;
    }

    public static void setCustomerId(String value) {
        customerId = value;
    }

    public static String getDecryptedSessionKey() {
        return decryptedSessionKey;
    }

    public static void setDecryptedSessionKey(String value) {
        decryptedSessionKey = value;
    }

    /**
     * True while the user of the session is a customer not yet registered for the service.
     */
    public static boolean isTempCustomer() {
        return tempCustomer;
    }

    public static void setTempCustomer(boolean value) {
        tempCustomer = value;
    }

    /**
     * Keeps the loan deposit list for this session, so later requests reuse it.
     */
    public static void setLoanDepositList(Context context, ArrayList<RequestLoanDepositListResponse> deposits) {
        kanonList = deposits;
    }

    public static ArrayList<MbsCard> getMbsCards() {
        return loanDeposits;
    }

    public static Hashtable<String, Deposit> getAllDeposits() {
        return depositsByKey;
    }

    public static void putDeposit(String depositNumber, Deposit deposit) {
        depositsByKey.put(depositNumber, deposit);
    }

    /**
     * Where the card-service record is missing and the card services start again: their
     * fingerprint switches go back to the defaults (allowed for bill payment, charge and card
     * transfer, login by it off) and are saved; false when the save fails.
     */
    public static boolean enableFingerprint() {
        try {
            mobile.banking.entity.FeatureFlags.refreshedInstance = null;
            app.report3.ReportManagerProvider.getInstance().fingerprintStore.save(mobile.banking.entity.FeatureFlags.getInstance(true));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Saves an edited destination deposit and, when logged in, sets the deposit notebook's insert sync flag (as
     * DepositDestActivity does after its save).
     */
    public static void saveAlsaVioAndSetSyncFlag(mobile.banking.entity.AlsaVio alsaVio) {
        saveAndSetSyncFlag(app.report3.ReportManagerProvider.getInstance().destDepositStore, alsaVio, "insert_deposits_v2");
    }

    /** The same for a destination Sheba (ShebaActivity's store and flag). */
    public static void saveDestShebaAndSetSyncFlag(mobile.banking.entity.AlsaVio destSheba) {
        saveAndSetSyncFlag(app.report3.ReportManagerProvider.getInstance().destShebaStore, destSheba, "insert_shebas_v2");
    }

    /** The same for a destination card (SymeNexActivity's store and flag). */
    public static void saveSymeNexAndSetSyncFlag(mobile.banking.entity.SymeNex symeNex) {
        saveAndSetSyncFlag(app.report3.ReportManagerProvider.getInstance().destCardStore, symeNex, "insert_cards_v2");
    }

    /**
     * Deletes a destination deposit or Sheba from the given notebook store and, when logged in, sets that
     * notebook's sync flag so the next sync sends the list without it.
     */
    public static void delAlsaVioAndSetRemoveSyncFlag(mobile.banking.entity.AlsaVio alsaVio, app.report3.AppSettings store) {
        deleteAndSetSyncFlag(store, alsaVio, store == app.report3.ReportManagerProvider.getInstance().destShebaStore ? "insert_shebas_v2" : "insert_deposits_v2");
    }

    /** The same for a destination card (the card notebook's store and flag). */
    public static void delSymeNexAndSetRemoveSyncFlag(mobile.banking.entity.SymeNex symeNex) {
        deleteAndSetSyncFlag(app.report3.ReportManagerProvider.getInstance().destCardStore, symeNex, "insert_cards_v2");
    }

    /** The same for a saved loan (the loan notebook's store and the flag LoanUtil.doMoveRow sets). */
    public static void delLoanAndSetRemoveSyncFlag(mobile.banking.entity.QuotaRecord loan) {
        deleteAndSetSyncFlag(app.report3.ReportManagerProvider.getInstance().loanStore, loan, "insert_loans_v2");
    }

    private static void deleteAndSetSyncFlag(app.report3.AppSettings store, mobile.banking.entity.BaseRecord record, String flagKey) {
        store.delete(record);
        if (mobile.banking.util.AppUtils.isLoggedIn()) {
            mobile.banking.util.AppHelper.putPrefBoolean(flagKey + getSessionKey(), true);
        }
    }

    private static void saveAndSetSyncFlag(app.report3.AppSettings store, mobile.banking.entity.BaseRecord record, String flagKey) {
        store.save(record);
        if (mobile.banking.util.AppUtils.isLoggedIn()) {
            mobile.banking.util.AppHelper.putPrefBoolean(flagKey + getSessionKey(), true);
        }
    }

    /** Whether the Source1 session is active (BillItemViewHolder then sends a bill service there without asking). */
    public static boolean isSource1Active = false;
}
