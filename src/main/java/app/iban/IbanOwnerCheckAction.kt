/*
 * Passes the IBAN and owner name unchanged to the shared repository as a deposit destination.
 */
package app.iban

internal class IbanOwnerCheckAction(
    private val ibanNumber: String,
    private val ownerName: String
) {
    suspend operator fun invoke() {
        repository.submitDepositDestination(ibanNumber, ownerName)
    }
}
