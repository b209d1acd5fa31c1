/*
 * Retrofit suspend endpoints for the session lifecycle. Login and forced password change are POSTs
 * with request bodies, while log-out is a GET that carries only headers. Each method takes a
 * headers map, so every request header comes from the caller on each call. The trailing
 * Continuation makes each a Kotlin suspend function that resumes with its response entity.
 */
package mobile.banking.data.account.login.api.abstraction.login;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.GET;
import retrofit2.http.POST;

import app.forcechangepassword.ForceChangePasswordRequestApiEntity;
import app.forcechangepassword.ForceChangePasswordResponseApiEntity;
import login.model.LoginRequestApiEntity;
import login.model.LoginResponseApiEntity;
import app.logout.api.LogoutResponseApiEntity;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface LoginWebService {
    @POST("account/login")
    Object loginService(
            @HeaderMap Map<String, String> headers,
            @Body LoginRequestApiEntity loginRequestApiEntity,
            Continuation<? super LoginResponseApiEntity> continuation
    );

    @GET("account/log-out")
    Object logoutService(
            @HeaderMap Map<String, String> headers,
            Continuation<? super LogoutResponseApiEntity> continuation
    );

    @POST("account/force-change-password")
    Object forceChangePasswordService(
            @HeaderMap Map<String, String> headers,
            @Body ForceChangePasswordRequestApiEntity forceChangePasswordRequest,
            Continuation<? super ForceChangePasswordResponseApiEntity> continuation
    );

}
