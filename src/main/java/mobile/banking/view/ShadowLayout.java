package mobile.banking.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Bar that casts a shadow on the content below it (a raised, solid background).
 */
public class ShadowLayout extends LinearLayout {

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setElevation(getResources().getDisplayMetrics().density * 4);
        if (getBackground() == null) {
            setBackgroundResource(android.R.color.white);
        }
    }
}
