package mobile.banking.activity;

import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import mob.banking.android.R;

import app.codec.base64.Base64Codec;
import app.message.SignedRequest;
import cardresult.ClipboardCopyKt;
import com.google.crypto.tink.subtle.Random;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.util.AppUtils;

import unnamed.TokenLoginRequest;

public class LoginWithSepahTokenActivity extends TransactionWithSubTypeActivity {

    public static byte[] sessionKey;
    protected EditText tokenField;
    protected View copyButton;
    protected SignedRequest request;

    // The real base (TransactionBaseActivity) asks for the whole message at once: it is the
    // request this screen creates, filled by populateRequest.
    @Override
    protected SignedRequest getMessage() {
        request = createRequest();
        populateRequest();
        return request;
    }

    @Override
    protected boolean checkExpiration() {
        return isLoginRequired();
    }

    @Override
    protected String getActivityTitle() {
        return getActionTitle();
    }

    @Override
    protected void initForm() {
        initViews();
    }

    @Override
    protected String checkPolicy() {
        return getInputErrorMessage();
    }


    protected void populateRequest() {
        TokenLoginRequest r = (TokenLoginRequest) request;

        // Trimmed so pasted or typed surrounding spaces never reach the request.
        r.setToken(tokenField.getText().toString().trim());

        // Random key kept statically and sent encoded with the request
        sessionKey = Random.randBytes(128);

        // The field is overwritten on every call, so only the key from the most recent request is
        // kept.
        r.setSessionKey(new String(Base64Codec.encode(sessionKey.length, sessionKey)));

        r.setTimestamp(String.valueOf(System.currentTimeMillis()));
        r.setDeviceInfo(getDeviceInfo());
    }

    protected void onPostRequest() {
    }

    protected int getRequestType() {
        return 1;
    }

    protected boolean isLoginRequired() {
        // This screen performs the login itself, so it cannot require a prior one.
        return false;
    }

    protected boolean isSubTypeRequired() {
        return false;
    }

    protected boolean isConfirmationRequired() {
        return false;
    }

    protected boolean isSlipRequired() {
        return false;
    }

    protected String getDeviceInfo() {
        // The values are joined with no separator, e.g. "Pixel7" followed directly by "14".
        return Build.MANUFACTURER + Build.MODEL + Build.VERSION.RELEASE;
    }


    protected SignedRequest createRequest() {
        return new TokenLoginRequest();
    }

    protected TransactionRecord createEntity() {
        return null;
    }

    protected String getActionTitle() {
        return getString(R.string.cmd_enter);
    }

    protected Object getExtraInfo() {
        return null;
    }

    protected void initViews() {
        setContentView(R.layout.activity_login_token);

        okButton = (Button) findViewById(R.id.tokenVerifyRequest);
        tokenField = (EditText) findViewById(R.id.tokenEditText);
        copyButton = findViewById(R.id.tokenCopy);

        copyButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Despite the name, this button pastes: the trimmed clipboard text replaces whatever is in
        // the token field.
        if (v == copyButton) {
            tokenField.setText(AppUtils.getClipboardText().trim());
        } else {
            super.onClick(v);
            // The clipboard is emptied only after the base handler has processed the click, for
            // every view other than the paste button.
            ClipboardCopyKt.copyToClipboard(this, "");
        }
    }

    protected String getInputErrorMessage() {
        // Whitespace-only input counts as empty, matching the trim applied when the request is
        // populated. This check runs before the base class checks.
        if (tokenField.getText() == null || tokenField.getText().toString().trim().length() <= 0) {
            return getResources().getString(R.string.tokenAlert01);
        } else {
            return super.checkPolicy();
        }
    }
}
