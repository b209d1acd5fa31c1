/*
 * An input field that strips its dashes and rebuilds them through StringUtils.formatCardNumber,
 * then puts the cursor at the end. The rebuild runs on paste. It also runs on each text change
 * where the text is non-empty, but only while textBuffer is non-null and differs from emptyValue.
 */
package mobile.banking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.search.h;

import mobile.banking.util.StringUtils;

public class DashSeparatedEditText extends MonitoringEditText {

    public static final int defaultMode = 0;
    public String textBuffer = "";
    public String emptyValue = "";

    public DashSeparatedEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public DashSeparatedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this two-argument constructor adds the extra text watcher.
        addTextChangedListener(new h(this, 7));
    }

    public void formatDashes() {
        String textWithoutDashes = getTextWithoutDash();
        String formattedText = StringUtils.formatCardNumber(textWithoutDashes);
        setText(formattedText);
        setSelection(formattedText.length());
    }

    public String getTextWithoutDash() {
        // Removes every "-", so "1234-5678" yields "12345678".
        return getText().toString().replaceAll("-", "");
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

        if (textBuffer != null && !textBuffer.equals(emptyValue)) {
            if (text.length() > 0) {
                formatDashes();
            }
        }
    }

    public void onTextPaste(View parentView) {
        formatDashes();
    }
}
