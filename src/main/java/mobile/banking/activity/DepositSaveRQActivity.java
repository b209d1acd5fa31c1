/*
 * Variant with three parts: the first advances focus at 4 characters, the second at 8, and the
 * third is the last field. setupViews wires only these three. fourthNumberPart stays null, and
 * every inherited method that reads it is overridden with a three-part version. Typing, deleting,
 * pasting and submitting follow the parent's flow with the thresholds shifted one field earlier,
 * and the inherited onClick sends the two-dot number.
 */
package mobile.banking.activity;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;

import mob.banking.android.R;

import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogUtil;
import mobile.banking.view.MonitoringEditText;

public class DepositSaveRQActivity extends DepositSaveActivity implements View.OnKeyListener {


    /**
     * Setup views
     */
    @Override
    public final void setupViews() {

        setContentView(R.layout.activity_src_deposit_rq);

        //getting objects
        firstNumberPart = (MonitoringEditText) findViewById(R.id.alsaVioNumber1);
        secondNumberPart = (MonitoringEditText) findViewById(R.id.alsaVioNumber2);
        thirdNumberPart = (MonitoringEditText) findViewById(R.id.alsaVioNumber3);


        //set listener for number parts
        firstNumberPart.addTextChangedListener(DepositSaveRQActivity.this);
        secondNumberPart.addTextChangedListener(DepositSaveRQActivity.this);
        thirdNumberPart.addTextChangedListener(DepositSaveRQActivity.this);

        //set on clip command listener
        firstNumberPart.setOnClipCommandListener(DepositSaveRQActivity.this);
        secondNumberPart.setOnClipCommandListener(DepositSaveRQActivity.this);
        thirdNumberPart.setOnClipCommandListener(DepositSaveRQActivity.this);

        //set on key listener for any part
        firstNumberPart.setOnKeyListener(DepositSaveRQActivity.this);
        secondNumberPart.setOnKeyListener(DepositSaveRQActivity.this);
        thirdNumberPart.setOnKeyListener(DepositSaveRQActivity.this);
    }

    @Override
    public final void afterTextChanged(Editable s) {

        if (firstNumberPart.isFocused() || secondNumberPart.isFocused() || thirdNumberPart.isFocused()) {
            // Example: "1234" in the first part (length 4 > 3) moves to the second part.
            // "12345678" in the second part (length 8 > 7) moves to the third. The third part
            // never advances.
            boolean shouldMove = (firstNumberPart.isFocused()) && (s.toString().length() > 3);
            shouldMove = shouldMove || (secondNumberPart.isFocused() && s.toString().length() > 7);
            // An emptied second or third part steps back one field. An emptied first part stays
            // put.
            boolean shouldMovePrev = s.toString().length() == 0;
            if (shouldMove) {
                //focus to next
                if (firstNumberPart.isFocused()) {
                    secondNumberPart.requestFocus();
                    secondNumberPart.setSelection(secondNumberPart.getText().toString().length());
                } else if (secondNumberPart.isFocused()) {
                    thirdNumberPart.requestFocus();
                    thirdNumberPart.setSelection(thirdNumberPart.getText().toString().length());
                }
            } else if (shouldMovePrev) {
                //focus to previous
                if (thirdNumberPart.isFocused()) {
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
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final String getDepositNumber() {

        // Example: "1234", "12345678" and "5" give "1234.12345678.5". Empty parts still keep both
        // dots.
        StringBuilder depositNumberBuilder = new StringBuilder();
        depositNumberBuilder.append(firstNumberPart.getText().toString()).append(".");
        depositNumberBuilder.append(secondNumberPart.getText().toString()).append(".");
        depositNumberBuilder.append(thirdNumberPart.getText().toString());

        return depositNumberBuilder.toString();
    }

    @Override
    public void onBackKey(View view) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }


    @Override
    public void onTextCopy(View view) {

        // Same dotted string as getDepositNumber, shown through AppUtils.showMessageOnUi.
        StringBuilder depositNumberBuilder = new StringBuilder();
        depositNumberBuilder.append(firstNumberPart.getText().toString()).append(".");
        depositNumberBuilder.append(secondNumberPart.getText().toString()).append(".");
        depositNumberBuilder.append(thirdNumberPart.getText().toString());
        AppUtils.showMessageOnUi(depositNumberBuilder.toString(), null);
    }

    @Override
    public void onTextPaste(View view) {

        if (firstNumberPart.isFocused() || secondNumberPart.isFocused()
                || thirdNumberPart.isFocused()) {

            String clipboardText = DialogUtil.normalizeText(AppUtils.getClipboardText());
            String[] splited = clipboardText.split("\\.");
            // Exactly three non-trailing pieces with only digits between them are accepted.
            // "1234.12345678.5" fills the parts, while a four-part parent-style number is ignored.
            if (splited.length == 3 && AppUtils.isNumeric(clipboardText.replace(".", ""))) {
                //remove listeners
                firstNumberPart.removeTextChangedListener(DepositSaveRQActivity.this);
                secondNumberPart.removeTextChangedListener(DepositSaveRQActivity.this);
                thirdNumberPart.removeTextChangedListener(DepositSaveRQActivity.this);

                //set texts
                firstNumberPart.setText(splited[0]);
                secondNumberPart.setText(splited[1]);
                thirdNumberPart.setText(splited[2]);

                //set listeners
                firstNumberPart.addTextChangedListener(DepositSaveRQActivity.this);
                secondNumberPart.addTextChangedListener(DepositSaveRQActivity.this);
                thirdNumberPart.addTextChangedListener(DepositSaveRQActivity.this);

                //set focus
                thirdNumberPart.requestFocus();
                thirdNumberPart.setSelection(thirdNumberPart.getText().toString().length());
            }
        }
    }

    @Override
    public void onTextCut(View view) {

    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {

        if (v != null && v instanceof MonitoringEditText && event.getAction() == KeyEvent.ACTION_DOWN) {
            MonitoringEditText editText = (MonitoringEditText) v;
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                //focus to next or prev
                boolean shouldMove = (editText.getText().toString().length() == 0) || (editText.getSelectionStart() == 0);
                if (shouldMove) {
                    if (editText == thirdNumberPart) {
                        secondNumberPart.requestFocus();
                        secondNumberPart.setSelection(secondNumberPart.getText().toString().length());
                    } else if (editText == secondNumberPart) {
                        firstNumberPart.requestFocus();
                        firstNumberPart.setSelection(firstNumberPart.getText().toString().length());
                    }
                }
            } else {
                if (editText.getSelectionStart() == editText.getSelectionEnd()) {
                    //focus to next or prev
                    boolean shouldMove = editText.getText().toString().length() == 4;
                    if (shouldMove) {
                        if (editText == firstNumberPart) {
                            secondNumberPart.requestFocus();
                            secondNumberPart.setSelection(secondNumberPart.getText().toString().length());
                        }
                    } else {
                        shouldMove = editText.getText().toString().length() == 8;
                        if (shouldMove) {
                            if (editText == secondNumberPart) {
                                thirdNumberPart.requestFocus();
                                thirdNumberPart.setSelection(thirdNumberPart.getText().toString().length());
                            }
                        }
                    }
                }
            }
        }
        // The key is left unconsumed so the field still edits its text normally.
        return false;
    }
}
