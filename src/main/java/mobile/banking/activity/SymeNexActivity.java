/*
 * Edits one destination card (a SymeNex record) on a card-scan form and can store it in the
 * destination card store. The card comes from the intent extra "card", and a clone of it is kept
 * as originalCard; setupForm copies its number and owner into the form. Pressing OK sets okClicked
 * before the base class handles the click, and handleOk then runs saveCard. saveCard merges the
 * card with any stored card that has the same dashed number, saves it, publishes the result
 * through the static selectedCard fields and finishes. checkPolicy returns an error text for a
 * short number or a blank destination.
 */
package mobile.banking.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.android.javax.microedition.rms.RecordStoreException;
import mob.banking.android.R;
import app.report3.ReportManagerProvider;

import mobile.banking.data.card.scan.model.CardScanResponseDomainEntity;
import mobile.banking.entity.BaseRecord;
import mobile.banking.entity.SymeNex;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.CardNumberUtil;
import mobile.banking.util.DialogUtil;
import mobile.banking.util.DialogUtilHelper;

public class SymeNexActivity extends AbstractCardScanActivity implements View.OnClickListener {

    /**
     * Snapshot of the card as it was loaded. saveCard uses it to remove the entry for the old
     * number when the card is saved under a different number or merged into another record.
     */
    public SymeNex originalCard;
    public SymeNex previousCard=null;
    /**
     * Order counter. Each new card stored by saveCard gets ++lastOrder as its bankCode, so
     * starting from the initForm default of -1 the first new card gets 0.
     */
    public int lastOrder;
    public SymeNex currentCard;
    /**
     * Result of the last saveCard call. initForm resets it to null, and onPause checks it before
     * animating.
     */
    public static SymeNex selectedCard;
    public static boolean pendingTransitionEnabled;
    public boolean showDestName;
    /**
     * Becomes true only when the OK button is clicked. saveCard writes to the store only when this
     * is set; otherwise it just hands the card back.
     */
    public boolean okClicked;


    @Override
    public final String getScreenTitle() {
        return getString(R.string.transfer_Dest);
    }

    @Override
    public final int getResultMessageId() {
        return 4000;
    }

    @Override
    public final String getSuccessMessage() {
        return getString(R.string.cardDestScanAlert);
    }


    /**
     * Scanned card data is not used on this screen.
     */
    @Override
    public void fillFromScan(CardScanResponseDomainEntity scannedCardInfo) {}

    /**
     * When the intent has no extras or no "card" key, currentCard and originalCard keep their
     * current values.
     */
    public final void loadCardFromIntent(Intent intent){
        if (intent != null && intent.getExtras() != null)
            if (intent.getExtras().containsKey("card")){
                currentCard = (SymeNex) intent.getExtras().get("card");
                originalCard = currentCard.clone();
            }
    }

    /**
     * If the name row is hidden, the text is the card's ownerName; failing that, the owner text
     * with " - " removed (for example "A - B" becomes "AB"); failing that, the "unknown
     * destination" string. If the name row is visible, the text is the trimmed account id field.
     */
    public final String getDestinationText(){
        return cardNameLayout.getVisibility()!=View.VISIBLE ?
                !AppHelper.isBlank(currentCard.ownerName)?currentCard.ownerName
                        :!AppHelper.isBlank(cardOwnerText.getText().toString().replace(
                    " - ", "").trim() ) ?
                 cardOwnerText.getText().toString().replace(
                " - ", "").trim() : getString(R.string.transfer_Dest_Unknown) :
                accountIdField.getText().toString().trim();
    }

    public final void saveCard(SymeNex symeNex) {
        try {
            // The number is stored and compared in dashed form.
            String cardNumber = CardNumberUtil.formatWithDashes(cardNumberLayout.getCardNumber());
            String destinationText = getDestinationText();

            symeNex.ownerName = AppUtils.replaceCommasWithSpace(destinationText);
            symeNex.cardNumber = cardNumber;

            if (okClicked){
                BaseRecord[] cards = ReportManagerProvider.getInstance().destCardStore.findAll(
                        SymeNex.class, 1);
                SymeNex matchingSymeNex = null;
                if (cards != null) {
                    for (BaseRecord eachCard : cards) {
                        // Stored cards are matched on the dashed form of the number, the same form
                        // written to symeNex.cardNumber above.
                        if (eachCard != null && ((SymeNex) eachCard).cardNumber.equals(cardNumber)) {
                            matchingSymeNex = (SymeNex) eachCard;
                            break;
                        }
                    }
                }
                if (matchingSymeNex != null) { // matching
                    // The card being edited was already stored (recId above -1) under a different
                    // record than the match. Its original number is removed right away, and its
                    // record is deleted after the save below, so only the matched record remains.
                    if (symeNex.getRecId() > -1 && symeNex.getRecId() != matchingSymeNex.getRecId()) {
                        previousCard=originalCard;
                        DialogUtilHelper.removeCard(previousCard.cardNumber);
                    }
                    // The placeholder text never overwrites a stored owner name.
                    if (!destinationText.equals(getString(R.string.transfer_Dest_Unknown))) {
                        matchingSymeNex.ownerName = destinationText.replace(",", " ");
                    }
                    // From here the stored match is what gets saved and returned, so its recId and
                    // bankCode are kept.
                    symeNex = matchingSymeNex;
                } else { // no matching
                    // No stored card has this number. If the number changed, the entry for the old
                    // number is removed, and the card is then placed after the current last order.
                    if (!symeNex.cardNumber.equals(originalCard.cardNumber)){
                        DialogUtilHelper.removeCard(originalCard.cardNumber);
                    }
                    symeNex.bankCode = ++lastOrder;
                }
                String sessionUserId = SessionState.sessionUserId;
                symeNex.isDefault = 1 ;
                // Saves either the merged match or the edited card. A RecordStoreException skips
                // everything below and shows the error message instead.
                ReportManagerProvider.getInstance().destCardStore.save(symeNex);
                if (AppUtils.isLoggedIn())
                    AppHelper.putPrefBoolean("insert_cards_v2" + SessionState
                            .getSessionKey(),true);

                // previousCard is set only in the merge branch above, so a deletion happens only
                // after a merge.
                if (previousCard != null)
                    ReportManagerProvider.getInstance().destCardStore.delete( previousCard);

            }

            // Both static slots receive the card even when okClicked is false, so the card is
            // returned without being stored.
            selectedCard = symeNex;
            EntityDestinationCardSelectActivity.selectedCard = symeNex;
            setResult(RESULT_OK);
            finish();
        } catch (RecordStoreException ex) {
            // the form stays open when the card cannot be stored
            DialogUtil.showMessage(this,
                    Toast.LENGTH_LONG,
                    getString(R.string.notebook_save_in_dest_card_error, symeNex.cardNumber));
        }
    }

    public void setDestinationText(String text) {
        accountIdField.setText(text);
    }

    /**
     * The number is pushed to the layout only when it is non-blank. Any exception, for example
     * from a null currentCard field, is swallowed and leaves the form partly filled.
     */
    public final void populateFields() {
        try {
            if (currentCard != null) {
                if (!AppHelper.isBlank(currentCard.cardNumber)) {
                    cardNumberLayout.setCardNumber(currentCard.cardNumber);
                    cardNumberLayout.rootViewHelper.update();
                }
                setDestinationText(AppHelper.fixReversedText(currentCard.ownerName).trim());
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public final String checkPolicy() {

        try {
            // The number must have more than 15 characters: 16 passes, 15 returns transfer_Alert0.
            // A blank destination then returns account_Alert0, and null means valid. An exception
            // also ends in null.
            if (cardNumberLayout.getCardNumber().length() > 15 ) {
                if (!AppHelper.isBlank(getDestinationText())) {
                    return null;
                } else {
                    return getResources().getString(R.string.account_Alert0);
                }
            } else {
                return getResources().getString(R.string.transfer_Alert0);
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
        return null;
    }

    @Override
    public final void handleOk() {
        // Passes currentCard itself, so the number and name written by saveCard change the loaded
        // object.
        saveCard(currentCard);
    }


    @Override
    public void initForm() {
        try {
            setContentView(R.layout.activity_dest_card);
            // Cleared before loading, so onPause does not animate until a save sets it again.
            selectedCard = null;
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                Intent intent = getIntent();
                loadCardFromIntent(intent);
                lastOrder = bundle.getInt("lastOrder", -1);
            }
            // The base form is initialized only after the card and lastOrder have been read.
            super.initForm();
        }catch (Exception exception){
            exception.getMessage();
        }

    }
    @Override
    public final EditText getEditText(){
        // Returns the account field only while the name row is shown, and null otherwise.
        if ((cardNameLayout.getVisibility()==View.VISIBLE)){
            return accountIdField;
        }else
            return null;
    }
    @Override
    public void onClick(View view) {
        // The flag must be set before the base class handles the click, because saveCard reads it
        // during that handling.
        if (view == okButton)
            okClicked = true;
        super.onClick(view);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null && bundle.containsKey("keyShowDestName"))
                showDestName = bundle.getBoolean("keyShowDestName", false);

        } catch (Exception ex) {
            ex.getMessage();
        }
    }


    @Override
    public final void onPause() {
        super.onPause();
        try {
            if (pendingTransitionEnabled && selectedCard != null) {
                overridePendingTransition(R.anim.animation_none, R.anim.slide_out_from_top);
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[]
            grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean showRational = true;
        // showRational stays true only if no permission in the result was granted. The message
        // appears when the system will also no longer show a camera rationale.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                showRational = false;
            }
        }
        if (showRational && !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
            DialogUtil.showMessage(this,
                    Toast.LENGTH_LONG,
                    getString(R.string.accessCameraPermissionDeny));
        }

    }


    @Override
    public final void onResume() {
        super.onResume();
        try {
            // A card that was never stored (recId below 0) and no keyShowDestName extra: the name
            // row is hidden and filled with the placeholder, so getDestinationText falls back to
            // ownerName or the owner text.
            if (currentCard.getRecId() < 0 && !showDestName) {
                cardNameLayout.setVisibility(View.GONE);
                setDestinationText(getString(R.string.transfer_Dest_Unknown));
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
    }


    @Override
    public void setupForm() {
        super.setupForm();
        try {
            // Runs after the base setup, so the fields already exist when they are filled.
            populateFields();
        } catch (Exception ex) {
            ex.getMessage();
        }
    }
}
