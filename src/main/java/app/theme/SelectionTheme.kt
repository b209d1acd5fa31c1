package app.theme

import androidx.compose.foundation.text.selection.TextSelectionColors

// Object defining the text selection theme
object SelectionTheme {
    
    // Text selection colors
    val selectionColors = TextSelectionColors(
        handleColor = TextColors.colorAccent,
        backgroundColor = TextColors.colorAccent.copy(alpha = 0.4f)
    )
    
}
