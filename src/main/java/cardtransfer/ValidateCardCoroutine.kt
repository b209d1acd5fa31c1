/*
 * Validates the card currently held in the Ref, which may be the bank-bin copy, against the
 * matching wallet card (null for a new card), using the repository's responseMapper as a
 * CardValidator.
 */
package cardtransfer

import app.card2.CardValidator as DestinationCardValidator
import app.transfer2.TransferRepository
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.core.model.notebook.DestinationCardDomainEntity

class ValidateCardCoroutine(
    private val validationService: TransferRepository,
    private val cardRef: kotlin.jvm.internal.Ref.ObjectRef<DestinationCardDomainEntity>,
    private val card: DestinationCardDomainEntity?,
) {
    suspend operator fun invoke(): ZonePolicyResult {
        val validator = validationService.responseMapper as DestinationCardValidator
        return validator.validate(cardRef.element, card)
    }
}
