package mobile.banking.rest.service.apiService;

import an0.t0;

import en0.a_2;
import en0.j;
import en0.o_2;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.ChangeMobileNumberRequestEntity;
import mobile.banking.rest.entity.ChangeMobileNumberResponseEntity;
import mobile.banking.rest.entity.SendOTPRequestEntity;
import mobile.banking.rest.entity.SendOTPResponseEntity;
import mobile.banking.rest.entity.ShahkarWithOTPMobileNumberResponseEntity;

/**
 * Mobile number change endpoints. Both send-otp calls take the same SendOTPRequestEntity, and only
 * their paths and response types differ.
 */
public interface ChangeMobileNumberApiService {

    @o_2("customer/update/mobile-number")
    Object changeMobileNumberService(

            @j Map<String, String> clientHeaders,
            @a_2 ChangeMobileNumberRequestEntity entity,
            Continuation<? super t0<ChangeMobileNumberResponseEntity>> continuation
    );

    @o_2("customer/update/mobile-number/send-otp")
    Object sendOTPService(

            @j Map<String, String> clientHeaders,
            @a_2 SendOTPRequestEntity entity,
            Continuation<? super t0<SendOTPResponseEntity>> continuation
    );

    /**
     * Shares its request entity with sendOTPService but returns
     * ShahkarWithOTPMobileNumberResponseEntity.
     */
    @o_2("customer/update/mobile-number/send-otp/shahkar-inquiry")
    Object setShahkarOTPInquiry(

            @j Map<String, String> clientHeaders,
            @a_2 SendOTPRequestEntity entity,
            Continuation<? super t0<ShahkarWithOTPMobileNumberResponseEntity>> continuation
    );
}
