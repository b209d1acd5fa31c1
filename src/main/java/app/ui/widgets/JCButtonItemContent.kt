/*
 * Lays out a button's content from a row scope. It forces right-to-left direction for that content
 * and delegates to JCButtonItemContent2, passing the text, loading state, icon resource and
 * colours unchanged.
 */
package app.ui.widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

@Composable
fun RowScope.JCButtonItemContent(
    text: String,
    textColor: Color,
    loading: Boolean,
    progressColor: Color,
    iconRes: Int,
    iconTint: Color,
) {
    // The override reaches only JCButtonItemContent2 and its children; the surrounding row keeps
    // its own layout direction.
    CompositionLocalProvider(
        LocalLayoutDirection provides LayoutDirection.Rtl
    ) {
        JCButtonItemContent2(
            text,
            textColor,
            loading,
            progressColor,
            iconRes,
            iconTint
        )
    }
}
