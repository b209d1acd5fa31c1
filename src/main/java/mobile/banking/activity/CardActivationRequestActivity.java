/*
 * Screen that sends a SimpleRequest whose customer and session fields are set here, the session
 * carrying the Base64 text of 16 fresh random bytes. It also shows an underlined link that opens
 * CardActivationCodeRequestActivity. OK reaches the base onClick only through
 * startPermissionActivity with request code 1303, while the link and any other view go straight to
 * the base onClick. The "activationLink" counter in default shared preferences is incremented when
 * OK is pressed while the link is not visible.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import mob.banking.android.R;

import app.dialog2.AlertDialogParams;
import app.dialog2.MessageDialogBuilder;
import app.codec.base64.Base64Codec;
import app.message.SignedRequest;
import app.message.SimpleRequest;
import mobile.banking.entity.TransactionRecord;
import app.report3.ReportManager2;

public class CardActivationRequestActivity extends TransactionBaseActivity {

    public TextView activationLinkView;
    /**
     * Replaced on every setMessage call and left here afterwards.
     */
    public static byte[] iv;
    public final String linkPreferenceKey = "activationLink";

    /**
     * Used as the startPermissionActivity callback in onClick, so the base onClick runs for the OK
     * button only once that callback fires.
     */
    public final void callSuperOnClick(View view) {
        super.onClick(view);
    }

    @Override
    public final boolean checkSessionNull() {
        return false;
    }

    @Override
    public final boolean checkExpiration() {
        return false;
    }

    @Override
    public final void initForm() {
        setContentView(R.layout.activity_activation_request);
        okButton = findViewById(R.id.activationRequest);
        activationLinkView = findViewById(R.id.acativationLink);
        String linkText = getString(R.string.activation_Link);
        SpannableString link = new SpannableString(linkText);
        // Flag 0 with the range 0 to length underlines the whole label.
        link.setSpan(new UnderlineSpan(), 0, linkText.length(), 0);
        activationLinkView.setText(link);
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.activation_Title);
    }

    @Override
    public final ReportManager2 getReportManager() {
        return null;
    }

    @Override
    public final boolean hasReport() {
        return false;
    }

    @Override
    public final TransactionRecord getReport() {
        return null;
    }

    @Override
    public final SignedRequest getMessage() {
        SimpleRequest msg = new SimpleRequest();

        return msg;
    }

    @Override
    public final void setReport() {

    }

    @Override
    public final void setMessage() {
        SimpleRequest msg = ((SimpleRequest) transactionMessage);

        msg.customer = "";
        // 16 new random bytes on every call; session gets their Base64 text decoded with the
        // default charset.
        iv = com.google.crypto.tink.subtle.Random.randBytes(16);

        msg.session = new String(Base64Codec.encode(16, iv));
    }

    @Override
    public final void setupForm() {

        // The base setup runs first; then the underline is applied again and this activity becomes
        // the link's click listener.
        super.setupForm();

        if (activationLinkView != null) {
            String linkText = getString(R.string.activation_Link);
            SpannableString link = new SpannableString(linkText);
            link.setSpan(new UnderlineSpan(), 0, linkText.length(), 0);
            activationLinkView.setText(link);
            activationLinkView.setOnClickListener(this);
        }


        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        // Makes the link visible on every setup, regardless of the stored counter.
        activationLinkView.setVisibility(View.VISIBLE);

    }

    @Override
    public void onClick(View view) {
        if (view == okButton) {

            SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
            // The count defaults to 0 when absent and is written back with commit, which saves
            // synchronously. For example, a stored 2 becomes 3, and the link is then made visible.
            if (activationLinkView.getVisibility() != View.VISIBLE) {
                int countShowLink = sharedPref.getInt(linkPreferenceKey, 0);
                countShowLink++;
                SharedPreferences.Editor editor = sharedPref.edit();
                editor.putInt(linkPreferenceKey, countShowLink);
                editor.commit();
                sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
                activationLinkView.setVisibility(View.VISIBLE);
            }

        } else if (view == activationLinkView) {
            // The base onClick still runs for the link, after this activity is started.
            startActivity(new Intent(this, CardActivationCodeRequestActivity.class));
        }

        if (view == okButton) {
            // The base onClick for OK is deferred to the callback, so it runs only if
            // startPermissionActivity invokes it.
            startPermissionActivity(1303, () -> {
                callSuperOnClick(view);
            }, null);
        } else super.onClick(view);
    }

    @Override
    public final void handleSendSuccess() {

        // Calls dismissDialog(false) first, then shows activation_Alert3 in a cancelable alert
        // with one OK button that has no listener.
        dismissDialog(false);
        MessageDialogBuilder dialog = createAlertDialogBuilder();
        String message = getResources().getString(R.string.activation_Alert3);
        AlertDialogParams params = dialog.params;
        params.message = message;
        params.cancelable = true;
        dialog.setPositiveButton(getString(R.string.cmd_Ok), null);
        dialog.showAlert();
    }
}
