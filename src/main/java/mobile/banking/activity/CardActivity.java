/*
 * Form for adding or editing a stored card entry. It takes a card number typed in four 4-character
 * parts, the text of accountIdField and an expiry month and year, then saves them to the card
 * store. initForm reads the card, the map of saved cards and the last order from the intent before
 * the base initForm runs, and setupForm then copies the card's values into the fields. handleOk
 * fills the card from the fields, saves it and returns the card number to the caller. Text
 * watchers are attached in onCardFilled and removed in onFieldsCleared, and fillFromScan copies a
 * scanned expiry into the expiry fields.
 */
package mobile.banking.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import java.util.HashMap;

import mob.banking.android.R;

import mobile.banking.data.card.scan.model.CardScanResponseDomainEntity;
import mobile.banking.entity.EncryptedRecord2;
import mobile.banking.presentation.common.navigation.MobileScreens;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.StringUtils;
import mobile.banking.util.CardEditUtil;
import mobile.banking.util.CardNumberUtil;
import mobile.banking.util.DialogUtil;
import mobile.banking.view.CardNumberWithOwnerLayout;
import com.android.javax.microedition.rms.RecordStoreException;
import app.report3.ReportManagerProvider;

public class CardActivity extends AbstractCardScanActivity {

    public EditText cvv2Field;
    public EditText expireMonthField;
    public EditText expireYearField;
    /**
     * Entry from the "card" extra. Its accountNumber holds the dashed card number, cardNumber
     * holds accountIdField's text, and branch holds the expiry as month/year.
     */
    public EncryptedRecord2 card;
    public TextView cvv2Label;
    public CardInputWatcher cvv2Watcher;
    public CardInputWatcher expireMonthWatcher;
    public CardInputWatcher expireYearWatcher;
    /**
     * Taken from the "cardHashMap" extra and keyed by card number; checkPolicy uses it to reject a
     * number that another entry already has.
     */
    public HashMap savedCards = new HashMap();
    /**
     * Digits of the entry's existing number, so checkPolicy does not reject a card for matching
     * itself. It stays empty for a new entry.
     */
    public String lastCardNumber = "";

    @Override
    public final void initForm() {
        try {
            setContentView(R.layout.activity_card);
            cvv2Field = findViewById(R.id.cardCVV2);
            cvv2Label = findViewById(R.id.cardCVV2TextView);
            // The CVV2 field and its label are hidden, yet the field still gets a watcher and is
            // cleared with the others.
            cvv2Field.setVisibility(View.GONE);
            cvv2Label.setVisibility(View.GONE);

            expireMonthField = findViewById(R.id.cardExpDate1);
            expireYearField = findViewById(R.id.cardExpDate2);

            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                card = (EncryptedRecord2) extras.get("card");
                savedCards = (HashMap) extras.getSerializable("cardHashMap");
                int lastOrder = extras.getInt("lastOrder");
                // A card with a blank accountNumber is treated as new and gets the sequence after
                // lastOrder, so lastOrder 4 gives sequence 5. Otherwise every non-digit is
                // stripped from its number: "1234-5678" becomes "12345678".
                if (AppHelper.isBlank(card.accountNumber)) {
                    card.sequence = lastOrder + 1;
                } else {
                    lastCardNumber = card.accountNumber.replaceAll("[^\\d]", "");
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        // The base initForm runs after the extras are handled, even when reading them failed.
        super.initForm();
    }

    @Override
    public final String checkPolicy() {

        AppCompatEditText cardPart1EditText = this.cardNumberLayout.cardPart1;
        AppCompatEditText cardPart2EditText = this.cardNumberLayout.cardPart2;
        AppCompatEditText cardPart3EditText = this.cardNumberLayout.cardPart3;
        AppCompatEditText cardPart4EditText = this.cardNumberLayout.cardPart4;
        try {
            // All four parts must be exactly 4 characters and parse as numbers, and any exception
            // here is reported with the same account_Alert5 message.
            if (cardPart1EditText.getText().toString().length() != 4 || cardPart2EditText.getText().toString().length() != 4 ||
                    cardPart3EditText.getText().toString().length() != 4 || cardPart4EditText.getText().toString().length() != 4 ||
                    !StringUtils.isLong(cardPart1EditText.getText().toString()) || !StringUtils.isLong(cardPart2EditText.getText().toString()) ||
                    !StringUtils.isLong(cardPart3EditText.getText().toString()) || !StringUtils.isLong(cardPart4EditText.getText().toString()))
                return getResources().getString(R.string.account_Alert5);
        } catch (Exception e) {
            e.getMessage();
            return getResources().getString(R.string.account_Alert5);
        }

        String cardNumber = this.cardNumberLayout.getCardNumber();

        try {
            // A number already in savedCards is allowed only when it equals lastCardNumber. A
            // failing lookup is ignored and the checks go on.
            if (savedCards != null && savedCards.containsKey(cardNumber) && !lastCardNumber.equals(cardNumber))
                return getResources().getString(R.string.account_Alert7);
        } catch (Exception e) {
            e.getMessage();
        }

        boolean isDateValid = true;


        // Blank month or year fails with account_Alert2.
        if (expireMonthField.getText().toString().trim().length() == 0 ||
                expireYearField.getText().toString().trim().length() == 0) {
            isDateValid = false;
        }
        if (isDateValid) {
            int month = Integer.parseInt(expireYearField.getText().toString().trim());
            if (month < 1 || month > 12)
                isDateValid = false;
        }
        if (!isDateValid) {
            return getResources().getString(R.string.account_Alert2);
        }

        // The month field needs at least two characters after trimming: "3" gets account_Alert16,
        // while "03" passes.
        if (expireMonthField.getText().toString().trim().length() < 2) {
            return getResources().getString(R.string.account_Alert16);
        }

        // Last check: accountIdField must be present and non-blank. A null return means every
        // check passed.
        if (accountIdField == null || accountIdField.getText() == null || accountIdField.getText().toString().trim().length() == 0) {
            return getResources().getString(R.string.account_Alert0);
        }

        return null;
    }

    /**
     * Returns the card number under "card_number" with RESULT_OK and closes the screen.
     */
    public final void returnResult() {
        try {
            Intent intent = new Intent();
            intent.putExtra("card_number", this.cardNumberLayout.getCardNumber());
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * The expiry is stored as month + "/" + year, which setupForm later splits on "/". The card
     * number is stored with dashes through CardNumberUtil.formatWithDashes.
     */
    public final void fillCardEntity(){

        try {
            card.cardNumber = AppUtils.replaceCommasWithSpace(accountIdField.getText().toString());
            card.accountNumber = CardNumberUtil.formatWithDashes(this.cardNumberLayout.getCardNumber());
            card.holderName = "";
             card.branch =
                    expireMonthField.getText().toString() +
                            "/" +
                            expireYearField.getText().toString();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void handleOk() {
        // returnResult runs only after save succeeds. On a RecordStoreException or any other
        // failure, main_Alert1 is shown and the screen stays open.
        try {
            try {
                fillCardEntity();

                ReportManagerProvider.getInstance().cardStore.save(card);

                returnResult();

            } catch (RecordStoreException ex) {
                showMessage("", getString(R.string.main_Alert1));
            } catch (Exception ex) {
                showMessage("", getString(R.string.main_Alert1));
                ex.getMessage();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }


    @Override
    public final void onRequestPermissionsResult(
            int requestCode,
            @NonNull String[] permission,
            @NonNull int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode,permission,grantResults);

        // Counts as granted when any single entry is granted, checking grantResults by the index
        // of permission.
        boolean ok = false;
        for(int i = 0; i < permission.length; i++) {
            if(grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                ok = true;
            }
        }
        if (ok) {
            // Only request code 1302 acts, opening the card scan screen for request code 100;
            // other granted codes do nothing.
            switch (requestCode) {
                case 1302:
                    Intent intent = new Intent(CardActivity.this, ComposeActivity.class);
                    intent.putExtra("composeStartDestination", MobileScreens.ScanCardScreen.INSTANCE);
                    startActivityForResult(intent,100);
                    break;


            }
        } else {

            // After a refusal, the deny dialog appears only when no CAMERA rationale should be
            // shown.
            if(!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                DialogUtil.showMessageDialog(this, 1, getString(R.string.accessCameraPermissionDeny));
            }
        }

    }

    @Override
    public final void setupForm() {

        try {
            // Order: base setup, then watchers, then field values from the card.
            super.setupForm();
            onCardFilled();
            if (card != null) {
                accountIdField.setText(AppHelper.fixReversedText(card.cardNumber));
                cvv2Field.setText("");
                String[] bracnchArray = card.branch.split("/");
                // The expiry is restored only when branch splits into at least two parts, so a
                // branch with no "/" leaves both fields as they are.
                if (bracnchArray.length>1){
                    expireMonthField.setText(bracnchArray[0]);
                    expireYearField.setText(bracnchArray[1]);
                }
                // The card number is set only for an existing entry, and the title is replaced
                // only when cardNumber is non-blank after trimming.
                if (!AppHelper.isBlank(card.accountNumber)) {
                    this.cardNumberLayout.setCardNumber(card.accountNumber);
                    CardEditUtil.refresh();
                }
                if (titleTextView != null) {
                    if (card.cardNumber.trim().length() > 0){
                        titleTextView.setText(AppHelper.fixReversedText(card.cardNumber));
                    }
                }
            }


        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final String getScreenTitle() {
        return getString(R.string.account_New);
    }


    @Override
    public final int getResultMessageId() {
        return 7000;
    }

    @Override
    public final String getSuccessMessage() {
        return getString(R.string.cardScanSuccess);
    }


    @Override
    public final void fillFromScan(CardScanResponseDomainEntity result) {
        try {
            String expDate = result.persianExpireDate;
            if (!AppHelper.isBlank(expDate)){
                final String[] send = expDate.split("/");
                if (send != null){
                    // The month gets the last two characters of the text before the first "/", and
                    // the year gets the text after it: "ab12/34" gives "12" and "34". A first part
                    // shorter than two characters throws, and the catch skips the rest.
                    expireMonthField.setText(send[0].substring(send[0].length()-2,send[0].length()));
                    if (send.length>=2){
                        expireYearField.setText(send[1]);
                    }

                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void onCardFilled() {
        try {
            // New watchers are created on every call. If this runs twice without onFieldsCleared,
            // the older watchers stay attached, because only the latest references are kept for
            // removal.
            expireMonthWatcher = new CardInputWatcher(this, 0);
            expireYearWatcher = new CardInputWatcher(this, 1);
            cvv2Watcher = new CardInputWatcher(this, 2);
            cvv2Field.addTextChangedListener(cvv2Watcher);
            expireMonthField.addTextChangedListener(expireMonthWatcher);
            expireYearField.addTextChangedListener(expireYearWatcher);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final EditText getEditText() {
        return cvv2Field;
    }

    @Override
    public final void onFieldsCleared() {
        try {
            // Removes the watchers held in the fields, which are the ones from the latest
            // onCardFilled.
            cvv2Field.removeTextChangedListener(cvv2Watcher);
            expireMonthField.removeTextChangedListener(expireMonthWatcher);
            expireYearField.removeTextChangedListener(expireYearWatcher);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void clearFields() {
        try {
            // The base clear runs first, then the CVV2 and both expiry fields are emptied.
            super.clearFields();
            cvv2Field.setText("");
            expireMonthField.setText("");
            expireYearField.setText("");
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
