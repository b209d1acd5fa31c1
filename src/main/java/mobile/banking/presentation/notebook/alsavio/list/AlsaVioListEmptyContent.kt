/*
 * Shows the empty state for the list: a square image, a message from string resources and a button
 * that is always enabled, with a label from string resources, and calls the caller's
 * navigateToAddDeposit when clicked.
 */
package mobile.banking.presentation.notebook.alsavio.list

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import mob.banking.android.R
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.widgets.EmptyLayoutWithActionButton

@Composable
@Suppress("FunctionName")
internal fun AlsaVioListEmptyContent(navigateToAddDeposit: () -> Unit) {
	val modifier = Modifier.padding(horizontal = MobileBankPaddings.screenIconPadding)
	val title = stringResource(id = R.string.notebook_deposit_list_empty_title)
	val actionButtonText = stringResource(id = R.string.notebook_deposit_list_add_title)
	// The button icon is the platform's built-in add drawable, not an app resource.
	val actionButtonIconPainter = painterResource(id = android.R.drawable.ic_input_add)
	val actionButtonColor = MobileBankColors.darkBlue
	val actionButtonTextColor = Color.White
	// The same size constant sets the image width and height, so the image stays square.
	EmptyLayoutWithActionButton(
		modifier = modifier,
		emptyImage = painterResource(id = R.drawable.deposit_menu_disabled),
		emptyImageWidth = MobileBankWidgetSizes.actionBannerImageSize, emptyImageHeight = MobileBankWidgetSizes.actionBannerImageSize,
		emptyText = title,
		buttonText = actionButtonText,
		buttonIcon = actionButtonIconPainter,
		buttonBackgroundColor = actionButtonColor,
		buttonTextColor = actionButtonTextColor,
		isEnabled = true,
		onClick = navigateToAddDeposit
	)
}
