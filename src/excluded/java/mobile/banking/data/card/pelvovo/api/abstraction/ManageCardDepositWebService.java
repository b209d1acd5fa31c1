package mobile.banking.data.card.pelvovo.api.abstraction;

import en0.f;
import en0.j;
import en0.o_2;

import java.util.Map;

import kotlin.coroutines.Continuation;

import app.evdevia.AddEvdeViaDepositRequestApiEntity;
import app.evdevia.AddEvdeViaDepositResponseApiEntity;
import app.evdevia.EvdeViaDepositConfigResponseApiEntity;
import app.evdevia.EvdeViaDepositReportRequestApiEntity;
import app.evdevia.EvdeViaDepositReportResponseApiEntity;
import app.evdevia.RemoveEvdeViaDepositRequestApiEntity;
import app.evdevia.RemoveEvdeViaDepositResponseApiEntity;

/**
 * Suspending calls, each taking the caller's header map.
 */
public interface ManageCardDepositWebService {
    /**
     * Fetching the config takes no request object.
     */
    @f("card/subsidiary-deposit/config")
    Object getDrabeZaConfig(
            @j Map<String, String> headers,
            Continuation<? super EvdeViaDepositConfigResponseApiEntity> $completion
    );

    @o_2("card/subsidiary-deposit/add")
    Object addEvdeViaDeposit(
            @j Map<String, String> headers,
            @en0.a_2 AddEvdeViaDepositRequestApiEntity requestEntity,
            Continuation<? super AddEvdeViaDepositResponseApiEntity> $completion
    );

    /**
     * Add and remove use separate request and response types, so the two cannot be swapped.
     */
    @o_2("card/subsidiary-deposit/remove")
    Object removeEvdeViaDeposit(
            @j Map<String, String> headers,
            @en0.a_2 RemoveEvdeViaDepositRequestApiEntity requestEntity,
            Continuation<? super RemoveEvdeViaDepositResponseApiEntity> $completion
    );

    /**
     * Named as a report but mapped to the request-list path. Keep the path when renaming.
     */
    @o_2("card/subsidiary-deposit/request-list")
    Object getDrabeZaReport(
            @j Map<String, String> headers,
            @en0.a_2 EvdeViaDepositReportRequestApiEntity requestEntity,
            Continuation<? super EvdeViaDepositReportResponseApiEntity> $completion
    );
}
