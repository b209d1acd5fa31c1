/*
 * Compose field for choosing a SymeNex. When tapped, it runs the caller's navigation lambda
 * through a DelegatingAction that is built once per lambda. Only the subtitle, label colour, text,
 * colours and painter reach the SelectField.
 */
package app.banking.select

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.cardselect.DelegatingAction
import app.theme.Colors2
import app.theme.TextStyles
import app.ui.widgets.SelectField
import androidx.compose.ui.graphics.Color

@Composable
fun JCSymeNexSelect(
    modifier: Modifier,
    textColor: Color = Colors2.text,
    text: String = "",
    backgroundColor: Color = Colors2.background,
    borderColor: Color = TextStyles.border,
    selected: Boolean,
    subtitle: String,
    selectedColor: Color = Colors2.accent,
    labelColor: Color = TextStyles.border,
    painter: Painter,
    navigateToSelectSymeNex: () -> Unit
) {
    // Remembered per navigateToSelectSymeNex, so recompositions reuse the same action instance
    // until the navigation lambda changes.
    val oldCallback: () -> Unit = remember(navigateToSelectSymeNex) {
        DelegatingAction(navigateToSelectSymeNex, 18)
    }
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // This has the same layout as JCCharitySelect: a start-aligned Row holding one
        // SelectField, with subtitle as its title.
        SelectField(
            modifier = modifier,
            valueColor = textColor,
            value = text,
            backgroundColor = backgroundColor,
            title = subtitle,
            titleColor = labelColor,
            icon = painter,
            onClick = oldCallback
        )
    }
}
