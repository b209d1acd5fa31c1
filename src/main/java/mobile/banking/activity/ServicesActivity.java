/*
 * Hosts the signed-in user's top-level screens as tabs, each running ComposeActivity on one route,
 * and on creation may start a fingerprint setup or authentication step. onCreate secures the
 * window, builds the tabs, opens the deposits tab and pads the tab bar for system bars. It then
 * checks device support, lock screen, login state and stored flags to pick a first-time activation
 * screen or a fingerprint prompt. As the prompt's delegate it receives cancel and authenticate
 * callbacks, and onPostCreate sends the device details once per stored preference flag.
 */
package mobile.banking.activity;

import android.Manifest;
import android.app.KeyguardManager;
import android.app.TabActivity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TabHost;
import android.widget.Toast;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.io.IOException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;

import mob.banking.android.R;

import mobile.banking.application.MobileApplication;
import mobile.banking.presentation.common.navigation.MobileScreens;
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTab;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogHelper;
import mobile.banking.util.MapUtil;
import mobile.banking.util.BootstrapTester;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.MessageType;
import mobile.banking.viewmodel.CoroutineUtils;
import mobile.banking.viewmodel.EnumEntriesHelper;
import mobile.banking.entity.EncryptedRecord;
import mobile.banking.session.SessionState;
import biometric.BiometricErrorMessage;
import biometric.BiometricHelper;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import banking.auth.AuthCallback;
import banking.auth.FingerprintAuthHelper;
import crypto.AuthException;
import crypto.CipherException;
import kotlinx.coroutines.flow.MutableStateFlow;
import alerts.DeviceInfoReport;
import app.di3.UpdateDownloader;

@Deprecated(forRemoval = true)
public class ServicesActivity extends TabActivity implements
        View.OnClickListener, TabHost.OnTabChangeListener, View.OnTouchListener,
        AuthCallback, Response.Listener<String>, Response.ErrorListener
{

    /**
     * Used as the manufacturer index into the device model array in sendDeviceDetails.
     */
    public final static int DEFAULT_INT = 0;
    public TabHost tabHost;
    // The running tab host, which the card delivery graph switches to the card tab before it finishes.
    public static ServicesActivity serviceActivity;

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Block the user from taking picture, video, screenshot
        try {
            // FLAG_SECURE keeps this window's content out of screenshots, screen recording and
            // non-secure displays. It is set before setContentView, and a failure is swallowed so
            // the screen still opens.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        } catch (Exception e) {
            e.getMessage();
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_services);
        try{
            // With filtering on, the root view drops touches that arrive while another window
            // covers it, so an overlay cannot pass taps through to the tabs.
            getWindow().findViewById(android.R.id.content).getRootView().setFilterTouchesWhenObscured(true);
        } catch (Exception e){
            e.getMessage();
        }

        // Tab Host Initialization
        this.tabHost = getTabHost();
        // Assigned only after tabHost is set, so code reaching the tabs through this static field
        // finds them built.
        serviceActivity = this;
        // Removes the divider drawable between tab indicators.
        tabHost.getTabWidget().setDividerDrawable(null);
        tabHost.setOnTabChangedListener(this);
        // The bank user's top-level tabs in TopLevelTab's order (the payment user's card list aside: the card user's
        // home shows that one). Each opens ComposeActivity on its tab's screen, as CardPasswordActivity opens the card
        // user's home, and is tagged "tab" + its title, the tag the card delivery graph and onNewIntent look up.
        for (TopLevelTab tab : TopLevelTab.values()) {
            // Skipped so that list gets no tab here; every other entry gets one, in declaration
            // order.
            if (tab == TopLevelTab.PAYMENT_USER_SOURCE_CARD_LIST) continue;
            String title = getString(tab.getTitleTextId());
            Intent content = new Intent(this, ComposeActivity.class);
            content.putExtra("composeStartDestination", new MobileScreens.TopLevelTabs(tab.getRoute()));
            content.putExtra("composeStartRoute", tab.getRoute());
            // The tag is built from the localized title, so any lookup by tag must build its
            // string the same way through getString.
            tabHost.addTab(tabHost.newTabSpec("tab" + title)
                    .setIndicator(title, getDrawable(tab.getUnselectedIcon()))
                    .setContent(content));
        }
        // The deposit login's home opens on the deposits, as the card user's opens on the cards.
        tabHost.setCurrentTabByTag("tab" + getString(R.string.main_tab_item_dispose));

        // Apply insets to the tab bar
        ViewCompat.setOnApplyWindowInsetsListener(getTabWidget(), (v, windowInsets) -> {
            // Get the insets from the window insets
            Insets insets = windowInsets.getInsets(
                    WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.mandatorySystemGestures()
            );

            // Apply the insets to the tab bar
            v.setPadding(insets.left, 0, insets.right, insets.bottom);
            // The insets are returned unconsumed, so other views still receive them after the tab
            // bar takes left, right and bottom padding.
            return windowInsets;
        });

        try {
            if (!(AppUtils.isLoggedIn() && !AppUtils.isLoggedIn())
                    && !BootstrapTester.isDRN(MobileApplication.instance)
                    && CoroutineUtils.isKeyChainSupported()
                    && CoroutineUtils.isHardwareDetected(this)
                    && CoroutineUtils.hasEnrolledFingerprints(this)) {

                // Stays false if the keyguard service cannot be read, which skips the whole
                // biometric branch below.
                boolean isKeyguardSecure = false;

                try {
                    KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
                    isKeyguardSecure = keyguardManager.isKeyguardSecure();
                } catch (Exception e) {
                    e.getMessage();
                }

                // Needs a secure lock screen and permission for biometric login, plus either a
                // logged-in user or a device not yet trusted.
                if (isKeyguardSecure
                        && BiometricHelper.canUseBiometricLogin(this)
                        && (AppUtils.isLoggedIn() || !SessionState.isDeviceTrusted)) {

                    // app first activation call flag
                    SharedPreferences data = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

                    // Not logged in and device not trusted: the first pass opens the activation
                    // screen, and later passes may prompt for a fingerprint.
                    if (!AppUtils.isLoggedIn() && !SessionState.isDeviceTrusted) {

                        // The flag is committed synchronously before the activation screen starts.
                        // A recreated activity then takes the prompt branch and does not reopen
                        // activation.
                        if (!data.getBoolean("KEY_FINGER_FIRST_ACTIVATION_CALLED", false)) {

                            SharedPreferences.Editor editorData = data.edit();
                            editorData.putBoolean("KEY_FINGER_FIRST_ACTIVATION_CALLED", true);
                            editorData.commit();

                            Intent intent = new Intent(this, ComposeActivity.class);
                            intent.putExtra("composeStartDestination", MobileScreens.FingerPrintActivation.INSTANCE);
                            startActivity(intent);

                        } else if (EnumEntriesHelper.hasCachedValue(AppUtils.isLoggedIn())
                                && CoroutineUtils.hasEnrolledFingerprints(this)) {

                            // Read before anything clears it. When an update is required, cipher
                            // setup is skipped and the key is recreated below.
                            boolean updateRequired = SessionState.isUpdateRequired;
                            if (!updateRequired) {
                                CoroutineUtils.tryInitCipher(AppUtils.isLoggedIn());
                            }

                            // Any one of these session flags is enough to create the key and
                            // prompt. With none set, the block ends after the cipher attempt.
                            if (updateRequired
                                    || SessionState.isTermsAccepted
                                    || SessionState.isSmsVerified
                                    || SessionState.isBiometricReady) {
                                // Cleared so a later creation does not take this path again just
                                // because an update was required.
                                SessionState.isUpdateRequired = false;

                                KeyStore keyStore = CoroutineUtils.getKeyStore();
                                CoroutineUtils.createFingerprintKey(keyStore);

                                startFingerprintAuth();
                            }
                        }
                    } else if (AppUtils.isLoggedIn()) {

                        // The logged-in case keeps its own flag, so activation for this user is
                        // tracked apart from the not-logged-in flag.
                        if (data.getBoolean("KEY_FINGER_FIRST_ACTIVATION_CALLED_PAYMENT", false)) {
                            if (EnumEntriesHelper.hasCachedValue(AppUtils.isLoggedIn())
                                    && CoroutineUtils.hasEnrolledFingerprints(this)) {

                                boolean updateRequired = SessionState.isUpdateRequired;
                                if (!updateRequired) {
                                    CoroutineUtils.tryInitCipher(AppUtils.isLoggedIn());
                                }

                                if (updateRequired
                                        || SessionState.isTermsAccepted
                                        || SessionState.isSmsVerified
                                        || SessionState.isBiometricReady) {
                                    SessionState.isUpdateRequired = false;

                                    KeyStore keyStore = CoroutineUtils.getKeyStore();
                                    CoroutineUtils.createFingerprintKey(keyStore);

                                    startFingerprintAuth();
                                }
                            }

                        } else {
                            // First logged-in pass: the flag is stored before
                            // FingerprintFirstActivationActivity starts, so this branch runs once
                            // per install and data.
                            SharedPreferences.Editor editorData = data.edit();
                            editorData.putBoolean("KEY_FINGER_FIRST_ACTIVATION_CALLED_PAYMENT", true);
                            editorData.commit();

                            startActivity(new Intent(this, FingerprintFirstActivationActivity.class));
                        }
                    }
                }
            }

        } catch (CipherException e) {
            // Cipher failures from the setup above appear as an error alert, and the activity
            // keeps running.
            String error = e.getMessage();
            String title = getString(R.string.alert_title_error);
            AppUtils.showAlert(this, title, error);
        }

        if (!AppUtils.isLoggedIn()) {
            String ref = SessionState.sessionUserId;
        }

        MutableStateFlow progressHolder = UpdateDownloader.progressState;
    }

    /**
     * Builds a FingerprintAuthHelper whose delegate is this activity, so its outcome comes back
     * through cancel and authenticate below.
     */
    public void startFingerprintAuth() {
        FingerprintAuthHelper fingerprintAuthHelper = new FingerprintAuthHelper();
        fingerprintAuthHelper.delegate = this;

        CoroutineUtils.initFingerprintManager(this);
        CoroutineUtils.initKeyguardManager(this);
        KeyStore keyStore = CoroutineUtils.getKeyStore();
        try {
            // load(null) initializes the key store before the cipher is set up. Failures here are
            // ignored and the cipher step still runs.
            keyStore.load(null);
        } catch (IOException ignored) {
        } catch (CertificateException ignored) {
        } catch (NoSuchAlgorithmException ignored) {
        }

        try {
            String title = getString(BiometricErrorMessage.ReactivationAuthenticationNeeded.resolveMessageId());
            Cipher cipher = CoroutineUtils.initEncryptCipher();
            // No cipher means no prompt is shown and no callback comes.
            if (cipher != null) {
                fingerprintAuthHelper.authenticate(cipher, true);
            }
        } catch (AuthException e) {
            String error = e.getMessage();
            String title = getString(R.string.alert_title_error);
            AppUtils.showAlert(this, title, error);
        }
    }

    @Override
    public void onResponse(String data) {
        String msg = data;
    }

    @Override
    public void cancel() {
        // Called when the prompt is cancelled: the stored cipher is cleared with false and no
        // other state changes.
        CoroutineUtils.clearStoredCipher(false);
    }

    @Override
    public boolean authenticate(Cipher cipher, boolean resetSecret) {
        // Forwards the authenticated cipher to CoroutineUtils with true. The caller always
        // receives false.
        CoroutineUtils.activateFingerprint(this, cipher, true);
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through an exit confirmation, and returning true keeps the default back
        // handling from finishing the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppUtils.confirmExit(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        final String tabCard = "tab" + getString(R.string.main_tab_item_card);
        tabHost.getCurrentTabTag().equals(tabCard);
        super.onNewIntent(intent);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        try {
            // Only a logged-in session reports device details.
            if (AppUtils.isLoggedIn()) {

                // A record with sortOrder 2 marks the details as already sent. For example,
                // sortOrder 2 sets the flag, so the check below skips sending.
                if (EncryptedRecord.getInstance(true).sortOrder == 2) {
                    AppHelper.putPrefBoolean("isDeviceDetailSentOverInternet", true);
                }

                // sendDeviceDetails never sets this flag, so without the sortOrder case a send is
                // tried on every post-create while logged in.
                if (!AppHelper.getPrefBoolean("isDeviceDetailSentOverInternet")) {
                    sendDeviceDetails();
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Sends the device id, app version, maker and model and OS version through a DeviceInfoReport,
     * as ComposeActivity.sendDeviceInfo does (ProviderFactory's twin of onPostCreate calls that one).
     * Any failure is swallowed and the preference flag is not changed here.
     */
    public static void sendDeviceDetails() {
        try {

            // Checked again because this static method can be called apart from onPostCreate.
            if (AppUtils.isLoggedIn()) {
                DeviceInfoReport thread = new DeviceInfoReport();
                thread.deviceId = AppUtils.getDeviceId();

                thread.appVersion = DialogHelper.getAppVersion();
                String[] strings = AppUtils.getDeviceModel();


                // The model array is read by index, with 0 going to manufacturer and 1 to
                // model. A shorter or null array ends in the catch block, and nothing is
                // sent.
                thread.manufacturer = strings[DEFAULT_INT];
                thread.model = strings[1];
                thread.osVersion = Build.VERSION.RELEASE;
                // extraInfo is always sent as an empty string.
                thread.extraInfo = "";
                thread.handleOk();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // One granted result is enough. For example, fine location denied and coarse granted still
        // counts as granted. The loop indexes grantResults by the permissions length.
        boolean permissionGranted = false;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                permissionGranted = true;
            }
        }

        if (permissionGranted) {
            // permissions granted action
            switch (requestCode) {
                // Only request code 1301 has an action, opening the map engine. Other codes are
                // ignored when granted.
                case 1301:
                    MapUtil.openMapEngine(this);
                    break;
            }
        } else {
            // permissions not granted action
            if (!(shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION))) {
                shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onTabChanged(String tabId) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // getAction() includes pointer-index bits, so multi-touch pointer events fall to the
        // default case.
        int eventAction = event.getAction();

        switch (eventAction) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                // Each finger lift on a view using this listener shows the long informational
                // message.
                DialogUtil.showMessage(ServicesActivity.this,
                        Toast.LENGTH_LONG,
                        getString(R.string.service_Alert1),
                        MessageType.Info);
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            default:
                break;
        }
        // Returning true consumes every event, so click handling on the touched view never
        // receives it.
        return true;
    }

    @Override
    public void onErrorResponse(VolleyError eventData) {
        if (eventData!=null) {
            eventData.toString();
        }

    }

}
