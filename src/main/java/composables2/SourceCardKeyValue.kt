/*
 * Shows the source card in one of two ways, chosen by modelDetail: as a card picker, or as
 * read-only name and balance rows. In picker mode, the current card's holder name and bank logo
 * fill the selector, and each card the user picks is passed to onSourceCardChanged. isEnable
 * decides whether the user may pick a card. In read-only mode, a null card or a missing amount
 * falls back to placeholder strings or different padding. Both branches end with the same
 * zero-width spacer.
 */
package composables2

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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import mobile.banking.compose.widgets.selectcomponent.JCSourceCardSelect as SourceCardSelect
import app.theme.DimenDp
import app.theme.Dimens
import app.ui.widgets.divider
import app.ui.widgets.JCKeyValue as keyValue
import mob.banking.android.R
import mobile.banking.util.AmountFormatter
import mobile.banking.viewmodel.AppContextHolder
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.banking.domain.card.common.enums.SourceCardFilterType as CardCategory

@Composable
fun SourceCardKeyValue(
    modelCard: SourceCardResponseDomainModel?,
    modelDetail: Boolean,
    isEnable: Boolean,
    sourceCardFilterType: CardCategory,
    onSourceCardChanged: (SourceCardResponseDomainModel) -> Unit,
) {
    Column(
        modifier = Modifier.padding(top = DimenDp.dimen20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (modelDetail) {
            // The logo falls back to R.drawable.default_card when modelCard is null or when its
            // bankLogo is null. Picking is allowed only when isEnable is true.
            SourceCardSelect(
                modifier = Modifier
                    .padding(
                        start = DimenDp.dimen16, end = DimenDp.dimen16,
                        top = DimenDp.dimen16
                    )
                    .height(Dimens.sourceCardSelectHeight),
                hintText = "",
                title = stringResource(R.string.transfer_SourceCard1),
                selectedCardText = modelCard?.holderName,
                rightImage = painterResource(
                    modelCard?.let { card ->
                        card.bankLogo
                    } ?: R.drawable.default_card
                ),
                onResult = { onSourceCardChanged(it) },
                isAllowedToChooseCard = isEnable,
                showZaltanoStatus = false,
                sourceCardFilterType = sourceCardFilterType
            )
        } else {

            // When no card is given, the unknown string replaces the holder name.
            keyValue(
                modifier = Modifier.padding(start = DimenDp.dimen16, end = DimenDp.dimen16),
                title = stringResource(R.string.transfer_CardName2),
                value = modelCard?.holderName ?: stringResource(R.string.unknown),
                valueStyle = FontWeight.Bold
            )
            // With no amount, the start padding is 16dp and no rial icon is shown. With an amount,
            // the start padding is Dp.Unspecified and the icon appears. card_neetToUpdate shows
            // only when modelCard itself is null. A card whose amount is null still calls
            // AmountFormatter.format with null. An amount of 1500 is passed to the formatter as
            // "1500".
            keyValue(
                modifier = Modifier.padding(
                    start = if (modelCard?.amount == null) DimenDp.dimen16 else Dp.Unspecified,
                    top = DimenDp.dimen16,
                    end = DimenDp.dimen16,
                    bottom = DimenDp.dimen16
                ),
                title = stringResource(R.string.deposit_Balance),
                value = modelCard?.let { card ->
                    AmountFormatter.format(card.amount?.toString())
                } ?: stringResource(R.string.card_neetToUpdate),
                valueStyle = FontWeight.Bold,
                complementIcon = if (modelCard?.amount == null) null else painterResource(
                    R.drawable.rial
                )
            )
            // The divider is drawn only in read-only mode, below the balance row.
            divider(start = DimenDp.dimen16, end = DimenDp.dimen16)
        }
        // The spacer has zero width, so it adds only the vertical dimen25 gap after either branch.
        Spacer(modifier = Modifier.size(height = DimenDp.dimen25, width = 0.dp))
    }
}
