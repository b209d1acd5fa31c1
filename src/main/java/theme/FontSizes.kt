package theme

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Font sizes of titles, captions and field texts.
 * Written from its callers (the first commit does not hold it): one value per name they read.
 */
object FontSizes {
    val caption: TextUnit = 12.sp
    val dateText: TextUnit = 12.sp
    val descriptionText: TextUnit = 13.sp
    val fieldText: TextUnit = 14.sp
    val itemTitle: TextUnit = 14.sp
    val medium: TextUnit = 14.sp
    val small: TextUnit = 12.sp
    val title: TextUnit = 16.sp
}
