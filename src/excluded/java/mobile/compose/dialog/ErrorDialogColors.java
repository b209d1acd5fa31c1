/*
 * Supplies the color scheme for error dialogs as the shared ERROR instance. The icon, the title
 * and the positive button's normal color use ColorPalette.colorMuted, and the pressed positive
 * button uses colorLightGray. The negative and neutral buttons keep the default palette values.
 * Any two instances compare equal regardless of their colors, matching the fixed hash and the
 * fixed text "Error".
 */
package mobile.compose.dialog;

import androidx.compose.ui.graphics.Color;

import app.theme.ColorPalette;
import app.theme.Colors2;

/**
 * Color scheme for error dialogs.
 */
public final class ErrorDialogColors extends DialogColors
{

    public final static ErrorDialogColors ERROR = new ErrorDialogColors((ColorValue.box(ColorPalette.colorMuted)), ColorPalette.colorMuted, ColorPalette.colorMessageText, ColorPalette.colorMuted, ColorPalette.colorLightGray, ColorPalette.colorNegativeButton, ColorPalette.colorBlueAccent, ColorPalette.colorGreen, ColorPalette.colorDarkGreen);

    public ErrorDialogColors(final Color iconColor, final long titleColor, final long messageColor, final long positiveButtonNormalColor, final long positiveButtonPressedColor, final long negativeButtonNormalColor, final long negativeButtonPressedColor, final long neutralButtonNormalColor, final long neutralButtonPressedColor)
    {

        super(iconColor, titleColor, messageColor, positiveButtonNormalColor, positiveButtonPressedColor, negativeButtonNormalColor, negativeButtonPressedColor, neutralButtonNormalColor, neutralButtonPressedColor);
    }

    /**
     * Ignores the stored colors; only the runtime type decides equality.
     */
    public boolean equals(final Object other)
    {
        if (this == other) return true;
        if (!(other instanceof ErrorDialogColors)) return false;
        return true;
    }

    public int hashCode() {
        return 1351219727;
    }

    public String toString()
    {
        return "Error";
    }
}
