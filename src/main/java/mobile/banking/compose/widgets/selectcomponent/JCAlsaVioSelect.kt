/*
 * Renders a tappable select field that always shows the caller's hint as its value, drawn in
 * hintColor, and calls navigateToSelectDeposit when tapped. The field has no icon and sits inside
 * a Row aligned to the top start.
 */
package mobile.banking.compose.widgets.selectcomponent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.Colors
import app.theme.TextStyles
import app.ui.widgets.SelectField
import androidx.compose.ui.graphics.Color

/**
 * hint is the only text that must be passed, and title defaults to empty. The caller's modifier
 * goes to the field, not to the Row, so size and padding apply to the field itself.
 */
@Composable
fun JCAlsaVioSelect(
    modifier: Modifier = Modifier,
    textColor: Color = Colors.defaultText,
    title: String = "",
    titleColor: Color = Colors.secondaryText,
    borderColor: Color = TextStyles.borderColor,
    hint: String,
    hintColor: Color = Colors.primaryText,
    iconColor: Color = TextStyles.borderColor,
    navigateToSelectDeposit: () -> Unit
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The hint is shown as the field's value, in the hint colour.
        SelectField(
            modifier = modifier,
            title = title,
            titleColor = titleColor,
            value = hint,
            valueColor = hintColor,
            icon = null,
            onClick = navigateToSelectDeposit
        )
    }
}
