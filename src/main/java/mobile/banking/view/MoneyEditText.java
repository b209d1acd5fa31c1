/*
 * An edit text that registers an h instance, built from this view, as a text-change listener on
 * itself. It also keeps the caret at the end of any non-empty text by moving any other selection
 * there.
 */
package mobile.banking.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.search.h;

public class MoneyEditText extends AppCompatEditText {
    public String current = "";
    public String last = "";
    public MoneyEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MoneyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final h watcher = new h(this, 8);

        this.addTextChangedListener(watcher);
    }


    @Override
    public final void onSelectionChanged(int selStart, int selEnd) {

        try
        {
            CharSequence text = getText();

            if (text != null)
            {
                // Any caret or selection away from the end of non-empty text is replaced by a
                // caret at the end, and super is skipped for that change. Empty text passes
                // straight through.
                if (text.length() > 0 && (selStart != text.length() || selEnd != text.length()))
                {
                    setSelection(text.length(), text.length());
                    return;
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }

        super.onSelectionChanged(selStart, selEnd);

    }
}
