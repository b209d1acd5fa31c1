/*
 * Retrofit suspend endpoint that POSTs a client card key request to general/client-card-key with
 * caller-supplied headers and resumes with the parsed response entity.
 */
package mobile.banking.data.account.login.api.abstraction.clientcardkey;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import app.cardkey.ClientCardKeyRequestApiEntity;
import app.cardkey.ClientCardKeyResponseApiEntity;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface ClientCardKeyWebService {

    @POST("general/client-card-key")
    Object clientCardKeyService(
            @HeaderMap Map<String, String> headers,
            @Body ClientCardKeyRequestApiEntity clientCardKeyRequestApiEntity,
            Continuation<? super ClientCardKeyResponseApiEntity> continuation
    );

}
