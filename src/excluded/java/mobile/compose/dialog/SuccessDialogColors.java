/*
 * Supplies the color scheme for success dialogs as the shared SUCCESS instance. The icon and title
 * use ColorPalette.successTint, while the message and every button color match
 * DefaultDialogColors.DEFAULT. Any two instances compare equal regardless of their colors,
 * matching the fixed hash and the fixed text "Success".
 */
package mobile.compose.dialog;

import androidx.compose.ui.graphics.Color;

import app.theme.ColorPalette;
import app.theme.Colors2;

/**
 * Color scheme for success dialogs.
 */
public final class SuccessDialogColors extends DialogColors
{

    /**
     * successTint is boxed for the Color icon slot and passed as a long for the title.
     */
    public final static SuccessDialogColors SUCCESS = new SuccessDialogColors((ColorValue.box(ColorPalette.successTint)), ColorPalette.successTint, ColorPalette.colorMessageText, ColorPalette.colorGreen, ColorPalette.colorDarkGreen, ColorPalette.colorNegativeButton, ColorPalette.colorBlueAccent, ColorPalette.colorGreen, ColorPalette.colorDarkGreen);

    public SuccessDialogColors(final Color iconColor, final long titleColor, final long messageColor, final long positiveButtonNormalColor, final long positiveButtonPressedColor, final long negativeButtonNormalColor, final long negativeButtonPressedColor, final long neutralButtonNormalColor, final long neutralButtonPressedColor)
    {

        super(iconColor, titleColor, messageColor, positiveButtonNormalColor, positiveButtonPressedColor, negativeButtonNormalColor, negativeButtonPressedColor, neutralButtonNormalColor, neutralButtonPressedColor);
    }

    /**
     * Ignores the stored colors; only the runtime type decides equality.
     */
    public boolean equals(final Object other)
    {
        if (this == other) return true;
        if (!(other instanceof SuccessDialogColors)) return false;
        return true;
    }

    public int hashCode() {
        return 1053852234;
    }

    public String toString()
    {
        return "Success";
    }
}
