/*
 * Renders a source-card block for a card transfer in one of two modes chosen by isCardSelectable.
 * In the fixed mode it shows read-only holder-name and balance rows closed by a divider. In the
 * selectable mode it shows a card picker that hands the picked card to onSourceCardChanged. The
 * composable keeps no state of its own, so the caller owns the current card and must pass a new
 * choice back in as sourceCard before it appears. A vertical gap follows either mode.
 */
package mobile.banking.presentation.transfer.card.ui.inquiry.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import mobile.banking.compose.widgets.selectcomponent.JCSourceCardSelect
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.banking.domain.card.common.enums.SourceCardFilterType
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankWidgetSizes
import mobile.module.compose.widgets.JCDivider
import mobile.module.compose.widgets.JCKeyValue
import mob.banking.android.R
import mobile.banking.util.AmountFormatter

/**
 * sourceCard may be null, and each use falls back on its own: the name becomes the unknown text,
 * the balance becomes the need-to-update text, and the picker gets no selected text and the
 * default card image.
 */
@Composable
fun SourceCardKeyValue(
    sourceCard: SourceCardResponseDomainModel?,
    isCardSelectable: Boolean,
    showHubStatusOnSourceCardSelect: Boolean,
    sourceCardFilterType: SourceCardFilterType,
    onSourceCardChanged: (SourceCardResponseDomainModel) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(top = MobileBankPaddings.largePadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Nothing in this read-only branch calls onSourceCardChanged, so the callback matters only
        // when the card is selectable.
        if (!isCardSelectable) {
            JCKeyValue(
                modifier = Modifier
                    .padding(
                        start = MobileBankPaddings.standardPadding,
                        end = MobileBankPaddings.standardPadding
                    ),
                title = stringResource(R.string.transfer_CardName2),
                value = sourceCard?.holderName ?: (stringResource(R.string.unknown)),
            )
            // The balance row has no start padding, unlike the name row above it. A null
            // separatedAmount shows the need-to-update text instead of a figure, still with the
            // rial icon after it. The figure is the card's amount, thousands-separated.
            JCKeyValue(
                modifier = Modifier
                    .padding(
                        top = MobileBankPaddings.standardPadding,
                        end = MobileBankPaddings.standardPadding,
                        bottom = MobileBankPaddings.standardPadding
                    ),
                title = stringResource(R.string.deposit_Balance),
                value = sourceCard?.amount?.let { AmountFormatter.format(it.toString()) } ?: (stringResource(R.string.card_neetToUpdate)),
                imageDrawable = painterResource(R.drawable.rial),
            )
            // The divider closes only the read-only block. The picker branch draws none.
            JCDivider(
                paddingStart = MobileBankPaddings.standardPadding,
                paddingEnd = MobileBankPaddings.standardPadding,
            )
        } else {
            // The picker's height is fixed to the default button height. bankLogo is used as a
            // drawable resource id, with default_card when it is null. onResult passes each picked
            // card on unchanged. The shown text and image read only from sourceCard, so a pick
            // shows up only after the caller sends it back.
            JCSourceCardSelect(
                modifier = Modifier
                    .padding(
                        start = MobileBankPaddings.standardPadding,
                        top = MobileBankPaddings.standardPadding,
                        end = MobileBankPaddings.standardPadding
                    )
                    .height(MobileBankWidgetSizes.buttonDefaultHeight),
                hintText = stringResource(R.string.card_select),
                title = stringResource(R.string.transfer_SourceCard1),
                selectedCardText = sourceCard?.holderName,
                rightImage = painterResource(sourceCard?.bankLogo ?: R.drawable.default_card),
                showZaltanoStatus = showHubStatusOnSourceCardSelect,
                sourceCardFilterType = sourceCardFilterType,
                onResult = { onSourceCardChanged(it) }
            )
        }
        // The spacer has zero width, so it adds only a widgetSpace vertical gap below whichever
        // branch was drawn.
        Spacer(Modifier.size(width = 0.dp, height = MobileBankPaddings.widgetSpace))
    }
}

/**
 * The preview uses a default-built model with a no-op callback. It renders only the selectable
 * branch, so the read-only rows never appear here.
 */
@Preview(showBackground = true)
@Composable
private fun SourceCardKeyValuePreview() {
    SourceCardKeyValue(
        sourceCard = SourceCardResponseDomainModel(),
        isCardSelectable = true,
        showHubStatusOnSourceCardSelect = true,
        sourceCardFilterType = SourceCardFilterType.None,
        onSourceCardChanged = {}
    )
}
