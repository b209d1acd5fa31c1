/*
 * An auto-complete field that wraps the parent's input connection in BackKeyInputConnection. It
 * also reports cut, paste and copy from its text context menu to an optional listener, once each
 * action has run.
 */
package mobile.banking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.AutoCompleteTextView;

import app.ui2.BackKeyInputConnection;
import app.ui2.EditTextActionListener;

public class MonitoringAutoCompleteEditText extends AutoCompleteTextView {

    public EditTextActionListener clipListener;

    public MonitoringAutoCompleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MonitoringAutoCompleteEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Wraps whatever connection the parent creates and passes this view along with it.
        return new BackKeyInputConnection(this, super.onCreateInputConnection(outAttrs), 0);
    }

    @Override
    public final boolean onTextContextMenuItem(int id) {
        // The menu action runs first, so the listener is told only after the text or clipboard has
        // changed. The parent's result is returned unchanged.
        boolean consumed = super.onTextContextMenuItem(id);

        // With no listener set, menu actions behave as in the parent. Ids other than cut, paste
        // and copy are never forwarded.
        if (clipListener != null)
        {
            switch (id) {
                case android.R.id.cut:
                    clipListener.onTextCut(this);
                    break;
                case android.R.id.paste:
                    clipListener.onTextPaste(this);
                    break;
                case android.R.id.copy:
                    clipListener.onTextCopy(this);
                    break;
            }
        }

        return consumed;
    }

    public void setOnClipCommandListener(EditTextActionListener listener) {
        clipListener = listener;
    }
}
