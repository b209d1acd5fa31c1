/*
 * Declares one suspending Retrofit call that posts a card owner name inquiry to card/owner-name
 * with the caller's headers and resumes with the parsed owner name response.
 */
package mobile.banking.data.card.inquiryname.api.abstraction;

import app.inquiry.cardowner.InquiryCardOwnerNameRequestApiEntity;
import app.inquiry.cardowner.InquiryCardOwnerNameResponseApiEntity;

import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface InquiryCardOwnerNameWebService {
    @POST("card/owner-name")
    Object inquiryCardOwnerName(
            @HeaderMap Map<String, String> headers,
            @retrofit2.http.Body InquiryCardOwnerNameRequestApiEntity requestEntity,
            Continuation<? super InquiryCardOwnerNameResponseApiEntity> $completion
    );
}
