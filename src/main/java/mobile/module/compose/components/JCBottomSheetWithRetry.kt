/*
 * Wraps a caller-owned content slot in a modal bottom sheet that also covers loading and failure:
 * JCBaseBottomSheet draws the frame, title and optional close icon, and JCContentState, placed in
 * a centred Box, picks what the body shows from contentState. The caller holds sheetState and must
 * change contentState itself, for example after onRetryClicked starts a reload. Three previews
 * render the sheet already expanded, one for each ContentState value used here.
 */
package mobile.module.compose.components

import mobile.module.compose.widgets.JCPreview
import app.ui.components.ContentState
import androidx.compose.foundation.layout.Box
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import mobile.module.compose.R
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.widgets.JCBaseBottomSheet

/**
 * The modifier is applied to the inner Box rather than to the sheet, so it sizes and places only
 * the body area. sheetState, title and titleColor pass straight through to JCBaseBottomSheet. By
 * default there is no close icon, and the retry caption comes from R.string.retry.
 */
@Composable
fun JCBottomSheetWithRetry(
    modifier: Modifier = Modifier,
    sheetState: ModalBottomSheetState,
    title: String,
    titleColor: Color,
    contentState: ContentState,
    emptyImage: Painter,
    onRetryClicked: () -> Unit,
    hasCloseIcon: Boolean = false,
    retryButtonVisible: Boolean = true,
    content: @Composable () -> Unit,
) {
    JCBaseBottomSheet(
        sheetState = sheetState,
        title = title,
        titleColor = titleColor,
        hasCloseIcon = hasCloseIcon,
        content = {
            Box(
                modifier = modifier,
                contentAlignment = Alignment.Center
            ) {
                // JCContentState decides between the loading, error and success views, so content
                // is shown only when contentState allows it; onRetryClicked is wrapped in a new
                // lambda on each recomposition. With retryButtonVisible false the error view shows
                // its image without the retry caption, and a tap on it runs no retry.
                JCContentState(
                    contentState = contentState,
                    tryAgainText = if (retryButtonVisible) stringResource(id = R.string.retry) else null,
                    retryAction = { if (retryButtonVisible) onRetryClicked() },
                    emptyImage = emptyImage,
                    successView = { content() }
                )
            }
        }
    )
}

/**
 * The sheet state starts Expanded so the preview shows the sheet open; this one uses the Loading
 * state with an empty content slot.
 */
@JCPreview()
@Composable
private fun JCBottomSheetWithRetryLoadingPreview() {
    JCBottomSheetWithRetry(
        sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded),
        title = "BottomSheetWithRetry",
        titleColor = MobileBankColors.valueColor,
        contentState = ContentState.Loading,
        emptyImage = painterResource(id = R.drawable.ic_launcher_foreground),
        onRetryClicked = {},
        content = {}
    )
}

/**
 * This preview uses the Error state and keeps the default retryButtonVisible of true, so the retry
 * caption is passed to JCContentState.
 */
@JCPreview()
@Composable
private fun JCBottomSheetWithRetryErrorPreview() {
    JCBottomSheetWithRetry(
        sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded),
        title = "BottomSheetWithRetry",
        titleColor = MobileBankColors.valueColor,
        contentState = ContentState.Error,
        emptyImage = painterResource(id = R.drawable.ic_launcher_foreground),
        onRetryClicked = {},
        content = {}
    )
}


/**
 * In the Success state the body is the content slot, which is empty here, so the body area has
 * nothing of its own to draw.
 */
@JCPreview()
@Composable
private fun JCBottomSheetWithRetrySuccessPreview() {
    JCBottomSheetWithRetry(
        sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded),
        title = "BottomSheetWithRetry",
        titleColor = MobileBankColors.valueColor,
        contentState = ContentState.Success,
        emptyImage = painterResource(id = R.drawable.ic_launcher_foreground),
        onRetryClicked = {},
        content = {}
    )
}
