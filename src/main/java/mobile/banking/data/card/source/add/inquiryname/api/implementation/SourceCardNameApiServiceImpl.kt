/*
 * Runs the source-card name inquiry against the network. The domain request is converted to its
 * API shape and sent with the caller's headers through the web service. The API reply is then
 * turned back into a domain entity. All three collaborators arrive by constructor injection and
 * are used only in this single call path.
 */
package mobile.banking.data.card.source.add.inquiryname.api.implementation

import javax.inject.Inject

import mobile.banking.data.card.source.add.inquiryname.api.abstraction.SourceCardNameApiService
import mobile.banking.data.card.source.add.inquiryname.api.abstraction.SourceCardNameWebService
import mobile.banking.data.card.source.add.inquiryname.api.mapper.SourceCardNameRequestApiMapper
import mobile.banking.data.card.source.add.inquiryname.api.mapper.SourceCardNameResponseApiMapper
import mobile.banking.data.card.source.add.inquiryname.model.SourceCardNameRequestDomainEntity
import mobile.banking.data.card.source.add.inquiryname.model.SourceCardNameResponseDomainEntity

class SourceCardNameApiServiceImpl @Inject constructor(
    private val sourceCardNameWebService: SourceCardNameWebService,
    private val sourceCardNameRequestApiMapper: SourceCardNameRequestApiMapper,
    private val sourceCardNameResponseMapper: SourceCardNameResponseApiMapper
) : SourceCardNameApiService {

    override suspend fun getSourceCardName(
        headers: Map<String, String>,
        request: SourceCardNameRequestDomainEntity,
    ): SourceCardNameResponseDomainEntity {
        // The request mapper runs first, then the suspending web call waits for the reply, then
        // the response mapper converts it; nothing here catches exceptions, so a failing web call
        // propagates to the caller.
        return sourceCardNameResponseMapper.mapFromEntity(
            sourceCardNameWebService.getSourceCardName(
                headers,
                sourceCardNameRequestApiMapper.mapToEntity(request),
            )
        )
    }

}
