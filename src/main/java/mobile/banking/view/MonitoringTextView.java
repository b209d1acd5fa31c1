/*
 * A text view that tells the listener set through setOnClipCommandListener about each cut, paste
 * or copy from its text context menu, after running it. Without a listener, it behaves like its
 * parent.
 */
package mobile.banking.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui2.EditTextActionListener;

public class MonitoringTextView extends AppCompatTextView {

    public EditTextActionListener clipListener;

    public MonitoringTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MonitoringTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final boolean onTextContextMenuItem(int id) {
        // Runs the menu action before notifying and returns its result unchanged. Other menu ids
        // are not forwarded.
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

        return consumed;
    }

    /**
     * Passing null stops the notifications.
     */
    public void setOnClipCommandListener(EditTextActionListener listener) {
        clipListener = listener;
    }

}
