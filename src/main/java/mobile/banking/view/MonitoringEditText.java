package mobile.banking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui2.BackKeyInputConnection;
import app.ui2.EditTextActionListener;

/**
 * Edit text that reports cut, copy and paste to an optional listener after the platform handles
 * them. Its input connection is wrapped in BackKeyInputConnection, which reports the delete key.
 */
public class MonitoringEditText extends AppCompatEditText {

    public EditTextActionListener clipListener;

    /** The card forms' listener: told after a paste so it can split the pasted number over its fields. */
    public MonitoringEditTextListener monitoringListener;

    public MonitoringEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MonitoringEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return new BackKeyInputConnection(this, super.onCreateInputConnection(outAttrs), 1);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        boolean consumed = super.onTextContextMenuItem(id);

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

        if (monitoringListener != null && id == android.R.id.paste)
            monitoringListener.formatPastedNumber();

        return consumed;
    }

    public void setOnClipCommandListener(EditTextActionListener listener) {
        clipListener = listener;
    }

    public void setMonitoringListener(MonitoringEditTextListener listener) {
        monitoringListener = listener;
    }
}
