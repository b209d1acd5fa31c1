/*
 * Holds whether fingerprint activation took effect; it is null unless a value is given.
 */
package mobile.banking.domain.login.interactors.state

import loan.event.ViewState

data class FingerprintActivationViewState(
    val isFingerPrintActivated: Boolean? = null
) : ViewState
