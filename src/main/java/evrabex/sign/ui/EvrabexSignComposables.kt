/*
 * Builds a signature capture screen in Compose. The route collects the view model's flows and
 * handles the head of its message queue. It then passes that state and the view model's callbacks
 * to a screen that lays out KYCRoute, a drawing area and a card for an uploaded image. A photo
 * picked through the system content picker goes back to the view model as a Uri, and the finish
 * button stays disabled until the view model exposes a bitmap. renderPathsToBitmap turns drawn
 * PathState strokes into a 400 by 400 bitmap by stretching their combined bounds to fill it.
 */
@file:JvmName("EvrabexSignComposables")
package evrabex.sign.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidPath
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import uimessage.DialogType
import uimessage.MessageActionType
import mob.banking.android.R
import mobile.banking.presentation.account.register.ui.sign.EvrabexSignViewModel
import mobile.banking.presentation.account.register.navigation.EvrabexNavigationModel
import mobile.banking.viewmodel.ResponseMessageDialog
import mobile.module.compose.R as ComposeR
import app.theme.Colors2
import app.theme.Dimens
import app.theme.PaddingDp
import designsystem.ShapeDp
import app.theme.SpacingDp
import app.ui.widgets.ImageButtonWithCircleBackground
import app.ui.path.PathState
import scaffold.AppScaffold
import app.ui.widgets.OkButtonWithLoading

@Composable
fun EvrabexSignRoute(
	model: EvrabexSignViewModel = hiltViewModel(),
	navigateToPreviewRoute: (EvrabexNavigationModel) -> Unit
) {
	// Each flow is collected with lifecycle awareness. The local names differ from the flow names:
	// for example, imageBitmap comes from resendFlow and eventGuard from stepFlow.
	val eventGuard by model.stepFlow.collectAsStateWithLifecycle()
	val imageBitmap by model.resendFlow.collectAsStateWithLifecycle()
	val bottomSheetState by model.eventFlow.collectAsStateWithLifecycle()
	val signState by model.viewStateFlow.collectAsStateWithLifecycle()
	val alertQueue by model.queueFlow.collectAsStateWithLifecycle()
	val paths by model.itemsFlow.collectAsStateWithLifecycle()

	// Only the first queued message is handled in each composition. If the queue head or its
	// response is null, there is no dialog, no navigation and no removal.
	alertQueue?.response?.let {
		when (it.uiComponentType) {
			DialogType ->
				ResponseMessageDialog(it.message, it.messageType)

			MessageActionType -> {
				// Navigation to the preview happens only once the inquiry result is present in the
				// view state. Otherwise the action message is removed without any effect.
				if (signState?.personInquiryDomainEntity != null) {
					navigateToPreviewRoute(model.navigationModel)
				}
			}

			else -> {}
		}
		// SideEffect runs after this composition is applied, so the message is shown before it is
		// popped. A new queue value then recomposes with the next message, if there is one.
		SideEffect { model.removeFirstEvent() }
	}

	EvrabexSignScreen(
		Modifier,
		hasSignature = model.navigationModel.customerExist,
		stepField = eventGuard,
		onSelectedTabChanged = model::onTabChanged,
		onSelectedImageChange = model::onSelectedImageUriChange,
		removeSignature = { model.clearPathState() },
		removeChosenPhoto = { model.onSelectedImageUriChange(null) },
		path = paths,
		onPathChanged = { model.setPathState(it) },
		imageBitmap = imageBitmap,
		openBottomSheet = bottomSheetState,
		onOkButtonClicked = { model.fireStateEvent() }
	)
}


@Composable
fun EvrabexSignScreen(
	modifier: Modifier,
	hasSignature: Boolean?,
	stepField: Int,
	onSelectedTabChanged: (Int) -> Unit,
	onSelectedImageChange: (Uri?) -> Unit,
	removeSignature: () -> Unit,
	removeChosenPhoto: () -> Unit,
	path: List<PathState>,
	onPathChanged: (PathState) -> Unit,
	imageBitmap: Bitmap?,
	openBottomSheet: Boolean,
	onOkButtonClicked: () -> Unit
) {
	// GetContent returns null when the user backs out of the picker. That null is passed on
	// unchanged, which is the same call that removeChosenPhoto makes.
	val contentLauncher = rememberLauncherForActivityResult(
		ActivityResultContracts.GetContent()
	) { uri ->
		onSelectedImageChange(uri)
	}
	AppScaffold(
		title = stringResource(R.string.register_customer_title)
	) {
		// The finish button is enabled only while imageBitmap is non-null. Drawn paths alone do
		// not enable it.
		AppLayoutWithHeader(
			modifier = modifier
				.fillMaxWidth(),
			bottomBar = {
				OkButtonWithLoading(
					modifier = Modifier,
					buttonText = stringResource(R.string.finish),
					enabled = imageBitmap != null,
					onClick = onOkButtonClicked
				)
			}
		) {
			// KYCRoute receives the picker launcher, the tab index from stepFlow and the
			// bottom-sheet flag from eventFlow. Tab changes go back to the view model through
			// onSelectedTabChanged.
			KYCRoute(
				hasSignature = hasSignature,
				selectedTab = stepField,
				onSelectedTabChanged = onSelectedTabChanged,
				openBottomSheet = openBottomSheet,
				contentLauncher = contentLauncher,
			)

			GetSignature(
				modifier = Modifier,
				paths = path,
				onPathChanged = onPathChanged,
				removeSignature = removeSignature
			)

			UploadSignature(
				modifier = Modifier,
				imageBitmap = imageBitmap,
				removeChosenPhoto = removeChosenPhoto,
				removeSignature = removeSignature
			)
		}

	}
}

@Composable
fun SelectedImage(
	modifier: Modifier,
	imageBitmap: Bitmap,
	removeChosenPhoto: () -> Unit,
) {
	// TopStart alignment puts the delete button over the top-left corner. The image itself is
	// centred and padded by PaddingDp.padding8, so the button sits over its edge.
	Box(
		modifier = modifier,
		contentAlignment = Alignment.TopStart
	) {
		Image(
			modifier = Modifier
				.align(Alignment.Center)
				.padding(PaddingDp.padding8),
			bitmap = imageBitmap.asImageBitmap(),
			contentDescription = "",
			contentScale = ContentScale.Fit
		)
		ImageButtonWithCircleBackground(
			Modifier
				.size(Dimens.iconButtonSize)
				.shadow(SpacingDp.spacing2, CircleShape)
				.background(color = Color.White, shape = CircleShape)
				.align(Alignment.TopStart),
			Modifier.size(Dimens.iconSize),
			painterResource(ComposeR.drawable.ic_recycle_bin),
			ColorFilter.tint(Colors2.deleteIconTint)
		) {
			removeChosenPhoto()
		}
	}
}

@Composable
fun UploadSignature(
	modifier: Modifier,
	imageBitmap: Bitmap?,
	removeChosenPhoto: () -> Unit,
	removeSignature: () -> Unit,
) {
	Card(
		modifier = modifier,
		shape = RoundedCornerShape(ShapeDp.cardCorner),
		backgroundColor = Color.White,
		elevation = SpacingDp.spacing2,
	) {
		if (imageBitmap != null) {
			// With no bitmap, the card renders empty. Deleting the photo also clears the drawn
			// paths, so both sources of the signature are reset together.
			SelectedImage(
				modifier = modifier,
				imageBitmap = imageBitmap,
				removeChosenPhoto = {
					removeChosenPhoto()
					removeSignature()
				}
			)
		}
	}
}

/**
 * Returns null when there are no paths or when any exception is thrown. Returns a blank 400 by 400
 * bitmap when the combined bounds have zero width or height.
 */
fun renderPathsToBitmap(paths: List<PathState>): Bitmap? {
	val targetWidth = 400
	val targetHeight = 400
	return try {
		val paint = Paint().apply {
			isAntiAlias = true
			style = Paint.Style.STROKE
		}

		val bounds = RectF()
		if (paths.isEmpty()) return null
		val pathBounds = RectF()
		for ((index, pathState) in paths.withIndex()) {
			// The first path's exact bounds seed the total, and later bounds are added by their
			// corners, so a dot or straight line with zero-area bounds still counts.
			pathState.path.asAndroidPath().computeBounds(pathBounds, true)
			if (index == 0) bounds.set(pathBounds)
			bounds.union(pathBounds.left, pathBounds.top)
			bounds.union(pathBounds.right, pathBounds.bottom)
		}

		// A single dot, or a perfectly horizontal or vertical stroke, leaves one side at zero.
		// Dividing by that side below would give infinite scale factors, so a blank bitmap is
		// returned instead.
		if (bounds.width() <= 0 || bounds.height() <= 0) {
			return Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
		}

		val originalWidth = bounds.width()
		val originalHeight = bounds.height()

		val bitmap = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888)
		val canvas = Canvas(bitmap)

		// Scale and move the drawn strokes so their bounds fill the whole bitmap
		val scaleX = targetWidth / originalWidth
		// X and Y scale independently, so the strokes are stretched to fill both sides. For
		// example, bounds with left 100, top 50, width 200 and height 100 give scaleX 2 and scaleY
		// 4.
		val scaleY = targetHeight / originalHeight

		// Offsets are in scaled units because translation is applied after scaling. In the
		// example, dx = -100*2 = -200 and dy = -50*4 = -200, which maps (100,50) to (0,0) and
		// (300,150) to (400,400).
		val dx = -bounds.left * scaleX
		val dy = -bounds.top * scaleY

		for (pathState in paths) {
			paint.color = pathState.color.toArgb()
			// Stroke width follows only the horizontal scale. In the example a stroke of 5 becomes
			// 10, even though vertical lengths grow fourfold.
			paint.strokeWidth = pathState.stroke * scaleX

			val androidPath = pathState.path.asAndroidPath()
			// The copy is transformed so that the PathState's own path keeps its original
			// coordinates.
			val scaledPath = android.graphics.Path(androidPath)

			val matrix = Matrix()
			// postScale followed by postTranslate applies the scale first. Reversing the order
			// would require offsets in unscaled units.
			matrix.postScale(scaleX, scaleY)
			matrix.postTranslate(dx, dy)

			scaledPath.transform(matrix)

			canvas.drawPath(scaledPath, paint)
		}
		bitmap
	} catch (e: Exception) {
		null
	}
}
