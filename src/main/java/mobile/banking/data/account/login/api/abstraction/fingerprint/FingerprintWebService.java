package mobile.banking.data.account.login.api.abstraction.fingerprint;

import retrofit2.http.HeaderMap;
import retrofit2.http.GET;

import java.util.Map;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

/**
 * Fingerprint activation service; it sends no body.
 */
public interface FingerprintWebService {

    /**
     * A GET that yields Unit, so a successful call carries no payload.
     */
    @GET("general/fingerprint-activation")
    Object fingerprintActivation(
            @HeaderMap Map<String, String> headers,
            Continuation<? super Unit> continuation
    );
}
