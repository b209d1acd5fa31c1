/*
 * Walks a view tree depth-first and focuses the first EditText it finds, putting the cursor after
 * its last character. focusEnabled is cleared at that first EditText, so later fields and later
 * calls on the same instance change nothing; focusing again needs a new instance.
 */
package mobile.banking.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

public final class FocusSelector {
    public boolean focusEnabled = true;

    public final void focusFirstEditText(View view) {
        try {
            if (this.focusEnabled) {
                if (view instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) view;
                    // The loop still visits the remaining children, but each returns at the flag
                    // check once it is cleared.
                    for (int i = 0; i < viewGroup.getChildCount(); i++) {
                        focusFirstEditText(viewGroup.getChildAt(i));
                    }
                    return;
                }
                if (view instanceof EditText) {
                    EditText editText = (EditText) view;
                    try {
                        editText.requestFocus();
                        editText.setSelection(editText.getText().toString().length());
                    } catch (Exception e) {
                        e.getMessage();
                    }
                    // Cleared even when requestFocus or setSelection threw.
                    this.focusEnabled = false;
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
