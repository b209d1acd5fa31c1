/*
 * Interface for objects that expose an EditText through a single getter.
 */
package app.ui2;

import android.widget.EditText;

public interface EditTextProvider {
    EditText getEditText();
}
