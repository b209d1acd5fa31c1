package mobile.banking.activity;

import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import mob.banking.android.R;

import mobile.banking.entity.TransactionEntity;
import mobile.banking.util.ClipboardUtil;

import unnamed.BaseRequest;
import unnamed.ByteEncoder;
import unnamed.ExtraInfo;
import unnamed.RandomUtil;
import unnamed.TokenLoginRequest;

public class LoginWithSepahTokenActivity extends TransactionWithSubTypeActivity {

    public static byte[] sessionKey;
    protected EditText tokenField;
    protected View copyButton;


    @Override
    protected void populateRequest() {
        TokenLoginRequest r = (TokenLoginRequest) request;

        // Trimmed so pasted or typed surrounding spaces never reach the request.
        r.setToken(tokenField.getText().toString().trim());

        // Random key kept statically and sent encoded with the request
        sessionKey = RandomUtil.randomBytes(128);

        // The field is overwritten on every call, so only the key from the most recent request is
        // kept.
        r.setSessionKey(new String(ByteEncoder.encode(sessionKey)));

        r.setTimestamp(String.valueOf(System.currentTimeMillis()));
        r.setDeviceInfo(getDeviceInfo());
    }

    @Override
    protected void onPostRequest() {
    }

    @Override
    protected int getRequestType() {
        return 1;
    }

    @Override
    protected boolean isLoginRequired() {
        // This screen performs the login itself, so it cannot require a prior one.
        return false;
    }

    @Override
    protected boolean isSubTypeRequired() {
        return false;
    }

    @Override
    protected boolean isConfirmationRequired() {
        return false;
    }

    @Override
    protected boolean isSlipRequired() {
        return false;
    }

    protected String getDeviceInfo() {
        // The values are joined with no separator, e.g. "Pixel7" followed directly by "14".
        return Build.MANUFACTURER + Build.MODEL + Build.VERSION.RELEASE;
    }


    @Override
    protected BaseRequest createRequest() {
        return new TokenLoginRequest();
    }

    @Override
    protected TransactionEntity createEntity() {
        return null;
    }

    @Override
    protected String getActionTitle() {
        return getString(R.string.cmd_enter);
    }

    @Override
    protected ExtraInfo getExtraInfo() {
        return null;
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_login_token);

        verifyButton = (Button) findViewById(R.id.tokenVerifyRequest);
        tokenField = (EditText) findViewById(R.id.tokenEditText);
        copyButton = findViewById(R.id.tokenCopy);

        copyButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Despite the name, this button pastes: the trimmed clipboard text replaces whatever is in
        // the token field.
        if (v == copyButton) {
            tokenField.setText(ClipboardUtil.getClipboardText().trim());
        } else {
            super.onClick(v);
            // The clipboard is emptied only after the base handler has processed the click, for
            // every view other than the paste button.
            ClipboardUtil.setClipboardText("");
        }
    }

    @Override
    protected String getInputErrorMessage() {
        // Whitespace-only input counts as empty, matching the trim applied when the request is
        // populated. This check runs before the base class checks.
        if (tokenField.getText() == null || tokenField.getText().toString().trim().length() <= 0) {
            return getResources().getString(R.string.tokenAlert01);
        } else {
            return super.getInputErrorMessage();
        }
    }
}
