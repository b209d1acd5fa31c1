package mobile.banking.rest.service.apiService;

import an0.t0;

import en0.a_2;
import en0.f;
import en0.j;
import en0.o_2;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.AddAgentResponseEntity;
import mobile.banking.rest.entity.AddAgentsRequestEntity;
import mobile.banking.rest.entity.BeneficiaryAgentsResponseEntity;
import mobile.banking.rest.entity.DeleteAgentsRequestEntity;

/**
 * Cheque agent endpoints. Add and delete both return AddAgentResponseEntity.
 */
public interface ChequeAgentApiService {

    @o_2("pichak/agent/add")
    Object addChequeAgentService(

            @j Map<String, String> clientHeaders,
            @a_2 AddAgentsRequestEntity addAgentsRequestEntity,
            Continuation<? super t0<AddAgentResponseEntity>> continuation
    );

    /**
     * Takes DeleteAgentsRequestEntity but reuses the add response type.
     */
    @o_2("pichak/agent/delete")
    Object deleteChequeAgentService(

            @j Map<String, String> clientHeaders,
            @a_2 DeleteAgentsRequestEntity deleteAgentsRequestEntity,
            Continuation<? super t0<AddAgentResponseEntity>> continuation
    );

    /**
     * Takes only the header map and sends no request entity.
     */
    @f("pichak/agent/get-beneficiary")
    Object getBeneficiaryListService(

            @j Map<String, String> clientHeaders,
            Continuation<? super t0<BeneficiaryAgentsResponseEntity>> continuation
    );
}
