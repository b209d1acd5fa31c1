/*
 * Holds one header entry: its route string, title text and icon painter.
 */
package mobile.banking.compose.widgets

import androidx.compose.ui.graphics.painter.Painter

data class HeaderListItem(
    val route: String,
    val title: String,
    val logo: Painter
)
