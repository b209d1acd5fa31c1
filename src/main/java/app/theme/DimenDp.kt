package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Dimension constants in dp for the app theme.
 */
object DimenDp {

    /**
     * Some names hold equal values, for example dimen10, dimen10Small and dimen10Alt are all 10
     * dp. Changing one does not change the others.
     */
    val dimen16: Dp = 16.dp
    val dimen10: Dp = 10.dp
    val dimen8: Dp = 8.dp
    val dimen4: Dp = 4.dp
    val dimen2: Dp = 2.dp
    val dimen20: Dp = 20.dp
    val dimen24: Dp = 24.dp
    val dimen10Small: Dp = 10.dp
    val dimen32: Dp = 32.dp
    val dimen36: Dp = 36.dp
    val dimen10Alt: Dp = 10.dp
    val dimen25: Dp = 25.dp
    val dimen30: Dp = 30.dp
    val dimen16Secondary: Dp = 16.dp
    val dimen8Alt: Dp = 8.dp
    val dimen6: Dp = 6.dp
    val dimen12: Dp = 12.dp
    val dimen4Alt: Dp = 4.dp
    /**
     * Both zero entries give 0 dp.
     */
    val dimen0: Dp = 0.dp
    val dimen60: Dp = 60.dp
    val dimen0Alt: Dp = 0.dp
    val dimen50: Dp = 50.dp
    val dimen30Alt: Dp = 30.dp
    val dimen55: Dp = 55.dp
    val dimen120: Dp = 120.dp
    val dimen60Alt: Dp = 60.dp
    val dimen28: Dp = 28.dp
    val dimen20Alt: Dp = 20.dp
    val dimen48: Dp = 48.dp
    val dimen72: Dp = 72.dp
    val dimen40: Dp = 40.dp

    // Read by the screens under these names (written from their callers).
    val MaxContentHeight: Dp = 400.dp
    val XLarge20: Dp = 20.dp
    val XMedium18: Dp = 18.dp
    val XSmall10: Dp = 10.dp
    val XSmall8: Dp = 8.dp
    val XXSmall10: Dp = 10.dp
    val actionRowHeight: Dp = 48.dp
    val amountSpacing: Dp = 8.dp
    val borderWidth: Dp = 1.dp
    val bottomPadding: Dp = 16.dp
    val boxStartPadding: Dp = 8.dp
    val buttonGap: Dp = 8.dp
    val buttonMinWidth: Dp = 64.dp
    val buttonPadding: Dp = 16.dp
    val buttonTopPadding: Dp = 16.dp
    val cardCornerRadius: Dp = 12.dp
    val compactPadding: Dp = 4.dp
    val contentPadding: Dp = 16.dp
    val cornerRadius: Dp = 8.dp
    val dateIconSize: Dp = 24.dp
    val defaultPadding: Dp = 16.dp
    val defaultRoundedCorner: Dp = 8.dp
    val dimen15: Dp = 15.dp
    val dimen18: Dp = 18.dp
    val dividerSpacing: Dp = 8.dp
    val emptyStatePadding: Dp = 32.dp
    val fieldHeight: Dp = 48.dp
    val fieldSpacing: Dp = 16.dp
    val horizontalPadding: Dp = 16.dp
    val iconBottomPadding: Dp = 4.dp
    val iconHorizontalPadding: Dp = 8.dp
    val iconPadding: Dp = 8.dp
    val iconSize: Dp = 24.dp
    val iconSpacing: Dp = 8.dp
    val imageBottomPadding: Dp = 16.dp
    val innerSpacing: Dp = 8.dp
    val itemBottomPadding: Dp = 8.dp
    val itemPadding: Dp = 8.dp
    val itemSpacing: Dp = 8.dp
    val itemTopPadding: Dp = 8.dp
    val labelSpacing: Dp = 4.dp
    val listTopPadding: Dp = 8.dp
    val multilineMinHeight: Dp = 56.dp
    val outerSpacing: Dp = 16.dp
    val padding: Dp = 16.dp
    val padding10: Dp = 10.dp
    val progressSize: Dp = 20.dp
    val progressStrokeWidth: Dp = 2.dp
    val rialIconSize: Dp = 16.dp
    val rowHorizontalPadding: Dp = 16.dp
    val rowMinHeight: Dp = 48.dp
    val rowPadding: Dp = 8.dp
    val rowSpacing: Dp = 8.dp
    val screenHorizontalPadding: Dp = 16.dp
    val screenPadding: Dp = 16.dp
    val screenTopSpacing: Dp = 16.dp
    val screenVerticalPadding: Dp = 16.dp
    val sectionSpacing: Dp = 16.dp
    val shadowElevation: Dp = 4.dp
    val sheetMinHeight: Dp = 200.dp
    val sidePadding: Dp = 16.dp
    val smallPadding: Dp = 4.dp
    val spacerWidth: Dp = 8.dp
    val spacing: Dp = 8.dp
    val statusCornerRadius: Dp = 12.dp
    val textBottomPadding: Dp = 4.dp
    val titleBottomPadding: Dp = 8.dp
    val titleSpacing: Dp = 8.dp
    val topPadding: Dp = 8.dp
    val topSpacing: Dp = 8.dp
    val verticalPadding: Dp = 8.dp
    val verticalScreenPadding: Dp = 16.dp

    /**
     * The dialogs' uniform padding in dp as a plain float (MobileDialogKt's default padding reads it
     * from Java): MobileDialog's default, MobileBankPaddings.standardPadding.
     */
    @JvmField
    val dialogPadding: Float = mobile.module.compose.theme.MobileBankPaddings.standardPadding.value
}

/**
 * One dp: the filter item (JCFilterItem) takes its minimum height as a count of these, so its
 * height argument reads in dp.
 */
val minHeightUnit: Dp = 1.dp
