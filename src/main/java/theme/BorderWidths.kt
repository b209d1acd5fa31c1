package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Border widths of outlined fields.
 * Written from its callers (the first commit does not hold it): one value per name they read.
 */
object BorderWidths {
    val field: Dp = 1.dp
}
