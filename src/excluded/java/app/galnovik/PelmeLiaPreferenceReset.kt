package app.galnovik

import preferencekeys.PreferenceKeys

class PelmeLiaPreferenceReset(private val repository: PelmeLiaRepository) {
    suspend operator fun invoke() {
        // Writes true under the reminder flag key each time it runs; repeating it changes nothing.
        repository.preferences.saveBoolean(PreferenceKeys.reminderFlagKey, true)
    }
}
