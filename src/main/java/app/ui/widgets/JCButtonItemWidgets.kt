/*
 * Provides a Material button with a label, an icon and a loading flag, plus an overload that
 * unpacks raw colour longs and a defaults bitmask into it. The overload wraps a call to the first
 * JCButtonItem in a composable lambda and invokes it directly with the caller's composer, so all
 * defaults are resolved inside that lambda.
 */
@file:JvmName("JCButtonItemWidgets")
package app.ui.widgets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.Colors2
import app.theme.CornerShapes
import app.theme.DimenDp
import app.theme.Dimens
import app.ui.form.HideKeyboardAction
import androidx.compose.foundation.interaction.MutableInteractionSource

@Composable
fun JCButtonItem(
    modifier: Modifier,
    text: String,
    textColor: Color = Colors2.buttonTextColor,
    backgroundColor: Color = Colors2.buttonBackground,
    onClick: () -> Unit,
    shape: Shape = CornerShapes.shapeSquare,
    maxLines: Int = 1,
    borderColor: Color = Colors2.buttonBorder,
    elevation: ButtonElevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
    contentBackgroundColor: Color = Color.Gray,
    height: Dp = Dimens.buttonHeight,
    contentEnabled: Boolean = false,
    enabled: Boolean = true,
    disableBackgroundColor: Color = backgroundColor.copy(alpha = .3f),
    icon: Int,
    iconTint: Color = textColor,
    loading: Boolean = false
) {
    // This is nullable where no keyboard controller is provided, and it is passed to
    // HideKeyboardAction unchanged.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Height is appended after the caller's modifier. When disabled, the button uses
    // disableBackgroundColor, which by default is backgroundColor at 30% alpha.
    Button(
        modifier = modifier.height(height),
        onClick = HideKeyboardAction(keyboardController, onClick, 9) as () -> Unit,
        shape = shape,
        colors = ButtonDefaults.buttonColors(

            backgroundColor = backgroundColor,
            disabledBackgroundColor = disableBackgroundColor
        ), enabled = enabled,
        contentPadding = PaddingValues(DimenDp.dimen0),
        elevation = elevation,
        interactionSource = remember { MutableInteractionSource() }

    ) {

        // The progress colour is textColor, the same as the label.
        JCButtonItemContent(
            text = text,
            textColor = textColor,
            loading = loading,
            progressColor = textColor,
            iconRes = icon,
            iconTint = iconTint

        )
    }

}

/**
 * JCButtonItem in the compiled shape its restart lambda (ShapedButtonLambda) calls: colours packed,
 * the height in dp, the caller's composer, its changed flags and defaults mask (a set bit, counted
 * in this argument order, keeps that argument's default).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun JCButtonItem(
    modifier: Modifier, title: String, backgroundColor: Long, contentColor: Long, content: () -> Unit,
    shape: Shape?, iconIndex: Int, buttonColor: Long, buttonElevation: ButtonElevation?, borderColor: Long,
    height: Float, enabled: Boolean, loadingConditionIsSelf: Boolean,
    composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
) {
    // Bits count argument positions from zero (modifier 0, title 1, backgroundColor 2, …
    // loadingConditionIsSelf 12). For example, defaults = 4 sets bit 2, which keeps
    // Colors2.buttonBackground and ignores the passed backgroundColor.
    fun isDefault(index: Int) = defaults and (1 shl index) != 0
    // A non-default colour is rebuilt from its raw packed bits through toULong. With bit 9 set,
    // borderColor yields Colors2.buttonBorder.
    fun color(packed: Long, index: Int, default: Color) = if (isDefault(index)) default else Color(packed.toULong())
    // ButtonDefaults.elevation is composable, so the defaults are resolved in here. Whatever the
    // mask, disableBackgroundColor comes from the resolved background and iconTint equals
    // textColor. The lambda runs in its compiled (Composer, Int) form with changed = 1, so the
    // caller's changed flags are not passed on.
    val body: @Composable () -> Unit = {
        val background = color(backgroundColor, 2, Colors2.buttonBackground)
        val textColor = color(contentColor, 3, Colors2.buttonTextColor)
        JCButtonItem(
            modifier = modifier,
            text = title,
            textColor = textColor,
            backgroundColor = background,
            onClick = content,
            shape = if (isDefault(5) || shape == null) CornerShapes.shapeSquare else shape,
            borderColor = color(borderColor, 9, Colors2.buttonBorder),
            elevation = if (isDefault(8) || buttonElevation == null) ButtonDefaults.elevation(defaultElevation = 0.dp) else buttonElevation,
            contentBackgroundColor = color(buttonColor, 7, Color.Gray),
            height = if (isDefault(10)) Dimens.buttonHeight else height.dp,
            enabled = if (isDefault(11)) true else enabled,
            disableBackgroundColor = background.copy(alpha = .3f),
            icon = iconIndex,
            iconTint = textColor,
            loading = if (isDefault(12)) false else loadingConditionIsSelf,
        )
    }
    (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 1)
}
