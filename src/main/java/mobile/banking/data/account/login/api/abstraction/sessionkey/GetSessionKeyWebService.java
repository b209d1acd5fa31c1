/*
 * Declares one suspending Retrofit call that posts to access-token/generate-server-key with only
 * the caller's headers and resumes once the session key response is parsed.
 */
package mobile.banking.data.account.login.api.abstraction.sessionkey;

import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import kotlin.coroutines.Continuation;

import session.SessionKeyResponseApiEntity;

public interface GetSessionKeyWebService {
    @POST("access-token/generate-server-key")
    Object getSessionKey(@HeaderMap Map<String, String> header, Continuation<? super SessionKeyResponseApiEntity> $completion);
}
