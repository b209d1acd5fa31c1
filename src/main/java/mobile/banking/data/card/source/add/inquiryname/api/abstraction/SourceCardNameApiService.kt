package mobile.banking.data.card.source.add.inquiryname.api.abstraction

import mobile.banking.data.card.source.add.inquiryname.model.SourceCardNameRequestDomainEntity
import mobile.banking.data.card.source.add.inquiryname.model.SourceCardNameResponseDomainEntity

/**
 * Interface for interacting with the source card name API service.
 *
 * This interface defines methods for performing operations related to source card names.
 */
interface SourceCardNameApiService {

    /**
     * Retrieves the name associated with a source card.
     *
     * @param headers The headers of the HTTP request.
     * @param request The request body containing information about the source card.
     * @return The response containing the source card name information.
     */
    suspend fun getSourceCardName(
        headers: Map<String, String>,
        request: SourceCardNameRequestDomainEntity
    ): SourceCardNameResponseDomainEntity
}
