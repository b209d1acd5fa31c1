/*
 * Builds a dialog color scheme from fixed ColorPalette values. The same nine values go both to
 * DialogColors and to this class's own public long fields ending in 2. Every overridden getter
 * reads those own fields, and the icon getter boxes its long into a Color through ColorValue.box.
 * Equality, hashing and the text form also use only those nine long fields. The values passed here
 * match, in the same order, the ones behind DefaultDialogColors.DEFAULT.
 */
package mobile.compose.dialog;

import app.actions.StringHelpers;

import androidx.compose.ui.graphics.Color;

import app.theme.ColorPalette;
import app.theme.Colors2;

/**
 * Custom dialog colors with individual `Color` properties.
 */
public final class CustomDialogColors extends DialogColors
{

    /**
     * Holds the icon color as a long, while the inherited iconColor field holds the same color
     * already boxed as a Color.
     */
    public final long iconColor2;
    public final long titleColor2;
    public final long messageColor2;
    public final long positiveButtonNormalColor2;
    public final long positiveButtonPressedColor2;
    public final long negativeButtonNormalColor2;
    public final long negativeButtonPressedColor2;
    public final long neutralButtonNormalColor2;
    public final long neutralButtonPressedColor2;

    /**
     * Takes no arguments, so every instance holds the same nine colors and any two instances
     * compare equal.
     */
    public CustomDialogColors()
    {

        // The superclass needs the icon color as a Color, so it is boxed here, while the other
        // eight colors are passed as long values.
        super(ColorValue.box(ColorPalette.colorGreen), ColorPalette.colorGreenAlt, ColorPalette.colorMessageText, ColorPalette.colorGreen, ColorPalette.colorDarkGreen, ColorPalette.colorNegativeButton, ColorPalette.colorBlueAccent, ColorPalette.colorGreen, ColorPalette.colorDarkGreen);

        // Repeats each value passed to super above. The overridden getters read these fields, so
        // changing one list and not the other makes the getters and the inherited fields disagree.
        iconColor2 = ColorPalette.colorGreen;
        titleColor2 = ColorPalette.colorGreenAlt;
        messageColor2 = ColorPalette.colorMessageText;
        positiveButtonNormalColor2 = ColorPalette.colorGreen;
        positiveButtonPressedColor2 = ColorPalette.colorDarkGreen;
        negativeButtonNormalColor2 = ColorPalette.colorNegativeButton;
        negativeButtonPressedColor2 = ColorPalette.colorBlueAccent;
        neutralButtonNormalColor2 = ColorPalette.colorGreen;
        neutralButtonPressedColor2 = ColorPalette.colorDarkGreen;
    }

    /**
     * Boxes iconColor2 on each call instead of returning the inherited iconColor field; both come
     * from ColorPalette.colorGreen here.
     */
    @Override
    public Color getIconColor() {
        return ColorValue.box(iconColor2);
    }

    @Override
    public long getMessageColor() {
        return messageColor2;
    }

    @Override
    public long getNegativeButtonNormalColor() {
        return negativeButtonNormalColor2;
    }

    @Override
    public long getNegativeButtonPressedColor() {
        return negativeButtonPressedColor2;
    }

    @Override
    public long getNeutralButtonNormalColor() {
        return neutralButtonNormalColor2;
    }

    @Override
    public long getNeutralButtonPressedColor() {
        return neutralButtonPressedColor2;
    }

    @Override
    public long getPositiveButtonNormalColor() {
        return positiveButtonNormalColor2;
    }

    @Override
    public long getPositiveButtonPressedColor() {
        return positiveButtonPressedColor2;
    }

    @Override
    public long getTitleColor() {
        return titleColor2;
    }

    /**
     * Compares only the nine long fields and ignores the inherited ones. Any object that is not a
     * CustomDialogColors, including null, gives false.
     */
    public boolean equals(final Object other)
    {
        if (this == other) return true;
        if (!(other instanceof CustomDialogColors)) return false;
        final CustomDialogColors that = (CustomDialogColors) other;
        if (iconColor2 != that.iconColor2) return false;
        if (titleColor2 != that.titleColor2) return false;
        if (messageColor2 != that.messageColor2) return false;
        if (positiveButtonNormalColor2 != that.positiveButtonNormalColor2) return false;
        if (positiveButtonPressedColor2 != that.positiveButtonPressedColor2) return false;
        if (negativeButtonNormalColor2 != that.negativeButtonNormalColor2) return false;
        if (negativeButtonPressedColor2 != that.negativeButtonPressedColor2) return false;
        if (neutralButtonNormalColor2 != that.neutralButtonNormalColor2) return false;
        if (neutralButtonPressedColor2 != that.neutralButtonPressedColor2) return false;
        return true;
    }

    /**
     * Starts from the icon color's Long.hashCode times 31. The running value, the multiplier 31
     * and each of the next seven colors then pass through the same helper in field order. Finally
     * the last color's Long.hashCode is added without a further multiply. It reads the same fields
     * as equals, so equal instances hash alike.
     */
    public int hashCode() {
        int d = Long.hashCode(iconColor2) * 31;
        d = androidx.camera.core.impl.utils.a_2.d(d, 31, titleColor2);
        d = androidx.camera.core.impl.utils.a_2.d(d, 31, messageColor2);
        d = androidx.camera.core.impl.utils.a_2.d(d, 31, positiveButtonNormalColor2);
        d = androidx.camera.core.impl.utils.a_2.d(d, 31, positiveButtonPressedColor2);
        d = androidx.camera.core.impl.utils.a_2.d(d, 31, negativeButtonNormalColor2);
        d = androidx.camera.core.impl.utils.a_2.d(d, 31, negativeButtonPressedColor2);
        d = androidx.camera.core.impl.utils.a_2.d(d, 31, neutralButtonNormalColor2);
        return Long.hashCode(neutralButtonPressedColor2) + d;
    }

    /**
     * Turns all nine colors into text with ColorValue.text first. It then hands the field labels
     * and those texts to the builder helpers in field order, opening with the "Custom(iconColor="
     * prefix and closing with ")".
     */
    public String toString()
    {
        final String v1 = ColorValue.text(iconColor2);
        final String v2 = ColorValue.text(titleColor2);
        final String v3 = ColorValue.text(messageColor2);
        final String v4 = ColorValue.text(positiveButtonNormalColor2);
        final String v5 = ColorValue.text(positiveButtonPressedColor2);
        final String v6 = ColorValue.text(negativeButtonNormalColor2);
        final String v7 = ColorValue.text(negativeButtonPressedColor2);
        final String v8 = ColorValue.text(neutralButtonNormalColor2);
        final String v9 = ColorValue.text(neutralButtonPressedColor2);
        final StringBuilder strB = StringHelpers.buildFiveStrings("Custom(iconColor=", v1, ", titleColor=", v2, ", messageColor=");
        androidx.compose.foundation.text.b_2.y(strB, v3, ", positiveButtonNormalColor=", v4, ", positiveButtonPressedColor=");
        androidx.compose.foundation.text.b_2.y(strB, v5, ", negativeButtonNormalColor=", v6, ", negativeButtonPressedColor=");
        androidx.compose.foundation.text.b_2.y(strB, v7, ", neutralButtonNormalColor=", v8, ", neutralButtonPressedColor=");
        return StringHelpers.appendTwoStrings(strB, v9, ")");
    }
}
