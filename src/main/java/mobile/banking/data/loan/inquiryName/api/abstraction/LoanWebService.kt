/*
 * Declares the single suspending POST call that sends a loan name inquiry body, along with headers
 * the caller supplies, and returns the parsed response.
 */
package mobile.banking.data.loan.inquiryName.api.abstraction

import app.loan.api.LoanNameInquiryRequest as LoanInquiryNameRequestApiEntity
import app.loan.api.LoanInquiryNameResponse
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * Retrofit web service interface for Loan APIs.
 */
interface LoanWebService {

    /**
     * Headers come in as a map on each call rather than being fixed here.
     */
    @POST("loan/information")
    suspend fun inquiryLoanName(
        @HeaderMap headers: Map<String, String>,
        @Body request: LoanInquiryNameRequestApiEntity
    ): LoanInquiryNameResponse

}
