/*
 * Collects a 16-digit card number entered across four fields and acts on it according to the
 * purpose passed in the intent. All four fields share one text watcher, one clip listener and one
 * key listener. These move focus forward when a field fills, move it back when a field empties or
 * on delete, and split a pasted 16-digit number over the fields. handleOk runs its own flow for
 * two purposes and otherwise defers to TransactionBaseActivity.handleOk. getMessage builds the
 * request for that path and checkPolicy validates the number. On success, the dialog is dismissed,
 * the activity finishes and a success alert is shown.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import app.message.BillPaymentMessage;
import app.message.CardCancelRequest;
import app.message.SignedRequest;
import app.message.TransferRequest;
import mob.banking.android.R;
import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;
import app.ui2.EditTextActionListener;

import mobile.banking.entity.EncryptedRecord;
import mobile.banking.entity.ReportRecordEntity;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.enums.AuthenticationType;
import mobile.banking.enums.AuthType;
import mobile.banking.enums.CardRequestType;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankingUtils;
import mobile.banking.util.DialogUtil;
import mobile.banking.view.MonitoringEditText;
import mobile.banking.view.SegmentedRadioGroup;

public class CardOperationActivity extends TransactionBaseActivity implements TextWatcher, EditTextActionListener, View.OnKeyListener {

    /**
     * Read from the "cardListMessagePurpose" extra in initForm. It drives the title, the OTP
     * selector's visibility, checkPolicy, handleOk and the request type built.
     */
    public CardRequestType purpose;
    /**
     * Four fields of up to four digits each, joined in order by getCardNumber.
     */
    public MonitoringEditText cardPart1;
    public MonitoringEditText cardPart2;
    public MonitoringEditText cardPart3;
    public MonitoringEditText cardPart4;
    /**
     * The selector and its container are visible only for ActivateAndDeactivatePinValidationState,
     * and StaticAndOtp is preselected in initForm.
     */
    public SegmentedRadioGroup segmentRadioGroup;
    public View otpView;


    /**
     * Joins the fields with no separators, so 1111/2222/3333/4444 gives 1111222233334444. No
     * length check is made here.
     */
    public final String getCardNumber() {
        return cardPart1.getText().toString() +
                cardPart2.getText().toString() +
                cardPart3.getText().toString() +
                cardPart4.getText().toString();
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * The digits come from the clipboard, not from s. If the clipboard text does not reduce to
     * exactly 16 numeric characters, the inserted text is left as typed.
     */
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

        // a whole card number was inserted at once: spread the clipboard digits over the four fields
        if (count > 3 && (cardPart1.isFocused() ||
                cardPart2.isFocused() ||
                cardPart3.isFocused() ||
                cardPart4.isFocused())) {

            String cards = AppUtils.getClipboardText();

            // Dashes, dots, spaces and commas are removed, so "1111-2222 3333,4444" reduces to 16
            // digits.
            cards = cards.replace("-", "");
            cards = cards.replace(".", "");
            cards = cards.replace(" ", "");
            cards = cards.replace(",", "");
            cards = cards.trim();

            if (cards.length() == 16) {
                if (AppUtils.isNumeric(cards)) {
                    // The watcher is detached while the four setText calls run, so they do not
                    // re-enter onTextChanged or afterTextChanged. It is reattached once all four
                    // fields are set.
                    cardPart1.removeTextChangedListener(this);
                    cardPart2.removeTextChangedListener(this);
                    cardPart3.removeTextChangedListener(this);
                    cardPart4.removeTextChangedListener(this);


                    cardPart1.setText(AppUtils.safeSubstring(0, 4, cards));
                    cardPart2.setText(AppUtils.safeSubstring(4, 8, cards));
                    cardPart3.setText(AppUtils.safeSubstring(8, 12, cards));
                    cardPart4.setText(AppUtils.safeSubstring(12, 16, cards));

                    cardPart1.addTextChangedListener(this);
                    cardPart2.addTextChangedListener(this);
                    cardPart3.addTextChangedListener(this);
                    cardPart4.addTextChangedListener(this);
                }
            }
        }
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (cardPart1.isFocused() ||
                cardPart2.isFocused() ||
                cardPart3.isFocused() ||
                cardPart4.isFocused()) {
            // More than three characters sends focus to the next field, and an empty field sends
            // it back to the previous one. Field 4 never moves forward and field 1 never moves
            // back.
            boolean str3 = s.toString().length() > 3;
            boolean str5 = s.toString().length() == 0;
            if (str3) {
                if (cardPart1.isFocused()) {
                    cardPart2.requestFocus();
                    io.sentry.c.z(cardPart2);
                } else if (cardPart2.isFocused()) {
                    cardPart3.requestFocus();
                    io.sentry.c.z(cardPart3);
                } else if (cardPart3.isFocused()) {
                    cardPart4.requestFocus();
                    io.sentry.c.z(cardPart4);
                }
            } else if (str5) {
                if (cardPart4.isFocused()) {
                    cardPart3.requestFocus();
                    io.sentry.c.z(cardPart3);
                } else if (cardPart3.isFocused()) {
                    cardPart2.requestFocus();
                    io.sentry.c.z(cardPart2);
                } else if (cardPart2.isFocused()) {
                    cardPart1.requestFocus();
                    io.sentry.c.z(cardPart1);
                }
            }
        }
    }

    @Override
    public void onTextCut(View view) {

    }

    /**
     * Shows the whole number from all four fields as a message, and writes nothing to the
     * clipboard.
     */
    @Override
    public void onTextCopy(View view) {
        String str = cardPart1.getText().toString() + cardPart2.getText().toString()
                + cardPart3.getText().toString() + cardPart4.getText().toString();
        AppUtils.showMessageOnUi(str, null);
    }

    @Override
    public void onTextPaste(View view) {
        if (cardPart1.isFocused() ||
                cardPart2.isFocused() ||
                cardPart3.isFocused() ||
                cardPart4.isFocused()) {

            String cards = AppUtils.getClipboardText();

            // Unlike onTextChanged, only dashes and spaces are stripped here, and the rest is left
            // to DialogUtil.normalize.
            cards = cards.replaceAll("-", "").replaceAll(" ", "").trim();
            cards = DialogUtil.normalize(cards);

            // Only an exactly 16-character numeric result is split. Anything else leaves the
            // fields unchanged.
            if (cards.length() == 16) {

                if (AppUtils.isNumeric(cards)) {
                    cardPart1.removeTextChangedListener(this);
                    cardPart2.removeTextChangedListener(this);
                    cardPart3.removeTextChangedListener(this);
                    cardPart4.removeTextChangedListener(this);

                    cardPart1.setText(AppUtils.safeSubstring(0, 4, cards));
                    cardPart2.setText(AppUtils.safeSubstring(4, 8, cards));
                    cardPart3.setText(AppUtils.safeSubstring(8, 12, cards));
                    cardPart4.setText(AppUtils.safeSubstring(12, 16, cards));

                    cardPart1.addTextChangedListener(this);
                    cardPart2.addTextChangedListener(this);
                    cardPart3.addTextChangedListener(this);
                    cardPart4.addTextChangedListener(this);

                    // After a successful split, focus ends on the last field.
                    cardPart4.requestFocus();
                    io.sentry.c.z(cardPart4);
                }
            }
        }
    }

    @Override
    public final void handleOk() {
        // Read before branching, but used only by the message-box OTP path.
        final String tokenKey = EncryptedRecord.getInstance(false).noteFive;
        if (purpose == CardRequestType.GetCardOTPThroughMBSMessageBox) {
            // With the flag on and a meaningful stored token, an ActivityDialogHandler is fired
            // with the decrypted token. Otherwise this screen finishes and
            // ActivationCodeRequestInMBSActivity starts with a hint, the card number and the
            // purpose as extras.
            if (BankingUtils.isFlagEnabled() && AppUtils.isMeaningful(tokenKey)) {
                final ActivityDialogHandler pop = new ActivityDialogHandler(CardOperationActivity.this, getCardNumber(), AuthenticationType.GetCardOTPThroughMBSMessageBox, BankingUtils.decryptToken(tokenKey), 0);
                pop.fire();
            } else {
                finish();
                Intent intent;
                intent = new Intent(CardOperationActivity.this, ActivationCodeRequestInMBSActivity.class);
                intent.putExtra("authentication_hint", getString(R.string.cardOtpAuthenticationMessage));
                intent.putExtra("cardNumber", getCardNumber());
                intent.putExtra("authenticationPurpose", AuthenticationType.GetCardOTPThroughMBSMessageBox);
                startActivity(intent);
            }
        } else if (purpose == CardRequestType.ActivateAndDeactivatePinValidationState) {
            // Maps the checked radio button to a type. If none of the three ids is checked, type
            // stays null and nothing is fired.
            AuthType type = null;
            if (segmentRadioGroup.getCheckedRadioButtonId() == R.id.radioCardPin2OTP)
                type = AuthType.Otp;
            else if (segmentRadioGroup.getCheckedRadioButtonId() == R.id.radioCardPin2Static)
                type = AuthType.Static;
            else if (segmentRadioGroup.getCheckedRadioButtonId() == R.id.radioCardPin2StaticOTP)
                type = AuthType.StaticAndOtp;

            if (type != null) {
                CardOperationDialogActivity dialogHandler = new CardOperationDialogActivity(CardOperationActivity.this, getCardNumber(), type);
                dialogHandler.fire();
            }
        } else
            super.handleOk();
    }

    @Override
    public final boolean hasOkCommand() {
        return true;
    }

    @Override
    public final TransactionRecord getReport() {
        return new ReportRecordEntity();
    }

    @Override
    public final ReportManager2 getReportManager() {
        return ReportManagerProvider.getInstance().defaultRecord;
    }

    /**
     * CardBlock builds CardCancelRequest(1), and any purpose not matched here, such as
     * BlockCardPin2, builds CardCancelRequest(0). The two OTP purposes put the card number in a
     * BillPaymentMessage value or a TransferRequest accountNumber.
     */
    @Override
    public final SignedRequest getMessage() {
        if (purpose == CardRequestType.CardBlock) {
            CardCancelRequest message = new CardCancelRequest(1);
            message.cardNumber = getCardNumber();
            return message;
        } else if (purpose == CardRequestType.GetCardOTPThroughPayment) {
            BillPaymentMessage message = new BillPaymentMessage(1);
            message.value = getCardNumber();
            return message;
        } else if (purpose == CardRequestType.GetCardOTPThroughMBSMessageBox) {
            TransferRequest message = new TransferRequest();
            message.accountNumber = getCardNumber();
            return message;
        } else {
            CardCancelRequest message = new CardCancelRequest(0);
            message.cardNumber = getCardNumber();
            return message;
        }

    }

    @Override
    public final void handleSendSuccess() {
        // Dismisses the open dialog before finishing, and the success alert is shown after finish
        // is called.
        dismissDialog(false);
        super.finish();
        showSuccessAlert();
    }

    @Override
    public final String getActivityTitle() {
        // Both OTP-get purposes share one title, and any purpose not listed returns an empty
        // string.
        switch (purpose) {
            case CardBlock:
                return getString(R.string.card_CardBlock);
            case BlockCardPin2:
                return getString(R.string.card_block_pin2);
            case ActivatePinValidationState:
                return getString(R.string.card_Pin2_OTP_activation);
            case DeactivatePinValidationState:
                return getString(R.string.card_Pin2_OTP_deactivation);
            case ActivateAndDeactivatePinValidationState:
                return getString(R.string.card_Pin2_OTP);
            case GetCardOTPThroughPayment:
                return getString(R.string.card_Pin2_OTP_get);
            case GetCardOTPThroughMBSMessageBox:
                return getString(R.string.card_Pin2_OTP_get);
        }

        return "";
    }

    @Override
    public final void initForm() {
        setContentView(R.layout.activity_card_block);

        // Read before the views are configured, because the OTP selector's visibility depends on
        // it.
        purpose = (CardRequestType) getIntent().getSerializableExtra("cardListMessagePurpose");

        okButton = (Button) findViewById(R.id.saveCard);
        cardPart1 = findViewById(R.id.cardNumber1);
        cardPart2 = findViewById(R.id.cardNumber2);
        cardPart3 = findViewById(R.id.cardNumber3);
        cardPart4 = findViewById(R.id.cardNumber4);
        otpView = findViewById(R.id.segmentCardOTPView);
        segmentRadioGroup = findViewById(R.id.segmentCardOTP);

        if (purpose != CardRequestType.ActivateAndDeactivatePinValidationState)
            otpView.setVisibility(View.GONE);

        // Preselects StaticAndOtp, so the combined purpose starts with a type chosen.
        segmentRadioGroup.check(R.id.radioCardPin2StaticOTP);
    }

    @Override
    public final void setupForm() {
        super.setupForm();

        // Attached after super.setupForm. Each handler works out which field is involved from
        // focus or from the view passed in.
        cardPart1.addTextChangedListener(this);
        cardPart2.addTextChangedListener(this);
        cardPart3.addTextChangedListener(this);
        cardPart4.addTextChangedListener(this);

        cardPart1.setOnClipCommandListener(this);
        cardPart2.setOnClipCommandListener(this);
        cardPart3.setOnClipCommandListener(this);
        cardPart4.setOnClipCommandListener(this);

        cardPart1.setOnKeyListener(this);
        cardPart2.setOnKeyListener(this);
        cardPart3.setOnKeyListener(this);
        cardPart4.setOnKeyListener(this);

    }

    @Override
    public void onBackKey(View v) {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

    }

    /**
     * Acts only on ACTION_DOWN and always returns false, so the field still handles the key
     * normally.
     */
    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {

        if (view != null && view instanceof MonitoringEditText && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            MonitoringEditText editText = (MonitoringEditText) view;
            // Delete on an empty field, or with the cursor at the start, moves focus to the
            // previous field. For example, delete at the start of field 3 goes to field 2.
            if (i == KeyEvent.KEYCODE_DEL) {
                if (editText.getText().toString().length() == 0 || editText.getSelectionStart() == 0) {
                    if (editText == cardPart4) {
                        cardPart3.requestFocus();
                        io.sentry.c.z(cardPart3);
                    }
                    else if (editText == cardPart3) {
                        cardPart2.requestFocus();
                        io.sentry.c.z(cardPart2);
                    }
                    else if (editText == cardPart2) {
                        cardPart1.requestFocus();
                        io.sentry.c.z(cardPart1);
                    }
                }
            } else {
                // Any other key on a four-character field with no selection moves focus to the
                // next field.
                if (editText.getText().toString().length() == 4 && editText.getSelectionStart() == editText.getSelectionEnd()) {
                    if (editText == cardPart1) {
                        cardPart2.requestFocus();
                        io.sentry.c.z(cardPart2);
                    }
                    else if (editText == cardPart2) {
                        cardPart3.requestFocus();
                        io.sentry.c.z(cardPart3);
                    }
                    else if (editText == cardPart3) {
                        cardPart4.requestFocus();
                        io.sentry.c.z(cardPart4);
                    }
                }
            }
        }
        return false;
    }

    /**
     * Fewer than 16 characters in total gives card_Alert1. With at least 16, a number that fails
     * isSpecialCardPrefix is refused with otpDeniedOperation for the five OTP-related purposes.
     * Otherwise the base check decides.
     */
    @Override
    public final String checkPolicy() {
        // An exception in the prefix check is caught, and the length check below still runs.
        try {
            if ((cardPart1.length() + cardPart2.length() + cardPart3.length() + cardPart4.length()) > 15) {

                String number = cardPart1.getText().toString() + cardPart2.getText().toString() + cardPart3.getText().toString() + cardPart4.getText().toString();
                if (!BankingUtils.isSpecialCardPrefix(number)) {
                    if (purpose != null)
                        if (purpose == CardRequestType.ActivatePinValidationState ||
                                purpose == CardRequestType.DeactivatePinValidationState ||
                                purpose == CardRequestType.ActivateAndDeactivatePinValidationState ||
                                purpose == CardRequestType.GetCardOTPThroughPayment ||
                                purpose == CardRequestType.GetCardOTPThroughMBSMessageBox)
                            return getString(R.string.otpDeniedOperation);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }

        if ((cardPart1.length() + cardPart2.length() + cardPart3.length() + cardPart4.length()) > 15) {
            return super.checkPolicy();
        } else {
            return getResources().getString(R.string.card_Alert1);
        }
    }

}
