package app.ui.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import mobile.module.compose.util.clickableWithoutInteraction
import app.theme.AppTypography
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.TextStyles

/**
 * Abstract with only a companion member, so the composable is called as
 * ImageWidthCaption.JCBaseImageWithCaption and never through an instance.
 */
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
            // Padding precedes size, so the bottom gap adds to height rather than shrinking the
            // icon.
            Icon(painter, contentDescription, Modifier.padding(bottom = paddingBottom)
                .size(width, height).clickableWithoutInteraction { onClick?.invoke() }
                , tint)
            // Only the text direction is overridden; the rest of style is kept, and fontSize and
            // textColor set here take precedence over its size and color.
            Text(text=imageHint, color=textColor, fontSize = fontSize, style = style.copy(textDirection = TextDirection.Rtl))
        }
    }
}
