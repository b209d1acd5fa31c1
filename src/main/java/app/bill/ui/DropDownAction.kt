package app.bill.ui

import androidx.compose.ui.graphics.Color

/**
 * def of dropdown menu item content
 */
data class DropDownAction(
    val title: String,
    val icon: Int,
    val color: Color,
    val onClick: () -> Unit
)
