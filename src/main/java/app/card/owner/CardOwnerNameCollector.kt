/*
 * Streams the result of a card-owner name inquiry to a caller's FlowCollector. invoke casts the
 * holder's delegate to DigitalChequeIssueRepository, starts that repository's inquiry flow for the
 * stored request, and forwards each item through a MappingCollector created with 16.
 */
package app.card.owner

import app.callbacks3.MappingCollector
import app.cheque2.DigitalChequeIssueRepository
import app.newfeatures.ComponentHolder
import kotlinx.coroutines.flow.FlowCollector
import mobile.core.model.card.inquiryname.InquiryCardOwnerNameRequestDomainEntity

class CardOwnerNameCollector(
    private val service: ComponentHolder,
    private val request: InquiryCardOwnerNameRequestDomainEntity,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // The cast throws ClassCastException when the delegate is any other type, before any value
        // is emitted.
        val repo = service.delegate as DigitalChequeIssueRepository
        repo.inquireCardOwnerNameFlow(request)
            .collect(
                MappingCollector(
                    collector,
                    16,
                )
            )
    }
}
