/*
 * Implements the source-card name lookup by handing the headers and request straight to the
 * injected SourceCardNameApiService and returning its response as is.
 */
package mobile.banking.domain.card.source.add.inquiryname.api.implementation

import javax.inject.Inject

import mobile.banking.data.card.source.add.inquiryname.api.abstraction.SourceCardNameApiService
import mobile.banking.data.card.source.add.inquiryname.model.SourceCardNameRequestDomainEntity
import mobile.banking.data.card.source.add.inquiryname.model.SourceCardNameResponseDomainEntity
import mobile.banking.domain.card.source.add.inquiryname.api.abstraction.SourceCardNameApiDataSource

class SourceCardNameApiDataSourceImpl @Inject constructor(private val sourceCardNameApiService: SourceCardNameApiService) :
    SourceCardNameApiDataSource {

    /**
     * No mapping, retry or error handling is added here, so any exception thrown by the service
     * call reaches the caller.
     */
    override suspend fun getSourceCardName(
        headers: Map<String, String>,
        request: SourceCardNameRequestDomainEntity
    ): SourceCardNameResponseDomainEntity = sourceCardNameApiService.getSourceCardName(headers, request)
}
