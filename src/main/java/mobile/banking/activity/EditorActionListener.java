package mobile.banking.activity;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import mobile.banking.util.FocusSelector;

/**
 * Id-code field of the cheque receivers/signers screens: the keyboard's next action moves the focus
 * to the first receiver row (the name row).
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final BelnotixChequeBaseActivity2 activity;

    public EditorActionListener(BelnotixChequeBaseActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_NEXT) {
            return false;
        }
        try {
            new FocusSelector().focusFirstEditText(activity.binding.parentHeaderBinding.firstRow);
            return true;
        } catch (Exception e) {
            e.getMessage();
            return false;
        }
    }
}
