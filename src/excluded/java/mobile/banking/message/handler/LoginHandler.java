/*
 * Handles the server's reply to a login request. The raw reply bytes are parsed as a UTF-8 login
 * response. On success, the session state is filled from the reply, the locally stored customer
 * record is created or updated, and the user is sent to authentication, the first password change
 * or the normal login flow. On failure, it records update links, resets fingerprint login on code
 * "3", clears the password field and, for watch requests, wipes the session. Most of the work goes
 * through shared static state in SessionState, GeneralActivity.lastActivity and the setting
 * stores, so a current activity must be set when it runs.
 */
package mobile.banking.message.handler;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import mob.banking.android.R;

import mobile.banking.activity.ActivationCodeRequestInMBSActivity;
import mobile.banking.activity.ChangePasswordActivityFirst;
import mobile.banking.activity.FingerAuthenticationActivity;
import mobile.banking.activity.GeneralActivity;
import mobile.banking.activity.LoginActivity;
import mobile.banking.application.MobileApplication;
import mobile.banking.entity.FeatureFlags;
import mobile.banking.entity.Setting;
import mobile.banking.entity.EncryptedRecord;
import mobile.banking.util.BankingUtils;
import com.google.crypto.tink.subtle.Random;
import com.bumptech.glide.d_2;
import app.report3.ReportManagerProvider;
import app.report3.ReportManager;
import mobile.banking.enums.AuthenticationPurpose;
import mobile.banking.enums.AuthenticationResult;
import mobile.banking.viewmodel.CoroutineUtils;
import mobile.banking.message.LoginResponseMessage;
import mobile.banking.message.ResponseMessage;
import mobile.banking.rest.CallService;
import mobile.banking.security.Symmetric;
import mobile.banking.session.SessionState;
import mobile.banking.util.ActivationUtilKotlin;
import mobile.banking.util.CryptoUtil;
import mobile.banking.util.Log;
import mobile.banking.util.LoginUtil;
import mobile.banking.util.ManageLoginApiCall;
import mobile.banking.util.NavigationUtil;
import mobile.banking.util.PreferenceUtil;
import mobile.banking.util.SyncUtil;
import mobile.banking.util.AppUtils;
import mobile.banking.util.KeepUsernameUtil;
import mobile.banking.util.ValidationUtil;

import org.bouncycastle.crypto.CryptoException;
import org.bouncycastle.util.Strings;

public class LoginHandler extends MBSTransactionHandler {
    private static final String TAG = "LoginHandler";
    
    /**
     * Static, so values outlive the handler. Both success and failure replies overwrite them only
     * when ValidationUtil.hasValidValue accepts the new value; otherwise a value from an earlier
     * reply survives.
     */
    public static String updateMessage, updateLink;
    /**
     * Assigned from responseMessage at the start of handleSuccess and handleTransactionFail, and
     * null until one of them runs.
     */
    LoginResponseMessage loginResponseMessage;

    public LoginHandler(int messageId, byte[] message) {
        super(messageId, message);
    }

    @Override
    protected ResponseMessage getResponseMessage(byte[] message) {
        // The bytes are decoded as UTF-8 first, so the response parser works on text.
        return new LoginResponseMessage(Strings.fromUTF8ByteArray(message));
    }

    @Override
    protected String handleSuccess() {
        Log.i(TAG, "Handle Success");
        // Drops any earlier decrypted session key before the new session key from this reply is
        // stored.
        SessionState.setDecryptedSessionKey(null);


        // The report note marks a login started from the widget; it is checked further down to
        // call getOtp instead of the normal login.
        String fromWidget = transactionReport.getNote();
        loginResponseMessage = (LoginResponseMessage) responseMessage;
        
        SessionState.customerNumber = loginResponseMessage.getCustomerNumber();
        SessionState.sessionKey = loginResponseMessage.getSessionKey();
        // The reply value is scaled by 60 * 1000, so a value of 5 becomes 300000, treating it as
        // minutes turned into milliseconds.
        SessionState.sessionTimeout = loginResponseMessage.getSessionTimeout() * 60 * 1000;
        
        mobile.banking.util.ManageLoginApiCall.Companion.clearTransactionList();
        
        // This covers a fingerprint login while SessionState reports no touch id. Fingerprint
        // settings and the stored cipher are reset, the first-activation flag is cleared, and an
        // alert is returned before any customer data is saved.
        if (SessionState.isLoggedInByFingerprint && !SessionState.hasTouchId()) {

            FeatureFlags.restoreItemSettingToDefault(false);
            CoroutineUtils.clearStoredCipher(false);
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences
                    (GeneralActivity.lastActivity);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean("KEY_FINGER_FIRST_ACTIVATION_CALLED", false);
            // commit writes synchronously, so the cleared flag is on disk before the alert is
            // returned.
            editor.commit();

            // The icon change is posted to the UI thread, and the cast is guarded by the
            // instanceof check.
            if (GeneralActivity.lastActivity instanceof LoginActivity)
                GeneralActivity.lastActivity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        ((LoginActivity) GeneralActivity.lastActivity).hideFingerprintIcon();
                    }
                });
            return GeneralActivity.lastActivity.getString(R.string.finger_alert_11);
        }

        LoginUtil.setUserLoggedInSuccessfully();

        // For a temporary customer, the stored display hash is compared with the hash of the
        // returned customer number. A match makes the customer permanent. Otherwise card storage
        // switches to a postfix built from the customer number, and that customer's settings are
        // loaded.
        if (SessionState.isTempCustomer()) {
            String customerNumberSetting = EncryptedRecord.getInstance(false).displayHash;
            if (d_2.f(loginResponseMessage.getCustomerNumber()).equals(customerNumberSetting)) {
                SessionState.setTempCustomer(false);
            } else {
                // Change card store postfix
                SessionState.cardStoragePostfix = "_" + loginResponseMessage.getCustomerNumber();
                EncryptedRecord.plainInstance = null;

                // Load settings
                boolean loadSettingsSuccess = ReportManagerProvider.getInstance().settingStore.loadSetting(loginResponseMessage.getCustomerNumber());

                Log.d(null, "" + loadSettingsSuccess);
                // Only after a successful settings load are source-card fetching enabled, the
                // record registered and a new transaction id generated. Any exception is logged
                // and swallowed, so login goes on.
                if (loadSettingsSuccess) {
                    try {
                        // Allow fetching source cards
                        int allowFetchRenveLor = SyncUtil.getAllowFetchRenveLor();
                        // Fetching is turned on only when it is off (0); any other value is left
                        // unchanged.
                        if (allowFetchRenveLor == 0) {
                            SyncUtil.setAllowFetchRenveLor(1);
                        }
                        // Store updated settings
                        EncryptedRecord.registerInstance(false);

                        // Load transaction Id
                        ReportManagerProvider.getInstance().settingStore.generateNewId();
                    } catch (Exception e) {
                        Log.v("", "setupSettingRecordStore", e);
                    }

                }
            }

        }

        // Only a positive value replaces the stored connection timeout; zero or a negative value
        // keeps the previous preference.
        if (loginResponseMessage.getDefaultClientConnectionTimeOut() > 0)
            PreferenceUtil.setIntValue("defaultClientConnectionTimeOut", loginResponseMessage.getDefaultClientConnectionTimeOut());

        // The card key must be set here, because the stored mobile number is decrypted and
        // re-encrypted with it below.
        SessionState.cardKey = loginResponseMessage.getCardKey();
        String mobileNumberSetting = "";
        boolean failedReadMobileNumber = false;
        // Decrypts the previously saved mobile number so it can be compared with the returned one.
        // A failure sets failedReadMobileNumber, which later clears the stored token.
        if (Setting.getInstance(false).getMbsMobileNumber() != null)
            try {
                if (Setting.getInstance(false).getMbsMobileNumber().length() > 0)
                    mobileNumberSetting = CryptoUtil.decrypt(Setting.getInstance(false).getMbsMobileNumber(), SessionState.cardKey);
            } catch (Exception e) {
                Log.e(null, e.getMessage(), e);
                failedReadMobileNumber = true;
            }


        // With an empty customer name, nothing is saved and no navigation happens; only
        // keepUsername and the two-factor steps below still run.
        if (loginResponseMessage.getCustomerName().length() == 0) {


        } else {

            Log.i(TAG, "savingNewCustomer...");

            // An empty payload means no record exists yet, so a fresh random 16-byte cipher key is
            // made. Otherwise the stored account password is decrypted with the trimmed session
            // password.
            if (EncryptedRecord.getInstance(false).encryptedPayload.length() == 0) {
                EncryptedRecord.getInstance(false).cipherKey = Random.randBytes(16);
            } else {
                EncryptedRecord.getInstance(false).decryptAccountPassword(SessionState.getPassword().trim());
            }

            EncryptedRecord.getInstance(false).sourceHash = d_2.f(SessionState.getCustomerId());
            EncryptedRecord.getInstance(false).displayHash = d_2.f(loginResponseMessage.getCustomerNumber());
            Setting.getInstance(false).customerName = loginResponseMessage.getCustomerName();
            EncryptedRecord.getInstance(false).groupId = loginResponseMessage.getSessionTimeout();
            EncryptedRecord.getInstance(false).passwordHash = EncryptedRecord.Companion.digest(BankingUtils.padKey(SessionState.getPassword()));

            // A returned mobile number is stored encrypted with the card key. On a CryptoException
            // the error is logged and the earlier value is kept.
            if ((loginResponseMessage.getMobileNumber() != null) && (loginResponseMessage.getMobileNumber().length() > 0)) {

                try {
                    String mobileNumberEnc = CryptoUtil.encrypt(loginResponseMessage.getMobileNumber(), SessionState.cardKey);
                    Setting.getInstance(false).setMbsMobileNumber(mobileNumberEnc);
                } catch (CryptoException e) {
                    Log.e(null, e.getMessage(), e);
                }
            }

            // Saves the record before the mobile-number check, which may change it and register it
            // again.
            EncryptedRecord.registerInstance(false);

            SessionState.setMobileNumber(loginResponseMessage.getMobileNumber());
            SessionState.setAuthenticationMethod(loginResponseMessage.getAuthenticationMethod());

            // The saved token in noteFive is cleared when the old number could not be read, or
            // when the old and new numbers are both non-empty and differ. For example, stored 0912
            // with returned 0935 clears it, while an empty stored number keeps it.
            if (failedReadMobileNumber || (mobileNumberSetting != null && mobileNumberSetting.length() > 0 && SessionState.getMobileNumber() != null
                    && SessionState.getMobileNumber().length() > 0 && !mobileNumberSetting.equals(SessionState.getMobileNumber()))) {
                EncryptedRecord.getInstance(false).noteFive = "";
                EncryptedRecord.registerInstance(false);
            }

            boolean shouldBeAuthenticated = ActivationUtilKotlin.isShouldBeAuthenticated(loginResponseMessage.getSessionKey());

            // A first-time user goes either to new-user authentication or, when none is needed, to
            // the first password change, after the current screen is finished.
            if (loginResponseMessage.isFirstTime()) {
                if (shouldBeAuthenticated) {
                    startAuthenticationActivity(AuthenticationPurpose.LoginAuthenticationNewUser);
                } else {
                    SessionState.isLoggedInToDepositService = true;
                    GeneralActivity.lastActivity.finish();
                    Intent intent = new Intent(GeneralActivity.lastActivity,
                            ChangePasswordActivityFirst.class);
                    GeneralActivity.lastActivity.startActivity(intent);
                }
            } else {
                // Requests from the watch skip all navigation, but the update link and message
                // below are still recorded.
                if (!SessionState.isLastTransactionRequestedFromWatch) {
                    if (shouldBeAuthenticated) {
                        startAuthenticationActivity(AuthenticationPurpose.LoginAuthenticationFirstLogin);
                    } else {
                        // A widget-started login asks the current screen for an OTP; the cast
                        // expects a FingerAuthenticationActivity to be on top.
                        if (fromWidget != null && fromWidget.equals("from_widget")) {
                            ((FingerAuthenticationActivity) GeneralActivity.lastActivity).getOtp();
                        } else {
                            LoginActivity.doLogin(true, false);
                        }
                    }
                }

                if (ValidationUtil.hasValidValue(loginResponseMessage.getNewVersionLink())) {
                    updateLink = loginResponseMessage.getNewVersionLink();
                }

                if (ValidationUtil.hasValidValue(loginResponseMessage.getUpdateMessage())) {
                    updateMessage = loginResponseMessage.getUpdateMessage();
                }
            }
            ReportManagerProvider.getInstance().initUserKeys();
        }
        keepUsername();

        // With two-factor login, syncing and push-id sending happen only when the stored token
        // decrypts to text; without two-factor they always happen.
        boolean hasTwoFactorLoginAuthentication = SessionState.isHasTwoFactorLoginAuthentication();
        boolean hasValidToken = false;

        if (hasTwoFactorLoginAuthentication) {
            if (AppUtils.hasText(BankingUtils.decryptToken(EncryptedRecord.getInstance(false).noteFive))) {
                hasValidToken = true;
            }
        }

        if (!hasTwoFactorLoginAuthentication || hasValidToken) {
            SyncUtil.syncObjects();
            CallService.sendPushId();
        }

        // A valid token reports HAS_ALREADY_AUTHENTICATED, and no two-factor reports
        // NOT_AUTHENTICATED. Two-factor without a valid token sends no user setting here.
        if (hasValidToken) {
            CallService.sendUserSetting(SessionState.getMobileNumber(), AuthenticationResult.HAS_ALREADY_AUTHENTICATED);
        } else {
            if (!hasTwoFactorLoginAuthentication) {
                CallService.sendUserSetting(SessionState.getMobileNumber(), AuthenticationResult.NOT_AUTHENTICATED);
            }
        }
        // An empty alert text on this path, unlike the fingerprint alert returned above.
        return "";
    }

    /**
     * Clears the login screen's password field; if another activity is on top, the failed cast is
     * caught and logged.
     */
    private static void clearLoginPassword() {
        try {
            ((LoginActivity) GeneralActivity.lastActivity).clearPassword();
        } catch (Exception e) {
            Log.e(null, e.getMessage());
        }
    }

    private void keepUsername()
    {
        // Hands the keep-username checkbox state and the customer id to the helper, which keeps or
        // drops the username accordingly.
        KeepUsernameUtil.keepUsername(SessionState.keepUsernameChecked, SessionState.getCustomerId());
    }

    private boolean setShouldBeAuthenticated() {
        EncryptedRecord.registerInstance(false);
        return true;
    }

    @Override
    protected String handleTransactionFail() {
        loginResponseMessage = (LoginResponseMessage) responseMessage;
        // Code "5" carries update information. The update screen opens only when both a link and a
        // message are known, possibly from an earlier reply, and the login screen is showing.
        if ("5".equals(responseMessage.getMessageCode())) {

            if (ValidationUtil.hasValidValue(loginResponseMessage.getNewVersionLink())) {
                updateLink = loginResponseMessage.getNewVersionLink();
            }

            if (ValidationUtil.hasValidValue(loginResponseMessage.getUpdateMessage())) {
                updateMessage = loginResponseMessage.getUpdateMessage();
            }

            if (ValidationUtil.hasValidValue(updateLink) && ValidationUtil.hasValidValue(updateMessage)
                    && GeneralActivity.lastActivity instanceof LoginActivity) {
                ((LoginActivity) GeneralActivity.lastActivity).goToUpdate(updateLink, updateMessage);
            }
        }

        // Code "3" on a fingerprint login resets the stored cipher and the first-activation flag
        // and hides the fingerprint icon. Unlike the touch-id case in handleSuccess, feature
        // settings are not restored.
        if (SessionState.isLoggedInByFingerprint && responseMessage.getMessageCode() != null &&
                responseMessage.getMessageCode().equals("3")) {


            CoroutineUtils.clearStoredCipher(false);
            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences
                    (GeneralActivity.lastActivity);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putBoolean("KEY_FINGER_FIRST_ACTIVATION_CALLED", false);
            editor.commit();

            if (GeneralActivity.lastActivity instanceof LoginActivity)
                GeneralActivity.lastActivity.runOnUiThread(new Thread() {

                    @Override
                    public void run() {
                        ((LoginActivity) GeneralActivity.lastActivity).hideFingerprintIcon();
                    }
                });
        }


        // Whatever the code, the password field is cleared on failure while the login screen is
        // showing.
        if (GeneralActivity.lastActivity instanceof LoginActivity)
            GeneralActivity.lastActivity.runOnUiThread(new Thread() {

                @Override
                public void run() {
                    try {
                        ((LoginActivity) GeneralActivity.lastActivity).clearPassword();
                    } catch (Exception e) {
                        Log.e(null, e.getMessage());
                    }
                }
            });


        // A failed watch request wipes the session and stored credentials and returns to the login
        // screen.
        if (SessionState.isLastTransactionRequestedFromWatch) {
            SessionState.clearSession();
            SessionState.setCustomerId("");
            SessionState.setPassword("");
            NavigationUtil.showLoginActivity("");
        }


        // The fingerprint code "3" case returns its own alert instead of the base failure text.
        if (SessionState.isLoggedInByFingerprint && responseMessage.getMessageCode() != null &&
                responseMessage.getMessageCode().equals("3"))
            return GeneralActivity.lastActivity.getString(R.string.finger_alert_10);

        return super.handleTransactionFail();
    }

    /**
     * Overridden with no body, so nothing is written to the report for a login.
     */
    @Override
    protected void finalizeReport(ReportManager reportManager) throws Exception {
    }

    /**
     * Empty, so any finishing the base class would do is skipped; handleSuccess does its own
     * navigation.
     */
    @Override
    protected void handleFinishActivity() {
    }

    /**
     * Marks the deposit service as logged in and opens the activation-code screen. It passes a
     * SIM-matching hint and the purpose, which tells that screen whether this is a new user or a
     * returning one.
     */
    private void startAuthenticationActivity(AuthenticationPurpose authenticationPurpose) {
        SessionState.isLoggedInToDepositService = true;
        Intent intent = new Intent(GeneralActivity.lastActivity, ActivationCodeRequestInMBSActivity.class);
        String hintMessage = MobileApplication.instance.getString(R.string.hint_message_matching_simcard_with_Phone);
        intent.putExtra("authentication_hint", hintMessage);
        intent.putExtra("authenticationPurpose", authenticationPurpose);
        GeneralActivity.lastActivity.startActivity(intent);
    }
}
