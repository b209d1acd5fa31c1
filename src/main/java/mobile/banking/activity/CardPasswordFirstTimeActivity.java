/*
 * Sets the first card password. The form adds a confirmation field, and checkPolicy requires at
 * least eight ASCII characters that match it. OK goes straight to savePasswordAndFinish, with no
 * server request. That method rebuilds SessionState, WalletState and the EncryptedRecord instance
 * from fixed values, the typed password, a fresh random key, and the mobile number and national
 * code held statically by CardActivationCodeRequestActivity. It then registers the record,
 * initialises the report keys and opens the card screen.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Map;

import com.bumptech.glide.d_2;
import com.google.crypto.tink.subtle.Random;

import mob.banking.android.R;
import mobile.banking.entity.EncryptedRecord;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppUtils;
import app.report3.ReportManagerProvider;
import wallet.state.WalletState;

public class CardPasswordFirstTimeActivity extends CardPasswordActivity {

	public EditText confirmPasswordField;

	@Override
	public boolean checkExpiration() {
		return true;
	}

	@Override
	public final boolean checkSessionNull() {
		return false;
	}

	@Override
	public void bindViews() {
		// updateFingerprintLayout hides the fingerprint layout later and needs this reference
		// bound first; the bottom link is hidden only when the layout contains one.
		fingerprintLoginLayout = findViewById(R.id.fingerprint_login_linear);
		if (findViewById(R.id.bottomLink) != null)
			findViewById(R.id.bottomLink).setVisibility(View.GONE);
	}

	@Override
	public void updateBottomLinks() {

	}

	@Override
	public boolean shouldListenLayout() {
		return false;
	}

	/**
	 * The session is cleared first and then filled. Every EncryptedRecord field is written through
	 * getInstance(true) before registerInstance(true) runs, and the report keys are initialised
	 * only after registration.
	 */
	public void savePasswordAndFinish() {
		SessionState.clearSession();
		SessionState.userName = "1";
		Map items = WalletState.itemsById;
		WalletState.selectedKey = d_2.f("1");
		// The confirmation field's text becomes both the session password and, further down, the
		// record password.
		SessionState.password = confirmPasswordField.getText().toString();
		SessionState.deviceSalt = "1";
		WalletState.currentToken = d_2.f("1");
		SessionState.sessionTimeout = 900000L;
		SessionState.sessionSuffix = "_GCSTM";
		EncryptedRecord.getInstance(true).sourceHash = d_2.f(SessionState.userName);
		EncryptedRecord.getInstance(true).displayHash = d_2.f(SessionState.deviceSalt);
		EncryptedRecord.getInstance(true).groupId = 15;
		EncryptedRecord.getInstance(true).password = SessionState.password;
		EncryptedRecord.getInstance(true).labelText = EncryptedRecord.cachedToken;
		// A new 16-byte random key from Tink is drawn on every call, so each save stores a
		// different cipherKey.
		byte[] localEncryptedRecord = Random.randBytes(16);
		EncryptedRecord.getInstance(true).cipherKey = localEncryptedRecord;
		EncryptedRecord.getInstance(true).encryptedValue1 = CardActivationCodeRequestActivity.mobileNumber;
		EncryptedRecord.getInstance(true).encryptedValue2 = CardActivationCodeRequestActivity.nationalCode;
		EncryptedRecord.getInstance(true).isArchived = SessionState.isDebugMode;
		EncryptedRecord.registerInstance(true);

		ReportManagerProvider.getInstance().initUserKeys();


		CardPasswordActivity.openCardScreen(false, false);
		finish();
	}

	@Override
	public String checkPolicy() {
		// Checks run in order and each failure returns its own message. First the length must be
		// over 7, so an 8-character text passes and a 7-character one gets card_Pass_Alert4. Then
		// the text must be ASCII only, then equal to the confirmation field, and only then does
		// the base policy run.
		if (passwordEdit.getText().toString().length() > 7) {
			if (AppUtils.isAscii(passwordEdit.getText().toString()))
				if (passwordEdit.getText().toString().equals(confirmPasswordField.getText().toString())) {
					return super.checkPolicy();
				} else return getResources().getString(R.string.card_Pass_Alert0);
			else return getResources().getString(R.string.pass_Alert7);
		} else return getResources().getString(R.string.card_Pass_Alert4);

	}

	@Override
	public void setupForm() {
		super.setupForm();

		// Made visible here; savePasswordAndFinish and checkPolicy both read this field, so
		// setupForm must run before either of them.
		confirmPasswordField = findViewById(R.id.passwordConfirm);
		confirmPasswordField.setVisibility(View.VISIBLE);
		TextView tv = findViewById(R.id.acativationHint);
		if (tv != null)
			tv.setVisibility(View.VISIBLE);

	}

	@Override
	public final void updateFingerprintLayout() {
		fingerprintLoginLayout.setVisibility(View.GONE);
	}

	@Override
	public String getActivityTitle() {
		return getString(R.string.pass_Title2);
	}

	@Override
	public void handleOk() {
		savePasswordAndFinish();
	}

	@Override
	public final boolean isAllowedToCheckForUpdate() {
		return false;
	}

}
