/*
 * Runs the insert use case's validator on the new card and on the saved card with the same number,
 * if there is one, and returns its ZonePolicyResult. CardDuplicateOrFraudValidationMapper calls it
 * inside the executor's context.
 */
package app.deposit.fetch

import mobile.banking.domain.notebook.destinationcard.interactors.upsert.insert.DestinationCardInsertUseCase
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.core.model.notebook.DestinationCardDomainEntity

internal class CardDuplicateOrFraudValidationMapper2(
    private val dataSource: DestinationCardInsertUseCase,
    private val destinationCard: DestinationCardDomainEntity,
    private val sourceCard: DestinationCardDomainEntity?,
) {
    suspend operator fun invoke(): ZonePolicyResult =
        dataSource.validator.validate(destinationCard, sourceCard)
}
