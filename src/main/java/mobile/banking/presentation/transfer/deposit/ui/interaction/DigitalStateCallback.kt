package mobile.banking.presentation.transfer.deposit.ui.interaction

import app.deposit.transfer3.TaldeTroInteractionManager
import app.transfer.events.TransferDestination
import mobile.banking.interfaces.IFingerPrintServiceCallback

/**
 * Fingerprint callback for switching the deposit transfer to the digital destination:
 * once the user is authenticated the destination is selected; on an error the previous one stays.
 * FingerprintLoginWithActivationItemActivity calls onErrorReceived once the check passes and
 * onAuthenticated on back.
 */
class DigitalStateCallback(
    private val stateManager: TaldeTroInteractionManager,
    private val stateId: TransferDestination
) : IFingerPrintServiceCallback() {

    override fun onAuthenticated() {
    }

    override fun onErrorReceived(error: String?) {
        stateManager.stateFlow.value = stateId
    }
}
