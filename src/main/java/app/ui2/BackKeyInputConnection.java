/*
 * Wraps an input connection so that a delete key press from the soft keyboard also reaches the
 * owning edit field's clip listener as a back-key event. The event is then passed on unchanged.
 * The mode picks which field type editText is cast to: 0 for the autocomplete field, and any other
 * value for the plain monitoring field.
 */
package app.ui2;

import android.util.Log;
import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;

import mobile.banking.view.MonitoringAutoCompleteEditText;
import mobile.banking.view.MonitoringEditText;

public final class BackKeyInputConnection extends InputConnectionWrapper {

    public final EditText editText;
    public final int mode;

    @Override
    public final boolean sendKeyEvent(KeyEvent event) {
        switch (this.mode) {
            case 0:

                // Only the ACTION_DOWN of KEYCODE_DEL notifies, so one press is reported once and
                // not again on key-up.
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                    MonitoringAutoCompleteEditText autoCompleteEditText = (MonitoringAutoCompleteEditText) this.editText;
                    autoCompleteEditText.clipListener.onBackKey(autoCompleteEditText);
                }

                return super.sendKeyEvent(event);


            default:
                // In this branch a failing cast or listener call is logged and the key still goes
                // through. In mode 0 such a failure propagates out of sendKeyEvent.
                try {

                    if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                        MonitoringEditText monitoringEditText = (MonitoringEditText) this.editText;
                        monitoringEditText.clipListener.onBackKey(monitoringEditText);
                    }

                }
                catch (Exception e) {
                    String TAG = null;
                    Log.e(TAG, e.getMessage());
                }

                return super.sendKeyEvent(event);

        }


    }

    public BackKeyInputConnection(EditText editText, InputConnection connection, int mode) {
        // Passing true makes the wrapper mutable, so the wrapped connection can later be replaced
        // with setTarget.
        super(connection, true);
        this.mode = mode;
        this.editText = editText;

    }

}
