/*
 * Invoking it delegates to the repository DAO's deleteAll, passing no arguments.
 */
package app.iban.sync

class ClearAllContinuation(
    private val repository: BelneLixLocalRepository
) {
    suspend operator fun invoke() {
        repository.dao.deleteAll()
    }
}
