/*
 * Renders the card-transfer destination picker: a dimmed title above a segment control whose tabs
 * come from the given destination states. Each state's segmentItemModel supplies a tab key (first)
 * and a string resource for its label (second). toMap resolves those labels with the current
 * Context. The highlighted tab is chosen by currentState's key. Tab changes go straight to
 * onSelectedSegmentChanged, so the caller owns the selection and must pass back a new
 * currentState.
 */
package mobile.banking.presentation.transfer.card.ui.inquiry.composables

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import mob.banking.android.R
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferMainDestinationState
import mobile.module.compose.theme.MobileBankColors
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.widgets.JCSegmentController
import mobile.module.compose.widgets.TitleText

@Composable
fun CardTransferSegmentController(
    items: List<CardTransferMainDestinationState>,
    currentState: CardTransferMainDestinationState,
    onSelectedSegmentChanged: (Int) -> Unit,
) {
    TitleText(
        modifier = Modifier.padding(
            bottom = MobileBankPaddings.internalWidgetsPadding
        ),
        text = stringResource(id = R.string.transfer_To),
        textColor = MobileBankColors.dimGray
    )
    // The selected key should match one of the keys built from items. The Int reported by the
    // controller is forwarded unchanged.
    JCSegmentController(
        modifier = Modifier.padding(
            start = MobileBankPaddings.standardPadding,
            end = MobileBankPaddings.standardPadding,
            bottom = MobileBankPaddings.widgetSpace
        ),
        items = items.toMap(LocalContext.current),
        selectedItem = currentState.segmentItemModel.first,
        tabsPressedBackgroundColor = colorResource(
            R.color.segmentDefaultPressed
        ),
        tabsUnselectedBackgroundColor = colorResource(R.color.segmentDefault),
        tabsUnSelectedTextColor = MobileBankColors.dimGray,
        backgroundColor = Color.Transparent,
        onSelectedTabChanged = { onSelectedSegmentChanged(it) }
    )
}

/**
 * buildMap keeps insertion order, so entries follow the list. If two states share a key, the later
 * label overwrites the earlier one, leaving one tab.
 */
private fun List<CardTransferMainDestinationState>.toMap(context: Context): Map<Int, String> = buildMap {
    this@toMap.forEach { item ->
        put(item.segmentItemModel.first, context.getString(item.segmentItemModel.second))
    }
}

@Preview
@Composable
private fun CardTransferSegmentControllerPreview() {
    // Shows every enum entry as a tab, with the to-card destination selected and a callback that
    // does nothing.
    CardTransferSegmentController(
        items = CardTransferMainDestinationState.entries,
        currentState = CardTransferMainDestinationState.ToCardState,
        onSelectedSegmentChanged = {},
    )
}
