/*
 * Renders the destination field of a transfer sheet and picks one widget by the
 * TransferDestination value: a phone number input, a Sheba picker or a deposit or charity picker.
 * Picker labels come from fallback chains over the view state and end in a string resource hint
 * when nothing usable is found. getCydeRexName feeds both deposit branches. Edits, picks and
 * navigation go back through the callbacks, and this code changes no state of its own.
 */
package app.sheet.actions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import app.ui.components.JCPhoneNumberComponent as PhoneNumberComponent
import app.transfer.events.TransferDestination
import mob.banking.android.R
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import mobile.banking.entity.Deposit
import mobile.banking.util.DepositUtil
import mobile.banking.util.isMeaningful
import mobile.banking.viewmodel.getDepositDisplayName
import mobile.banking.viewmodel.getIbanDisplayName
import mobile.banking.compose.widgets.selectcomponent.JCCharitySelect as charitySelect
import mobile.banking.compose.widgets.selectcomponent.JCAlsaVioSelect as destDepositSelect
import mobile.banking.compose.widgets.selectcomponent.JCShebaSelect as shebaSelect
import app.theme.Colors2

/**
 * Shows the destination input or picker that fits [currentMainDestinationState].
 */
@Composable
fun SelectMainDestination(
    modifier: Modifier,
    currentMainDestinationState: TransferDestination,
    state: TaldeTroViewState?,
    value: TextFieldValue,
    onDigitalPhoneNumberDestinationChanged: (TextFieldValue) -> Unit,
    onCharityDestinationSelected: (Deposit) -> Unit,
    navigateToSelectDeposit: () -> Unit,
    navigateToSelectIban: () -> Unit
) {
    // Each branch draws exactly one widget with the same modifier, so the sheet's layout slot
    // stays the same whatever destination is chosen.
    when (currentMainDestinationState) {
        TransferDestination.ToDigitalState -> {
            // The input shows value as passed in, and each edit is reported through
            // onDigitalPhoneNumberDestinationChanged.
            PhoneNumberComponent(
                modifier = modifier,
                color = Colors2.accent,
                mobileNumber = value,
                iconColor = colorResource(id = R.color.NormalButtonBackGroundColorNormal),
                onTextValueChange = onDigitalPhoneNumberDestinationChanged
            )
        }

        TransferDestination.ToShebaState -> {
            // A non-empty ibanName wins over ibanNumber, so an empty name falls back to the
            // number; the result is null when state or destinationSheba is null.
            var selectedText: String? = state?.destinationSheba?.run {
                if (ibanName.isNullOrEmpty()) ibanNumber else ibanName
            }

            // Treat a literal "null" or the unknown placeholder as no name
            if (selectedText == "null" || selectedText == stringResource(id = R.string.unknown)) {
                selectedText = null
            }

            // This fallback needs a non-null state, so a null state leaves the label null and the
            // generic Sheba hint is shown.
            if (selectedText == null && state != null) {
                selectedText = state.getIbanDisplayName()
            }

            if (selectedText != null) {
                // Append bank name to text
                DepositUtil.getBankModelByAccount(state?.destinationSheba?.ibanNumber)?.name?.let { bankName ->
                    if (bankName.isMeaningful()) {
                        // The bank is looked up from ibanNumber even when the label came from
                        // ibanName or getIbanDisplayName, and it is joined with no space, giving
                        // "Name(Bank)".
                        selectedText += "($bankName)"
                    }
                }
            }

            // With no label the generic Sheba hint shows, and a tap always goes to
            // navigateToSelectIban.
            shebaSelect(
                modifier = modifier,
                hint = selectedText ?: stringResource(id = R.string.transfer_Sheba),
                onClick = navigateToSelectIban,
            )
        }

        TransferDestination.ToDepositState -> {
            // Only an explicit true picks the charity widget, so a null state or a null isCharity
            // falls to the deposit picker.
            if (state?.isCharity == true) {
                charitySelect(
                    modifier = modifier,
                    selectedCharityText = getCydeRexName(state = state) ?: stringResource(
                        id = R.string.charityOrganization
                    ),
                    callbackCharity = { onCharityDestinationSelected(it) }
                )
            } else {
                destDepositSelect(
                    modifier = modifier,
                    hint = getCydeRexName(state = state)
                        ?: stringResource(
                            id = R.string.transfer_Dest_Deposit
                        ),
                    navigateToSelectDeposit = navigateToSelectDeposit
                )
            }
        }
    }
}

/**
 * Marked composable because it reads stringResource, and it returns null only when every source
 * and getDepositDisplayName give null.
 */
@Composable
fun getCydeRexName(state: TaldeTroViewState?): String? {
    var cydeRexNickNameOrNumber: String? = null
    // resolve the name from the deposit alias or name first, then the destination deposit, last the view state
    state?.selfCydeRex?.let { deposit ->
        cydeRexNickNameOrNumber = if (deposit.aliasORNumber.isNullOrEmpty()) {
            // An empty alias falls back to the name, which may itself be null or empty and let the
            // next source run.
            deposit.depositName.takeUnless { it.isNullOrEmpty() }
        } else {
            deposit.aliasORNumber
        }
    }
    // Only a null result moves on; an empty depositName above was already turned into null.
    if (cydeRexNickNameOrNumber == null && state != null) {
        // This runs only when the alias and name step gave null, for example when selfCydeRex is
        // absent; an empty depositName falls back to depositNumber.
        cydeRexNickNameOrNumber = state.cydeRex?.run {
            if (depositName.isNullOrEmpty()) depositNumber else depositName
        }
    }
    // Treat a literal "null" or the unknown placeholder as no name
    if (cydeRexNickNameOrNumber == "null" || cydeRexNickNameOrNumber == stringResource(
            id = R.string.unknown
        )
    ) {
        cydeRexNickNameOrNumber = null
    }
    // The placeholder check above runs on values from both sources before this last fallback is
    // tried.
    return cydeRexNickNameOrNumber ?: state?.getDepositDisplayName()
}
