/*
 * Runs the screen that converts between a Sheba number, a deposit number and a card number, in one
 * of three modes picked on a segmented radio group. initForm finds the views and registers this
 * activity as text watcher, key listener and clip listener on the input fields. The checked mode
 * then drives which layouts are visible, how checkPolicy validates, what getMessage sends, what
 * note setReport stores, and which number handleSendSuccess publishes in the static fields. The
 * split deposit fields move focus between their parts from afterTextChanged and onKey, and
 * onTextPaste splits dotted clipboard text into those parts.
 */
package mobile.banking.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Toast;

import com.android.javax.microedition.rms.RecordStoreException;

import mob.banking.android.R;

import mobile.banking.entity.TempReport;
import mobile.banking.entity.TransactionRecord;
import app.report3.ReportManagerProvider;
import app.report3.ReportManager;
import mobile.banking.enums.ConvertDepositType;
import mobile.banking.message.ConvertCardShebaDepositMessage;
import mobile.banking.message.ConvertCardShebaDepositWithoutLoginMessage;
import app.message.SignedRequest;
import mobile.core.model.bank.BankModel;
import mobile.banking.util.BinUtilExtra;
import mobile.banking.util.CardUtil;
import mobile.banking.util.DepositUtil;
import mobile.banking.util.Log;
import mobile.banking.util.ToastUtil;
import mobile.banking.util.AppUtils;
import mobile.banking.util.ValidationUtil;
import mobile.banking.view.CardNumberWithOwnerLayout;
import app.ui2.EditTextActionListener;
import mobile.banking.view.MonitoringEditText;
import mobile.banking.view.SegmentedRadioGroup;
import mobile.banking.view.ShebaDashSeparatedEditText;

/**
 * One instance serves as the listener for every watched field, so each callback first works out
 * which field it is handling, by focus or by view identity.
 */
public class ConvertCardShebaDepositActivity extends TransactionBaseActivity
        implements TextWatcher, EditTextActionListener, View.OnKeyListener, CardNumberWithOwnerLayout.ExtraTextWatcherInterface {

    /**
     * Card input made of four parts, cardPart1 to cardPart4; shown only in card mode and read by
     * checkPolicy, getMessage and extraOnTextChanged.
     */
    protected CardNumberWithOwnerLayout layoutCardNumber;
    protected ShebaDashSeparatedEditText destShebaNumber;
    /**
     * Four-part deposit number; focus advances after 4, 4 and 8 characters in the first three
     * parts, and the fourth part is last.
     */
    protected MonitoringEditText depositNumber1;
    protected MonitoringEditText depositNumber2;
    protected MonitoringEditText depositNumber3;
    protected MonitoringEditText depositNumber4;
    /**
     * Three-part deposit number that deposit mode validates and sends; focus advances after 4
     * characters in the first part and 8 in the second.
     */
    protected MonitoringEditText depositNumberRQ1;
    protected MonitoringEditText depositNumberRQ2;
    protected MonitoringEditText depositNumberRQ3;
    /**
     * Single-field number; pasting into it strips the dots instead of splitting the text.
     */
    protected MonitoringEditText alsaVioNumberGhavamin1;

    protected View layoutSheba;
    protected View layoutDeposits;
    protected View layoutCommonDeposits;
    protected View layoutDepositsRQ;
    protected View layoutDepositsGhavamin;

    /**
     * The checked radio id is the mode that checkPolicy, getSentNumber, getMessage, setReport and
     * handleSendSuccess read; any id other than Sheba or deposit counts as card mode in
     * checkPolicy and getSentNumber.
     */
    private SegmentedRadioGroup segmentedConvertTypeDeposit;
    /**
     * Set only after a successful send, in the form getSentNumber builds: Sheba without dashes,
     * deposit parts joined by dots, or card parts joined by spaces.
     */
    public static String sentCardOrShebaOrDepositNumber;

    /**
     * Ordinal of ConvertDepositType, updated only for the Sheba and deposit modes, so a card-mode
     * send leaves the previous value in place.
     */
    public static int sendType;

    @Override
    protected String getActivityTitle() {
        // Logged-out users get the title that includes card conversion; if the lookup throws, the
        // title falls back to an empty string.
        try {
            if (!AppUtils.isLoggedIn()) {
                return getString(R.string.convert_card_sheba_deposit_title);
            } else {
                return getString(R.string.convert_sheba_deposit_title);
            }
        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :getActivityTitle",
                    e.getClass().getName() + ": " + e.getMessage());
        }
        return "";
    }

    @Override
    protected void initForm() {
        try {
            setContentView(R.layout.activity_convert_card_sheba_deposit);

            okButton = (Button) findViewById(R.id.okButton);
            layoutDeposits = findViewById(R.id.layoutDeposits);
            layoutCommonDeposits = findViewById(R.id.layoutCommonDeposits);
            layoutDepositsRQ = findViewById(R.id.layoutDepositsRQ);
            layoutDepositsGhavamin = findViewById(R.id.layoutDepositsGhavamin);
            layoutSheba = findViewById(R.id.layoutSheba);
            layoutCardNumber = findViewById(R.id.layoutCardNumber);
            // Lets the card layout call extraOnTextChanged, which runs the early BIN check while
            // the card is typed.
            layoutCardNumber.setExtraTextWatcherInterface(this);

            segmentedConvertTypeDeposit = findViewById(R.id.segmentedConvertTypeDeposit);
            final RadioButton radioButtonSheba = findViewById(R.id.radioButtonSheba);
            final RadioButton radioButtonCard = findViewById(R.id.radioButtonCard);
            destShebaNumber = findViewById(R.id.destShebaNumber);
            // onTextChanged uses this watcher to warn as soon as a full Sheba number is entered.
            destShebaNumber.addTextChangedListener(this);


            depositNumber1 = findViewById(R.id.alsaVioNumber1);
            depositNumber2 = findViewById(R.id.alsaVioNumber2);
            depositNumber3 = findViewById(R.id.alsaVioNumber3);
            depositNumber4 = findViewById(R.id.alsaVioNumber4);

            depositNumberRQ1 = findViewById(R.id.alsaVioNumberRQ1);
            depositNumberRQ2 = findViewById(R.id.alsaVioNumberRQ2);
            depositNumberRQ3 = findViewById(R.id.alsaVioNumberRQ3);

            alsaVioNumberGhavamin1 = findViewById(R.id.alsaVioNumberGhavamin1);

            depositNumber1.addTextChangedListener(this);
            depositNumber2.addTextChangedListener(this);
            depositNumber3.addTextChangedListener(this);
            depositNumber4.addTextChangedListener(this);

            depositNumber1.setOnClipCommandListener(this);
            depositNumber2.setOnClipCommandListener(this);
            depositNumber3.setOnClipCommandListener(this);
            depositNumber4.setOnClipCommandListener(this);

            depositNumber1.setOnKeyListener(this);
            depositNumber2.setOnKeyListener(this);
            depositNumber3.setOnKeyListener(this);
            depositNumber4.setOnKeyListener(this);


            depositNumberRQ1.addTextChangedListener(this);
            depositNumberRQ2.addTextChangedListener(this);
            depositNumberRQ3.addTextChangedListener(this);

            depositNumberRQ1.setOnClipCommandListener(this);
            depositNumberRQ2.setOnClipCommandListener(this);
            depositNumberRQ3.setOnClipCommandListener(this);

            depositNumberRQ1.setOnKeyListener(this);
            depositNumberRQ2.setOnKeyListener(this);
            depositNumberRQ3.setOnKeyListener(this);
            alsaVioNumberGhavamin1.addTextChangedListener(this);
            alsaVioNumberGhavamin1.setOnClipCommandListener(this);
            alsaVioNumberGhavamin1.setOnKeyListener(this);

            // Each mode id maps to one show method that sets the layouts and the OK button label.
            // The listener is attached before the initial setChecked below, so that call can lay
            // out the starting mode.
            segmentedConvertTypeDeposit.setOnCheckedChangeListener((group, checkedId) -> {
                try {
                    if (checkedId == R.id.radioButtonSheba) {
                        showShebaToDeposit();
                    } else if (checkedId == R.id.radioButtonDeposit) {
                        showDepositToSheba();
                    } else if (checkedId == R.id.radioButtonCard) {
                        showCardToShebaDeposit();
                    }

                } catch (Exception e) {
                    Log.e(getClass().getSimpleName() + " :onCheckedChanged", e.getClass().getName() + ": " + e.getMessage());
                }
            });

            // Without login the screen opens in card mode. With login it opens in Sheba mode and
            // hides the card option, so card conversion is offered only to logged-out users.
            if (!AppUtils.isLoggedIn()) {
                radioButtonCard.setChecked(true);
            } else {
                radioButtonSheba.setChecked(true);
                radioButtonCard.setVisibility(View.GONE);
            }
            DepositUtil.setLastFieldLength(depositNumberRQ3);

        } catch (Exception e) {
            Log.e(getClass().getSimpleName() + " :initForm",
                    e.getClass().getName() + ": " + e.getMessage());
        }
    }

    /**
     * Leaves the deposits container and its three-part group visible and hides the Sheba field,
     * the card layout, the common and single-field groups. Because the three-part group is hidden
     * and then shown again, its final state is visible.
     */
    protected void showDepositToSheba() {
        try {
            layoutDeposits.setVisibility(View.VISIBLE);
            layoutSheba.setVisibility(View.GONE);
            layoutCardNumber.setVisibility(View.GONE);
            layoutDepositsRQ.setVisibility(View.GONE);
            layoutCommonDeposits.setVisibility(View.GONE);
            layoutDepositsGhavamin.setVisibility(View.GONE);
            layoutDepositsRQ.setVisibility(View.VISIBLE);

            okButton.setText(getString(R.string.convertToSheba));
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    /**
     * Hides the whole deposits container and the card layout, so the inner deposit groups keep
     * whatever visibility they had.
     */
    protected void showShebaToDeposit() {
        try {
            layoutDeposits.setVisibility(View.GONE);
            layoutSheba.setVisibility(View.VISIBLE);
            layoutCardNumber.setVisibility(View.GONE);
            okButton.setText(getString(R.string.convertToDeposit));
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    /**
     * Shows only the card layout; the Sheba field and the deposits container are hidden.
     */
    protected void showCardToShebaDeposit() {
        try {
            layoutDeposits.setVisibility(View.GONE);
            layoutSheba.setVisibility(View.GONE);
            layoutCardNumber.setVisibility(View.VISIBLE);
            okButton.setText(getString(R.string.convertToShebaDeposit));
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    @Override
    protected void setupForm() {
        super.setupForm();
    }

    /**
     * Cut needs no handling here; copy and paste are handled below.
     */
    @Override
    public void onTextCut(View view) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            if (depositNumber1.isFocused() || depositNumber2.isFocused() || depositNumber3.isFocused() || depositNumber4.isFocused()) {
                boolean forward = false;
                // The first two parts advance at more than 3 characters and the third at more than
                // 7; the fourth never advances. For example, typing the 4th digit into
                // depositNumber1 moves focus to depositNumber2 with the cursor at its end.
                if ((depositNumber1.isFocused() || depositNumber2.isFocused()) && s.toString().length() > 3) {
                    forward = true;
                }
                if (depositNumber3.isFocused() && s.toString().length() > 7) {
                    forward = true;
                }
                // An emptied part sends focus back to the previous part, with the cursor at that
                // part's end; the first part has nowhere to go back to.
                boolean backward = s.toString().length() == 0;
                if (forward) {
                    if (depositNumber1.isFocused()) {
                        depositNumber2.requestFocus();
                        depositNumber2.setSelection(depositNumber2.getText().toString().length());
                    } else if (depositNumber2.isFocused()) {
                        depositNumber3.requestFocus();
                        depositNumber3.setSelection(depositNumber3.getText().toString().length());
                    } else if (depositNumber3.isFocused()) {
                        depositNumber4.requestFocus();
                        depositNumber4.setSelection(depositNumber4.getText().toString().length());
                    }
                } else {
                    if (backward) {
                        if (depositNumber4.isFocused()) {
                            depositNumber3.requestFocus();
                            depositNumber3.setSelection(depositNumber3.getText().toString().length());
                        } else if (depositNumber3.isFocused()) {
                            depositNumber2.requestFocus();
                            depositNumber2.setSelection(depositNumber2.getText().toString().length());
                        } else if (depositNumber2.isFocused()) {
                            depositNumber1.requestFocus();
                            depositNumber1.setSelection(depositNumber1.getText().toString().length());
                        }
                    }
                }
            }
            // Same scheme for the three-part number: RQ1 advances at 4 characters, RQ2 at 8, and
            // RQ3 is last. Emptying RQ3 or RQ2 steps back one part.
            if (depositNumberRQ1.isFocused() || depositNumberRQ2.isFocused() || depositNumberRQ3.isFocused()) {
                boolean forward = false;
                if (depositNumberRQ1.isFocused() && s.toString().length() > 3) {
                    forward = true;
                }
                if (depositNumberRQ2.isFocused() && s.toString().length() > 7) {
                    forward = true;
                }
                boolean backward = s.toString().length() == 0;
                if (forward) {
                    if (depositNumberRQ1.isFocused()) {
                        depositNumberRQ2.requestFocus();
                        depositNumberRQ2.setSelection(depositNumberRQ2.getText().toString().length());
                    } else if (depositNumberRQ2.isFocused()) {
                        depositNumberRQ3.requestFocus();
                        depositNumberRQ3.setSelection(depositNumberRQ3.getText().toString().length());
                    }
                } else {
                    if (backward) {
                        if (depositNumberRQ3.isFocused()) {
                            depositNumberRQ2.requestFocus();
                            depositNumberRQ2.setSelection(depositNumberRQ2.getText().toString().length());
                        } else if (depositNumberRQ2.isFocused()) {
                            depositNumberRQ1.requestFocus();
                            depositNumberRQ1.setSelection(depositNumberRQ1.getText().toString().length());
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    @Override
    public void onTextChanged(final CharSequence s, int start, int before, int count) {
        try {
            if (destShebaNumber.isFocused()) {
                if (destShebaNumber.getText().length() == getResources().getInteger(R.integer.max_length_sheba_with_dash)) {
                    BankModel bankModel = DepositUtil.getBankModelByAccount(getShebaNumber());
                    if (bankModel.hasNumber) {
                        if (!bankModel.number.equals(BinUtilExtra.getBankCode())) {
                            ToastUtil.showToast(this, Toast.LENGTH_SHORT, String.format(getString(R.string.convertPasargadShebaAlert), BinUtilExtra.getBankName()), ToastUtil.ToastType.Fail);
                        }
                    } else {
                        ToastUtil.showToast(this, Toast.LENGTH_SHORT, getString(R.string.transfer_Alert11), ToastUtil.ToastType.Fail);
                    }
                }
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Joins the four parts with dots, e.g. "1234", "5678", "12345678" and "9" become
     * "1234.5678.12345678.9", and passes the result to AppUtils.showMessageOnUi; with cut true it
     * also clears every part.
     */
    private void copyNumberToClipboard(boolean cut) {
        try {
            AppUtils.showMessageOnUi(depositNumber1.getText().toString() + "." + depositNumber2.getText().toString() + "."
                    + depositNumber3.getText().toString() + "." + depositNumber4.getText().toString(), null);
            if (cut) {
                depositNumber1.setText("");
                depositNumber2.setText("");
                depositNumber3.setText("");
                depositNumber4.setText("");
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    /**
     * Same as the four-part case for the three RQ parts, e.g. "1234.5678.9".
     */
    private void copyRQNumberToClipboard(boolean cut) {
        try {
            AppUtils.showMessageOnUi(depositNumberRQ1.getText().toString() + "." + depositNumberRQ2.getText().toString() +
                    "." + depositNumberRQ3.getText().toString(), null);
            if (cut) {
                depositNumberRQ1.setText("");
                depositNumberRQ2.setText("");
                depositNumberRQ3.setText("");
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    private void copyGhavaminNumberToClipboard(boolean cut) {
        try {
            AppUtils.showMessageOnUi(alsaVioNumberGhavamin1.getText().toString(), null);
            if (cut) {
                alsaVioNumberGhavamin1.setText("");
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    /**
     * Dispatches by view identity, so a copy from any part of a group acts on the whole joined
     * number of that group.
     */
    @Override
    public void onTextCopy(View view) {
        try {
            if (view == depositNumber1 || view == depositNumber2 || view == depositNumber3 || view == depositNumber4) {
                copyNumberToClipboard(false);
            } else if (view == depositNumberRQ1 || view == depositNumberRQ2 || view == depositNumberRQ3) {
                copyRQNumberToClipboard(false);
            } else if (view == alsaVioNumberGhavamin1) {
                copyGhavaminNumberToClipboard(false);
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    @Override
    public void onTextPaste(View view) {
        try {
            if (depositNumber1.isFocused() || depositNumber2.isFocused() || depositNumber3.isFocused() || depositNumber4.isFocused()) {
                String clip = DepositUtil.normalizeDepositNumber(AppUtils.getClipboardText());
                String[] numbers = clip.split("\\.");
                if (numbers.length == 4 && AppUtils.isNumeric(clip.replace(".", ""))) {
                    // The watchers are detached while the parts are filled so that
                    // afterTextChanged does not hop focus on each setText. They are re-attached
                    // afterwards, and focus goes to the last part with the cursor at its end.
                    depositNumber1.removeTextChangedListener(this);
                    depositNumber2.removeTextChangedListener(this);
                    depositNumber3.removeTextChangedListener(this);
                    depositNumber4.removeTextChangedListener(this);
                    depositNumber1.setText(numbers[0]);
                    depositNumber2.setText(numbers[1]);
                    depositNumber3.setText(numbers[2]);
                    depositNumber4.setText(numbers[3]);
                    depositNumber1.addTextChangedListener(this);
                    depositNumber2.addTextChangedListener(this);
                    depositNumber3.addTextChangedListener(this);
                    depositNumber4.addTextChangedListener(this);
                    depositNumber4.requestFocus();
                    depositNumber4.setSelection(depositNumber4.getText().toString().length());
                }
            }
            if (depositNumberRQ1.isFocused() || depositNumberRQ2.isFocused() || depositNumberRQ3.isFocused()) {
                String clip = DepositUtil.normalizeDepositNumber(AppUtils.getClipboardText());
                String[] numbers = clip.split("\\.");
                if (numbers.length == 3 && AppUtils.isNumeric(clip.replace(".", ""))) {
                    depositNumberRQ1.removeTextChangedListener(this);
                    depositNumberRQ2.removeTextChangedListener(this);
                    depositNumberRQ3.removeTextChangedListener(this);
                    depositNumberRQ1.setText(numbers[0]);
                    depositNumberRQ2.setText(numbers[1]);
                    depositNumberRQ3.setText(numbers[2]);
                    depositNumberRQ1.addTextChangedListener(this);
                    depositNumberRQ2.addTextChangedListener(this);
                    depositNumberRQ3.addTextChangedListener(this);
                    depositNumberRQ3.requestFocus();
                    depositNumberRQ3.setSelection(depositNumberRQ3.getText().toString().length());
                }
            }
            if (alsaVioNumberGhavamin1.isFocused()) {
                // The single field takes the whole normalized clipboard text with its dots
                // removed, with no part or numeric check.
                String clip = DepositUtil.normalizeDepositNumber(AppUtils.getClipboardText()).replace(".", "");
                alsaVioNumberGhavamin1.setText(clip);
                alsaVioNumberGhavamin1.setSelection(alsaVioNumberGhavamin1.getText().toString().length());
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        try {
            if (v != null && v instanceof MonitoringEditText && event.getAction() == KeyEvent.ACTION_DOWN) {
                MonitoringEditText monitoringEditText = (MonitoringEditText) v;
                if (v == depositNumber1 || v == depositNumber2 || v == depositNumber3 || v == depositNumber4) {
                    // Delete on an empty part, or with the cursor at position 0, moves to the end
                    // of the previous part, so a backspace can carry on across the boundary.
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        boolean backward = monitoringEditText.getText().toString().length() == 0;
                        if (backward || monitoringEditText.getSelectionStart() == 0) {
                            if (monitoringEditText == depositNumber4) {
                                depositNumber3.requestFocus();
                                depositNumber3.setSelection(depositNumber3.getText().toString().length());
                            } else if (monitoringEditText == depositNumber3) {
                                depositNumber2.requestFocus();
                                depositNumber2.setSelection(depositNumber2.getText().toString().length());
                            } else if (monitoringEditText == depositNumber2) {
                                depositNumber1.requestFocus();
                                depositNumber1.setSelection(depositNumber1.getText().toString().length());
                            }
                        }
                    } else {
                        // Any other key with no selection on a full part moves focus on: parts 1
                        // and 2 are full at 4 characters, part 3 at 8. For example, typing into a
                        // depositNumber2 holding "5678" jumps to depositNumber3.
                        if (monitoringEditText.getSelectionStart() == monitoringEditText.getSelectionEnd()) {
                            if (monitoringEditText.getText().toString().length() == 4) {
                                if (monitoringEditText == depositNumber1) {
                                    depositNumber2.requestFocus();
                                    depositNumber2.setSelection(depositNumber2.getText().toString().length());
                                } else if (monitoringEditText == depositNumber2) {
                                    depositNumber3.requestFocus();
                                    depositNumber3.setSelection(depositNumber3.getText().toString().length());
                                }
                            } else if (monitoringEditText.getText().toString().length() == 8 && monitoringEditText == depositNumber3) {
                                depositNumber4.requestFocus();
                                depositNumber4.setSelection(depositNumber4.getText().toString().length());
                            }
                        }
                    }
                }
                // Same rules for the RQ group: RQ1 is full at 4 characters, RQ2 at 8, and delete
                // steps back from RQ3 and RQ2.
                if (v == depositNumberRQ1 || v == depositNumberRQ2 || v == depositNumberRQ3) {
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        boolean backward = monitoringEditText.getText().toString().length() == 0;
                        if (backward || monitoringEditText.getSelectionStart() == 0) {
                            if (monitoringEditText == depositNumberRQ3) {
                                depositNumberRQ2.requestFocus();
                                depositNumberRQ2.setSelection(depositNumberRQ2.getText().toString().length());
                            } else if (monitoringEditText == depositNumberRQ2) {
                                depositNumberRQ1.requestFocus();
                                depositNumberRQ1.setSelection(depositNumberRQ1.getText().toString().length());
                            }
                        }
                    } else {
                        if (monitoringEditText.getSelectionStart() == monitoringEditText.getSelectionEnd()) {
                            if (monitoringEditText.getText().toString().length() == 4) {
                                if (monitoringEditText == depositNumberRQ1) {
                                    depositNumberRQ2.requestFocus();
                                    depositNumberRQ2.setSelection(depositNumberRQ2.getText().toString().length());
                                }
                            } else if (monitoringEditText.getText().toString().length() == 8 && monitoringEditText == depositNumberRQ2) {
                                depositNumberRQ3.requestFocus();
                                depositNumberRQ3.setSelection(depositNumberRQ3.getText().toString().length());
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
        return false;
    }

    @Override
    protected String checkPolicy() {
        if (segmentedConvertTypeDeposit.getCheckedRadioButtonId() == R.id.radioButtonSheba) {
            if (destShebaNumber.length() <= 0) {
                return getResources().getString(R.string.transfer_Alert22);
            }
            if (destShebaNumber.getText().length() != getResources().getInteger(R.integer.max_length_sheba_with_dash)) {
                return getResources().getString(R.string.transfer_Alert11);
            }
            BankModel bankModel = DepositUtil.getBankModelByAccount(getShebaNumber());
            if (!bankModel.hasNumber) {
                return getResources().getString(R.string.transfer_Alert11);
            }
            if (!bankModel.number.equals(BinUtilExtra.getBankCode())) {
                return String.format(getString(R.string.convertPasargadShebaAlert), BinUtilExtra.getBankName());
            }
        } else if (segmentedConvertTypeDeposit.getCheckedRadioButtonId() == R.id.radioButtonDeposit) {
            if (!isValidDeposit()) {
                return getResources().getString(R.string.transfer_Alert20);
            }
        } else {
            /* check card number length */
            if (layoutCardNumber.getCardNumber().length() <= 0) {
                return getResources().getString(R.string.account_Alert8);
            }

            if (layoutCardNumber.getCardNumber().length() != 16) {
                return getResources().getString(R.string.account_Alert5);
            }

            /* check card number */
            if (!CardUtil.isValidCardNumber(layoutCardNumber.cardPart1, layoutCardNumber.cardPart2,
                    layoutCardNumber.cardPart3, layoutCardNumber.cardPart4)) {
                return getResources().getString(R.string.account_Alert5);
            }

            // A non-empty result from checkBinCardNumber is the alert text itself.
            String binAlert = checkBinCardNumber();
            if (!ValidationUtil.isEmpty(binAlert)) return binAlert;
        }
        return super.checkPolicy();
    }

    /**
     * Only the combined length of the three RQ parts is checked and must exceed 1. For example,
     * "1", "" and "" total 1 and fail, while "1", "2" and "" total 2 and pass.
     */
    protected boolean isValidDeposit() {
        return depositNumberRQ1.length() + depositNumberRQ2.length() + depositNumberRQ3.length() > 1;
    }

    @Override
    protected boolean hasOkCommand() {
        return true;
    }

    @Override
    public void onBackKey(View v) {
    }

    /**
     * Builds the number in display form for the checked mode; handleSendSuccess stores it in
     * sentCardOrShebaOrDepositNumber.
     */
    protected String getSentNumber() {
        if (segmentedConvertTypeDeposit.getCheckedRadioButtonId() == R.id.radioButtonSheba) {
            return getShebaNumber();
        } else if (segmentedConvertTypeDeposit.getCheckedRadioButtonId() == R.id.radioButtonDeposit) {
            return depositNumberRQ1.getText().toString() + "." + depositNumberRQ2.getText().toString() + "."
                    + depositNumberRQ3.getText().toString();
        } else {
            return layoutCardNumber.getCardNumber(" ");
        }
    }

    @Override
    public SignedRequest getMessage() {
        if (AppUtils.isLoggedIn()) {
            return getConvertMessage();
        } else {
            if (segmentedConvertTypeDeposit.getCheckedRadioButtonId() == R.id.radioButtonCard) {
                ConvertCardShebaDepositMessage message = new ConvertCardShebaDepositMessage();
                message.setSubType(38);
                message.setNumberToConvert(layoutCardNumber.getCardNumber());
                return message;
            } else {
                return getConvertMessage();
            }
        }
    }

    /**
     * Returns null when the card number's BIN belongs to this app's bank, and the formatted alert
     * with the bank name otherwise.
     */
    private String checkBinCardNumber() {
        if (!BinUtilExtra.cardIsBelongsToThisBank(layoutCardNumber.getCardNumber())) {
            return String.format(getString(R.string.convertCardAlert), BinUtilExtra.getBankName());
        }
        return null;
    }

    /**
     * Sheba mode sends the dash-free Sheba number passed through DepositUtil.addIrPrefix, with
     * otherBank 0 when its bank code matches this app's and 1 otherwise. Deposit mode sends the
     * three parts joined by dots. Any other mode returns the message with neither type nor number
     * set.
     */
    private ConvertCardShebaDepositWithoutLoginMessage getConvertMessage() {
        ConvertCardShebaDepositWithoutLoginMessage message = new ConvertCardShebaDepositWithoutLoginMessage();
        if (segmentedConvertTypeDeposit.getCheckedRadioButtonId() == R.id.radioButtonSheba) {
            message.setType(ConvertDepositType.ShebaToDeposit.ordinal());
            message.setNumberToConvert(DepositUtil.addIrPrefix(getShebaNumber()));
            if (DepositUtil.getBankModelByAccount(getShebaNumber()).number.equals(BinUtilExtra.getBankCode())) {
                message.setOtherBank(0);
            } else {
                message.setOtherBank(1);
            }
        } else if (segmentedConvertTypeDeposit.getCheckedRadioButtonId() == R.id.radioButtonDeposit) {
            message.setType(ConvertDepositType.DepositToSheba.ordinal());
            message.setNumberToConvert(depositNumberRQ1.getText().toString() + "." + depositNumberRQ2.getText().toString() + "."
                    + depositNumberRQ3.getText().toString());
        }
        return message;
    }

    /**
     * Removes the dashes, giving the form used for bank lookup, for the message and as the sent
     * number.
     */
    private String getShebaNumber() {
        return destShebaNumber.getTextWithoutDash();
    }

    @Override
    protected TransactionRecord getReport() {
        return new TempReport();
    }

    @Override
    protected ReportManager getReportManager() {
        return ReportManagerProvider.getInstance().tempRecord;
    }

    @Override
    protected void setReport() throws RecordStoreException {
        boolean otherBankTransfer = false;
        if (segmentedConvertTypeDeposit.getCheckedRadioButtonId() == R.id.radioButtonSheba) {
            otherBankTransfer = !DepositUtil.getBankModelByAccount(getShebaNumber()).number.equals(BinUtilExtra.getBankCode());
        }
        if (AppUtils.isLoggedIn()) {
            if (segmentedConvertTypeDeposit.getCheckedRadioButtonId() == R.id.radioButtonDeposit) {
                otherBankTransfer = true;
            }
        }
        transactionReport.setNote("" + (otherBankTransfer ? 1 : 0));
        super.setReport();
    }

    @Override
    protected void handleSendSuccess() {
        super.handleSendSuccess();

        if (segmentedConvertTypeDeposit.getCheckedRadioButtonId() == R.id.radioButtonSheba) {
            sendType = ConvertDepositType.ShebaToDeposit.ordinal();
        } else if (segmentedConvertTypeDeposit.getCheckedRadioButtonId() == R.id.radioButtonDeposit) {
            sendType = ConvertDepositType.DepositToSheba.ordinal();
        }

        sentCardOrShebaOrDepositNumber = getSentNumber();
    }

    @Override
    protected void doActionAfterSendSuccess() {
        dismissDialog(false);
    }

    @Override
    protected boolean hasReport() {
        return super.hasReport();
    }

    @Override
    public void extraOnTextChanged() {
        if (layoutCardNumber.getCardNumber().length() == 6 && layoutCardNumber.cardPart2.isFocused() &&
                layoutCardNumber.cardPart1.getText().length() == 4 && layoutCardNumber.cardPart2.getText().length() == 2) {
            String binAlert = checkBinCardNumber();
            if (!ValidationUtil.isEmpty(binAlert)) {
                ToastUtil.showToast(this, Toast.LENGTH_SHORT, binAlert, ToastUtil.ToastType.Fail);
            }
        }
    }
}
