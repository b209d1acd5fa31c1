/*
 * Manages cheque agents under the pichak/agent path. Agents are added and deleted by POST and
 * beneficiaries are listed by GET, all as Retrofit suspend calls that return Response.
 */
package mobile.banking.rest.service.apiService;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.AddAgentResponseEntity;
import mobile.banking.rest.entity.AddAgentsRequestEntity;
import mobile.banking.rest.entity.BeneficiaryAgentsResponseEntity;
import mobile.banking.rest.entity.DeleteAgentsRequestEntity;

public interface ChequeAgentApiService {

    @POST("pichak/agent/add")
    Object addChequeAgentService(

            @HeaderMap Map<String, String> clientHeaders,
            @Body AddAgentsRequestEntity addAgentsRequestEntity,
            Continuation<? super Response<AddAgentResponseEntity>> continuation
    );

    /**
     * Delete reuses AddAgentResponseEntity as its reply type, so the code that handles add results
     * can also handle delete results.
     */
    @POST("pichak/agent/delete")
    Object deleteChequeAgentService(

            @HeaderMap Map<String, String> clientHeaders,
            @Body DeleteAgentsRequestEntity deleteAgentsRequestEntity,
            Continuation<? super Response<AddAgentResponseEntity>> continuation
    );

    /**
     * The GET carries no body or query, so the header map is its only per-call input.
     */
    @GET("pichak/agent/get-beneficiary")
    Object getBeneficiaryListService(

            @HeaderMap Map<String, String> clientHeaders,
            Continuation<? super Response<BeneficiaryAgentsResponseEntity>> continuation
    );
}
