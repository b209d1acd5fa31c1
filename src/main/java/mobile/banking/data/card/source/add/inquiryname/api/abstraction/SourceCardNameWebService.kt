package mobile.banking.data.card.source.add.inquiryname.api.abstraction

import mobile.banking.data.card.source.add.inquiryname.api.model.SourceCardNameRequestApiEntity
import mobile.banking.data.card.source.add.inquiryname.api.model.SourceCardNameResponseApiEntity

import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Interface for interacting with the web service for source card name operations.
 *
 * This interface defines methods for communicating with the web service to perform
 * operations related to source card names.
 */
interface SourceCardNameWebService {

    /**
     * Sends a POST request to retrieve the name associated with a source card.
     *
     * @param headers The headers of the HTTP request.
     * @param request The request body containing information about the source card.
     * @return The response containing the source card name information.
     */
    @POST("zaltano/inquiry/source-name")
    suspend fun getSourceCardName(
        @HeaderMap headers: Map<String, String>,
        @Body request: SourceCardNameRequestApiEntity
    ): SourceCardNameResponseApiEntity
}
