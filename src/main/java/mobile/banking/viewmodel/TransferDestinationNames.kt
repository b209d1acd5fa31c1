package mobile.banking.viewmodel

import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState

/**
 * Written from its caller (the transfer form's SelectMainDestination): the last text the IBAN
 * destination picker can show when no notebook IBAN is chosen, the IBAN typed in the inquiry form;
 * null when none is typed, so the caller shows its own label.
 */
fun TaldeTroViewState.getIbanDisplayName(): String? = iban?.takeIf { it.isNotBlank() }

/**
 * The deposit destination's counterpart of [getIbanDisplayName]: the destination deposit number
 * typed in the inquiry form, or null.
 */
fun TaldeTroViewState.getDepositDisplayName(): String? = cydeRexNumber?.takeIf { it.isNotBlank() }
