package app.ui.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * The image-and-description row as an object's member (IssueNewCardRequestList's commission warning): the text
 * in [textStyle] and [textColor], taking the width it needs, then the [icon] after [relativePadding], as
 * HorizontalImageWithDescription lays them out. The annotated text carries its own styled spans, so
 * [secondaryTextStyle] is kept in the form and the row draws the text in [textStyle].
 */
object ImageWithDescription {
    @JvmStatic
    @Composable
    fun horizontalImageWithDescription(
        modifier: Modifier = Modifier,
        arrangement: Arrangement.Horizontal,
        alignment: Alignment.Vertical,
        text: AnnotatedString,
        maxLines: Int = Int.MAX_VALUE,
        textColor: Color,
        icon: Painter,
        relativePadding: Dp,
        textStyle: TextStyle,
        secondaryTextStyle: TextStyle,
    ) {
        Row(modifier = modifier, horizontalArrangement = arrangement, verticalAlignment = alignment) {
            Text(
                text = text,
                modifier = Modifier.weight(1f, fill = false),
                color = textColor,
                maxLines = maxLines,
                style = textStyle,
            )
            Image(painter = icon, contentDescription = "", modifier = Modifier.padding(start = relativePadding))
        }
    }
}
