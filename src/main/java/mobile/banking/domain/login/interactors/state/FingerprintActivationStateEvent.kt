/*
 * Defines the only fingerprint activation event, which carries the username and password (either
 * may be null). It supplies a fixed error text and event name, and asks for the progress bar while
 * it runs.
 */
package mobile.banking.domain.login.interactors.state

import mobile.banking.domain.state.StateEvent

sealed class FingerprintActivationStateEvent : StateEvent {

    data class ActivateFingerPrint(
        val username: String?,
        val password: String?
    ) : FingerprintActivationStateEvent() {
        override fun errorInfo(): String {
            return "خطا در فعالسازی اثر انگشت"
        }

        override fun eventName(): String {
            return "ActivateFingerPrint"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            return true
        }
    }

}
