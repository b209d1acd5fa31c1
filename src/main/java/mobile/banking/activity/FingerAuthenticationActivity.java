/*
 * Handles a login started from a home-screen card widget. onCreate finds the widget's cached card
 * from the intent's widget id, stores it in SessionState and maps its dash-free card number to the
 * widget id in SessionState.settingsCache. It then either resets the session and relaunches itself
 * in a fresh task marked "widget_clear_top", or calls startBiometricAuth, which builds a decrypt
 * cipher and shows the auth dialog. With biometric login enabled in the pre-login config a
 * BiometricPrompt is used; otherwise a FingerprintAuthenticator is used, which onResume starts
 * with cryptoObject. completeBiometricLogin decrypts the stored credentials and passes them to
 * loginViewModel, while onPause and back both finish the screen.
 */
package mobile.banking.activity;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;

import biometric.BiometricErrorMessage;
import biometric.BiometricHelper;
import app.customer2.LoginMethod;
import dialog.AppDialog;
import banking.auth.FingerprintAuthenticator;
import crypto.CipherException;
import crypto.DecryptCipherException;
import crypto.KeyInvalidatedCipherException;
import app.report3.ReportManagerProvider;
import alerts.MessageRequestHandler;

import mob.banking.android.R;

import mobile.banking.application.MobileApplication;
import mobile.banking.entity.EmptyRecord;
import mobile.banking.entity.EncryptedRecord;
import mobile.banking.entity.FeatureFlags;
import mobile.banking.enums.AuthenticationType;
import mobile.banking.rest.entity.PreLoginConfigResponse;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankingUtils;
import mobile.banking.viewmodel.CoroutineUtils;
import mobile.banking.viewmodel.EnumEntriesHelper;
import mobile.banking.viewmodel.LoginFromWidgetViewModel;
import mobile.banking.widget.CardAppWidget;

public class FingerAuthenticationActivity extends InjectableFingerAuthenticationActivity {
    /**
     * Set to true in onCreate and not assigned anywhere else in this class, so the failure paths
     * in onResume always take the bank-user message branch.
     */
    public boolean isBankUser;
    public AppWidgetManager appWidgetManager;
    public LoginFromWidgetViewModel loginViewModel;

    public AppDialog authDialog;
    /**
     * Card number of the widget's card with dashes removed, e.g. "1234-5678" becomes "12345678";
     * onCreate stores the widget id under this key in SessionState.settingsCache, and
     * updateWidgetAndFinish and sendWidgetRequest use it to find that id again.
     */
    public String widgetKey;

    public static final int NO_OPTION = 0;

    public BiometricPrompt biometricPrompt;
    public BiometricPrompt.PromptInfo promptInfo;
    /**
     * Wraps the decrypt cipher built in startBiometricAuth; onResume passes it to
     * fingerprintHandler on the FingerprintManager path.
     */
    public FingerprintManager.CryptoObject cryptoObject;
    /**
     * Created by startBiometricAuth only when biometric login is disabled in the config, so a
     * non-null value marks the FingerprintManager path.
     */
    public FingerprintAuthenticator fingerprintHandler;
    /**
     * Both views come from the auth dialog in showAuthDialog and are null before it is shown;
     * completeBiometricLogin switches them to show progress, and handleLoginFail switches them
     * back.
     */
    public View authProgressView;
    public View fingerprintLoginLayout;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // Observed first, so the results of loginViewModel.login, called from
            // completeBiometricLogin, reach this activity.
            loginViewModel = new ViewModelProvider(this).get(LoginFromWidgetViewModel.class);

            loginViewModel.state.observe(this, new ActivityObserver(this, 7));

            // Without extras there is no widget id to resolve, so the screen closes at once.
            if (getIntent().getExtras() != null) {
                // getInt returns 0 when "widget_id" is absent; that id then passes the check below
                // only if the cache holds a widget under 0.
                int appWidgetId = getIntent().getExtras().getInt("widget_id");

                HashMap<Integer, EmptyRecord> loanWidgetCache = AppHelper.getWidgetCards(this);
                // Only widgets already recorded by AppHelper.getWidgetCards can log in; an unknown
                // id shows the widget-add error and closes the screen.
                if (!loanWidgetCache.isEmpty() && loanWidgetCache.containsKey(appWidgetId)) {
                    SessionState.loanState = loanWidgetCache.get(appWidgetId);
                    if (SessionState.loanState != null && SessionState.loanState.cardNumber != null && !SessionState.loanState.cardNumber.isEmpty())
                        widgetKey = SessionState.loanState.cardNumber.replaceAll("-", "");
                    SessionState.settingsCache.put(widgetKey, appWidgetId);
                } else {
                    Toast.makeText(this, getString(R.string.widget_add_error), Toast.LENGTH_SHORT).show();
                    // finish() does not stop onCreate, so onCreate returns right after this call.
                    finish();
                    return;
                }
            } else {
                finish();
                return;
            }

            // Kept for updateWidgetAndFinish and sendWidgetRequest, which pass it to
            // CardAppWidget.updateWidget.
            appWidgetManager = AppWidgetManager.getInstance(this);
        } catch (Exception x) {
            x.getMessage();
        }

        isBankUser = true;

        try {
            // A missing config and a null flag both count as biometric login disabled; onResume,
            // startBiometricAuth and cancelFingerprintListening repeat this read, each using the
            // config as it is at that moment.
            PreLoginConfigResponse config = AppUtils.configHolder.getPreLoginConfig();
            Boolean bioMetricEnabled = false;
            if(config != null){
                bioMetricEnabled = config.getBiometricForLoginEnabled();
                if(bioMetricEnabled == null)
                    bioMetricEnabled = false;
            }
            if (bioMetricEnabled) {
                promptInfo = BiometricHelper.buildPromptInfo(this);
                // The prompt is only built here; BiometricDialogShowListener, attached in
                // showAuthDialog, is given the cipher when the dialog appears, and
                // FingerAuthCallback receives the prompt's result.
                biometricPrompt = new BiometricPrompt(this, ContextCompat.getMainExecutor(this), new FingerAuthCallback(this));
            }

            // Taken when a session is still live, its session message is non-empty and the last
            // transaction type is not 82; otherwise the branches below choose between
            // authenticating and relaunching.
            if (!SessionState.isSessionExpired() && !SessionState.sessionMessage.isEmpty() && TransactionBaseActivity.getLastTransactionType() != 82) {
                // With no logged-in user and an untrusted device, the task is moved to the
                // background and ActivityTaskRunnable is run on the UI thread instead of any
                // authentication.
                if (!AppUtils.isLoggedIn() && !SessionState.isDeviceTrusted) {
                    try {
                        moveTaskToBack(true);
                        runOnUiThread(new ActivityTaskRunnable(this, 3));
                    } catch (Exception x) {
                        x.getMessage();
                    }
                } else {
                    // The "widget_clear_top" extra is set only by relaunchWithExtras, so the
                    // relaunched instance authenticates here instead of relaunching again.
                    if (getIntent().hasExtra("widget_clear_top")) {
                        startBiometricAuth();
                    } else {
                        // A first launch over a live session logs out and clears all session data
                        // before relaunching, so the new instance starts from an empty session.
                        MobileApplication.getViewModel().logout();
                        AppUtils.clearSessionData();
                        SessionState.clearSession();

                        // Only the cached EncryptedRecord for the current login mode is dropped:
                        // the secure instance when logged in, the plain one otherwise.
                        if (AppUtils.isLoggedIn())
                            EncryptedRecord.secureInstance = null;
                        else
                            EncryptedRecord.plainInstance = null;

                        relaunchWithExtras(getIntent().getExtras());
                    }
                }

            } else if (getIntent().hasExtra("widget_clear_top")) {
                startBiometricAuth();
            } else {
                // No live session: the session is cleared without a logout call, then the same
                // relaunch runs as above.
                SessionState.clearSession();

                if (AppUtils.isLoggedIn())
                    EncryptedRecord.secureInstance = null;
                else
                    EncryptedRecord.plainInstance = null;

                relaunchWithExtras(getIntent().getExtras());
            }
        } catch (Exception x) {
            x.getMessage();
        }
    }


    /**
     * Leaving the foreground ends the attempt: the dialog and fingerprint listening are stopped
     * and the screen finishes, so a later widget tap starts again in onCreate.
     */
    @Override
    public final void onPause() {
        try {
            if (authDialog != null)
                authDialog.dismiss();

            dismissDialog(true);
            cancelFingerprintListening();

            finish();
            super.onPause();
        } catch (Exception x) {
            x.getMessage();
        }
    }

    /**
     * These overrides give the base activity no title and no OK command, and leave its session and
     * start hooks empty; this screen handles the session itself in onCreate.
     */
    @Override
    public final String getActivityTitle() {
        return null;
    }

    @Override
    public final boolean checkSessionNull() {
        return false;
    }

    @Override
    public final void checkSession() {
    }

    @Override
    public final boolean hasOkCommand() {
        return false;
    }

    @Override
    public final void startFirstActivity(boolean z) {
    }

    /**
     * Runs after onCreate and on every later resume to check that fingerprint login can still
     * work; a failure cancels listening, shows the security-disabled message and leaves through
     * onBackPressed.
     */
    @Override
    public final void onResume() {
        super.onResume();
        try {
            PreLoginConfigResponse config = AppUtils.configHolder.getPreLoginConfig();
            Boolean bioMetricEnabled = false;
            if(config != null){
                bioMetricEnabled = config.getBiometricForLoginEnabled();
                if(bioMetricEnabled == null)
                    bioMetricEnabled = false;
            }

            // When startBiometricAuth never ran, or stopped early with biometric login disabled,
            // neither path is set up and nothing is checked.
            if (fingerprintHandler != null || bioMetricEnabled) {
                if (bioMetricEnabled) {
                    if (!BiometricHelper.checkBiometricAvailability(this)) {
                        cancelFingerprintListening();
                        if (isBankUser) {
                            AppUtils.showErrorMessage(BiometricErrorMessage.BiometricLoginSecurityDisabledBankUser.resolveMessageId(), this);
                            onBackPressed();
                        } else {
                            AppUtils.showErrorMessage(BiometricErrorMessage.BiometricLoginSecurityDisabledPaymentUser.resolveMessageId(), this);
                            onBackPressed();
                        }
                    }
                } else {
                    // On the FingerprintManager path this is where the authenticator built by
                    // startBiometricAuth is started with cryptoObject; false means it cannot
                    // listen.
                    boolean canListenFingerprint = fingerprintHandler.authenticate(cryptoObject);

                    if (!canListenFingerprint) {
                        cancelFingerprintListening();
                        if (isBankUser) {
                            AppUtils.showErrorMessage(BiometricErrorMessage.BiometricLoginSecurityDisabledBankUser.resolveMessageId(), this);
                            onBackPressed();
                        } else {
                            AppUtils.showErrorMessage(BiometricErrorMessage.BiometricLoginSecurityDisabledPaymentUser.resolveMessageId(), this);
                            onBackPressed();
                        }
                    }
                }
            }
        } catch (Exception x) {
            x.getMessage();
        }
    }

    /**
     * Loads the pre-login settings and the logged-out fingerprint settings (as LoginActivity.onResume)
     * before authenticating. The dialog is only
     * shown when widget login is activated and the device has fingerprint hardware with at least
     * one enrolled finger. Otherwise the user sees a toast and the screen closes.
     */
    public final void startBiometricAuth() {
        ReportManagerProvider.getInstance().settingStore.loadSetting("");
        ReportManagerProvider.getInstance().fingerprintStore.loadFingerprint(false);

        if (EnumEntriesHelper.hasCachedValue(false) && CoroutineUtils.isHardwareDetected(this) && CoroutineUtils.hasEnrolledFingerprints(this)) {
            CoroutineUtils.prepareKeyStore(false);
            try {
                Cipher cipher = null;
                try {
                    // A key or cipher failure leaves the cipher null. The user then sees the
                    // security-disabled message and the screen closes.
                    cipher = CoroutineUtils.initDecryptCipher(false);
                } catch (KeyInvalidatedCipherException e) {
                    e.getMessage();
                } catch (DecryptCipherException e) {
                    e.getMessage();
                } catch (CipherException c) {
                    c.getMessage();
                }

                // A null cipher, for example after one of the exceptions above, shows the
                // bank-user security message and closes the screen before any dialog appears.
                if (cipher == null) {
                    AppUtils.showErrorMessage(BiometricErrorMessage.BiometricLoginSecurityDisabledBankUser.resolveMessageId(), this);
                    onBackPressed();
                    return;
                }

                if (cipher != null) {
                    cryptoObject = new FingerprintManager.CryptoObject(cipher);
                }

                PreLoginConfigResponse config = AppUtils.configHolder.getPreLoginConfig();
                Boolean bioMetricEnabled = false;
                if(config != null){
                    bioMetricEnabled = config.getBiometricForLoginEnabled();
                    if(bioMetricEnabled == null)
                        bioMetricEnabled = false;
                }

                // The dialog is shown first because the authenticator below needs the dialog's
                // fingerprint icon and tip views; with biometric login enabled, the dialog's show
                // listener handles the rest instead.
                showAuthDialog(cipher, bioMetricEnabled);

                if (!bioMetricEnabled) {
                    FingerprintManager fingerprintManager = (FingerprintManager) getSystemService(FINGERPRINT_SERVICE);
                    ImageView fingerprintIcon = (ImageView) authDialog.findViewById(R.id.fingerprint_login);
                    TextView fingerprintTipView = (TextView) authDialog.findViewById(R.id.fingerprint_login_tip);
                    // The authenticator reports its outcome through this callback.
                    MultiTargetCallback multiTargetCallback = new MultiTargetCallback(this, 14);
                    fingerprintHandler = new FingerprintAuthenticator(fingerprintManager, fingerprintIcon, fingerprintTipView, multiTargetCallback);
                    // Only availability is checked here; listening starts when onResume calls
                    // authenticate. If it is unavailable, listening is cancelled but the dialog
                    // stays open.
                    boolean canListenFingerprint = fingerprintHandler.isAvailable();

                    if (!canListenFingerprint) {
                        cancelFingerprintListening();
                    }
                }
            } catch (Exception ex) {
                ex.getMessage();
            }
        } else {
            Toast.makeText(this, BiometricErrorMessage.WidgetNotActivated.resolveMessageId(), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Starts a new instance of this activity in a cleared task that is kept out of recents. It
     * carries the original extras, so it resolves the same widget id, plus "widget_clear_top", so
     * it authenticates instead of relaunching. The current task is sent back and this instance
     * finishes before the start.
     */
    public final void relaunchWithExtras(Bundle extras) {
        moveTaskToBack(true);
        try {
            Intent intent = new Intent(this, FingerAuthenticationActivity.class);
            intent.putExtras(extras);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            intent.putExtra("widget_clear_top", true);
            finish();
            startActivity(intent);
        } catch (Exception x) {
            x.getMessage();
        }
    }

    /**
     * Refreshes the widget whose id onCreate stored under widgetKey, then closes the screen.
     */
    public final void updateWidgetAndFinish() {
        try {
            CardAppWidget.updateWidget(getApplicationContext(), appWidgetManager, SessionState.settingsCache.get(widgetKey), 4);
            finish();
        } catch (Exception x) {
            x.getMessage();
        }
    }

    /**
     * Same teardown as onPause, followed by the default back handling.
     */
    @Override
    public final void onBackPressed() {
        try {
            if (authDialog != null)
                authDialog.dismiss();

            cancelFingerprintListening();
            dismissDialog(true);
            finish();
            super.onBackPressed();
        } catch (Exception x) {
            x.getMessage();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through onBackPressed so that the dialog and listening are closed; the
        // event is still passed on to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only the FingerprintManager path has listening to cancel; with biometric login enabled, even
     * an existing fingerprintHandler is left untouched.
     */
    public final void cancelFingerprintListening() {
        if (fingerprintHandler != null) {
            PreLoginConfigResponse config = AppUtils.configHolder.getPreLoginConfig();
            Boolean bioMetricEnabled = false;
            if(config != null){
                bioMetricEnabled = config.getBiometricForLoginEnabled();
                if(bioMetricEnabled == null)
                    bioMetricEnabled = false;
            }

            if (!bioMetricEnabled)
                fingerprintHandler.cancelListening();
        }
    }

    /**
     * Builds and shows the dialog that holds the fingerprint layout. The show listener is attached
     * only with biometric login enabled and a non-null cipher, so on the FingerprintManager path
     * showing the dialog starts nothing. The progress and layout views are looked up after
     * setContentView, because findViewById needs the content in place.
     */
    public final void showAuthDialog(Cipher cipher, boolean isBiometricEnabled) {
        try {
            authDialog = new AppDialog(this);
            authDialog.setContentView(R.layout.activity_auth);

            authDialog.setOnCancelListener(new ActivityCancelListener(this, 0));
            authDialog.setOnDismissListener(new FingerAuthDismissListener(this));

            if (isBiometricEnabled && cipher != null) {
                authDialog.setOnShowListener(new BiometricDialogShowListener(this, cipher));
            }

            authProgressView = authDialog.findViewById(R.id.auth_progress);
            fingerprintLoginLayout = authDialog.findViewById(R.id.fingerprint_login_linear);
            AppUtils.applyAppFont(authDialog.findViewById(R.id.layoutRoot));
            authDialog.show();

        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    // Fires the widget request when enabled, otherwise refreshes the widget and closes the screen
    public static void sendWidgetRequest(FingerAuthenticationActivity activity, String requestData, boolean extended) {
        // On the enabled path the request handler is fired and the method returns without
        // finishing the activity; the disabled path refreshes the widget and finishes, as
        // updateWidgetAndFinish does.
        try {
            boolean requestEnabled = BankingUtils.isFlagEnabled();
            // The stored key comes from the logged-out record and is decrypted only when the
            // request will be fired; extended selects ActivityDialogHandler, which also receives
            // the activity and that key.
            String storedKey = EncryptedRecord.getInstance(false).noteFive;
            if (requestEnabled) {
                String preparedKey = BankingUtils.decryptToken(storedKey);
                (extended ? new ActivityDialogHandler(activity, requestData, AuthenticationType.WIDGET, preparedKey, 1)
                        : new MessageRequestHandler(requestData, AuthenticationType.WIDGET)).fire();
                return;
            }
            CardAppWidget.updateWidget(activity.getApplicationContext(), activity.appWidgetManager,
                    SessionState.settingsCache.get(activity.widgetKey), 4);
            activity.finish();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Runs with the cipher unlocked by a successful fingerprint or biometric check. It decodes the
     * Base64 text in the logged-out FeatureFlags.name, decrypts it and splits it into two parts,
     * passed as the pin code and the password; the logged-out branch of
     * FingerprintFirstActivationActivity.authenticate writes userName and password joined by
     * CoroutineUtils.concatWithSeparator into that field. Progress is shown before decryption
     * starts. Every failure sets isTermsAccepted to true, shows the bank-user security message and
     * leaves through onBackPressed.
     */
    public static void completeBiometricLogin(FingerAuthenticationActivity activity, Cipher cipher, LoginMethod loginMethod) {
        try {
            if (activity.authProgressView != null)
                activity.authProgressView.setVisibility(View.VISIBLE);
            if (activity.fingerprintLoginLayout != null)
                activity.fingerprintLoginLayout.setVisibility(View.INVISIBLE);

            SessionState.isTermsAccepted = false;
            byte[] encrypted = cipher.doFinal(Base64.decode(FeatureFlags.getInstance(false).name, Base64.DEFAULT));

            // A result with fewer than two parts makes the indexing throw; that lands in the final
            // catch and gets the same message as a decryption failure.
            String[] credentials = CoroutineUtils.splitCredentials(new String(encrypted, "UTF-8"));
            String pinCode = credentials[0];
            String password = credentials[1];

            SessionState.isUpdateRequired = false;
            activity.loginViewModel.login(pinCode, password, loginMethod);
        } catch (UnsupportedEncodingException e) {
            e.getMessage();
            SessionState.isTermsAccepted = true;
            activity.showError(BiometricErrorMessage.BiometricLoginSecurityDisabledBankUser.resolveMessageId());
            activity.onBackPressed();
        } catch (IllegalBlockSizeException | BadPaddingException e) {
            e.getMessage();
            SessionState.isTermsAccepted = true;
            activity.showError(BiometricErrorMessage.BiometricLoginSecurityDisabledBankUser.resolveMessageId());
            activity.onBackPressed();
        } catch (IllegalStateException e) {
            e.getMessage();
            SessionState.isTermsAccepted = true;
            activity.showError(BiometricErrorMessage.BiometricLoginSecurityDisabledBankUser.resolveMessageId());
            activity.onBackPressed();
        } catch (Exception e) {
            e.getMessage();
            SessionState.isTermsAccepted = true;
            activity.showError(BiometricErrorMessage.BiometricLoginSecurityDisabledBankUser.resolveMessageId());
            activity.onBackPressed();
        }
    }

    /**
     * A login sent from this screen could not reach the server: the progress goes and the fingerprint prompt's
     * layout shows again, so the user can try again.
     */
    public final void handleLoginFail() {
        // Reverses the visibility change made in completeBiometricLogin; both views are null if
        // the dialog was never shown, which is why each is checked.
        if (authProgressView != null)
            authProgressView.setVisibility(View.INVISIBLE);
        if (fingerprintLoginLayout != null)
            fingerprintLoginLayout.setVisibility(View.VISIBLE);
    }
}
