/*
 * Draws the body of a modal bottom sheet: a drag handle, a title row with an optional close
 * button, and then the caller's content, all in one column capped at maxHeight. The class keeps
 * its settings from construction and draws them only when invoke is called from inside the sheet's
 * ColumnScope. The close button passes closeScope and sheetState to BottomSheetAction.
 */
package app.ui.widgets

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.actions.BottomSheetAction
import app.ui.components.FixedSizeEmptyPlaceHolder
import app.theme.Colors2
import app.theme.DimenDp
import app.theme.Dimens
import kotlinx.coroutines.CoroutineScope
import mobile.module.compose.R

/**
 * Holds everything needed to draw the sheet. Nothing here changes after construction, so each
 * recomposition of invoke draws the same layout.
 */
class BottomSheetContent(
    private val maxHeight: Dp,
    private val content: @Composable () -> Unit,
    private val showClose: Boolean,
    private val closeScope: kotlinx.coroutines.CoroutineScope,
    private val sheetState: ModalBottomSheetState,
    private val title: String,
    private val titleColor: Color,
    private val titleSize: TextUnit,
    private val titleWeight: FontWeight
) {

    /**
     * Needs the parent's ColumnScope because align(Alignment.CenterHorizontally) is only available
     * as a ColumnScope extension.
     */
    @Composable
    fun invoke(columnScope: ColumnScope) {
        // The bottom padding equals the navigation bar inset, so the content stays above the
        // system bar. imePadding also lifts the sheet above the keyboard. heightIn is applied
        // after the padding, so maxHeight bounds the padded column.
        val finalModifier =
                with(columnScope) { Modifier.imePadding()
                        .fillMaxWidth()
                        .padding(0.dp, DimenDp.dimen20, 0.dp, WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding())
                        .heightIn(max = maxHeight).align(Alignment.CenterHorizontally) }
        Column(modifier = finalModifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            // A Divider sized dragHandleWidth by dragHandleHeight and clipped to a circle serves
            // as the pill-shaped drag handle.
            androidx.compose.material.Divider(modifier = Modifier.size(Dimens.dragHandleWidth, Dimens.dragHandleHeight).clip(CircleShape), color = Colors2.dragHandle)
            Spacer(modifier = Modifier.height(DimenDp.dimen16))
            // The Row is laid out as close icon, weighted title, then a placeholder. The title
            // takes all width the side items leave.
            Row(modifier = Modifier.fillMaxWidth().padding(DimenDp.dimen16, 0.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // The click handler is a BottomSheetAction built from closeScope and sheetState,
                // cast to () -> Unit. That object must implement the function type for the click
                // to work.
                if (showClose) {
                    Image(
                            painter = painterResource(R.drawable.ic_close_circle_background),
                            contentDescription = stringResource(R.string.action_close),
                            modifier = Modifier.width(Dimens.closeIconWidth).clickable(onClick = BottomSheetAction(closeScope, sheetState, 20) as () -> Unit)
                    )
                }
                // TextDirection.Content picks the text direction from the title's own characters,
                // so right-to-left and left-to-right titles both lay out correctly inside the
                // centred text.
                Text(text = title,
                        modifier = Modifier.weight(1f),
                        color = titleColor,
                        fontSize = titleSize,
                        fontFamily = null,
                        fontWeight = titleWeight,
                        fontStyle = null,
                        letterSpacing = TextUnit.Unspecified,
                        textAlign = TextAlign.Center,
                        textDecoration = null,
                        style = LocalTextStyle.current.copy(textDirection = TextDirection.Content)
                )
                // The empty box has the same width as the close icon, so both sides balance. The
                // centred title then sits at the sheet's true middle rather than being shifted
                // right by the icon.
                if (showClose) {
                    FixedSizeEmptyPlaceHolder(Dimens.closeIconWidth)
                }
            }
            // The caller's content is drawn below the title row and shares the column's maxHeight
            // limit.
            content()
        }
    }

}
