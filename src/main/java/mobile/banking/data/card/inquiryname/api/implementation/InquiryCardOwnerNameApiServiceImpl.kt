/*
 * Looks up a card owner's name in three steps: it converts the domain request to its API form,
 * sends it with the given headers through the injected web service, and converts the reply back
 * into a domain response. The class keeps no state beyond its three injected collaborators.
 */
package mobile.banking.data.card.inquiryname.api.implementation

import javax.inject.Inject

import mobile.banking.data.card.inquiryname.api.abstraction.InquiryCardOwnerNameApiService
import mobile.banking.data.card.inquiryname.api.abstraction.InquiryCardOwnerNameWebService
import mobile.banking.data.card.inquiryname.api.mapper.InquiryCardOwnerNameRequestApiMapper
import mobile.banking.data.card.inquiryname.api.mapper.InquiryCardOwnerNameResponseApiMapper
import mobile.core.model.card.inquiryname.InquiryCardOwnerNameRequestDomainEntity
import mobile.core.model.card.inquiryname.InquiryCardOwnerNameResponseDomainEntity

class InquiryCardOwnerNameApiServiceImpl @Inject constructor(
    private val inquiryCardOwnerNameWebService: InquiryCardOwnerNameWebService,
    private val requestApiMapper: InquiryCardOwnerNameRequestApiMapper,
    private val responseApiMapper: InquiryCardOwnerNameResponseApiMapper
) : InquiryCardOwnerNameApiService {

    override suspend fun getCardOwnerName(headers: Map<String, String>, request: InquiryCardOwnerNameRequestDomainEntity): InquiryCardOwnerNameResponseDomainEntity {
        // The calls run from the inside out: request mapping, then the suspending web call, then
        // response mapping. A failure in any step reaches the caller.
        return responseApiMapper.mapFromEntity(inquiryCardOwnerNameWebService.inquiryCardOwnerName(headers, requestApiMapper.mapToEntity(request)))
    }
}
