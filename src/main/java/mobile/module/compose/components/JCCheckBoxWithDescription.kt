/*
 * Draws one row that holds a description text and then a checkbox, and previews it in both states.
 * The caller owns the checked state: the row only passes each tap to onCheckedChanged and shows
 * whatever `checked` value it is given next, so the box does not change unless the caller passes a
 * new value.
 */
package mobile.module.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxColors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.util.NoRippleInteractionSource
import mobile.module.compose.widgets.JCMobileBankCheckBoxColors
import mobile.module.compose.widgets.TextWithBackground

/**
 * With the default Arrangement.End and a row wider than its content, the text and box sit together
 * at the right edge. The default colors make the box fill transparent whether it is checked or
 * unchecked.
 */
@Composable
fun JCCheckboxWithDescription(
    modifier: Modifier = Modifier,
    checked: Boolean,
    checkBoxSize: Dp = MobileBankWidgetSizes.checkBoxSize,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.End,
    descriptionText: String,
    descriptionTextColor: Color = MobileBankColors.dimGray,
    checkBoxColors: CheckboxColors = JCMobileBankCheckBoxColors(
        checkedBoxColor = Color.Transparent,
        uncheckedBoxColor = Color.Transparent
    ),
    onCheckedChanged: (Boolean) -> Unit
) {
    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextWithBackground(
            modifier = Modifier
                // The text wraps in the room the checkbox leaves: a long one in a narrow window left the box no width.
                .weight(1f, fill = false)
                .testTag("description_text"),
            text = descriptionText,
            textColor = descriptionTextColor,
            backgroundColor = Color.Transparent,
            textStyle = MaterialTheme.typography.body1
        )
        // The text comes before this in the Row, so the box is laid out to the right of the text
        // at a fixed checkBoxSize.
        Checkbox(
            checked = checked,
            onCheckedChange = remember(onCheckedChanged) { { isChecked: Boolean -> onCheckedChanged(isChecked) } },
            modifier = Modifier
                .size(checkBoxSize)
                .testTag("checkbox"),
            interactionSource = NoRippleInteractionSource(),
            colors = checkBoxColors
        )
    }
}

/**
 * Both rows use fillMaxWidth, so the preview shows the right-aligned layout. Their empty callbacks
 * mean taps leave each box as it is.
 */
@Preview
@Composable
private fun JCCheckboxWithDescriptionPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        JCCheckboxWithDescription(
            modifier = Modifier.fillMaxWidth(),
            checked = true,
            descriptionText = "descriptionText",
            onCheckedChanged = { },
        )
        JCCheckboxWithDescription(
            modifier = Modifier.fillMaxWidth(),
            checked = false,
            descriptionText = "descriptionText",
            onCheckedChanged = { },
        )
    }
}
