/*
 * Retrofit suspend POST to account/refresh-token with no body; anything the server needs for the
 * refresh must travel in the caller's headers.
 */
package mobile.banking.data.account.login.api.abstraction.refreshtoken;

import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import kotlin.coroutines.Continuation;

import app.auth.RefreshTokenResponseApiEntity;

public interface RefreshTokenWebService {

    @POST("account/refresh-token")
    Object refreshTokenService(
            @HeaderMap Map<String, String> headers,
            Continuation<? super RefreshTokenResponseApiEntity> continuation
    );
}
