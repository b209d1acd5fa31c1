/*
 * A text view whose typeface comes from the assets "fonts" folder, chosen by an integer attribute
 * of the ETextView styleable that indexes YekanFontStyle. Loaded typefaces are kept in a static
 * map that is separate from EEditText's and keyed by file name, so a font file is read once per
 * process. A text view with no declared text shows a fixed string set in the constructor.
 */
package mobile.banking.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.HashMap;

import mob.banking.android.R;

import app.ui2.YekanFontStyle;

public class ETextView extends AppCompatTextView {

    public static HashMap<String, Typeface> typefaceCache;

    public ETextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        if (!isInEditMode()) {
            applyStyle(attrs);
        }
    }

    public ETextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The declared text is read before the fixed string replaces it. When the layout declares
        // none, that fixed string stays as the shown text.
        CharSequence declaredText = getText();
        setText("kkkkkkkkkkkkkkkk");
        // A text the layout declares stays.
        if (declaredText.length() > 0) {
            setText(declaredText);
        }
        if (!isInEditMode()) {
            applyStyle(attrs);
        }
    }

    public final void applyStyle(AttributeSet attrs) {
        if (typefaceCache == null) {
            typefaceCache = new HashMap<String, Typeface>();
        }

        // With no attributes or an unset attribute, the first YekanFontStyle constant is used. An
        // out-of-range index throws ArrayIndexOutOfBoundsException.
        int typefaceIndex = 0;
        if (attrs != null) {
            TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ETextView);
            typefaceIndex = ta.getInt(0, 0);
            ta.recycle();
        }

        // The constant's name plus ".otf" is looked up in the cache and, on a miss, read from
        // "fonts/" and stored.
        String font = YekanFontStyle.values()[typefaceIndex].name() + ".otf";
        loadFont(font);
    }

    public final void loadFont(String font) {
        if (font != null && font.length() > 0) {
            if (typefaceCache.containsKey(font)) {
                setTypeface(typefaceCache.get(font));
                return;
            }

            Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/" + font);
            typefaceCache.put(font, typeface);
            setTypeface(typeface);
        }
    }

    public void setCustomTypeface(YekanFontStyle fontStyle) {
        // The name here ends in ".ttf" and goes through the same cache and asset lookup as
        // loadFont.
        String fileName = fontStyle.name() + ".ttf";
        loadFont(fileName);
    }
}
