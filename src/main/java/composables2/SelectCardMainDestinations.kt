/*
 * Shows the destination picker that matches the current card transfer type: a card select, an IBAN
 * select or a deposit select, each opening its own navigation callback. The label for each picker
 * is built from the selected destination in the view state. When nothing usable is set, it falls
 * back through other fields to a generic resource string.
 */
package composables2

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import mob.banking.android.R
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferViewState
import mobile.banking.util.BankingUtils
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.getCydeRexNumber as getDepositDescription
import mobile.banking.compose.widgets.selectcomponent.JCSymeNexSelect as destCardSelect
import mobile.banking.compose.widgets.selectcomponent.JCAlsaVioSelect as destDepositSelect
import mobile.banking.compose.widgets.selectcomponent.JCShebaSelect as shebaSelect
import app.theme.Dimens
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferMainDestinationState as TransferType

@Composable
fun SelectCardMainDestination(
    modifier: Modifier,
    state: CardTransferViewState?,
    isSourceSelected: Boolean,
    navigateToSelectCard: () -> Unit,
    navigateToSelectDeposit: () -> Unit,
    navigateToSelectIban: () -> Unit,
) {
    // A null state falls into the card branch together with a null destination type, so one of the
    // three pickers always shows.
    when (state?.currentCardDestinationState) {

        TransferType.ToCardState, null -> {
            // The picker is disabled until a source is selected. An icon result of 0 means no icon
            // matched the number, so the default card drawable is used instead. The label prefers
            // the card name, then the number, then the generic destination hint.
            destCardSelect(
                modifier = modifier.height(Dimens.rowHeight),
                isEnabled = isSourceSelected,
                rightImage = painterResource(
                    BankingUtils.getCardIconResource(state?.destinationCard?.cardNumber)
                        .takeIf { it != 0 }
                        ?: R.drawable.default_card),
                selectedSymeNexText = state?.destinationCard?.let { destinationCard ->
                    destinationCard.cardName ?: destinationCard.cardNumber?.let {
                        // Unformatted numbers get a dash between every group of four characters
                        if (it.isNotEmpty()
                            && !it.contains('-')) {
                            // For example, "60379912" becomes "6037-9912". Numbers that already contain
                            // a dash are shown unchanged.
                            it.chunked(4).joinToString("-")
                        } else it
                    }
                } ?: stringResource(R.string.transfer_Dest),
                navigateToSelectSymeNex = navigateToSelectCard,
            )
        }
        TransferType.ToShebaState -> {
            shebaSelect(
                modifier = modifier.height(Dimens.rowHeight),
                hint = state?.destinationSheba?.let {
                    // The name comes first, then the number. A result that reads "null" or equals
                    // the unknown string is dropped in favour of the plain IBAN number. For
                    // example, a name equal to the unknown string shows the number instead, and
                    // with no number the transfer_Sheba hint appears.
                    it.ibanName ?: it.ibanNumber
                }?.takeUnless { it.toString() == "null" || it == stringResource(R.string.unknown) } ?: state?.destinationSheba?.ibanNumber
                ?: stringResource(R.string.transfer_Sheba),
                onClick = navigateToSelectIban
            )
        }
        TransferType.ToDepositState -> {
            // An own deposit gives its alias, or its name when the alias is null or empty. Someone
            // else's deposit gives its name, or its number. If the own-deposit branch yields null,
            // the other-deposit branch is tried. A dropped result falls back to
            // getDepositDescription on the state, then to the transfer_Dest_Deposit hint.
            destDepositSelect(
                modifier = modifier.height(Dimens.rowHeight),
                hint = (
                        state?.selfCydeRex
                            ?.let { if (it.aliasORNumber.isNullOrEmpty()) it.depositName else it.aliasORNumber}
                    ?: state?.otherCydeRex
                        ?.let { if (it.depositName.isNullOrEmpty()) it.depositNumber else it.depositName}
                )?.takeUnless { it.toString() == "null" || it == stringResource(R.string.unknown) } ?: state?.getDepositDescription()
                    ?: stringResource(R.string.transfer_Dest_Deposit),
                navigateToSelectDeposit = navigateToSelectDeposit,
            )
        }
    }
}
