package mobile.banking.data.account.login.api.abstraction.sessionkey;

import en0.j;
import en0.o_2;

import java.util.Map;

import kotlin.coroutines.Continuation;

import session.SessionKeyResponseApiEntity;

/**
 * The returned Object is either the session key response or the coroutine suspension marker, so
 * callers must be coroutines.
 */
public interface GetSessionKeyWebService {
    /**
     * Takes only the header map. There is no request body parameter.
     */
    @o_2("access-token/generate-server-key")
    Object getSessionKey(@j Map<String, String> header, Continuation<? super SessionKeyResponseApiEntity> $completion);
}
