/*
 * Holds a button's display settings and draws its inside as one of two full-width constraint
 * layouts. Enabled buttons that fill the width show WaitingContent in the given colors, and every
 * other case shows ConstraintLayoutContent with the text, style and icon settings.
 */
package app.ui.widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.constraintlayout.compose.ConstraintLayout

class OkButtonWithIconContent2(
    val enabled: Boolean,
    val fillWidth: Boolean,
    val containerColor: Color,
    val contentColor: Color,
    val text: String,
    val textStyle: TextStyle,
    val icon: Painter,
    val showIcon: Boolean,
    val compact: Boolean
) {

    @Composable
    fun RowScope.Content() {
        val isEnabledChecked: Boolean = enabled

        // Both flags must be true, so enabled=false with fillWidth=true takes the else branch.
        if (isEnabledChecked && fillWidth) {
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                WaitingContent(
                    containerColor = containerColor,
                    contentColor = contentColor,
                )
            }
        } else {
            // This layout also fills the width, whatever fillWidth is.
            ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                ConstraintLayoutContent(
                    text = text,
                    contentColor = contentColor,
                    textStyle = textStyle,
                    icon = icon,
                    showIcon = showIcon,
                    compact = compact,
                )
            }
        }
    }

}
