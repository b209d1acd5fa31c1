/*
 * Shows the transfer destination selector that matches the current destination mode: IBAN (Sheba),
 * deposit or card. SelectCardMainDestination reads the mode from the view state and draws the
 * matching selector widget. The two helper functions turn a stored name into a hint, or return
 * null, so the caller can show a default string resource instead. Each selector only runs the
 * navigation callback it is given and never changes the state itself.
 */
package mobile.banking.presentation.transfer.card.ui.inquiry.composables

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import mobile.banking.compose.widgets.selectcomponent.JCSymeNexSelect
import mobile.banking.compose.widgets.selectcomponent.JCAlsaVioSelect
import mobile.banking.compose.widgets.selectcomponent.JCShebaSelect
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferMainDestinationState
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferViewState
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.cydeRexName
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.cydeRexNumber
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.destinationNameOrNumber
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.destinationShebaOrNumber
import mobile.core.model.bank.BankBinModel
import mobile.banking.util.BankingUtils
import mobile.module.compose.theme.MobileBankWidgetSizes
import mob.banking.android.R

/**
 * Each branch fixes the selector height to the default button height. The caller owns every
 * navigation lambda, and this function only passes them on.
 */
@Suppress("LongMethod")
@VisibleForTesting
@Composable
internal fun SelectCardMainDestination(
    modifier: Modifier = Modifier,
    uiState: CardTransferViewState?,
    isQRScannedSuccessfully: Boolean,
    navigateToSelectCard: () -> Unit,
    navigateToSelectDeposit: () -> Unit,
    navigateToSelectIban: () -> Unit,
) {
    // Both a null uiState and a null destination state fall through to the card branch, so the
    // card selector is the default.
    when (uiState?.currentCardDestinationState) {
        CardTransferMainDestinationState.ToShebaState -> {
            JCShebaSelect(
                modifier = modifier.height(height = MobileBankWidgetSizes.buttonDefaultHeight),
                hint = getDestinationShebaName(uiState)
                    ?: stringResource(R.string.transfer_Sheba),
                onClick = navigateToSelectIban
            )
        }

        CardTransferMainDestinationState.ToDepositState -> {
            JCAlsaVioSelect(
                modifier = modifier.height(height = MobileBankWidgetSizes.buttonDefaultHeight),
                hint = getCydeRexName(uiState) ?: stringResource(R.string.transfer_Dest_Deposit),
                navigateToSelectDeposit = navigateToSelectDeposit
            )
        }

        CardTransferMainDestinationState.ToCardState,
        null,
        -> {
            // Once a QR code has been scanned successfully the destination card is fixed, so the
            // card selector is turned off.
            JCSymeNexSelect(
                modifier = modifier.height(height = MobileBankWidgetSizes.buttonDefaultHeight),
                isEnabled = !isQRScannedSuccessfully,
                rightImage = painterResource(
                    id = BankingUtils.getCardIconResource(uiState?.destinationCard?.cardNumber).let { icon ->
                        if (icon == 0) {
                            R.drawable.default_card
                        } else {
                            icon
                        }
                    }
                ),
                selectedSymeNexText = uiState?.destinationNameOrNumber ?: stringResource(R.string.transfer_Dest),
                navigateToSelectSymeNex = navigateToSelectCard
            )
        }
    }
}

// Falls back to the IBAN number when the name is missing or unknown.
@Composable
fun getDestinationShebaName(uiState: CardTransferViewState?): String? {
    return uiState?.destinationShebaOrNumber.let {
        // Plain let runs on null as well. A null value, the literal text "null" and the localized
        // unknown label all count as no name. For example, a name equal to the unknown label gives
        // null here, so the IBAN number is returned. If that is null too, the caller shows the
        // Sheba label.
        if (it == null || it == "null" || it == stringResource(R.string.unknown)) {
            null
        } else {
            it
        }
    } ?: uiState?.destinationSheba?.ibanNumber
}

// Falls back to the deposit number when the name is missing or unknown.
@Composable
fun getCydeRexName(uiState: CardTransferViewState?): String? {
    return uiState?.cydeRexName.let {
        // Same filtering as the IBAN helper, with the deposit number as the fallback.
        if (it == null || it == "null" || it == stringResource(R.string.unknown)) {
            null
        } else {
            it
        }
    } ?: uiState?.cydeRexNumber
}

@Composable
@Preview
@Suppress("UnusedPrivateMember")
private fun SelectCardMainDestinationPreview() {
    val uiState = CardTransferViewState(
        destinationCard = DestinationCardDomainEntity(
            mbsId = null,
            order = null,
            cardName = null,
            cardNumber = "6104-3372-7696-9845",
            isSourceCard = false,
            bankBinModel = BankBinModel(),
        )
    )
    // Only the destination card is set here, and every other state field keeps its constructor
    // default.
    SelectCardMainDestination(
        uiState = uiState,
        isQRScannedSuccessfully = false,
        navigateToSelectCard = {},
        navigateToSelectDeposit = {},
        navigateToSelectIban = {},
    )
}
