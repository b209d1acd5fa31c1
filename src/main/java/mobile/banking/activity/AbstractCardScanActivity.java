/*
 * Base for card-entry screens that fill a four-part card number from a scan result. initForm binds
 * the card fields and focuses the first part. onActivityResult reads the parcelable scan result,
 * shows a success toast, detaches the card layout's text watchers, clears and refills the fields,
 * lets the subclass copy extra data in fillFromScan, then reattaches the watchers. onFieldsCleared
 * and onCardFilled are empty hooks run around that refill, and onPause cancels any toast still
 * showing.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import mob.banking.android.R;
import mobile.banking.data.card.scan.model.CardScanResponseDomainEntity;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.MessageType;
import mobile.banking.view.CardNumberWithOwnerLayout;
import mobile.banking.view.MonitoringEditText;
import app.ui2.EditTextProvider;

public abstract class AbstractCardScanActivity extends BaseActivity implements EditTextProvider {

    public EditText accountIdField;
    public CardNumberWithOwnerLayout cardNumberLayout;
    public Toast toast;
    public TextView cardOwnerText;
    public LinearLayout cardNameLayout;

    public void onCardFilled() {}

    public void onFieldsCleared() {}

    @Override
    public final String getActivityTitle() {
        return getScreenTitle();
    }

    public abstract String getScreenTitle();

    public abstract int getResultMessageId();

    public abstract String getSuccessMessage();

    @Override
    public void initForm() {
        try {
            okButton = (Button) findViewById(R.id.saveCard);
            accountIdField = (EditText) findViewById(R.id.accountIdTextView);
            cardOwnerText = (TextView) findViewById(R.id.textViewCardOwner);
            cardNameLayout = (LinearLayout) findViewById(R.id.layoutCardName);
            cardNumberLayout = (CardNumberWithOwnerLayout) findViewById(R.id.layoutCardNumber);
            cardNumberLayout.setNextViewInterface(this);
            cardNumberLayout.cardPart1.requestFocus();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request code 100 that carry an intent are handled here; anything else
        // gets only the super call.
        if (requestCode == 100 && data != null) {
            try {
                CardScanResponseDomainEntity card =
                        (CardScanResponseDomainEntity) data.getParcelableExtra("scanResult");
                if (card != null) {
                    try {
                        // The toast is kept in a field so onPause can cancel it, and the message
                        // id and toast are handed to a runnable posted on DialogUtil's handler.
                        toast = DialogUtil.setMakeToast(this, Toast.LENGTH_LONG, getSuccessMessage(), MessageType.Success);
                        int messageId = getResultMessageId();
                        Toast shownToast = toast;
                        try {
                            DialogUtil.getHandler().post(new com.google.android.material.navigation.d_2(messageId, shownToast));
                        } catch (Exception e) { e.getMessage(); }
                    } catch (Exception e) { e.getMessage(); }
                    try {
                        // Watchers come off before the fields change so the clear and refill below
                        // do not trigger them, and they go back on only once filling is done.
                        cardNumberLayout.removeTextWatchers();
                        onFieldsCleared();
                    } catch (Exception e) { e.getMessage(); }
                    clearFields();
                    String number = card.cardNumber;
                    // Numbers shorter than 16 characters leave the parts empty after clearFields,
                    // and longer ones use only the first 16. For example, 1234567812345678 splits
                    // into 1234, 5678, 1234, 5678, and the cursor ends after the last part's text.
                    if (number != null && number.length() >= 16) {
                        cardNumberLayout.cardPart1.setText(number.substring(0, 4));
                        cardNumberLayout.cardPart2.setText(number.substring(4, 8));
                        cardNumberLayout.cardPart3.setText(number.substring(8, 12));
                        cardNumberLayout.cardPart4.setText(number.substring(12, 16));
                        cardNumberLayout.cardPart4.requestFocus();
                        MonitoringEditText lastPart = cardNumberLayout.cardPart4;
                        lastPart.setSelection(lastPart.getText().length());
                    }
                    // The layout is notified after the clear even when no number was written.
                    cardNumberLayout.rootViewHelper.onInputChanged();
                    fillFromScan(card);
                    try {
                        cardNumberLayout.addTextWatchers();
                        onCardFilled();
                    } catch (Exception e) { e.getMessage(); }
                }
            } catch (Exception e) { e.getMessage(); }
        }
    }
    /**
     * Empties the account id and all four card parts. A failure stops at the first bad field and
     * leaves the later ones as they were.
     */
    public void clearFields() {
        try {
            accountIdField.setText("");
            CardNumberWithOwnerLayout layout = cardNumberLayout;
            layout.cardPart1.setText("");
            layout.cardPart2.setText("");
            layout.cardPart3.setText("");
            layout.cardPart4.setText("");
        } catch (Exception e) { e.getMessage(); }
    }

    public abstract void fillFromScan(CardScanResponseDomainEntity card);

    @Override
    public void onPause() {
        try {
            super.onPause();
            // Cancels the scan toast so it does not stay on screen after the activity pauses.
            if (toast != null) toast.cancel();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void setupForm() {
        try {
            super.setupForm();
            // The scan image is hidden with INVISIBLE, so it keeps its space in the layout.
            findViewById(R.id.imageViewScanCard).setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
