/*
 * Passes a phone number to a ChequeDialogTask built with 6 and fires it; any exception from
 * building or firing is caught and discarded.
 */
package mobile.banking.viewmodel

import alerts.ChequeDialogTask
import android.app.Application

class ActivatePhoneViewModel(application: Application) :
    BaseViewModel(application) {

    companion object {
        fun submitPhoneNumber(phoneNumber: String) {
            try {
                val action = ChequeDialogTask(6)
                action.userInput = phoneNumber
                action.fire()
            } catch (ex: Exception) {
                ex.message
            }
        }
    }
}
