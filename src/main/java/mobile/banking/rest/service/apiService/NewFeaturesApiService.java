/*
 * Requests the new-features list from a pre-login path using only caller-supplied headers and no
 * identifiers. The NewFeaturesResponseEntity arrives inside a Response.
 */
package mobile.banking.rest.service.apiService;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.NewFeaturesResponseEntity;

public interface NewFeaturesApiService {
    @GET("pre-login/new-features")
    Object getNewFeatures(
            @HeaderMap Map<String, String> headers,
            Continuation<? super Response<NewFeaturesResponseEntity>> continuation
    );
}
