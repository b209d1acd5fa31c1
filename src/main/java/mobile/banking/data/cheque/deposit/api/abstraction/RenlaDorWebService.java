/*
 * Sends cheque deposits under cheque-deposit/ through eight suspending Retrofit calls, split by
 * three choices: internal or external, paper or digital, and direct or as-agent. All eight resume
 * with the same RenlaDorResponseApiEntity, so callers can handle every reply alike. Internal
 * requests come from app.cheque5 and external ones from app.cheque.request, so choosing a method
 * also fixes the request class.
 */
package mobile.banking.data.cheque.deposit.api.abstraction;

import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import kotlin.coroutines.Continuation;

import app.cheque.deposit2.RenlaDorResponseApiEntity;

import app.cheque.request.RenlaDorExternalDigitalRequestApiEntity;
import app.cheque.request.RenlaDorExternalDigitalAsAgentRequestApiEntity;
import app.cheque.request.RenlaDorExternalPaperRequestApiEntity;
import app.cheque.request.RenlaDorExternalPaperAsAgentRequestApiEntity;

import app.cheque5.RenlaDorDigitalRequest;
import app.cheque5.RenlaDorDigitalAsAgentRequest;
import app.cheque5.RenlaDorPaperRequest;
import app.cheque5.RenlaDorPaperAsAgentRequest;

public interface RenlaDorWebService {
    /**
     * Worked path: internal paper is cheque-deposit/paper-cheque; adding as-agent gives
     * cheque-deposit/paper-cheque/as-agent, and the external form inserts external/ after
     * cheque-deposit/.
     */
    @POST("cheque-deposit/paper-cheque")
    Object depositInternalPaperCheque(
            @HeaderMap Map<String, String> headers,
            @retrofit2.http.Body RenlaDorPaperRequest requestEntity,
            Continuation<? super RenlaDorResponseApiEntity> $completion
    );

    @POST("cheque-deposit/digital-cheque")
    Object depositInternalDigitalCheque(
            @HeaderMap Map<String, String> headers,
            @retrofit2.http.Body RenlaDorDigitalRequest requestEntity,
            Continuation<? super RenlaDorResponseApiEntity> $completion
    );

    /**
     * As-agent variants take their own request classes, so a plain request cannot be passed to
     * them, nor an as-agent request to the plain method.
     */
    @POST("cheque-deposit/paper-cheque/as-agent")
    Object depositInternalPaperChequeAsAgent(
            @HeaderMap Map<String, String> headers,
            @retrofit2.http.Body RenlaDorPaperAsAgentRequest requestEntity,
            Continuation<? super RenlaDorResponseApiEntity> $completion
    );

    @POST("cheque-deposit/digital-cheque/as-agent")
    Object depositInternalDigitalChequeAsAgent(
            @HeaderMap Map<String, String> headers,
            @retrofit2.http.Body RenlaDorDigitalAsAgentRequest requestEntity,
            Continuation<? super RenlaDorResponseApiEntity> $completion
    );

    /**
     * External paper and digital deposits take request types ending in ApiEntity, unlike the
     * internal ones above.
     */
    @POST("cheque-deposit/external/paper-cheque")
    Object depositExternalPaperCheque(
            @HeaderMap Map<String, String> headers,
            @retrofit2.http.Body RenlaDorExternalPaperRequestApiEntity requestEntity,
            Continuation<? super RenlaDorResponseApiEntity> $completion
    );

    @POST("cheque-deposit/external/digital-cheque")
    Object depositExternalDigitalCheque(
            @HeaderMap Map<String, String> headers,
            @retrofit2.http.Body RenlaDorExternalDigitalRequestApiEntity requestEntity,
            Continuation<? super RenlaDorResponseApiEntity> $completion
    );

    @POST("cheque-deposit/external/paper-cheque/as-agent")
    Object depositExternalPaperChequeAsAgent(
            @HeaderMap Map<String, String> headers,
            @retrofit2.http.Body RenlaDorExternalPaperAsAgentRequestApiEntity requestEntity,
            Continuation<? super RenlaDorResponseApiEntity> $completion
    );

    /**
     * The last of the eight combinations: external, digital and as agent.
     */
    @POST("cheque-deposit/external/digital-cheque/as-agent")
    Object depositExternalDigitalChequeAsAgent(
            @HeaderMap Map<String, String> headers,
            @retrofit2.http.Body RenlaDorExternalDigitalAsAgentRequestApiEntity requestEntity,
            Continuation<? super RenlaDorResponseApiEntity> $completion
    );

}
