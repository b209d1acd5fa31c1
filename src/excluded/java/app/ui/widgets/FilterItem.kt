package app.ui.widgets

import androidx.compose.foundation.Image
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
