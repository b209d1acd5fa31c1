package mobile.module.compose.components.dialog

import androidx.compose.ui.graphics.Color
import app.theme.ColorPalette
import app.theme.Colors2

/**
 * The colour set of a MobileDialog (written from its callers; mobile.compose.dialog.DialogColors
 * and its Default/Success/Error/Custom subclasses hold the same colours in decompiled Java form).
 * A null icon colour leaves the dialog icon untinted.
 */
sealed class DialogColorType(
    val iconColor: Color?,
    val titleColor: Color,
    val messageColor: Color,
    val positiveButtonColor: Color,
    val negativeButtonColor: Color,
    val neutralButtonColor: Color,
) {
    data object Default : DialogColorType(
        palette(ColorPalette.colorGreen), palette(ColorPalette.colorDarkGreen), Colors2.colorMessageText,
        palette(ColorPalette.colorGreen), Colors2.colorNegativeButton, palette(ColorPalette.colorGreen)
    )

    data object Success : DialogColorType(
        Colors2.colorSuccess, Colors2.colorSuccess, Colors2.colorMessageText,
        palette(ColorPalette.colorGreen), Colors2.colorNegativeButton, palette(ColorPalette.colorGreen)
    )

    data object Error : DialogColorType(
        palette(ColorPalette.colorError), palette(ColorPalette.colorError), Colors2.colorMessageText,
        palette(ColorPalette.colorError), Colors2.colorNegativeButton, palette(ColorPalette.colorGreen)
    )

    class Custom(
        iconColor: Color? = palette(ColorPalette.colorGreen),
        titleColor: Color = palette(ColorPalette.colorDarkGreen),
        messageColor: Color = Colors2.colorMessageText,
        positiveButtonColor: Color = palette(ColorPalette.colorGreen),
        negativeButtonColor: Color = Colors2.colorNegativeButton,
        neutralButtonColor: Color = palette(ColorPalette.colorGreen),
    ) : DialogColorType(iconColor, titleColor, messageColor, positiveButtonColor, negativeButtonColor, neutralButtonColor)
}

/** ColorPalette keeps packed colour values (Java longs). */
private fun palette(packed: Long): Color = Color(packed.toULong())
