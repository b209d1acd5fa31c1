package app.theme

import androidx.compose.ui.unit.TextUnit

/** Text sizes (the search field of ComposableContentLambda kind 9, JCSearchTextField's form). */
object AppTextSizes {
    /** The search field's text size: the typography's h6, the style JCSearchTextField types in. */
    val body: TextUnit = AppTypography.typography.h6.fontSize
}
