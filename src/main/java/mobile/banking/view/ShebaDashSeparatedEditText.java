/*
 * Dash-separated input for sheba numbers that reformats its text through the card-number formatter
 * and limits key input to the end of the text. It registers itself as its own clipboard command
 * listener. On copy, it shows the clipboard's digits as a message; cut and back-key commands do
 * nothing.
 */
package mobile.banking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;

import mobile.banking.util.DepositUtil;
import mobile.banking.util.AppUtils;

import app.ui2.EditTextActionListener;

public class ShebaDashSeparatedEditText extends DashSeparatedEditText  implements EditTextActionListener {

    public ShebaDashSeparatedEditText(Context context, AttributeSet set) {
        super(context, set);
        setOnClipCommandListener(this);
    }

    public ShebaDashSeparatedEditText(Context context, AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        setOnClipCommandListener(this);
    }

    @Override
    public final void formatDashes() {
        // Adds a prefix to the undashed text, groups it with the card-number formatter, then drops
        // the first two characters of the result, and moves the caret to the end.
        setText(mobile.banking.util.StringUtils.formatCardNumber(DepositUtil.addIrPrefix(getTextWithoutDash())).substring(2));
        setSelection(getText().length());
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys pass through only when the whole text is selected, for the back key, or when the
        // caret starts at the end. Any other key is consumed by returning true, so hardware keys
        // cannot edit the middle of the text.
        if ((getSelectionEnd() == getText().length() && getSelectionStart() == 0) || keyCode == KeyEvent.KEYCODE_BACK)
            return super.onKeyDown(keyCode, event);
        else if (getSelectionStart()==getText().length()){
            return super.onKeyDown(keyCode, event);
        }
        else
            return true;
    }

    @Override
    public final void onTextCopy(View v) {
        // Shows only the digits from the current clipboard text in a message; the field itself is
        // not changed.
        AppUtils.showMessageOnUi(AppUtils.digitsOnly(AppUtils.getClipboardText()), null);
    }

    @Override
    public final void onTextCut(View v) {

    }

    @Override
    public final void onBackKey(View v) {

    }
}
