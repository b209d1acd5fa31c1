package mobile.banking.data.account.login.api.abstraction.fingerprint;

import retrofit2.http.HeaderMap;
import retrofit2.http.GET;

import java.util.Map;

import kotlin.coroutines.Continuation;

import app.core.coroutine.UnitValue;

/**
 * Fingerprint activation service; it sends no body.
 */
public interface FingerprintWebService {

    /**
     * A GET that yields UnitValue, so a successful call carries no payload.
     */
    @GET("general/fingerprint-activation")
    Object fingerprintActivation(
            @HeaderMap Map<String, String> headers,
            Continuation<? super UnitValue> continuation
    );
}
