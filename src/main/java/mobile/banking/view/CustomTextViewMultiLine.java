package mobile.banking.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view that wraps its text over as many lines as it needs.
 */
public class CustomTextViewMultiLine extends AppCompatTextView {

    public CustomTextViewMultiLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(false);
    }

    public CustomTextViewMultiLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(false);
    }
}
