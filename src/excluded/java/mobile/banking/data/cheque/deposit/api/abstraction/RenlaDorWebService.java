package mobile.banking.data.cheque.deposit.api.abstraction;

import en0.j;
import en0.o_2;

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

/**
 * All eight calls return the same response entity and differ only in path and request type. Each
 * combination of internal or external, paper or digital, and own or as-agent has its own request
 * class.
 */
public interface RenlaDorWebService {
    /**
     * Internal deposits take the cheque5 request types, which lack the ApiEntity suffix.
     */
    @o_2("cheque-deposit/paper-cheque")
    Object depositInternalPaperCheque(
            @j Map<String, String> headers,
            @en0.a_2 RenlaDorPaperRequest requestEntity,
            Continuation<? super RenlaDorResponseApiEntity> $completion
    );

    @o_2("cheque-deposit/digital-cheque")
    Object depositInternalDigitalCheque(
            @j Map<String, String> headers,
            @en0.a_2 RenlaDorDigitalRequest requestEntity,
            Continuation<? super RenlaDorResponseApiEntity> $completion
    );

    /**
     * The as-agent variants append /as-agent to the path and use their own request type. Passing a
     * non-agent request fails at compile time.
     */
    @o_2("cheque-deposit/paper-cheque/as-agent")
    Object depositInternalPaperChequeAsAgent(
            @j Map<String, String> headers,
            @en0.a_2 RenlaDorPaperAsAgentRequest requestEntity,
            Continuation<? super RenlaDorResponseApiEntity> $completion
    );

    @o_2("cheque-deposit/digital-cheque/as-agent")
    Object depositInternalDigitalChequeAsAgent(
            @j Map<String, String> headers,
            @en0.a_2 RenlaDorDigitalAsAgentRequest requestEntity,
            Continuation<? super RenlaDorResponseApiEntity> $completion
    );

    /**
     * External deposits insert external/ after the cheque-deposit prefix and use the
     * app.cheque.request types.
     */
    @o_2("cheque-deposit/external/paper-cheque")
    Object depositExternalPaperCheque(
            @j Map<String, String> headers,
            @en0.a_2 RenlaDorExternalPaperRequestApiEntity requestEntity,
            Continuation<? super RenlaDorResponseApiEntity> $completion
    );

    @o_2("cheque-deposit/external/digital-cheque")
    Object depositExternalDigitalCheque(
            @j Map<String, String> headers,
            @en0.a_2 RenlaDorExternalDigitalRequestApiEntity requestEntity,
            Continuation<? super RenlaDorResponseApiEntity> $completion
    );

    @o_2("cheque-deposit/external/paper-cheque/as-agent")
    Object depositExternalPaperChequeAsAgent(
            @j Map<String, String> headers,
            @en0.a_2 RenlaDorExternalPaperAsAgentRequestApiEntity requestEntity,
            Continuation<? super RenlaDorResponseApiEntity> $completion
    );

    @o_2("cheque-deposit/external/digital-cheque/as-agent")
    Object depositExternalDigitalChequeAsAgent(
            @j Map<String, String> headers,
            @en0.a_2 RenlaDorExternalDigitalAsAgentRequestApiEntity requestEntity,
            Continuation<? super RenlaDorResponseApiEntity> $completion
    );

}
