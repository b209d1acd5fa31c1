/*
 * View state carrying the two fingerprint activation flags; both default to null.
 */
package app.fingerprint.activation

import loan.event.ViewState

data class FingerprintActivationViewState(
    val isFingerPrintServiceActivated: Boolean? = null,
    val isFingerPrintActivated: Boolean? = null
) : ViewState
