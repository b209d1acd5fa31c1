/*
 * Runs the IBAN through DepositUtil.stripIrPrefix, then submits the result with the owner name as
 * an IBAN destination.
 */
package app.iban

import mobile.banking.util.DepositUtil

internal class RemoveIrFromShebaAction(
    private val ibanNumber: String,
    private val ownerName: String
) {
    suspend operator fun invoke() {
        val cleanIban = DepositUtil.stripIrPrefix(ibanNumber)
        repository.submitIbanDestination(cleanIban, ownerName)
    }
}
