/*
 * Handles the device's digital certificate: checking whether one exists for a device ID,
 * requesting a new one, and revoking by national code. Each is a suspend POST that returns
 * Response.
 */
package mobile.banking.rest.service.apiService;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.DeviceIDRequestEntity;
import mobile.banking.rest.entity.DigitalCertificateInquiryResponseModel;
import mobile.banking.rest.entity.DigitalCertificateRequestEntity;
import mobile.banking.rest.entity.DigitalCertificateRequestResponseModel;
import mobile.banking.rest.entity.ErrorResponseMessage;

public interface DigitalCertificateApiService {

    /**
     * The DeviceIDRequestEntity body is the only input besides the headers, and the reply is read
     * as DigitalCertificateInquiryResponseModel, separate from the request call's model.
     */
    @POST("digital-certificate/digital-certificate-existence-inquiry")
    Object digitalCertificateExistenceInquiry(

            @HeaderMap Map<String, String> clientHeaders,
            @Body DeviceIDRequestEntity requestEntity,
            Continuation<? super Response<DigitalCertificateInquiryResponseModel>> continuation

    );

    @POST("digital-certificate/digital-certificate-request")
    Object digitalCertificateRequest(

            @HeaderMap Map<String, String> clientHeaders,
            @Body DigitalCertificateRequestEntity requestEntity,
            Continuation<? super Response<DigitalCertificateRequestResponseModel>> continuation
    );

    /**
     * This POST has no body parameter, so Retrofit sends an empty request body with the headers,
     * and whatever the server returns is decoded as ErrorResponseMessage, the only reply type this
     * call declares.
     */
    @POST("digital-certificate/revoke-certificate-by-national-code")
    Object deleteDigitalCertificate(

            @HeaderMap Map<String, String> clientHeaders,
            Continuation<? super Response<ErrorResponseMessage>> continuation
    );

}
