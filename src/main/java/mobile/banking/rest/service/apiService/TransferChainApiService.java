/*
 * Posts a TransferChainRequestEntity to the pichak transfers-chain path and resumes with a
 * Response holding TransferChainResponseEntity. A null request entity makes Retrofit throw before
 * sending, and non-2xx replies come back without throwing.
 */
package mobile.banking.rest.service.apiService;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.TransferChainRequestEntity;
import mobile.banking.rest.entity.TransferChainResponseEntity;

public interface TransferChainApiService {
    @POST("pichak/transfers-chain")
    Object getTransferChain(
            @HeaderMap Map<String, String> headers,
            @Body TransferChainRequestEntity requestBody,
            Continuation<? super Response<TransferChainResponseEntity>> continuation
    );
}
