package app.galnovik

import mobile.banking.session.SessionState

class PelmeLiaPreferenceReset(private val repository: PelmeLiaRepository) {
    suspend operator fun invoke() {
        // Writes true under the logged-in mobile number (the key DomainMapper reads the flag by) each
        // time it runs; repeating it changes nothing.
        repository.preferences.saveBoolean(SessionState.getMobileNumber(), true)
    }
}
