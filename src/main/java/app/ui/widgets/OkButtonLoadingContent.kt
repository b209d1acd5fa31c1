/*
 * Chooses a button's row content. While an enabled button is loading, it shows an empty full-width
 * ConstraintLayout; otherwise it shows the label in the given text colour.
 */
package app.ui.widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.constraintlayout.compose.ConstraintLayout

@Composable
fun RowScope.OkButtonLoadingContent(
    loading: Boolean,
    enabled: Boolean,
    text: String,
    textColor: Color,
    backgroundColor: Color
) {
    // Both flags must hold, so a disabled button shows its text even when loading is true.
    if (loading && enabled) {
        ConstraintLayout(
            Modifier.fillMaxWidth()
        ) {
        }
    } else {
        Text(
            text = text,
            color = textColor,
        )
    }
}
