package mobile.module.compose.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Widget sizes in dp of the compose module.
 * Written from its callers (the first commit does not hold it): one value per name they read.
 */
object MobileBankWidgetSizes {
    val actionBannerImageSize: Dp = 64.dp
    val backgroundLogoSize: Dp = 40.dp
    val borderWidth: Dp = 1.dp
    val borderWidthDefault: Dp = 1.dp
    val borderWidthMedium: Dp = 1.dp
    val bottomSheetDividerHeight: Dp = 4.dp
    val bottomSheetDividerWidth: Dp = 40.dp
    /** A row of a selector sheet (deposit kinds, deposits, ID code kinds): one line with its icon; the sheet (300 dp) holds several. */
    val bottomSheetItemHeight: Dp = 56.dp
    val buttonDefaultHeight: Dp = 48.dp
    val cardBackgroundLogoHeight: Dp = 48.dp
    val cardBackgroundLogoWidth: Dp = 48.dp
    val checkBoxSize: Dp = 24.dp
    val circleIndicatorSize: Dp = 8.dp
    val clearIconSize: Dp = 24.dp
    val dropDownMenuItemWidth: Dp = 48.dp
    val editTextDefaultHeight: Dp = 48.dp
    val emptyImageViewHeight: Dp = 64.dp
    val emptyImageViewWidth: Dp = 64.dp
    val expandableTextWidth: Dp = 48.dp
    val headerImageSize: Dp = 64.dp
    val headerItemHeight: Dp = 48.dp
    val iconDecorationBoxSize: Dp = 24.dp
    val iconDefaultHeight: Dp = 24.dp
    val iconDefaultWidth: Dp = 24.dp
    val iconMediumHeight: Dp = 24.dp
    val iconMediumWidth: Dp = 24.dp
    val iconSize: Dp = 24.dp
    val iconToolbarSize: Dp = 24.dp
    val iconViewHeight: Dp = 24.dp
    val iconViewWidth: Dp = 24.dp
    val infoToolbarIconSize: Dp = 24.dp
    val itemPickerColumnHeight: Dp = 48.dp
    val keyValueButtonMinWidth: Dp = 48.dp
    val keyValueItemHeight: Dp = 48.dp
    val keyValueMinItemHeight: Dp = 48.dp
    val loginButtonHeight: Dp = 48.dp
    val loginTextFieldHeight: Dp = 48.dp
    /** The address field's least height (IssueCardPrintRequestItemContent): the family's field height. */
    val multiLineTextFieldMinHeight: Dp = 48.dp
    val okButtonProgressIndicator: Dp = 8.dp
    val okButtonProgressIndicatorStroke: Dp = 1.dp
    val optionalImageSize: Dp = 64.dp
    val paymentServiceItemHorizontalHeight: Dp = 48.dp
    val pickerRowHeight: Dp = 48.dp
    val radioButtonSize: Dp = 24.dp
    val screenIconHeight: Dp = 24.dp
    val screenIconWidth: Dp = 24.dp
    val segmentControllerHeight: Dp = 48.dp
    val selectItemHeight: Dp = 48.dp
    val selectionIconSize: Dp = 24.dp
    val selectorBottomSheetMaxHeight: Dp = 300.dp
    val selectorBottomSheetMinHeight: Dp = 300.dp
    val selectorHeight: Dp = 48.dp
    val signPreviewImageHeight: Dp = 64.dp
    val signaturePadHeight: Dp = 200.dp
    val smallProgressIndicator: Dp = 8.dp
    val statusTextHeight: Dp = 48.dp
    val statusTextViewHeight: Dp = 48.dp
    val statusTextViewWidth: Dp = 48.dp
    val statusTextWidth: Dp = 48.dp
    val tabCardItemMinHeight: Dp = 48.dp
    val toolbarHeight: Dp = 56.dp
    val toolbarSmallLogoSize: Dp = 56.dp
    val toolbarTitleHeight: Dp = 56.dp
}
