/*
 * Holds one nullable continue flag: true, false or null.
 */
package neo.register

import loan.event.ViewState

data class TelroNixCustomerAddressViewState(
    val isAllowedToContinue: Boolean?
) : ViewState
