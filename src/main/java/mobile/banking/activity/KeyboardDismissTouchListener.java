/*
 * Touch listener that hides the soft keyboard from the touched view's window when a move event
 * arrives while the input method is accepting text, using the host activity as the context for the
 * input method service.
 */
package mobile.banking.activity;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardDismissTouchListener implements View.OnTouchListener {

    public final BelnotixChequeRegisterBaseActivity host;

    public KeyboardDismissTouchListener(BelnotixChequeRegisterBaseActivity host) {
        this.host = host;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Context context = host;
        // A null event is skipped, and any exception while hiding the keyboard is caught so the
        // method still returns.
        if (event != null) {
            try {
                // hide the soft keyboard while the user drags
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager.isAcceptingText()) {
                        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
