/*
 * Draws the "transfer to" title and a segmented control that selects the card transfer destination
 * type. Each TransferType supplies a segmentItemModel pair. Its first value keys the segment, and
 * its second is a string resource for the segment's label. The current state's key marks the
 * selected segment, and taps are reported as an Int through onSelectedSegmentChanged.
 */
@file:JvmName("CardTransferSegmentControllers")
package composables2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import mob.banking.android.R
import app.theme.Colors2
import app.theme.DimenDp
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferMainDestinationState as TransferType
import mobile.module.compose.widgets.JCSegmentController
import mobile.module.compose.widgets.TitleText

@Composable
fun CardTransferSegmentController(
    items: List<TransferType>,
    currentState: TransferType,
    onSelectedSegmentChanged: (Int) -> Unit
) {
    TitleText(
        Modifier.padding(bottom = DimenDp.dimen10Alt),
        stringResource(R.string.transfer_To),
        Colors2.textPrimary
    )
    // The context resolves each item's label resource to text while the map below is built.
    val context = LocalContext.current
    // associate builds one entry per item. If two items share a key, the later item's label wins
    // and only one segment appears. The Int from the control is forwarded unchanged.
    JCSegmentController(
        modifier = Modifier.padding(
            start = DimenDp.dimen16,
            end = DimenDp.dimen16,
            bottom = DimenDp.dimen25,
        ),
        items = items.associate { it.segmentItemModel.first to context.getString(it.segmentItemModel.second) },
        selectedItem = currentState.segmentItemModel.first,
        onSelectedTabChanged = { onSelectedSegmentChanged(it) },
        backgroundColor = colorResource(R.color.segmentDefault),
        tabsPressedBackgroundColor = colorResource(R.color.segmentDefaultPressed),
        tabsUnSelectedTextColor = Colors2.textPrimary
    )
}
