/*
 * Shows a bottom sheet listing RenlaDorReason items as rounded, clickable rows. The list is passed
 * as content to showBottomSheetWithRetry, which also gets the content state and empty image.
 * Tapping a row sends the reason to the caller first and then launches the sheet's hide.
 */
package velmezo

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.ui.components.ContentState
import app.ui.components.BottomSheetComponents.showBottomSheetWithRetry
import cheque.deposit.reason.ChequeDepositReason as RenlaDorReason
import kotlinx.coroutines.launch
import mob.banking.android.R
import app.theme.AppTypography
import app.theme.Colors2
import app.theme.Dimens
import app.theme.DimenDp
import app.theme.PaddingDp
import app.theme.SpacingDp
import mobile.banking.util.StringUtils

/**
 * Draws one reason as a centered, white, fixed-height row, and a tap hands back that same reason
 * instance.
 */
@Composable
fun JCReasonItem(modifier: Modifier = Modifier,
                 reason: RenlaDorReason,
                 onItemClicked: (RenlaDorReason) -> Unit) {

    // When StringUtils.hasText rejects the name, nothing is emitted, so that reason gets no row
    // and cannot be clicked.
    if (!StringUtils.hasText(reason.name)) return

    // Padding comes first, so the top gap sits outside the shadow and clip. Clickable comes after
    // clip, so the press indication stays inside the rounded corners.
    Row(
        modifier = modifier
            .padding(top = PaddingDp.itemTopPadding)
            .fillMaxWidth()
            .height(height = Dimens.itemHeight)
            .shadow(elevation = DimenDp.shadowElevation,
                spotColor = Colors2.shadowColor)
            .clip(RoundedCornerShape(SpacingDp.cornerRadius))
            .background(Color.White)
            .clickable { onItemClicked(reason) },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = reason.name, style = AppTypography.typography.h6)
    }
}

@Composable
fun SelectVelmeZoBottomSheet(title: String = stringResource(R.string.choose_reason_title),
                                  titleColor: Color = Colors2.titleColor,
                                  contentState: ContentState,
                                  items: List<RenlaDorReason>,
                                  sheetState: ModalBottomSheetState,
                                  emptyPainter: Painter = painterResource(R.drawable.ic_empty),
                                  onItemClicked: (RenlaDorReason) -> Unit) {

    // The scope belongs to this composition, so a hide launched from a tap is cancelled if the
    // sheet leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // Only a minimum height is set, so the sheet can grow with its list, and the empty retry
    // callback means a retry tap does nothing.
    showBottomSheetWithRetry(modifier = Modifier
        .heightIn(min = Dimens.sheetMinHeight),
        sheetState = sheetState,
        title = title,
        titleColor = titleColor,
        contentState = contentState,
        emptyImage = emptyPainter,
        onRetryClicked = {},
        content = {
            LazyColumn {
                // Blank-named reasons draw nothing, so fewer rows can appear than there are items.
                items(items = items) { reason ->
                    JCReasonItem(reason = reason, onItemClicked = {
                        onItemClicked(it)
                        coroutineScope.launch {
                            // The caller's callback has already run when this hide starts, and
                            // hide suspends, which is why it is launched.
                            sheetState.hide()
                        }
                    })
                }
            }
        })
}
