/*
 * Collects a deposit number typed across four fields, moves focus between them as the user types
 * or deletes, and submits the dot-joined number as an add-deposit request. setupViews inflates the
 * layout and registers the activity as text watcher, clip-command listener and key listener on
 * every part, and initForm runs it before looking up the save button. afterTextChanged and onKey
 * work together: the watcher reacts to the resulting length, and the key listener reacts before
 * the key is applied. Paste fills all parts at once with the watchers detached. Subclasses replace
 * setupViews and every method that reads the parts, so they can use fewer fields.
 */
package mobile.banking.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import mob.banking.android.R;

import app.ui2.EditTextActionListener;
import mobile.banking.enums.DepositAction;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DepositUtil;
import mobile.banking.util.DialogUtil;
import mobile.banking.view.MonitoringEditText;

public class DepositSaveActivity extends BaseActivity implements TextWatcher, EditTextActionListener, View.OnKeyListener {
    /**
     * The part fields are null until setupViews runs. Focus advances once the first or second part
     * holds 4 characters or the third holds 8. The fourth part has no advance rule and is the last
     * field.
     */
    public MonitoringEditText firstNumberPart, secondNumberPart;
    public MonitoringEditText thirdNumberPart, fourthNumberPart;

    /**
     * Must run before any method that touches the part fields. The same activity instance is
     * registered three times on each part, so these callbacks fire for every field, and the
     * methods below decide which field is meant by checking focus or identity.
     */
    public void setupViews() {

        setContentView(R.layout.activity_src_deposit);

        //getting objects
        firstNumberPart = (MonitoringEditText) findViewById(R.id.alsaVioNumber1);
        secondNumberPart = (MonitoringEditText) findViewById(R.id.alsaVioNumber2);
        thirdNumberPart = (MonitoringEditText) findViewById(R.id.alsaVioNumber3);
        fourthNumberPart = (MonitoringEditText) findViewById(R.id.alsaVioNumber4);


        //set listener for number parts
        firstNumberPart.addTextChangedListener(DepositSaveActivity.this);
        secondNumberPart.addTextChangedListener(DepositSaveActivity.this);
        thirdNumberPart.addTextChangedListener(DepositSaveActivity.this);
        fourthNumberPart.addTextChangedListener(DepositSaveActivity.this);

        //set on clip command listener
        firstNumberPart.setOnClipCommandListener(DepositSaveActivity.this);
        secondNumberPart.setOnClipCommandListener(DepositSaveActivity.this);
        thirdNumberPart.setOnClipCommandListener(DepositSaveActivity.this);
        fourthNumberPart.setOnClipCommandListener(DepositSaveActivity.this);

        //set on key listener for any part
        firstNumberPart.setOnKeyListener(DepositSaveActivity.this);
        secondNumberPart.setOnKeyListener(DepositSaveActivity.this);
        thirdNumberPart.setOnKeyListener(DepositSaveActivity.this);
        fourthNumberPart.setOnKeyListener(DepositSaveActivity.this);
    }

    @Override
    public void initForm() {
        // The layout comes from whichever setupViews override is in effect, so each subclass gets
        // its own fields through this same entry point.
        setupViews();

        //get objects
        okButton = (Button) findViewById(R.id.saveAlsaVio);
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.deposit_Save);
    }


    @Override
    public void onClick(View v) {

        try {
            // A view tagged "ok" is created from lastActivity and passed to the request's onClick
            // in place of a real button view. The request receives the dotted number after
            // DepositUtil normalizes it.
            View view = new View(lastActivity);

            view.setTag("ok");

            (new DepositSaveRequest(this, DepositUtil.normalizeDepositNumber(getDepositNumber()), DepositAction.DEPOSIT_ADD)).onClick(view);
        } catch (Exception e) {
            // Any failure while building or sending the request is shown to the user as a message,
            // so a bad number gives feedback from this method.
            showError(e.getMessage() != null ? e.getMessage() : e.toString());
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // The changed Editable does not say which field it belongs to. The code assumes the
        // focused part is the one being edited, so nothing happens when no part has focus.
        if (firstNumberPart.isFocused() || secondNumberPart.isFocused() || thirdNumberPart.isFocused() || fourthNumberPart.isFocused()) {
            // Example: typing the fourth digit of "1234" into the first part gives length 4 > 3,
            // so focus moves to the second part. The third part moves on only at 8 characters, for
            // example "12345678".
            boolean shouldMove = (firstNumberPart.isFocused() || secondNumberPart.isFocused()) && (s.toString().length() > 3);
            shouldMove = shouldMove || (thirdNumberPart.isFocused() && s.toString().length() > 7);
            // Emptying any part asks to step back. The first part has no previous field, so the
            // branch below leaves it alone.
            boolean shouldMovePrev = s.toString().length() == 0;
            if (shouldMove) {
                //focus to next
                if (firstNumberPart.isFocused()) {
                    secondNumberPart.requestFocus();
                    // The caret is placed at the end of the newly focused part so further typing
                    // or deleting continues from there.
                    secondNumberPart.setSelection(secondNumberPart.getText().toString().length());
                } else if (secondNumberPart.isFocused()) {
                    thirdNumberPart.requestFocus();
                    thirdNumberPart.setSelection(thirdNumberPart.getText().toString().length());
                } else if (thirdNumberPart.isFocused()) {
                    fourthNumberPart.requestFocus();
                    fourthNumberPart.setSelection(fourthNumberPart.getText().toString().length());
                }
            } else if (shouldMovePrev) {
                //focus to previous
                if (fourthNumberPart.isFocused()) {
                    thirdNumberPart.requestFocus();
                    thirdNumberPart.setSelection(thirdNumberPart.getText().toString().length());
                } else if (thirdNumberPart.isFocused()) {
                    secondNumberPart.requestFocus();
                    secondNumberPart.setSelection(secondNumberPart.getText().toString().length());
                } else if (secondNumberPart.isFocused()) {
                    firstNumberPart.requestFocus();
                    firstNumberPart.setSelection(firstNumberPart.getText().toString().length());
                }
            }
        }
    }

    @Override
    public void onBackKey(View view) {

    }

    /**
     * Example: parts "1234", "5678", "12345678" and "9" give "1234.5678.12345678.9". Empty parts
     * still add their dots, so all-empty input gives "...".
     */
    public String getDepositNumber() {

        StringBuilder depositNumberBuilder = new StringBuilder();
        depositNumberBuilder.append(firstNumberPart.getText().toString()).append(".");
        depositNumberBuilder.append(secondNumberPart.getText().toString()).append(".");
        depositNumberBuilder.append(thirdNumberPart.getText().toString()).append(".");
        depositNumberBuilder.append(fourthNumberPart.getText().toString());
        return depositNumberBuilder.toString();
    }

    @Override
    public void onTextCopy(View view) {

        // Builds the same dotted string as getDepositNumber and passes it to
        // AppUtils.showMessageOnUi.
        StringBuilder depositNumberBuilder = new StringBuilder();
        depositNumberBuilder.append(firstNumberPart.getText().toString()).append(".");
        depositNumberBuilder.append(secondNumberPart.getText().toString()).append(".");
        depositNumberBuilder.append(thirdNumberPart.getText().toString()).append(".");
        depositNumberBuilder.append(fourthNumberPart.getText().toString());
        AppUtils.showMessageOnUi(depositNumberBuilder.toString(), null);
    }

    @Override
    public void onTextPaste(View view) {

        if (firstNumberPart.isFocused() || secondNumberPart.isFocused()
                || thirdNumberPart.isFocused() || fourthNumberPart.isFocused()) {

            String clipboardText = DialogUtil.normalizeText(AppUtils.getClipboardText());
            // split takes a regex, so the dot is escaped. Java drops trailing empty pieces, so
            // "1234.5678.9." yields three pieces and is rejected below.
            String[] splited = clipboardText.split("\\.");
            // Example: "1234.5678.12345678.9" splits into four pieces and has only digits once the
            // dots are removed, so it fills all four parts. "1234.5678" is ignored and the fields
            // stay unchanged.
            if (splited.length == 4 && AppUtils.isNumeric(clipboardText.replace(".", ""))) {
                //remove listeners
                firstNumberPart.removeTextChangedListener(DepositSaveActivity.this);
                secondNumberPart.removeTextChangedListener(DepositSaveActivity.this);
                thirdNumberPart.removeTextChangedListener(DepositSaveActivity.this);
                fourthNumberPart.removeTextChangedListener(DepositSaveActivity.this);

                //set texts
                firstNumberPart.setText(splited[0]);
                secondNumberPart.setText(splited[1]);
                thirdNumberPart.setText(splited[2]);
                fourthNumberPart.setText(splited[3]);

                //set listeners
                firstNumberPart.addTextChangedListener(DepositSaveActivity.this);
                secondNumberPart.addTextChangedListener(DepositSaveActivity.this);
                thirdNumberPart.addTextChangedListener(DepositSaveActivity.this);
                fourthNumberPart.addTextChangedListener(DepositSaveActivity.this);

                //set focus
                fourthNumberPart.requestFocus();
                fourthNumberPart.setSelection(fourthNumberPart.getText().toString().length());
            }
        }
    }

    @Override
    public void onTextCut(View view) {

    }


    @Override
    public final boolean hasOkCommand() {
        return true;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {

        // Only ACTION_DOWN is handled, so one press moves focus once instead of again on key
        // release.
        if (v != null && v instanceof MonitoringEditText && event.getAction() == KeyEvent.ACTION_DOWN) {
            MonitoringEditText editText = (MonitoringEditText) v;
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                //focus to next or prev
                boolean shouldMove = (editText.getText().toString().length() == 0) || (editText.getSelectionStart() == 0);
                if (shouldMove) {
                    if (editText == fourthNumberPart) {
                        thirdNumberPart.requestFocus();
                        thirdNumberPart.setSelection(thirdNumberPart.getText().toString().length());
                    } else if (editText == thirdNumberPart) {
                        secondNumberPart.requestFocus();
                        secondNumberPart.setSelection(secondNumberPart.getText().toString().length());
                    } else if (editText == secondNumberPart) {
                        firstNumberPart.requestFocus();
                        firstNumberPart.setSelection(firstNumberPart.getText().toString().length());
                    }
                }
            } else {
                // Keys are ignored while a range is selected, because typing would replace the
                // selection rather than lengthen the text.
                if (editText.getSelectionStart() == editText.getSelectionEnd()) {
                    //focus to next or prev
                    boolean shouldMove = editText.getText().toString().length() == 4;
                    if (shouldMove) {
                        if (editText == firstNumberPart) {
                            secondNumberPart.requestFocus();
                            secondNumberPart.setSelection(secondNumberPart.getText().toString().length());
                        } else if (editText == secondNumberPart) {
                            thirdNumberPart.requestFocus();
                            thirdNumberPart.setSelection(thirdNumberPart.getText().toString().length());
                        }
                    } else {
                        shouldMove = editText.getText().toString().length() == 8;
                        if (shouldMove) {
                            if (editText == thirdNumberPart) {
                                fourthNumberPart.requestFocus();
                                fourthNumberPart.setSelection(fourthNumberPart.getText().toString().length());
                            }
                        }
                    }
                }
            }
        }
        // Returning false leaves the event unconsumed, so the field still applies the key itself,
        // for example removing a character on delete.
        return false;
    }
}
