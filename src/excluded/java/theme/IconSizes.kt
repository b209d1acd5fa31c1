package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Icon sizes in dp.
 * Written from its callers (the first commit does not hold it): one value per name they read.
 */
object IconSizes {
    val ticketIcon: Dp = 24.dp
}
