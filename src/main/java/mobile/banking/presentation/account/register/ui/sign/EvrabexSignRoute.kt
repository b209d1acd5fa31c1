/*
 * Builds the registration signature step: a route composable reads the view model's flows and
 * passes their values and callbacks to a stateless screen. The screen switches, by segment index,
 * between an upload card filled from the system content picker and a drawing pad. Each stroke is
 * sent back to the view model, and once the view model reports the path drawable, drawPathBitmap
 * turns all strokes into one bitmap cropped to their bounds. Messages queued by the view model are
 * shown or acted on, then removed after composition so each is handled once, and the OK button
 * starts the view model's submission.
 */
package mobile.banking.presentation.account.register.ui.sign

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import loan.event.DepositInquirySubmitAction
import loan.event.ErrorTypes
import mob.banking.android.R
import mobile.banking.compose.widgets.AppLayoutWithHeader
import mobile.banking.compose.widgets.ShowErrorMessage
import mobile.banking.presentation.account.login.ui.composables.LoginOkButton
import mobile.banking.presentation.account.register.composable.JCEvrabexStepper
import mobile.banking.presentation.account.register.enums.NeobankRegistrationStep
import mobile.banking.presentation.account.register.navigation.EvrabexNavigationModel
import mobile.banking.presentation.account.register.ui.common.NeobankDimensions
import mobile.banking.util.Log
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankElevation
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankRadius
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.theme.typography
import mobile.module.compose.util.clickableWithoutInteraction
import mobile.module.compose.widgets.ImageButtonWithCircleBackground
import mobile.module.compose.widgets.JCSegmentController
import mobile.module.compose.widgets.TitleText
import mobile.module.compose.widgets.signature.ComposeSignature
import app.ui.path.PathState

@Composable
fun EvrabexSignRoute(
    model: EvrabexSignViewModel = hiltViewModel(), navigateToPreviewRoute: (EvrabexNavigationModel) -> Unit
) {
    // Each flow is collected as Compose state only while the lifecycle is at least STARTED, so a
    // change to any of them recomposes the route. The local names show how each value is used
    // below: the tab index, the chosen image, the loading flag, the current queued message and the
    // list of drawn strokes.
    val selectedTab = model.stepFlow.collectAsStateWithLifecycle()
    val selectedImageBitmap = model.resendFlow.collectAsStateWithLifecycle()
    val shouldDisplayProgressBar = model.eventFlow.collectAsStateWithLifecycle()
    val viewState = model.viewStateFlow.collectAsStateWithLifecycle()
    val responseStateMessage = model.queueFlow.collectAsStateWithLifecycle()
    val path = model.itemsFlow.collectAsStateWithLifecycle()

    // Manage Errors and Successes
    responseStateMessage.value?.response?.let { response ->
        when (response.messageType) {
            // The message type is matched by equality against these singleton values; an error
            // message is handed to ShowErrorMessage with its own component type, so the response
            // decides how it is presented.
            ErrorTypes.INSTANCE -> {
                ShowErrorMessage(
                    uiComponentType = response.uiComponentType,
                    message = response.message
                )
            }

            // Navigation happens only when the view state already holds a person inquiry entity;
            // if it is null, the message is still removed below and nothing else happens for it.
            DepositInquirySubmitAction.INSTANCE -> {
                // Navigate to next page when we reach the final fetched data.
                val personInquiryDomainEntity = viewState.value?.personInquiryDomainEntity
                if (personInquiryDomainEntity != null) {
                    navigateToPreviewRoute.invoke(model.navigationModel)
                }
            }

            else -> {}
        }
        // Clear the error or snack bar messages from the queue so they don't display again.
        SideEffect {
            // SideEffect runs after the composition that read this message, removing the head of
            // the queue; the next queued message, if any, then becomes the value and is handled in
            // a later recomposition.
            model.removeFirstEvent()
        }
    }

    // The screen owns no business state: every value comes from the view model and every user
    // action is routed back to it through these lambdas.
    EvrabexSignScreen(
        customerExist = model.navigationModel.customerExist,
        selectedTab = selectedTab.value,
        onSelectedTabChanged = { model.onTabChanged(newTab = it) },
        onSelectedImageChange = { uri -> model.onSelectedImageUriChange(uri = uri) },
        removeSignature = { model.clearPathState() },
        removeChosenPhoto = { model.onSelectedImageUriChange(uri = null) },
        path = path.value,
        onPathChanged = { pathState ->
            model.setPathState(pathState = pathState)
            if (model.isPathDrawable()) {
                // This reads the flow's current value, so it already includes the PathState just
                // passed to setPathState.
                val bitmap = drawPathBitmap(paths = model.itemsFlow.value)
                // The bitmap can be null when drawPathBitmap fails, and it is passed on unchanged
                // in that case.
                model.onSignatureImageChange(fileBitmap = bitmap)
            }
        },
        selectedImageBitmap = selectedImageBitmap.value,
        shouldShowLoading = shouldDisplayProgressBar.value,
        onOkButtonClicked = {
            model.fireStateEvent()
        }
    )
}

@Composable
fun EvrabexSignScreen(
    modifier: Modifier = Modifier,
    customerExist: Boolean?,
    selectedTab: Int,
    onSelectedTabChanged: (Int) -> Unit,
    onSelectedImageChange: (Uri?) -> Unit,
    removeSignature: () -> Unit,
    removeChosenPhoto: () -> Unit,
    path: List<PathState>,
    onPathChanged: (PathState) -> Unit,
    selectedImageBitmap: Bitmap?,
    shouldShowLoading: Boolean,
    onOkButtonClicked: () -> Unit
) {
    // GetContent returns the picked content Uri, or null if the user cancels; a null Uri reaches
    // the view model the same way as removeChosenPhoto.
    val photoPicker = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.GetContent()
    ) { uri ->
        onSelectedImageChange(uri)
    }

    AppLayoutWithHeader(
        title = stringResource(R.string.register_customer_title)
    ) {

        // The stepper always marks SIGN as the current step here, and a null customerExist is
        // shown as false.
        JCEvrabexStepper(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = MobileBankPaddings.standardPadding),
            customerExist = customerExist ?: false,
            currentStep = NeobankRegistrationStep.SIGN.id
        )
        Column(
            modifier = modifier.padding(
                horizontal = MobileBankPaddings.superLargePadding,
                vertical = MobileBankPaddings.standardPadding
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(height = MobileBankPaddings.widgetSpace))
            Image(
                modifier = Modifier.size(
                    width = NeobankDimensions.signIconWidth,
                    height = NeobankDimensions.signIconHeight
                ),
                painter = painterResource(id = R.drawable.user_sign_icon),
                contentDescription = stringResource(R.string.empty),
                colorFilter = ColorFilter.tint(color = MobileBankColors.dimGray),
            )
            TitleText(
                modifier = Modifier.padding(vertical = MobileBankPaddings.standardPadding),
                text = stringResource(R.string.register_customer_address_sign_description),
                style = typography.h6.copy(fontWeight = FontWeight.Medium),
            )
            JCSegmentController(
                modifier = Modifier.padding(MobileBankPaddings.standardPadding),
                items = getItems(),
                selectedItem = selectedTab,
                onSelectedTabChanged = onSelectedTabChanged,
                tabsPressedBackgroundColor = colorResource(R.color.segmentDefaultPressed),
                backgroundColor = colorResource(R.color.segmentDefault),
                tabsUnSelectedTextColor = MobileBankColors.dimGray
            )
            // Index 1 is the drawing tab according to getItems; any other index, including 0,
            // shows the upload card.
            if (selectedTab == 1) {
                ComposeSignature(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(MobileBankWidgetSizes.signaturePadHeight),
                    path = path,
                    onPathChanged = onPathChanged,
                    onClear = removeSignature
                )
            } else {
                UploadSignature(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(MobileBankWidgetSizes.signaturePadHeight),
                    selectedImageBitmap = selectedImageBitmap,
                    onRemoveIconClick = removeChosenPhoto
                ) {
                    photoPicker.launch("image/*")
                }
            }
            Spacer(modifier = Modifier.height(height = MobileBankPaddings.widgetSpace))
            LoginOkButton(
                modifier = Modifier.fillMaxWidth(),
                buttonText = stringResource(R.string.cmd_Ok),
                isLoading = shouldShowLoading,
                onClick = onOkButtonClicked
            )
        }
    }
}

@Composable
fun UploadSignature(
    modifier: Modifier,
    selectedImageBitmap: Bitmap?,
    onRemoveIconClick: () -> Unit,
    onPhotoPickerClick: () -> Unit
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(MobileBankRadius.defaultRadius),
        backgroundColor = Color.White,
        elevation = MobileBankElevation.smallElevation
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            // The modifier passed in, with full width and the pad height, is applied to both the
            // card and its inner content, so the image and the empty prompt fill the same area.
            if (selectedImageBitmap != null) {
                // Display Selected Image
                SelectedImage(
                    modifier = modifier,
                    selectedImageBitmap = selectedImageBitmap,
                    onRemoveClick = onRemoveIconClick
                )
            } else {
                // Pick a photo to upload
                Column(
                    modifier = modifier,
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Only this icon opens the picker; the placeholder text below it is not
                    // clickable.
                    Icon(
                        modifier = Modifier
                            .padding(MobileBankPaddings.standardPadding)
                            .height(MobileBankWidgetSizes.emptyImageViewHeight)
                            .clickableWithoutInteraction { onPhotoPickerClick() },
                        painter = painterResource(id = R.drawable.upload_transparent),
                        contentDescription = stringResource(R.string.empty),
                    )
                    Text(
                        text = stringResource(R.string.upload_sign_image_place_holder),
                        color = MobileBankColors.lightGrayColor,
                        style = typography.subtitle1,
                    )
                }
            }
        }
    }
}

@Composable
fun SelectedImage(
    modifier: Modifier,
    selectedImageBitmap: Bitmap,
    onRemoveClick: () -> Unit
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // ContentScale.Fit keeps the image's aspect ratio while fitting it inside the padded box,
        // so it may leave empty bands.
        Image(
            bitmap = selectedImageBitmap.asImageBitmap(),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.Center)
                .padding(MobileBankPaddings.shortPadding),
            contentScale = ContentScale.Fit
        )
        // Declared after the image inside the Box, this delete button is drawn on top of the image
        // at its top-start corner.
        ImageButtonWithCircleBackground(
            modifier = Modifier
                .size(MobileBankWidgetSizes.clearIconSize)
                .shadow(
                    elevation = MobileBankElevation.smallElevation,
                    shape = CircleShape
                )
                .background(color = Color.White, shape = CircleShape)
                .align(Alignment.TopStart),
            imageModifier = Modifier
                .size(MobileBankWidgetSizes.iconSize),
            imagePainter = painterResource(id = R.drawable.ic_recycle_bin),
            filter = ColorFilter.tint(MobileBankColors.removeIconColor),
            onClick = onRemoveClick
        )
    }
}


/**
 * The keys are the segment indices compared against selectedTab: 0 for uploading an image and 1
 * for drawing.
 */
@Composable
private fun getItems(): Map<Int, String> {
    val items = mutableMapOf<Int, String>()
    items[0] = stringResource(R.string.upload_sign_image_title)
    items[1] = stringResource(R.string.signature_title)
    return items
}

/**
 * Returns null instead of throwing: every stroke must be backed by an AndroidPath, and any
 * exception, including an unsupported path type or a bitmap of zero width or height, is caught
 * below.
 */
fun drawPathBitmap(paths: List<PathState>): Bitmap? {
    return try {
        val paint = Paint().also {
            it.isAntiAlias = true
            it.style = Paint.Style.STROKE
        }

        // Bounding box enclosing all strokes
        val bounds = RectF()

        // RectF.union ignores empty rectangles and replaces an empty receiver with the first
        // non-empty one, so the starting empty bounds do not pin the result to the origin. A
        // stroke whose bounds have zero width or height adds nothing.
        paths.forEach {
            if (it.path is AndroidPath) {
                val androidPath = it.path as AndroidPath
                val pathBounds = RectF()
                // computeBounds fills pathBounds with the path's own geometry in its drawing
                // coordinates, without taking stroke width into account.
                androidPath.internalPath.computeBounds(pathBounds, true)
                bounds.union(pathBounds)
            } else {
                throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
            }
        }

        // An empty path list leaves bounds empty, and createBitmap rejects a zero size with
        // IllegalArgumentException, so the result is null. Example: bounds left 40, top 25, right
        // 240, bottom 125 give a 200 by 100 bitmap; fractional sizes are truncated by toInt.
        val bitmap = Bitmap.createBitmap(
            bounds.width().toInt(),
            bounds.height().toInt(),
            Bitmap.Config.ARGB_8888
        )

        // An ARGB_8888 bitmap starts fully transparent, so only the strokes are opaque in the
        // result.
        val canvas = Canvas(bitmap)

        // Shifting every path by the negated top-left corner moves the bounds to the origin; with
        // the example above, each point moves by -40 and -25, so (40, 25) lands on (0, 0).
        val dx = -bounds.left
        val dy = -bounds.top

        paths.forEach {
            // Set paint properties from PathState
            paint.color = it.color.toArgb()
            // One Paint is reused for all strokes, so color and width must be set again on each
            // pass to match that stroke's PathState.
            paint.strokeWidth = it.stroke

            if (it.path is AndroidPath) {
                val androidPath = (it.path as AndroidPath).internalPath
                // The offset is applied to a copy so the path held in the view model's state keeps
                // its original coordinates for later redraws and recomputations.
                val pathCopy = Path(androidPath).apply {
                    offset(dx, dy)
                }
                canvas.drawPath(pathCopy, paint)
            } else {
                throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
            }

        }
        bitmap
    } catch (e: Exception) {
        // Logging the message and returning null lets the caller pass the missing bitmap on
        // without crashing.
        Log.e("drawPathBitmap", e.message)
        null
    }

}

@Preview(
    name = "Neo Bank - Document Sign Screen",
    showBackground = true,
    showSystemUi = true,
    uiMode = Configuration.UI_MODE_NIGHT_NO
)
@Composable
private fun EvrabexSignPreview() {
    // The preview keeps the tab index in remembered local state so clicking the segments switches
    // tabs; the stroke list is empty and every other callback does nothing.
    val selectedTab = remember { mutableIntStateOf(0) }
    val path = mutableListOf<PathState>()
    EvrabexSignScreen(
        customerExist = false,
        selectedTab = selectedTab.intValue,
        onSelectedTabChanged = {
            selectedTab.intValue = it
        },
        path = path,
        onPathChanged = {},
        removeSignature = {},
        onSelectedImageChange = {},
        removeChosenPhoto = {},
        selectedImageBitmap = null,
        shouldShowLoading = false,
        onOkButtonClicked = {}
    )
}
