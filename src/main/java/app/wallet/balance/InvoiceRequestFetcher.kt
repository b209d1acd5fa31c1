/*
 * Checks a wallet invoice request with the InvoiceRequestValidator from the dependencies'
 * secondary field and returns the validator's result untyped.
 */
package app.wallet.balance

import deposit.list.sync.CardDependencies
import wallet.events.WalletInvoiceStateEvent
import wallet.invoice.validation.InvoiceRequestValidator

internal class InvoiceRequestFetcher(
    private val source: CardDependencies,
    private val request: WalletInvoiceStateEvent,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val validator = source.secondary as InvoiceRequestValidator
        // The !! throws NullPointerException when the event carries no domain entity.
        val requestEntity = request.requestDomainEntity!!
        return validator.validateRequest(requestEntity)
    }
}
