/*
 * Declares one Retrofit endpoint that POSTs a ceiling request to transfer/transaction-ceiling with
 * caller-supplied headers. The trailing Continuation parameter makes it a Kotlin suspend call, so
 * the caller resumes with the typed response entity.
 */
package mobile.banking.data.transfer.common.ceiling.api.abstraction;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import kotlin.coroutines.Continuation;

import transfer.ceiling.TransferTransactionCeilingRequestApiEntity;
import transfer.ceiling.TransferTransactionCeilingResponseApiEntity;

public interface TransferCeilingWebService {


    @POST("transfer/transaction-ceiling")
    Object getTransactionCeiling(@HeaderMap Map<String, String> headers, @Body TransferTransactionCeilingRequestApiEntity body, Continuation<? super TransferTransactionCeilingResponseApiEntity> continuation);

}
