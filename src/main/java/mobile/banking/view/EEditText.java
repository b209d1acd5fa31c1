/*
 * An edit text whose typeface is read from the assets "fonts" folder. The font is chosen by an
 * integer attribute of the ETextView styleable, which indexes YekanFontType. Loaded typefaces are
 * kept in a static map keyed by file name and shared by every EEditText, so each font file is read
 * from assets once per process. Styling is skipped in the layout editor.
 */
package mobile.banking.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.HashMap;

import mob.banking.android.R;

import app.ui2.YekanFontType;

public class EEditText extends AppCompatEditText {

    /**
     * Created on first use by applyStyle; loadFont assumes it already exists.
     */
    public static HashMap<String, Typeface> typefaceCache;

    public EEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
        if (!isInEditMode()) {
            applyStyle(attrs);
        }
    }

    public EEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (!isInEditMode()) {
            applyStyle(attrs);
        }
    }

    public final void applyStyle(AttributeSet attrs) {
        if (typefaceCache == null) {
            typefaceCache = new HashMap<String, Typeface>();
        }

        // Index 0, the first YekanFontType constant, is used when there are no attributes or the
        // attribute is unset. An index past the enum's end throws ArrayIndexOutOfBoundsException.
        int typefaceIndex = 0;
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ETextView);
            typefaceIndex = ta.getInt(0, 0);
            ta.recycle();
        }

        String font = YekanFontType.values()[typefaceIndex].name() + ".ttf";
        loadFont(font);
    }

    public final void loadFont(String font) {
        // A null or empty name leaves the current typeface as it is.
        if (font != null && font.length() > 0) {
            if (typefaceCache.containsKey(font)) {
                setTypeface(typefaceCache.get(font));
                return;
            }

            // On a cache miss the file is loaded from "fonts/" plus the name, then stored, so
            // later views with the same font skip the asset read.
            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + font);
            typefaceCache.put(font, typeface);
            setTypeface(typeface);
        }
    }

    public void setCustomTypeface(YekanFontType fontType) {
        String fileName = fontType.name() + ".ttf";
        loadFont(fileName);
    }
}
