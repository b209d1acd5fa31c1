package mobile.banking.data.card.inquiryname.api.abstraction;

import app.inquiry.cardowner.InquiryCardOwnerNameRequestApiEntity;
import app.inquiry.cardowner.InquiryCardOwnerNameResponseApiEntity;

import en0.j;
import en0.o_2;

import java.util.Map;

import kotlin.coroutines.Continuation;

/**
 * A single suspending call. Its Object result is the owner-name response or the coroutine
 * suspension marker.
 */
public interface InquiryCardOwnerNameWebService {
    @o_2("card/owner-name")
    Object inquiryCardOwnerName(
            @j Map<String, String> headers,
            @en0.a_2 InquiryCardOwnerNameRequestApiEntity requestEntity,
            Continuation<? super InquiryCardOwnerNameResponseApiEntity> $completion
    );
}
