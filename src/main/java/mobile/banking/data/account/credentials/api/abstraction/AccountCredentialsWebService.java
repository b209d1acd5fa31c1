/*
 * Retrofit declarations of two POST endpoints that change the account username and password. Each
 * is a Kotlin suspend call, shown by the trailing Continuation parameter. It sends the
 * caller-supplied headers and request body, then resumes with the typed response entity, so all
 * request headers come from the caller on every call.
 */
package mobile.banking.data.account.credentials.api.abstraction;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import kotlin.coroutines.Continuation;

import app.account.AccountChangePasswordRequest;
import app.account.AccountChangePasswordResponse;
import app.account.AccountChangeUsernameRequest;
import app.account.AccountChangeUsernameResponse;

public interface AccountCredentialsWebService {
    @POST("account/change-username")
    Object changeUsername(
            @HeaderMap Map<String, String> headers,
            @Body AccountChangeUsernameRequest AccountChangeUsernameRequest,
            Continuation<? super AccountChangeUsernameResponse> continuation
    );

    @POST("account/change-password")
    Object changePassword(
            @HeaderMap Map<String, String> headers,
            @Body AccountChangePasswordRequest accountChangePasswordRequest,
            Continuation<? super AccountChangePasswordResponse> continuation
    );
}
