/*
 * Provides the default dialog color scheme as the shared DEFAULT instance. Its icon is boxed from
 * ColorPalette.colorGreen and its other colors come straight from ColorPalette. Equality, hashing
 * and the text form ignore the stored colors.
 */
package mobile.compose.dialog;

import androidx.compose.ui.graphics.Color;

import app.theme.ColorPalette;
import app.theme.Colors2;

/**
 * Default dialog color scheme.
 */
public final class DefaultDialogColors extends DialogColors
{

    public static final DefaultDialogColors DEFAULT = new DefaultDialogColors(

            ColorValue.box(ColorPalette.colorGreen),
            ColorPalette.colorGreenAlt,
            ColorPalette.colorMessageText,
            ColorPalette.colorGreen,
            ColorPalette.colorDarkGreen,
            ColorPalette.colorNegativeButton,
            ColorPalette.colorBlueAccent,
            ColorPalette.colorGreen,
            ColorPalette.colorDarkGreen);

    /**
     * Passes every color to DialogColors unchanged. Being public, it also lets other colors be
     * wrapped under this same type.
     */
    public DefaultDialogColors(final Color iconColor, final long titleColor, final long messageColor, final long positiveButtonNormalColor, final long positiveButtonPressedColor, final long negativeButtonNormalColor, final long negativeButtonPressedColor, final long neutralButtonNormalColor, final long neutralButtonPressedColor)
    {

        super(iconColor, titleColor, messageColor, positiveButtonNormalColor, positiveButtonPressedColor, negativeButtonNormalColor, negativeButtonPressedColor, neutralButtonNormalColor, neutralButtonPressedColor);
    }

    /**
     * Any two DefaultDialogColors are equal whatever colors they hold, so hashCode returns one
     * fixed constant and toString returns the fixed text "Default".
     */
    public boolean equals(final Object other)
    {
        if (this == other) return true;
        if (!(other instanceof DefaultDialogColors)) return false;
        return true;
    }

    public int hashCode() {
        return 170858632;
    }

    public String toString()
    {
        return "Default";
    }
}
