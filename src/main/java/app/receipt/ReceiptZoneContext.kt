/*
 * Bundles the repository, payer validator and dispatcher that the cheque request collectors share.
 */
package app.receipt

import renlador.RenlaDorRepository
import kotlinx.coroutines.CoroutineDispatcher
import payment.validation.PayerValidator

class ReceiptZoneContext(
        val service: RenlaDorRepository,
        val zoneValidation: PayerValidator,
        val dispatcher: CoroutineDispatcher,
)
