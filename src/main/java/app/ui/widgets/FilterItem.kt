package app.ui.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Checkbox
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.Colors2
import app.theme.DimenDp
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.widgets.TitleText

/**
 * Written from its caller (the source-card filter's card rows): the card image, its title and
 * subtitle, and a check box at the end showing [itemEnabled]; the box reports the new value to
 * [onCheck], a tap on the row runs [onOkClicked]. [isCardImportant] draws a divider under the row
 * (every row but the last).
 */
@Composable
fun filterItem(
    onCheck: (Any?) -> Any?,
    title: String,
    subtitle: String,
    itemEnabled: Boolean,
    isCardImportant: Boolean,
    image: Painter?,
    onOkClicked: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onOkClicked() }
                .padding(vertical = DimenDp.dimen10),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            image?.let { Image(modifier = Modifier.size(DimenDp.iconSize), painter = it, contentDescription = null) }
            Column(modifier = Modifier.weight(1f).padding(horizontal = DimenDp.dimen10)) {
                TitleText(modifier = Modifier.fillMaxWidth(), text = title, textAlign = TextAlign.Right)
                TitleText(
                    modifier = Modifier.fillMaxWidth(),
                    text = subtitle,
                    textColor = Colors2.secondaryText,
                    textAlign = TextAlign.Right
                )
            }
            Checkbox(
                checked = itemEnabled,
                onCheckedChange = { onCheck(it) },
                modifier = Modifier.size(MobileBankWidgetSizes.checkBoxSize)
            )
        }
        if (isCardImportant) {
            Divider()
        }
    }
}

/**
 * The filter row in the compiled shape its restart lambda (CheckboxLambda) calls: the row's
 * modifier, packed background colour and shape, three sizes in dp (judged: the row's horizontal and
 * vertical padding and the icon's size), the icon, the title and its secondary line, the check box's
 * state, size, colours, change callback and enabled flag, the row's click, the caller's composer and
 * its changed flags. It draws the row as [filterItem] does, with those values.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun filterItem(
    modifier: Modifier, backgroundColor: Long, shape: androidx.compose.ui.graphics.Shape,
    firstDimension: Float, secondDimension: Float, thirdDimension: Float, icon: Painter?, text: String,
    secondaryText: String, checked: Boolean, checkboxSize: Float, colors: androidx.compose.material.CheckboxColors,
    onCheckedChange: (Any?) -> Any?, enabled: Boolean, onClick: () -> Unit,
    composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int,
) {
    val body: @Composable () -> Unit = {
        Row(
            modifier = modifier
                .background(androidx.compose.ui.graphics.Color(backgroundColor.toULong()), shape)
                .clickable(enabled = enabled) { onClick() }
                .padding(horizontal = firstDimension.dp, vertical = secondDimension.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            icon?.let { Image(modifier = Modifier.size(thirdDimension.dp), painter = it, contentDescription = null) }
            Column(modifier = Modifier.weight(1f).padding(horizontal = DimenDp.dimen10)) {
                TitleText(modifier = Modifier.fillMaxWidth(), text = text, textAlign = TextAlign.Right)
                TitleText(
                    modifier = Modifier.fillMaxWidth(),
                    text = secondaryText,
                    textColor = Colors2.secondaryText,
                    textAlign = TextAlign.Right
                )
            }
            Checkbox(
                checked = checked,
                onCheckedChange = { onCheckedChange(it) },
                modifier = Modifier.size(checkboxSize.dp),
                enabled = enabled,
                colors = colors,
            )
        }
    }
    (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(composer, 1)
}
