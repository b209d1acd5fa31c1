/*
 * Edits the note of the static currentInvoice, which must be set before the form is built. The
 * field is prefilled from the invoice comment. The microphone icon starts voice input with request
 * code 1103, and the first recognition result replaces the note text. The outgoing
 * TripleFieldRequest of type 63 carries the invoice UID, the invoice date (with a four-character
 * first part cut to its last two characters) and the note with commas replaced by spaces. The note
 * is also copied into the report, and the dialog is dismissed after a successful send.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import java.util.List;

import app.message.SignedRequest;
import app.message.TripleFieldRequest;
import mobile.banking.activity.TransactionBaseActivity;
import mob.banking.android.R;

import mobile.banking.session.Invoice;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogUtil;

public class TelreVanCommentActivity extends TransactionBaseActivity {

    public EditText noteEditText;
    public ImageView micImage;
    public static Invoice currentInvoice;

    @Override
    public final String getActivityTitle() {
        return getString(R.string.invoice_Note);
    }

    @Override
    public final void initForm() {
        setContentView(R.layout.activity_note);
        okButton = findViewById(R.id.saveNote);
        micImage = findViewById(R.id.rightImageView);
        micImage.setVisibility(View.VISIBLE);
        micImage.setImageDrawable(ContextCompat.getDrawable(BaseActivity.lastActivity, R.drawable.microphone_bank));
        noteEditText = findViewById(R.id.noteEditText);
        noteEditText.setText(currentInvoice.getComment());
    }

    @Override
    public final void setupForm() {
        super.setupForm();
        micImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // 1103 must match the request code checked in onActivityResult.
        if (v == micImage)
            AppUtils.startVoiceInput(1103);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Asks for the soft keyboard to be visible each time the screen resumes, so the note can
        // be typed at once.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    @Override
    public final SignedRequest getMessage() {
        TripleFieldRequest req = new TripleFieldRequest();
        req.type = 63;
        return req;
    }

    @Override
    public final void setMessage() {
        // The inherited setup runs first; the fields below are then written onto
        // transactionMessage.
        super.setMessage();
        ((TripleFieldRequest) transactionMessage).customerId = currentInvoice.getInvoiceUID();
        TripleFieldRequest transactionMessage = (TripleFieldRequest) this.transactionMessage;
        String invoiceDate = currentInvoice.getDate();
        transactionMessage.userId = invoiceDate;
        invoiceDate = transactionMessage.userId;
        // When the first slash-separated part has exactly four characters, as in YYYY/MM/DD, the
        // first two characters are dropped, giving YY/MM/DD. Dates whose first part is already
        // shorter are sent unchanged.
        String[] parts = invoiceDate.split("/");
        if (parts.length > 0) {
            // drop the century digits of a four-digit year
            if (parts[0].length() == 4)
                transactionMessage.userId = transactionMessage.userId.substring(2);
        }

        // Commas in the note are replaced with spaces before it is placed in the reference field.
        transactionMessage.reference = AppUtils.replaceCommasWithSpace(noteEditText.getText().toString());

    }

    @Override
    public final void setReport() {
        // The note is stored on the report before the inherited report handling runs.
        transactionReport.setNote(noteEditText.getText().toString());
        super.setReport();
    }

    @Override
    public final void doActionAfterSendSuccess() {
        dismissDialog(false);
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1103 && resultCode == RESULT_OK) {
            // Only the first recognition candidate is used. The result intent and its list are
            // read without null checks when the result is RESULT_OK.
            List<String> resultTextList = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            String resultText = resultTextList.get(0);
            noteEditText.setText(resultText);
        }
    }
}
