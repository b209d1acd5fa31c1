package theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Elevations in dp of cards and sheets.
 * Written from its callers (the first commit does not hold it): one value per name they read.
 */
object Elevations {
    val card: Dp = 4.dp
    val sheet: Dp = 8.dp
    /** The shadow under a small icon button (the cheque image's remove button), as a card's. */
    val buttonShadow: Dp = 4.dp
}
