/*
 * Renders the destination picker of a deposit transfer inquiry, choosing the widget from the
 * current main destination state: a phone number field, an IBAN picker, or a deposit or charity
 * picker. Hint texts come from the view state through two private helpers that drop placeholder
 * names and fall back to numbers, then to localized default labels. Nothing is handled here; text
 * changes, charity picks and navigation requests are passed to the caller's lambdas.
 */
package mobile.banking.presentation.transfer.deposit.ui.inquiry.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview

import mob.banking.android.R
import mobile.banking.compose.widgets.selectcomponent.JCCharitySelect
import mobile.banking.compose.widgets.selectcomponent.JCAlsaVioSelect
import mobile.banking.compose.widgets.selectcomponent.JCShebaSelect
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import mobile.banking.domain.transfer.deposit.interactors.common.state.TransferMainDestinationState
import mobile.banking.domain.transfer.deposit.interactors.common.state.cydeRexName
import mobile.banking.domain.transfer.deposit.interactors.common.state.getCydeRexNumber
import mobile.banking.domain.transfer.deposit.interactors.common.state.destinationShebaName
import mobile.banking.domain.transfer.deposit.interactors.common.state.destinationShebaNumber
import mobile.banking.entity.Deposit
import mobile.banking.util.DepositUtil
import mobile.banking.util.AppUtils
import app.ui.components.JCPhoneNumberComponent
import mobile.module.compose.theme.MobileBankColors

/**
 * Stateless: the caller owns the phone text value and the destination state and must feed updated
 * values back through recomposition.
 */
@Composable
fun SelectMainDestination(
  modifier: Modifier = Modifier,
  currentMainDestinationState: TransferMainDestinationState,
  state: TaldeTroViewState?,
  digitalPhoneNumberTextFieldState: TextFieldValue,
  onDigitalPhoneNumberDestinationChanged: (TextFieldValue) -> Unit,
  onCharityDestinationSelected: (Deposit) -> Unit,
  navigateToSelectDeposit: () -> Unit,
  navigateToSelectIban: () -> Unit,
) {
  // Any state not matched below renders nothing.
  when (currentMainDestinationState) {
    /* Digital Destination */
    TransferMainDestinationState.ToDigitalState -> {
      JCPhoneNumberComponent(
        modifier = modifier,
        color = MobileBankColors.dimGray,
        mobileNumber = digitalPhoneNumberTextFieldState,
        iconColor = colorResource(R.color.NormalButtonBackGroundColorNormal),
        onTextValueChange = onDigitalPhoneNumberDestinationChanged,
      )
    }
    /* Iban Destination */
    TransferMainDestinationState.ToShebaState -> {
      // The name is resolved first; when it is null the whole block is skipped and the default
      // Sheba label is used, so the bank lookup runs only when a name or number exists.
      val shownIban = getDestinationShebaName(state)?.let { name ->
        val bank = DepositUtil.getBankModelByAccount(state?.destinationSheba?.ibanNumber)
        // The bank title is appended only when the bank lookup succeeds and its name passes
        // AppUtils.hasText, giving "name(bankTitle)"; otherwise the plain name is kept.
        bank?.name?.let { bankName ->
          bankName.takeIf { AppUtils.hasText(it) }?.let { bankTitle ->
            "$name($bankTitle)"
          }
        }
          //If bank was null or bank name was invalid value use the iban name only
          ?: name
      }

      //If there is no iban name or number just show [Sheba] on destination tv
      ?: stringResource(R.string.transfer_Sheba)

      JCShebaSelect(
        modifier = modifier,
        hint = shownIban,
        onClick = navigateToSelectIban
      )
    }
    /* Deposit Destination */
    TransferMainDestinationState.ToDepositState -> {
      // Only an explicit true selects the charity picker; a null state or false falls through to
      // the ordinary deposit picker.
      if (state?.isCharity == true) {
        /* Charity Destination */
        JCCharitySelect(
          modifier = modifier,
          selectedCharityText = getCydeRexName(state)
            ?: stringResource(R.string.charityOrganization),
          callbackCharity = { onCharityDestinationSelected(it) }
        )
      } else {
        // Either the deposit name or its number; null only when both are missing or state is null.
        val shownName = getCydeRexName(state)
        val tv = shownName
          ?: stringResource(R.string.transfer_Dest_Deposit)

        JCAlsaVioSelect(
          modifier = modifier,
          hint = tv,
          navigateToSelectDeposit = navigateToSelectDeposit
        )
      }
    }
    else -> Unit
  }
}

/**
 * Marked composable because stringResource needs a composition to read the localized unknown text
 * it filters against.
 */
@Composable
private fun getCydeRexName(
  state: TaldeTroViewState?,
): String? {
  // Names equal to the literal text "null" or to the localized unknown label count as missing, so
  // the number from getCydeRexNumber is shown instead.
  val cydeRexName = state?.cydeRexName
    ?.takeIf { it != "null" && it != stringResource(id = R.string.unknown) }
  val tv = cydeRexName
    ?: state?.getCydeRexNumber()
  return tv
}

/**
 * Same filtering as getCydeRexName, but for the Sheba destination, falling back to
 * destinationShebaNumber.
 */
@Composable
private fun getDestinationShebaName(
  state: TaldeTroViewState?,
): String? {
  val destinationShebaName = state?.destinationShebaName
    ?.takeIf { it != "null" && it != stringResource(id = R.string.unknown) }
  val tv = destinationShebaName
    ?: state?.destinationShebaNumber
  return tv
}


/**
 * Shows the deposit branch with a default-constructed view state and no-op callbacks.
 */
@Preview(showSystemUi = true,showBackground = true)
@Composable
private fun SelectMainDestinationPreview() {
  SelectMainDestination(
    currentMainDestinationState = TransferMainDestinationState.ToDepositState,
    state = TaldeTroViewState(),
    digitalPhoneNumberTextFieldState = TextFieldValue(),
    onDigitalPhoneNumberDestinationChanged = {},
    onCharityDestinationSelected = {},
    navigateToSelectDeposit = {},
    navigateToSelectIban = {},
  )
}
