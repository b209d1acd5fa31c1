/*
 * Lets the user turn on fingerprint use for one operation, either permanently or only for the
 * current session, instead of running a real fingerprint login. The operation comes from the
 * "settingItem" intent extra. The OK button is relabelled as a permanent activation; when chosen,
 * the matching FeatureFlags field is set and refreshed. The extra temporary button instead sets a
 * static SessionState field. onClick records which of the two was pressed in activatePermanently
 * before handing the click to the parent. The optional callback taken from the intent is told the
 * outcome when the screen finishes or the back key is pressed.
 */
package mobile.banking.activity;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import javax.crypto.Cipher;

import mob.banking.android.R;

import biometric.BiometricErrorMessage;
import mobile.banking.entity.FeatureFlags;
import mobile.banking.interfaces.IFingerPrintServiceCallback;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogUtil;
import banking.auth.BillPaymentType;

public class FingerprintLoginWithActivationItemActivity extends FingerprintLoginActivity {

    public TextView tipText;
    public BillPaymentType settingItem;


    /**
     * Reset on every click and true only while the OK button is the click source, so
     * openFingerprintSettings sees the choice of the latest click.
     */
    public boolean activatePermanently = false;
    public Button activateTemporaryButton;
    /**
     * Read in initForm from a nested bundle; stays null when the extra is absent or the lookup
     * throws, and every use below checks for null.
     */
    public IFingerPrintServiceCallback serviceCallback;

    /**
     * Shows the intent-supplied tip when it is non-empty. Otherwise it writes the activation hint
     * into the same view without changing its visibility. In both cases it hides
     * fingerprintTipView.
     */
    @Override
    public final void showTipText() {
        tipText = (TextView) findViewById(R.id.fingerprint_tip_top);
        if (tipMessage != null && !tipMessage.isEmpty()) {
            tipText.setVisibility(View.VISIBLE);
            tipText.setText(tipMessage);
        } else {
            tipText.setText(BiometricErrorMessage.BiometricActivationCurrentUserHint.resolveMessageId());
        }

        fingerprintTipView.setVisibility(View.GONE);
    }

    /**
     * settingItem must be set before this runs, because a Java switch on a null enum throws
     * NullPointerException. Types with no case leave both FeatureFlags and SessionState unchanged,
     * but the message is still shown and the activity still finishes.
     */
    @Override
    public final void openFingerprintSettings() {
        String message;
        if (activatePermanently) {
            message = getString(R.string.finger_alert_7);
            switch (settingItem) {
                case TransferDeposit:
                    FeatureFlags.getInstance(AppUtils.isLoggedIn()).flagOne = true;
                    break;
                case TransferSheba:
                    FeatureFlags.getInstance(AppUtils.isLoggedIn()).flagTwo = true;
                    break;
                case PayInstalment:
                    FeatureFlags.getInstance(AppUtils.isLoggedIn()).flagThree = true;
                    break;
                case BillPayment:
                    FeatureFlags.getInstance(AppUtils.isLoggedIn()).flagFour = true;
                    break;
                case ChargeCard:
                    FeatureFlags.getInstance(AppUtils.isLoggedIn()).flagFive = true;
                    break;
                case TransferCard:
                    FeatureFlags.getInstance(AppUtils.isLoggedIn()).flagSix = true;
                    break;
                case DepositBillPayment:
                    FeatureFlags.getInstance(AppUtils.isLoggedIn()).flagEight = true;
                    break;
                case ChargeDeposit:
                    FeatureFlags.getInstance(AppUtils.isLoggedIn()).flagNine = true;
                    break;
                case DepositToDigital:
                    FeatureFlags.getInstance(AppUtils.isLoggedIn()).flagTen = true;
                    break;
                case TransferFromDigital:
                    FeatureFlags.getInstance(AppUtils.isLoggedIn()).flagEleven = true;
                    break;
            }
            FeatureFlags.refreshInstance(AppUtils.isLoggedIn());
        } else {
            // The temporary branch writes only static SessionState fields and calls no refresh.
            // Unlike the permanent branch, nothing here goes through FeatureFlags.
            message = getString(R.string.finger_alert_6);
            switch (settingItem) {
                case TransferDeposit:
                    SessionState.hasSeenIntro = true;
                    break;
                case TransferSheba:
                    SessionState.hasSeenHelp = true;
                    break;
                case PayInstalment:
                    SessionState.isOfflineMode = true;
                    break;
                case BillPayment:
                    SessionState.isAuthenticated = true;
                    break;
                case ChargeCard:
                    SessionState.isPinVerified = true;
                    break;
                case TransferCard:
                    SessionState.isNationalIdVerified = true;
                    break;
                case DepositBillPayment:
                    SessionState.isLoanRequestPending = true;
                    break;
                case ChargeDeposit:
                    SessionState.isDepositDataLoaded = true;
                    break;
                case DepositToDigital:
                    SessionState.isCardBlocked = true;
                    break;
                case TransferFromDigital:
                    SessionState.isSecondFactorDone = true;
                    break;
            }
        }
        // Runs whichever branch was taken, so the caller gets onErrorReceived(null) before the
        // toast appears and the activity closes.
        if (serviceCallback != null)
            serviceCallback.onErrorReceived(null);
        DialogUtil.showMessage(this, Toast.LENGTH_LONG, message);
        finish();
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.finger_title_2);
    }

    @Override
    public final void initForm() {
        super.initForm();

        // getExtras() is dereferenced without a null check, so the launching intent must carry
        // extras. settingItem stays null when the key is missing.
        if (getIntent().getExtras().containsKey("settingItem")) {
            settingItem = (BillPaymentType) getIntent().getSerializableExtra("settingItem");
        }

        // The callback is expected as a parcelable under "keyCallbackBundle", inside a bundle
        // stored under "keyCallbackIntent". A missing inner bundle or a failed cast throws, is
        // caught here, and leaves serviceCallback null.
        try {
            if (getIntent().getExtras().containsKey("keyCallbackIntent")) {
                serviceCallback = (IFingerPrintServiceCallback) getIntent().getExtras().getBundle("keyCallbackIntent").getParcelable("keyCallbackBundle");
            }
        } catch (Exception e) {
            e.getMessage();
        }

        // Shows the temporary-activation button and its separator, and routes its clicks through
        // onClick below.
        activateTemporaryButton = findViewById(R.id.buttonActivateTemporary);
        activateTemporaryButton.setVisibility(View.VISIBLE);
        activateTemporaryButton.setOnClickListener(this);
        findViewById(R.id.buttonActivateTemporarySeparator).setVisibility(View.VISIBLE);
    }

    /**
     * Overridden with an empty body, so the parent's cancel behaviour does not run on this screen.
     */
    @Override
    public final void cancel() {
    }

    /**
     * Ignores the cipher and the timeout flag. It clears SessionState.isSessionInitialized and
     * reports success for any input.
     */
    @Override
    public final boolean authenticate(Cipher cipher, boolean isTimeOutActivation) {
        SessionState.isSessionInitialized = false;
        return true;
    }

    /**
     * Example: OK gives activatePermanently true, then super.onClick(okButton). The temporary
     * button gives false, then super.onClick(okButton), then super.onClick(temporary button). Any
     * other view gives false, then super.onClick(view).
     */
    @Override
    public void onClick(View source) {
        activatePermanently = false;
        if (source == okButton) {
            activatePermanently = true;
        }
        // The temporary press is replayed to the parent as an OK click while activatePermanently
        // stays false, so it follows the OK path with the temporary choice.
        if (source == activateTemporaryButton)
            super.onClick(okButton);
        super.onClick(source);
    }


    @Override
    public final void setupForm() {
        super.setupForm();
        okButton.setText(R.string.cmd_activate_permanent);
    }

    /**
     * The callback is told onAuthenticated on back before the default key handling, which still
     * runs and decides the return value.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (serviceCallback != null)
                serviceCallback.onAuthenticated();
        }
        return super.onKeyDown(keyCode, event);
    }

}
