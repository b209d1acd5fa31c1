/*
 * Declares the suspend contract for fetching a source card's name: callers pass request headers
 * and a request entity and get back a response entity.
 */
package mobile.banking.domain.card.source.add.inquiryname.api.abstraction

import mobile.banking.data.card.source.add.inquiryname.model.SourceCardNameRequestDomainEntity
import mobile.banking.data.card.source.add.inquiryname.model.SourceCardNameResponseDomainEntity

interface SourceCardNameApiDataSource {

    suspend fun getSourceCardName(
        headers: Map<String, String>,
        request: SourceCardNameRequestDomainEntity
    ): SourceCardNameResponseDomainEntity
}
