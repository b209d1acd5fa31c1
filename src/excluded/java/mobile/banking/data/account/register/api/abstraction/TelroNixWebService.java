package mobile.banking.data.account.register.api.abstraction;

import en0.f;
import en0.j;
import en0.l;
import en0.o_2;
import en0.q_2;

import java.util.Map;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import app.birthdate.BirthDateInquiryRequest;
import app.calnovex.CalnoVexSerialInquiryRequestApiEntity;
import mobileuser.CreateMobileUserResponse;
import app.register.TelroNixCreateUserRequest;
import app.register.TelroNixCreateUserResponse;
import app.forcepassword.api.QuateRiaRequestApiEntity;
import app.forcepassword.api.QuateRiaResponseApiEntity;
import app.telronix.model.MobileNumberInquiryRequest;
import app.telronix.model.MobileNumberInquiryResponse;
import app.evrabex.VerifyOtpRequest;
import app.evrabex.EvraBexVerifyOtpResponse;
import neo.inquiry.TelroNixInquiryWithStatusResponseApiEntity;
import evrabex.register.response.EvraBexRegisterPersonalInformationResponseEntity;
import inquiry2.TelroNixInquiryResponseApiEntity;

/**
 * Every method is a suspending call whose Object result is the typed response or the suspension
 * marker. Headers are passed as a map on each call.
 */
public interface TelroNixWebService {
    @f("evrabex/state-inquiry")
    Object stateInquiry(@j Map<String, String> header, Continuation<? super TelroNixInquiryWithStatusResponseApiEntity> $completion);
    

    @o_2("evrabex/mobile-number-inquiry")
    Object mobileNumberInquiry(@j Map<String, String> header, @en0.a_2 MobileNumberInquiryRequest mobileNumberInquiryRequest, Continuation<? super MobileNumberInquiryResponse> $completion);
   
    
    /**
     * Shares its response type with birthDateInquiry, so callers can handle both results the same
     * way.
     */
    @o_2("evrabex/card-serial-inquiry")
    Object cardSerialInquiry(@j Map<String, String> header, @en0.a_2 CalnoVexSerialInquiryRequestApiEntity requestEntity, Continuation<? super TelroNixInquiryResponseApiEntity> $completion);
    

    @o_2("evrabex/birth-date-inquiry")
    Object birthDateInquiry(@j Map<String, String> header, @en0.a_2 BirthDateInquiryRequest requestEntity, Continuation<? super TelroNixInquiryResponseApiEntity> $completion);
   

    /**
     * The body comes before the header map here, unlike the other methods. Positional callers must
     * keep this order.
     */
    @o_2("evrabex/create-user-with-customer")
    Object createUserWithCustomer(@en0.a_2 TelroNixCreateUserRequest body, @j Map<String, String> header, Continuation<? super TelroNixCreateUserResponse> $completion);
 

    /**
     * Takes no request object, only headers.
     */
    @f("evrabex/person-inquiry")
    Object getUserPrimitiveInformation(@j Map<String, String> header, Continuation<? super EvraBexRegisterPersonalInformationResponseEntity> $completion);
    

    /**
     * Takes no request object, unlike the upload call below. Only the headers are passed.
     */
    @o_2("evrabex/video-compare")
    Object compareAuthenticationVideo(@j Map<String, String> header, Continuation<? super TelroNixInquiryResponseApiEntity> $completion);
 

    /**
     * This is the only method here that takes a file part.
     */
    @l
    @o_2("evrabex/video-upload")
    Object uploadAuthenticationVideo(@j Map<String, String> header, @q_2 MultipartBody.Part file, Continuation<? super TelroNixInquiryResponseApiEntity> $completion);

    /**
     * Takes no request object. Its response type differs from createUserWithCustomer.
     */
    @o_2("evrabex/create-mobile-user")
    Object createUserWithoutCustomer(@j Map<String, String> header, Continuation<? super CreateMobileUserResponse> $completion);

    @o_2("evrabex/verify-otp")
    Object verifyOTP(@j Map<String, String> header, @en0.a_2 VerifyOtpRequest request, Continuation<? super EvraBexVerifyOtpResponse> $completion);

    /**
     * The parameter is named headers, not header, but it plays the same role.
     */
    @o_2("evrabex/change-password")
    Object quateRiaService(@j Map<String, String> headers, @en0.a_2 QuateRiaRequestApiEntity requestEntity, Continuation<? super QuateRiaResponseApiEntity> $completion);

}
