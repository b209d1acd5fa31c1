/*
 * Asks the user to re-enter credentials before fingerprint activation or before going back to
 * fingerprint settings. Logged-out users send customer id and password to
 * FingerPrintLoginViewModel as an event, and three observers handle what it reports. Logged-in
 * users type only the password, which is compared with SessionState.password; on a match,
 * askForFingerprint chooses between loginWithStoredCipher and openFingerprintSettings, and both
 * set FingerprintSettingActivity.userPassEntered. An eye icon toggles password visibility and
 * fades in only while the focused field has text.
 */
package mobile.banking.activity;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import java.security.KeyStoreException;

import javax.crypto.Cipher;

import app.fingerprint.activation.FingerprintActivationErrorEvent;
import biometric.BiometricErrorMessage;
import crypto.AuthException;
import crypto.CipherException;
import crypto.DecryptCipherException;
import crypto.KeyInvalidatedCipherException;

import mob.banking.android.R;

import mobile.banking.presentation.fingerprint.FingerPrintLoginViewModel;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppUtils;
import mobile.banking.viewmodel.CoroutineUtils;

public class FingerprintLoginActivity extends InjectableFingerprintActivity implements TextWatcher {
    public ImageView passwordImage;
    /**
     * tipMessage and screenTitle are filled from optional intent extras; when an extra is absent
     * the empty default stays and the standard text is used.
     */
    public String tipMessage = "";
    public String screenTitle = "";
    /**
     * Read from the "askForFingerprint" extra in initForm, which defaults to true when the extra
     * is missing.
     */
    public boolean askForFingerprint = false;
    public EditText customerIdField;
    public EditText passwordField;
    public TextView fingerprintTipView;
    public FingerPrintLoginViewModel loginViewModel;

    public static final int NO_OPTION = 0;

    /**
     * The decrypt cipher is built only as a probe and then discarded: if its key is invalidated or
     * cannot decrypt, the key in keyStore is reset. An encrypt cipher is then made and
     * authenticate runs with success true. Any cipher, auth or key-store error is shown as an
     * error message.
     */
    public final void loginWithStoredCipher() {
        try {
            try {
                CoroutineUtils.initDecryptCipher(AppUtils.isLoggedIn());
            } catch (KeyInvalidatedCipherException | DecryptCipherException e) {
                CoroutineUtils.resetKey(keyStore);
            }
            Cipher cipher = createActivationCipher();
            if (cipher != null) {
                authenticate(cipher, true);
            }
        } catch (CipherException ex) {
            showError(ex.getMessage(), true, false);
        } catch (AuthException ex) {
            showError(ex.getMessage(), true, false);
        } catch (KeyStoreException ex) {
            showError(ex.getMessage(), true, false);
        }
    }

    @Override
    public void initForm() {
        setContentView(R.layout.activity_finger_activation_with_login);

        loginViewModel = new ViewModelProvider(this).get(FingerPrintLoginViewModel.class);

        // The extras are read without a null check, so this screen must be started with extras.
        askForFingerprint = getIntent().getExtras().getBoolean("askForFingerprint", true);

        customerIdField = (EditText) findViewById(R.id.customerId);
        passwordField = (EditText) findViewById(R.id.password);
        // Logged-in users are checked against SessionState.password alone, so the customer id
        // field is hidden.
        if (AppUtils.isLoggedIn())
            customerIdField.setVisibility(View.GONE);

        if (getIntent().getExtras().containsKey("tipMessage"))
            tipMessage = getIntent().getStringExtra("tipMessage").toString();

        if (getIntent().getExtras().containsKey("title"))
            screenTitle = getIntent().getStringExtra("title").toString();

        passwordField.addTextChangedListener(this);
        passwordImage = (ImageView) findViewById(R.id.passwordImage);
        passwordImage.setOnClickListener(this);

        // Observer ids 0, 2 and 1 select which handler each LiveData feeds. They are paired with
        // loginState, viewStateEvent and dataStateLiveData.
        loginViewModel.loginState.observe(this, new FingerprintLoginObserver(this, 0));

        loginViewModel.getViewStateEvent().observe(this, new FingerprintLoginObserver(this, 2));

        loginViewModel.getDataStateLiveData().observe(this, new FingerprintLoginObserver(this, 1));
    }

    @Override
    public void setupForm() {
        super.setupForm();

        fingerprintTipView = (TextView) findViewById(R.id.fingerprint_tip_bottom);
        showTipText();
        if (screenTitle != null && !screenTitle.isEmpty()) {
            if (titleTextView != null)
                titleTextView.setText(screenTitle);
        }

        // The font is loaded from the assets of BaseActivity.lastActivity, so that activity must
        // be set when the form is built.
        Typeface typeface = Typeface.createFromAsset(BaseActivity.lastActivity.getAssets(), "standard_iran_sans_mobile.ttf");
        customerIdField.setTypeface(typeface);
    }

    public void showTipText() {
        // A null or empty tip falls back to the default current-user activation hint.
        if (tipMessage == null || tipMessage.isEmpty()) {
            fingerprintTipView.setText(BiometricErrorMessage.BiometricActivationCurrentUserHint.resolveMessageId());
        } else {
            fingerprintTipView.setText(tipMessage);
        }
    }

    public void openFingerprintSettings() {
        // Sets the static flag read by FingerprintSettingActivity and closes without touching the
        // key store.
        FingerprintSettingActivity.userPassEntered = true;
        finish();
    }

    @Override
    public boolean authenticate(Cipher cipher, boolean success) {
        // The flag is set whatever the result, so a failed activation still counts as credentials
        // entered.
        success = super.authenticate(cipher, success);
        FingerprintSettingActivity.userPassEntered = true;
        return success;
    }

    @Override
    public void onClick(View view) {
        if (view == okButton) {
            if (!AppUtils.isLoggedIn()) {
                // For logged-out users the view model does the validation; its outcome arrives
                // through the observers registered in initForm.
                loginViewModel.handleIntent(new FingerprintActivationErrorEvent(customerIdField.getText().toString(), passwordField.getText().toString()));
            } else if (passwordField.getText().toString().equals(SessionState.password)) {
                if (askForFingerprint)
                    loginWithStoredCipher();
                else
                    openFingerprintSettings();
            } else {
                showMessage("", BaseActivity.lastActivity.getString(R.string.pass_Alert1), true, false);
            }
        } else if (view == passwordImage) {
            // The cursor position is saved first because the input type change and setText below
            // can move the caret; it is restored after either branch.
            final int position = passwordField.getSelectionStart();
            // Any input type other than the two hidden-password forms counts as visible, so the
            // click hides the text; otherwise it makes the text visible.
            if (passwordField.getInputType() != InputType.TYPE_TEXT_VARIATION_PASSWORD
                    && passwordField.getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)) {
                passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                passwordField.setText(passwordField.getText().toString());
                passwordImage.setImageResource(R.drawable.eye_open3);
            } else {
                passwordField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                passwordImage.setImageResource(R.drawable.eye_open3);
            }
            passwordField.setSelection(position);
            AppUtils.applyFont(passwordField);
        } else
            super.onClick(view);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Both fades last 700 ms; a new pair is created on every text change.
        Animation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setDuration(700);

        Animation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setDuration(700);

        // The icon changes only while the password field has focus, and only when its visibility
        // actually flips, so typing more characters does not restart the fade-in.
        if (passwordField.isFocused()) {
            if (s.length() > 0) {
                if (passwordImage.getVisibility() != View.VISIBLE) {
                    passwordImage.setVisibility(View.VISIBLE);
                    passwordImage.startAnimation(fadeIn);
                }
            } else {
                if (passwordImage.getVisibility() != View.INVISIBLE) {
                    passwordImage.setVisibility(View.INVISIBLE);
                    passwordImage.startAnimation(fadeOut);
                }
            }
        }
    }
}
