/*
 * Retrofit suspend endpoints that mirror the core OTP pair under the account/shahkar path: one
 * POST requests an OTP send and one verifies it, each with caller headers, a request entity and
 * its own typed response.
 */
package mobile.banking.data.account.login.api.abstraction.otp;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import kotlin.coroutines.Continuation;

import auth.otp.entity.CallShahkarOTPRequestApiEntity;
import auth.otp.entity.CallShahkarOTPResponseApiEntity;
import auth.otp.entity.VerifyShahkarOTPRequestApiEntity;
import auth.otp.entity.VerifyShahkarOTPResponseApiEntity;

public interface ShahkarOTPWebService {

    /**
     * The path has no leading slash, so Retrofit resolves it relative to the base URL's path.
     */
    @POST("account/shahkar/send-otp")
    Object requestShahkarOTPService(
            @HeaderMap Map<String, String> headers,
            @Body CallShahkarOTPRequestApiEntity callShahkarOTPEntity,
            Continuation<?super CallShahkarOTPResponseApiEntity> continuation
    );

    @POST("account/shahkar/verify-otp")
    Object verifyShahkarOTPService(
            @HeaderMap Map<String, String> headers,
            @Body VerifyShahkarOTPRequestApiEntity verifyShahkarOTPEntity,
            Continuation<?super VerifyShahkarOTPResponseApiEntity> continuation
    );

}
