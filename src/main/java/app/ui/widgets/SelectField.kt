package app.ui.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import app.theme.Colors2
import app.theme.Dimens
import app.theme.PaddingDp
import app.theme.TextStyles

/**
 * A titled field that shows the chosen value (or a "choose" hint) and opens a picker on click.
 * Written from its callers (the first commit does not hold it): the title sits above a bordered
 * row with the value and an optional trailing icon, a field's height at least; the modifier sizes that row.
 */
@Composable
fun SelectField(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.White,
    title: String,
    titleSpacing: Dp = Dimens.fieldTitleSpacing,
    titleColor: Color = Colors2.keyText,
    titleSize: TextUnit = TextStyles.defaultSize,
    value: String,
    valueColor: Color = Colors2.valueText,
    valueSize: TextUnit = TextStyles.defaultSize,
    fontWeight: FontWeight? = FontWeight.Medium,
    icon: Painter? = null,
    onClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = title,
            modifier = Modifier.padding(bottom = titleSpacing),
            color = titleColor,
            fontSize = titleSize,
        )
        Row(
            modifier = modifier
                .fillMaxWidth()
                .heightIn(min = Dimens.fieldMinHeight)
                .background(backgroundColor, RoundedCornerShape(PaddingDp.padding8))
                .border(Dimens.borderWidth, Colors2.borderColor, RoundedCornerShape(PaddingDp.padding8))
                .clickable(onClick = onClick)
                .padding(horizontal = PaddingDp.padding10),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = value,
                modifier = Modifier.weight(1f),
                color = valueColor,
                fontSize = valueSize,
                fontWeight = fontWeight,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            icon?.let {
                Image(
                    painter = it,
                    contentDescription = null,
                    modifier = Modifier.padding(start = PaddingDp.padding8).size(Dimens.iconSize),
                )
            }
        }
    }
}
