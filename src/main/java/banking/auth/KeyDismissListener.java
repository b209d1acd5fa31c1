/*
 * A dialog key listener whose behavior is fixed by mode. Mode 0 consumes every back-key event and
 * dismisses nothing. Any other mode dismisses the dialog when the back key is released and never
 * consumes the event.
 */
package banking.auth;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class KeyDismissListener implements DialogInterface.OnKeyListener {

    public final int mode;

    public KeyDismissListener(int i) {
        mode = i;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        switch (mode) {
            case 0:
                return (KeyEvent.KEYCODE_BACK == keyCode);
            case 1:
                // Acting only on ACTION_UP dismisses once per press, because the key-down event
                // passes through without dismissing.
                if (KeyEvent.KEYCODE_BACK == keyCode && event.getAction() == KeyEvent.ACTION_UP) {
                    dialog.dismiss();
                }
                return false;
            default:
                if (KeyEvent.KEYCODE_BACK == keyCode && event.getAction() == KeyEvent.ACTION_UP) {
                    dialog.dismiss();
                }
                return false;
        }
    }
}
