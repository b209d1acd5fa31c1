/*
 * Collects a card's CVV2 and returns it to the caller as the "cvv2" result extra. A "card" extra,
 * formatted by CardNumberFormatter, is shown as a hint. onClick records which button was pressed,
 * and handleOk uses that to decide whether to also send a CardRequest carrying the CVV2 through
 * ServiceHub before finishing. checkPolicy accepts input of at least three characters that
 * CardValidator also accepts.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import f.ServiceException;
import g5.CardRequest;
import h5.ServiceHub;
import mob.banking.android.R;
import mobile.banking.util.CardNumberFormatter;
import mobile.banking.util.CardValidator;
import mobile.banking.util.RequestFactory;

public class CVV2Activity extends GeneralActivity {

    public TextView hintTextView;
    public EditText cvv2EditText;
    public View saveButton;
    /**
     * Id of the last clicked view, set in onClick before the superclass handles the click;
     * handleOk compares it with saveButton's id.
     */
    public int clickedId;
    /**
     * Stays empty when no "card" extra is passed, so a save then builds its request from an empty
     * number.
     */
    public String cardNumber = "";

    @Override
    public void handleOk() {
        try {
            // Only the save button sends the request; any other button goes straight to returning
            // the value.
            if (clickedId == saveButton.getId()) {
                CardRequest cardRequest =
                        RequestFactory.createCardRequest(cardNumber);
                cardRequest.cvv2 = cvv2EditText.getText().toString();
                ServiceHub.getInstance().sender.send(cardRequest);
            }
            Intent resultIntent = new Intent();
            resultIntent.putExtra("cvv2", cvv2EditText.getText().toString());
            setResult(RESULT_OK, resultIntent);
            finish();
        } catch (ServiceException e) {
            // If sending fails, no result is set and the activity stays open, showing the service
            // message.
            showError(getString(R.string.notebook_save_in_dest_card_error, e.getMessage()));
        }
    }

    /*******************************************************************************
     * Validate Input
     * @return null if the input is valid, otherwise the error message
     *******************************************************************************/
    @Override
    public String checkPolicy() {
        // Both checks must pass; for example, a two-character entry fails on length before
        // CardValidator is consulted, and the alert string is returned.
        return InputUtil.getTextLength(cvv2EditText) >= 3 && CardValidator.isValid(cvv2EditText.getText().toString())
                ? null
                : getResources().getString(R.string.account_Alert6);
    }

    /*******************************************************************************
     * Return page's title.
     *******************************************************************************/
    @Override
    public String getActivityTitle() {

        return getString(R.string.account_CVV2);
    }

    @Override
    public void initForm() {

        setContentView(R.layout.activity_cvv2);

        okButton = findViewById(R.id.buttonOK);
        saveButton = findViewById(R.id.buttonOKSave);
        hintTextView = findViewById(R.id.cvv2HintTextView2);
        cvv2EditText = findViewById(R.id.CVV2EditText);

        //getExtra card
        if (getIntent().hasExtra("card")) {
            cardNumber = getIntent().getExtras().getString("card", "");
            cardNumber = CardNumberFormatter.format(cardNumber);

            // A card extra that formats to an empty string closes the screen instead of showing a
            // blank hint.
            if (cardNumber.length() == 0)
                finish();
            else
                hintTextView.setText(cardNumber);
        }

    }

    @Override
    public void setupForm() {
        super.setupForm();
        // Registers this activity for save-button clicks so they pass through onClick and set
        // clickedId.
        saveButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Recorded before super.onClick so that whatever it triggers sees the current button's id.
        clickedId = v.getId();
        super.onClick(v);
    }

}
