/*
 * Abstract base for row views that show a title TextView set from an XML attribute. The
 * constructors that take attributes obtain the subclass's styleable array, call applyAttributes,
 * and then recycle the array. Subclasses provide the styleable array, the title view and the way
 * to read the title string.
 */
package mobile.banking.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

public abstract class RowComponent extends RelativeLayout {

    /**
     * Valid only while setupAttributes runs; it is recycled right after applyAttributes, so
     * overrides must read everything during that call.
     */
    public TypedArray attributes;

    /**
     * This constructor skips setupAttributes, so no title or other attributes are applied.
     */
    public RowComponent(Context context) {
        super(context);
    }

    public RowComponent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setupAttributes(context, attrs, 0);
    }

    public RowComponent(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupAttributes(context, attrs, defStyleAttr);
    }

    public void setupAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        try {
            // Order matters: obtain, apply, then recycle. Reading attributes after recycle is not
            // allowed by TypedArray.
            attributes = context.obtainStyledAttributes(attrs, getAttrs(), defStyleAttr, 0);
            applyAttributes();
            attributes.recycle();
        }
        catch (Exception x){
            x.getMessage();
        }
    }

    public void applyAttributes() {
        try{
            setTextTitle(readTitle(attributes));
        }
        catch (Exception x){
            x.getMessage();
        }
    }

    public void setTextTitle(String title) {
        try {
            // Skips the update when the title view or its current text is null, or when the text
            // already equals the new title.
            if (getTextViewTitle() != null && getTextViewTitle().getText() != null && !getTextViewTitle().getText().toString().equals(title)) {
                getTextViewTitle().setText(title);
            }
        }
        catch (Exception x) {
            x.getMessage();
        }
    }

    public abstract int[] getAttrs();

    public abstract TextView getTextViewTitle();

    public abstract String readTitle(TypedArray attributes);
}
