/*
 * Draws the top of a card transaction screen in one of two modes, chosen by isSourceCard. When it
 * is false, the card in record is fixed and shown read-only as two key-value rows (card number and
 * balance) followed by a divider. When it is true, a source card selector appears instead, and
 * each card picked there is passed straight to onSourceCardChanged. In that mode record only
 * supplies the selector's current text and icon. No state is kept here, so the caller must pass a
 * new record to show a new choice.
 */
package composables3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import mob.banking.android.R

import mobile.banking.entity.EncryptedRecord2
import mobile.banking.util.AmountFormatter
import mobile.banking.util.BankingUtils
import mobile.core.model.card.common.SourceCardResponseDomainModel

import app.theme.DimenDp
import app.theme.Dimens

import mobile.banking.domain.card.common.enums.SourceCardFilterType as CardCategory

import mobile.banking.util.StringUtils

import app.ui.widgets.divider
import app.ui.widgets.JCKeyValue as keyValue

import mobile.banking.compose.widgets.selectcomponent.JCSourceCardSelect as SourceCardSelect

@Composable
fun CardTransactionSourceCardHeader(
    modifier: Modifier,
    isSourceCard: Boolean,
    record: EncryptedRecord2?,
    cardCategory: CardCategory,
    onSourceCardChanged: (SourceCardResponseDomainModel) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (!isSourceCard) {
            // The tag decides both the balance row's start padding and whether a rial icon is
            // added next to the value.
            val isRial = StringUtils.isRialTag(record?.tag)
            keyValue(
                modifier = Modifier.padding(
                    start = DimenDp.dimen16,
                    end = DimenDp.dimen16,
                    bottom = DimenDp.dimen10
                ),
                title = stringResource(R.string.account_Name),
                value = record?.cardNumber ?: stringResource(R.string.unknown),
                valueStyle = FontWeight.Bold
            )
            // If record is null, or the formatter cannot turn its tag into an amount, the value is
            // null and the row shows the card_neetToUpdate text in place of a balance. For a rial
            // tag the start padding is left unspecified and the icon is shown.
            keyValue(
                modifier = Modifier.padding(
                    start = if (isRial) Dp.Unspecified else DimenDp.dimen16,
                    end = DimenDp.dimen16,
                    bottom = DimenDp.dimen16
                ),
                title = stringResource(R.string.deposit_Balance),
                value = AmountFormatter.formatTag(record?.tag)
                    ?: stringResource(R.string.card_neetToUpdate),
                valueStyle = FontWeight.Bold,
                complementIcon = if (isRial) painterResource(id = R.drawable.rial) else null
            )
            divider()
        } else {
            SourceCardSelect(
                modifier = Modifier
                    .padding(start = DimenDp.dimen16, end = DimenDp.dimen16)
                    .height(Dimens.sourceCardHeight),
                hintText = "",
                title = stringResource(R.string.transfer_SourceCard1),
                selectedCardText = record?.cardNumber,
                rightImage = R.drawable.default_card.let {
                    // The icon is looked up from the account number, not the card number.
                    val icon = BankingUtils.getCardIconResource(record?.accountNumber)
                    // A result of 0 means no icon was found, so the default_card drawable passed
                    // in as it is used instead.
                    painterResource(id = icon.takeIf { it != 0 } ?: it)
                },
                // The selector always shows the default category, whatever is passed in.
                sourceCardFilterType = CardCategory.None,
                showZaltanoStatus = false,
                onResult = { onSourceCardChanged(it) }
            )
        }
    }
}
