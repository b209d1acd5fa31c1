@file:JvmName("EvrabexSignPieces")
package evrabex.sign.ui

import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import mob.banking.android.R
import mobile.banking.presentation.account.register.composable.JCEvrabexStepper
import mobile.banking.presentation.account.register.enums.NeobankRegistrationStep
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.util.clickableWithoutInteraction
import mobile.module.compose.widgets.JCSegmentController
import mobile.module.compose.widgets.TitleText
import mobile.module.compose.widgets.signature.ComposeSignature
import app.ui.path.PathState
import mobile.banking.presentation.account.register.ui.sign.UploadSignature as RegisterUploadSignature

/*
 * The pieces of this second copy of the sign screen, pointed at the first copy's
 * (mobile.banking.presentation.account.register.ui.sign.EvrabexSignRoute) widgets.
 */

/** The screen's body under the header: the content, then the bottom bar. */
@Composable
fun AppLayoutWithHeader(
	modifier: Modifier,
	bottomBar: @Composable () -> Unit,
	content: @Composable () -> Unit,
) {
	Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
		content()
		bottomBar()
	}
}

/** The registration stepper at the sign step and the upload / draw tabs; tab 0 picks an image. */
@Composable
fun KYCRoute(
	hasSignature: Boolean?,
	selectedTab: Int,
	onSelectedTabChanged: (Int) -> Unit,
	openBottomSheet: Boolean,
	contentLauncher: ManagedActivityResultLauncher<String, Uri?>,
) {
	JCEvrabexStepper(
		modifier = Modifier
			.fillMaxWidth()
			.padding(top = MobileBankPaddings.standardPadding),
		customerExist = hasSignature ?: false,
		currentStep = NeobankRegistrationStep.SIGN.id
	)
	val items = LinkedHashMap<Int, String>()
	items[0] = stringResource(R.string.upload_sign_image_title)
	items[1] = stringResource(R.string.signature_title)
	JCSegmentController(
		modifier = Modifier.padding(MobileBankPaddings.standardPadding),
		items = items,
		selectedItem = selectedTab,
		onSelectedTabChanged = onSelectedTabChanged,
		tabsPressedBackgroundColor = colorResource(R.color.segmentDefaultPressed),
		backgroundColor = colorResource(R.color.segmentDefault),
		tabsUnSelectedTextColor = MobileBankColors.dimGray
	)
	if (selectedTab != 1) {
		TitleText(
			modifier = Modifier
				.padding(vertical = MobileBankPaddings.standardPadding)
				.clickableWithoutInteraction { contentLauncher.launch("image/*") },
			text = stringResource(R.string.upload_sign_image_place_holder),
		)
	}
	// The view model's loading flag (its event flow), as the first copy's button shows it.
	if (openBottomSheet) {
		CircularProgressIndicator()
	}
}

/** The drawing pad (the first copy's ComposeSignature). */
@Composable
fun GetSignature(
	modifier: Modifier,
	paths: List<PathState>,
	onPathChanged: (PathState) -> Unit,
	removeSignature: () -> Unit,
) {
	ComposeSignature(
		modifier = modifier,
		path = paths,
		onPathChanged = onPathChanged,
		onClear = removeSignature
	)
}

/** The picked signature image or the upload prompt (the first copy's UploadSignature). */
@Composable
fun SignImageContent(
	modifier: Modifier,
	signImage: Bitmap?,
	onImageClear: () -> Unit,
	onPickImage: () -> Unit,
) {
	RegisterUploadSignature(modifier, signImage, onImageClear, onPickImage)
}
