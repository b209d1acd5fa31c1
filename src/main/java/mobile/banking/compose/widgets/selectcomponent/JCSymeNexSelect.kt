/*
 * Renders a selection field for a SymeNex value by delegating to the shared JCSelectField inside a
 * start-aligned Row. The caller's parameters go straight through to the field, except the
 * selected-text colour, which is resolved from isEnabled before the field is built. The click is
 * forwarded to the caller's navigation callback, and no state is remembered here.
 */
package mobile.banking.compose.widgets.selectcomponent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankTextSizes
import mobile.module.compose.widgets.JCSelectField

/**
 * A tap on the field always calls navigateToSelectSymeNex; isEnabled changes only the text
 * colour.
 */
@Composable
fun JCSymeNexSelect(
    modifier: Modifier = Modifier,
    background: Color = MobileBankColors.backgroundSelectColor,
    title: String = "",
    titleColor: Color = MobileBankColors.dimGray,
    titleSize: TextUnit = MobileBankTextSizes.large,
    isEnabled: Boolean = true,
    selectedSymeNexText: String = "",
    textColor: Color = MobileBankColors.valueColor,
    textSize: TextUnit = MobileBankTextSizes.large,
    rightImage: Painter? = null,
    navigateToSelectSymeNex: () -> Unit
) {

    // The caller's modifier goes to the inner field, not to this Row, so size and padding settings
    // apply to the field itself.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {

        // Disabled selector shows its text greyed out
        val textColor = if (isEnabled)
            // This local val shadows the textColor parameter, so when isEnabled is false any
            // caller-supplied colour is ignored.
            textColor else MobileBankColors.dimGray


        // The shadowed colour reaches selectedTextColor, while titleColor passes through unchanged
        // in both states.
        JCSelectField(
            modifier = modifier,
            background = background,
            title = title,
            titleColor = titleColor,
            titleSize = titleSize,
            textSize = textSize,
            selectedText = selectedSymeNexText,
            selectedTextColor = textColor,
            rightImage = rightImage,
            onClick = { navigateToSelectSymeNex() }
        )

    }
}

@Preview
@Composable
private fun JCSymeNexSelectPreview() {
    // All defaults are used with a no-op callback, so the preview shows the enabled field with no
    // trailing image.
    JCSymeNexSelect(navigateToSelectSymeNex = {})
}
