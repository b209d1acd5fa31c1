/*
 * Variant that takes the deposit number as a single field. setupViews inflates its own layout and
 * wires only firstNumberPart. The other three part fields stay null here, and every inherited
 * method that reads them is overridden. The inherited onClick therefore submits the raw text of
 * that one field. The watcher and key callbacks do nothing, so focus never moves.
 */
package mobile.banking.activity;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;

import mob.banking.android.R;

import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogUtil;

public class DepositSaveGhavaminActivity extends DepositSaveActivity {


    @Override
    public final void setupViews() {

        setContentView(R.layout.activity_src_deposit_ghavamin);

        //getting objects
        firstNumberPart = findViewById(R.id.alsaVioNumber1);

        //set listener for number parts
        firstNumberPart.addTextChangedListener(DepositSaveGhavaminActivity.this);

        //set on clip command listener
        firstNumberPart.setOnClipCommandListener(DepositSaveGhavaminActivity.this);

        //set on key listener for any part
        firstNumberPart.setOnKeyListener(DepositSaveGhavaminActivity.this);
    }


    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public void onBackKey(View view) {
    }

    @Override
    public final String getDepositNumber() {
        // No dots are inserted. The text is returned as typed and is normalized later in the
        // inherited onClick.
        return firstNumberPart.getText().toString();
    }

    @Override
    public void onTextCopy(View view) {
        AppUtils.showMessageOnUi(firstNumberPart.getText().toString(), null);
    }

    @Override
    public void onTextPaste(View view) {
        if (firstNumberPart.isFocused()) {
            // Dots are stripped rather than used as separators, so "1234.5678" is pasted as
            // "12345678". There is no digit check, and the paste applies only while the field has
            // focus.
            String clipboardText = DialogUtil.normalizeText(AppUtils.getClipboardText()).replace(".", "");
            //set texts
            firstNumberPart.setText(clipboardText);
        }
    }

    @Override
    public void onTextCut(View view) {
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        return false;
    }
}
