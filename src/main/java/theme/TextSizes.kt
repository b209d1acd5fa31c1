package theme

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Text sizes of buttons, captions, hints and inputs.
 * Written from its callers (the first commit does not hold it): one value per name they read.
 */
object TextSizes {
    val button: TextUnit = 14.sp
    val caption: TextUnit = 12.sp
    val filterChip: TextUnit = 12.sp
    val hint: TextUnit = 14.sp
    val input: TextUnit = 14.sp
    val large: TextUnit = 16.sp
}
