/*
 * A radio button that hides its standard button drawable and instead paints an icon taken from its
 * style attributes over the normal drawing, shrinking the icon to fit the view when it is too
 * large.
 */
package mobile.banking.view;

import app.actions.StringHelpers;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import mob.banking.android.R;

public class CenteredRadioImageButton extends AppCompatRadioButton {

    public final Drawable icon;

    public CenteredRadioImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CompoundButton, 0, 0);
        // The drawable at index 1 of the CompoundButton styleable becomes the icon; it is null
        // when the attribute is absent, and onDraw then draws no icon.
        icon = a.getDrawable(1);
        setButtonDrawable(android.R.color.transparent); // Hide default button drawable
        a.recycle();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (icon != null) {
            // Copying the view's drawable state lets a stateful icon show its checked or pressed
            // variant.
            icon.setState(getDrawableState());

            int height = icon.getIntrinsicHeight();
            int width = icon.getIntrinsicWidth();

            int availableWidth = getWidth();
            int availableHeight = getHeight();

            float scale = 1.0f;
            // The icon is only ever scaled down, never up. For example, a 48x48 icon in a 40x100
            // view gives min(40/48, 100/48) ≈ 0.83, so it is drawn at about 40x40. An icon that
            // fits keeps scale 1.
            if (width > availableWidth || height > availableHeight) {
                scale = Math.min((float) availableWidth / width, (float) availableHeight / height);
            }

            float scaledWidth = width * scale;
            float scaledHeight = height * scale;

            // The offsets come from StringHelpers.scaleAndOffsetFloat, which is given the
            // available size, the scaled size and the factors 0.5 and 0.5.
            int left = (int) StringHelpers.scaleAndOffsetFloat(availableWidth, scaledWidth, 0.5f, 0.5f);
            int top = (int) StringHelpers.scaleAndOffsetFloat(availableHeight, scaledHeight, 0.5f, 0.5f);

            icon.setBounds(left, top, (int) (left + scaledWidth), (int) (top + scaledHeight));
            icon.draw(canvas);
        }
    }
}
