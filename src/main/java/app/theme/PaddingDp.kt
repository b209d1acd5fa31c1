package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Padding and size constants in dp for the app theme.
 */
object PaddingDp {

    /**
     * padding8 is also the corner radius in CornerShapes, so changing it reshapes those corners
     * too.
     */
    val padding8: Dp = 8.dp
    val padding6: Dp = 6.dp
    val size25: Dp = 25.dp
    val padding10: Dp = 10.dp

    init {
        // computed but not kept
        12.dp
    }

    // Read by the screens under these names (written from their callers).
    val XSmall8: Dp = 8.dp
    val blockGap: Dp = 16.dp
    val buttonSpacing: Dp = 16.dp
    val cardHorizontal: Dp = 16.dp
    val cardRadius: Dp = 12.dp
    val cardVertical: Dp = 8.dp
    val contentPadding: Dp = 16.dp
    val cornerRadius: Dp = 8.dp
    val detailTopPadding: Dp = 8.dp
    val dimen0: Dp = 0.dp
    val fieldCorner: Dp = 8.dp
    val fieldHorizontal: Dp = 16.dp
    val horizontalPadding: Dp = 16.dp
    val iconButtonCorner: Dp = 8.dp
    val itemCorner: Dp = 8.dp
    val itemSpacing: Dp = 8.dp
    val itemTop: Dp = 8.dp
    val itemTopPadding: Dp = 8.dp
    val keyValue: Dp = 8.dp
    val listContent: Dp = 16.dp
    val listItemSpacing: Dp = 8.dp
    val listVertical: Dp = 8.dp
    val medium: Dp = 12.dp
    val normal: Dp = 16.dp
    val radius: Dp = 8.dp
    val screenEdge: Dp = 16.dp
    val screenHorizontal: Dp = 16.dp
    val screenVertical: Dp = 16.dp
    val section: Dp = 16.dp
    val sectionGap: Dp = 16.dp
    val sectionSpacing: Dp = 16.dp
    val sheetCorner: Dp = 16.dp
    val sheetCornerRadius: Dp = 16.dp
    val small: Dp = 4.dp
    val start: Dp = 16.dp
    val titleBottom: Dp = 8.dp
    val topPadding: Dp = 8.dp
}
