package mobile.banking.presentation.transfer.deposit.ui.interaction

import app.deposit.transfer3.TaldeTroInteractionManager
import app.transfer.events.TransferDestination
import mobile.banking.interfaces.IFingerPrintServiceCallback

/**
 * Fingerprint callback for switching the deposit transfer to the digital destination:
 * once the user is authenticated the destination is selected; on an error the previous one stays.
 */
class DigitalStateCallback(
    private val stateManager: TaldeTroInteractionManager,
    private val stateId: TransferDestination
) : IFingerPrintServiceCallback() {

    override fun onAuthenticated() {
        stateManager.stateFlow.value = stateId
    }

    override fun onErrorReceived(error: String?) {
    }
}
