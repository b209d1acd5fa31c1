/*
 * A view state that carries a nullable flag for whether continuing is allowed.
 */
package app.neo.register

import loan.event.ViewState

data class TelroNixCustomerIdentityViewState(
    val isAllowedToContinue: Boolean?
) : ViewState
