/*
 * Retrieves deposit lists in two ways, both resumed through a coroutine continuation with their
 * decoded responses. A parameterless GET covers assignment deposits, and a POST sends an agent
 * request body to get deposits by agent.
 */
package mobile.banking.data.deposit.list.api.abstraction;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import kotlin.coroutines.Continuation;

import deposit.response2.DepositListAssignmentResponseApiEntity;
import deposit.response2.DepositListAgentRequest;
import deposit.response2.DepositListByAgentResponseApiEntity;

public interface DepositListWebService {
    @GET("deposit/list/assignment")
    Object getDepositListAssignment(@HeaderMap Map<String, String> stringStringMap, Continuation<? super DepositListAssignmentResponseApiEntity> continuation);

    @POST("deposit/list/by-agent")
    Object getDepositListByAgent(@HeaderMap Map<String,String> stringStringMap, @Body DepositListAgentRequest request, Continuation<? super DepositListByAgentResponseApiEntity> continuation);

}
