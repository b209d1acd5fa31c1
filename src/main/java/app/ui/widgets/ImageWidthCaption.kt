/*
 * Draws a centered column holding a sized, padded, clickable icon above a right-to-left caption,
 * and offers a second entry point that takes the same inputs as raw packed numbers plus a defaults
 * bitmask. That entry point turns each packed value back into a Dp, Color or TextUnit. It falls
 * back to the composable's own default wherever the mask bit is set. It then runs the composable
 * directly on the composer it was handed.
 */
package app.ui.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import mobile.module.compose.util.clickableWithoutInteraction
import app.theme.AppTypography
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.TextStyles

abstract class ImageWidthCaption{
    companion object{
        /**
         * The icon is padded, sized and made clickable; the caption below it is drawn right-to-left.
         */
        @Composable
        fun JCBaseImageWithCaption(
            modifier:Modifier = Modifier, painter: Painter, contentDescription:String = "",
            paddingBottom: Dp = DimenDp.dimen10Alt, tint: Color = Colors2.iconTint,
            width: Dp, height:Dp,
            imageHint: String, style: TextStyle =AppTypography.typography.caption, fontSize: TextUnit = TextStyles.captionSize, textColor: Color = Color.Black,
            onClick: (() -> Unit)? = null
        ) = Column(modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally){
            // Modifier order matters: bottom padding comes first, so the click area covers only
            // the sized icon and not the gap below it. A null onClick still attaches the click
            // handler, and a tap then does nothing.
            Icon(painter, contentDescription, Modifier.padding(bottom = paddingBottom)
                .size(width, height).clickableWithoutInteraction { onClick?.invoke() }
                , tint)
            // Copying the style keeps every attribute the caller passed and replaces only the text
            // direction. The explicit color and fontSize arguments take precedence over the
            // style's own values.
            Text(text=imageHint, color=textColor, fontSize = fontSize, style = style.copy(textDirection = TextDirection.Rtl))
        }

        /**
         * JCBaseImageWithCaption in the compiled shape PainterLabelLambda (its restart lambda) calls
         * under the name ImageWithCaption: sizes in dp, colours and the font size packed, the
         * caller's composer, its changed flags and defaults mask (bit 0 modifier, 2 description,
         * 3 bottom padding, 4 tint, 8 style, 9 font size, 10 text colour, 11 click keep the defaults).
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
        fun ImageWithCaption(
            modifier: Modifier?, painter: Painter, contentDescription: String?, paddingBottom: Float, tint: Long,
            width: Float, height: Float, imageHint: String, style: TextStyle?, fontSize: Long, textColor: Long,
            onClick: (() -> Unit)?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
        ) {
            // Tests one bit of the mask. For example, defaults = 0b1001 marks indices 0 and 3 as
            // defaulted.
            fun isDefault(index: Int) = defaults and (1 shl index) != 0
            // The low 32 bits of fontSize carry the raw bits of a Float value.
            val unitValue = Float.fromBits((fontSize and 0xFFFFFFFFL).toInt())
            // A set default bit wins, so the packed number is ignored entirely. Otherwise bits
            // 32–39 choose the unit: for example, 0x13F800000 gives 1.0.sp, and 0x23F800000 gives
            // 1.0.em.
            val size = when {
                isDefault(9) -> TextStyles.captionSize
                fontSize and 0xFF00000000L == 0x100000000L -> unitValue.sp
                fontSize and 0xFF00000000L == 0x200000000L -> unitValue.em
                else -> TextUnit.Unspecified
            }
            // Colors are rebuilt from their packed ULong form. Nullable references fall back to
            // defaults, even when their mask bit is clear.
            val body: @Composable () -> Unit = {
                JCBaseImageWithCaption(
                    modifier = if (isDefault(0)) Modifier else modifier ?: Modifier,
                    painter = painter,
                    contentDescription = if (isDefault(2) || contentDescription == null) "" else contentDescription,
                    paddingBottom = if (isDefault(3)) DimenDp.dimen10Alt else paddingBottom.dp,
                    tint = if (isDefault(4)) Colors2.iconTint else Color(tint.toULong()),
                    width = width.dp,
                    height = height.dp,
                    imageHint = imageHint,
                    style = if (isDefault(8) || style == null) AppTypography.typography.caption else style,
                    fontSize = size,
                    textColor = if (isDefault(10)) Color.Black else Color(textColor.toULong()),
                    onClick = if (isDefault(11)) null else onClick,
                )
            }
            (body as (Composer, Int) -> Unit).invoke(composer, 1)
        }
    }
}
