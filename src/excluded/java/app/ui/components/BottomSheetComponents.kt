package app.ui.components

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import app.theme.TextStyles
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.widgets.JCBaseBottomSheet
import mobile.module.compose.components.JCContentState
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import pelmelia.details.ui.ScreenContentLambda

object BottomSheetComponents {

    /**
     * `modifier` applies only to the sheet content, not to the sheet. The title arguments style
     * the sheet header.
     */
    @Composable
    fun showBottomSheetWithRetry(
        modifier: Modifier,
        sheetState: ModalBottomSheetState,
        title: String,
        titleColor: Color = MobileBankColors.mediumDarkShadeGray,
        titleFontWeight: FontWeight = FontWeight.Normal,
        titleTextSize: TextUnit = TextStyles.defaultTextSize,
        contentState: ContentState,
        emptyImage: Painter,
        onRetryClicked: () -> Unit,
        skipHalfExpanded: Boolean = false,
        backgroundColor: Color = MobileBankColors.bottomSheetBackgroundColor,
        content: @Composable () -> Unit
    ) {

        JCBaseBottomSheet(
            sheetState = sheetState,
            title = title,
            titleColor = titleColor,
            titleFontSize = titleTextSize,
            titleFontWeight = titleFontWeight,
            sheetBackgroundColor = backgroundColor,
        ) {
            // The sheet shows this content. `contentState`, `emptyImage`, `onRetryClicked` and
            // `content` are passed on to it unchanged.
            ScreenContentLambda(
                modifier = modifier,
                contentState = contentState,
                icon = emptyImage,
                onRetry = onRetryClicked,
                content = content
            ).invoke(currentComposer, 0)
        }
    }

    /**
     * A bottom sheet with a title, its own background colour and, when [topBarNavigation] is set,
     * the close icon in its top bar; the body is the loading, empty, error (with retry) or success
     * view that [sheetState] names, as JCBottomSheetWithRetry draws it. `modifier` applies only to
     * the body.
     */
    @Composable
    fun ContentStateBottomSheet(
        modifier: Modifier,
        state: ModalBottomSheetState,
        sheetTitle: String,
        backgroundColor: Color,
        sheetState: ContentState,
        retryPainter: Painter,
        onRetry: () -> Unit,
        topBarNavigation: Boolean = false,
        content: @Composable () -> Unit
    ) {
        JCBaseBottomSheet(
            sheetState = state,
            title = sheetTitle,
            sheetBackgroundColor = backgroundColor,
            hasCloseIcon = topBarNavigation,
        ) {
            Box(modifier = modifier, contentAlignment = Alignment.Center) {
                JCContentState(
                    contentState = sheetState,
                    emptyImage = retryPainter,
                    retryAction = onRetry,
                    successView = content
                )
            }
        }
    }
}
