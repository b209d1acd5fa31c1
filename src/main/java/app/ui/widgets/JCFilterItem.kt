/*
 * Draws one selectable filter row: an optional dimmed icon, a column with a title and an optional
 * second line, and a trailing checkbox. The caller owns the checked state. The checkbox only
 * reports taps through onCheckedChange, and the row changes once the caller passes the new value
 * back in. Sizes arrive as plain floats and become dp here, with height scaled by minHeightUnit.
 */
package app.ui.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxColors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.theme.DimenDp.dimen10
import app.theme.DimenDp.iconSize
import app.theme.minHeightUnit
import app.theme.Colors2.subtitleText as subtitleTextColor
import app.theme.Colors2.titleTextColor
import mobile.module.compose.widgets.TitleText
import androidx.compose.foundation.interaction.MutableInteractionSource

@Composable
fun JCFilterItem(
    paddingStart: Float,
    paddingEnd: Float,
    imageResId: Painter?,
    height: Float,
    checkboxSize: Float,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    colors: CheckboxColors,
    title: String,
    title2: String?
) {

    // paddingStart gives the row's horizontal padding and paddingEnd its vertical padding.
    // paddingStart is applied again at the start of the text column.
    Row(
        modifier = Modifier
            .padding(horizontal = paddingStart.dp, vertical = paddingEnd.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With no painter the icon slot is left out, so the text column starts right after the row
        // padding.
        if (imageResId != null) {
            Image(
                modifier = Modifier
                    .size(iconSize),
                painter = imageResId,
                contentDescription = null,
                alpha = 0.5f
            )
        }

        // weight(1f) gives the texts all the width the icon and checkbox leave. The minimum height
        // scales with height, so 2f means twice minHeightUnit. SpaceBetween pushes the two lines
        // apart when the row is taller than they are.
        Column(
            Modifier
                .weight(1f)
                .padding(start = paddingStart.dp, end = dimen10)
                .heightIn(min = minHeightUnit * height),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {

            // A checked item shows its title in medium weight and an unchecked one in normal
            // weight, so the text also shows the selection.
            TitleText(
                modifier = Modifier.fillMaxWidth(),
                text = title,
                textAlign = TextAlign.Right,
                textColor = titleTextColor,
                style = MaterialTheme.typography.h6.copy(
                    color = titleTextColor,
                    fontWeight = if (checked) FontWeight.Medium else FontWeight.Normal,
                    textDirection = TextDirection.ContentOrRtl

                ),
                overflow = TextOverflow.Ellipsis
            )

            if (title2 != null) {


                // This line uses ContentOrLtr while the title uses ContentOrRtl, so text with no
                // strong direction falls back to left-to-right here. Both lines stay
                // right-aligned.
                TitleText(
                    modifier = Modifier.fillMaxWidth(),
                    text = title2,
                    textAlign = TextAlign.Right,
                    textColor = subtitleTextColor,
                    style = MaterialTheme.typography.h6.copy(
                        color = subtitleTextColor,
                        textDirection = TextDirection.ContentOrLtr

                    ),
                    overflow = TextOverflow.Ellipsis
                )


            }
        }
        // The remembered interaction source keeps one instance across recompositions. The test tag
        // lets UI tests find the checkbox.
        Checkbox(
            checked,
            onCheckedChange = { onCheckedChange(it) },
            colors = colors,
            modifier = Modifier
                .size(checkboxSize.dp)
                .testTag("checkbox"),
            interactionSource = remember { MutableInteractionSource() },
        )
    }
}
