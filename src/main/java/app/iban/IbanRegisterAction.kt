/*
 * Strips dashes from the IBAN, normalizes it through DialogUtil, then submits it with the owner
 * name as a card destination.
 */
package app.iban

import mobile.banking.util.DialogUtil

internal class IbanRegisterAction(
    private val ibanNumber: String,
    private val ownerName: String
) {
    suspend operator fun invoke() {
        val cleanIban = DialogUtil.normalize(ibanNumber.replace("-", ""))
        repository.submitCardDestination(cleanIban, ownerName)
    }
}
