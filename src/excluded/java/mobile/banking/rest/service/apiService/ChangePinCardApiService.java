package mobile.banking.rest.service.apiService;

import an0.t0;

import en0.a_2;
import en0.j;
import en0.o_2;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.ChangePinRequestEntity;
import mobile.banking.rest.entity.ChangePinResponseEntity;

/**
 * The two PIN changes share request and response types. Only the path suffix picks which PIN is
 * changed.
 */
public interface ChangePinCardApiService {

    @o_2("card/change-pin1")
    Object changeFirstPinService(

            @j Map<String, String> clientHeaders,
            @a_2 ChangePinRequestEntity changePinRequestEntity,
            Continuation<? super t0<ChangePinResponseEntity>> continuation
    );

    @o_2("card/change-pin2")
    Object changeSecondPinService(

            @j Map<String, String> clientHeaders,
            @a_2 ChangePinRequestEntity changePinRequestEntity,
            Continuation<? super t0<ChangePinResponseEntity>> continuation
    );
}
