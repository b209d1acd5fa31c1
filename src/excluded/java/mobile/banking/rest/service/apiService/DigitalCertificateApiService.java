package mobile.banking.rest.service.apiService;

import an0.t0;

import en0.a_2;
import en0.j;
import en0.o_2;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.DeviceIDRequestEntity;
import mobile.banking.rest.entity.DigitalCertificateInquiryResponseModel;
import mobile.banking.rest.entity.DigitalCertificateRequestEntity;
import mobile.banking.rest.entity.DigitalCertificateRequestResponseModel;
import mobile.banking.rest.entity.ErrorResponseMessage;

/**
 * Digital certificate endpoints.
 */
public interface DigitalCertificateApiService {

    /**
     * Sends a DeviceIDRequestEntity, which ties the inquiry to the device identifier.
     */
    @o_2("digital-certificate/digital-certificate-existence-inquiry")
    Object digitalCertificateExistenceInquiry(

            @j Map<String, String> clientHeaders,
            @a_2 DeviceIDRequestEntity requestEntity,
            Continuation<? super t0<DigitalCertificateInquiryResponseModel>> continuation

    );

    @o_2("digital-certificate/digital-certificate-request")
    Object digitalCertificateRequest(

            @j Map<String, String> clientHeaders,
            @a_2 DigitalCertificateRequestEntity requestEntity,
            Continuation<? super t0<DigitalCertificateRequestResponseModel>> continuation
    );

    /**
     * Has no request entity, so nothing beyond the header map goes with the request. The result
     * type is ErrorResponseMessage.
     */
    @o_2("digital-certificate/revoke-certificate-by-national-code")
    Object deleteDigitalCertificate(

            @j Map<String, String> clientHeaders,
            Continuation<? super t0<ErrorResponseMessage>> continuation
    );

}
