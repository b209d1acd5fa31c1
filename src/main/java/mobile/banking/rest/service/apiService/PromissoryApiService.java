/*
 * Declares the promissory endpoints: certificate validation, inquiry, request and finalize,
 * deletion, listing, info fetch, draft publishing, and guarantee register and finalize. Each is a
 * POST whose typed entity body is serialized by the configured converter and whose header map
 * comes from the caller. Every method except getMyPromissoryInquiry resumes with a Response
 * wrapper. That one resumes with the bare model, so its failures surface as a thrown
 * HttpException.
 */
package mobile.banking.rest.service.apiService;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.BaseResponseMessage;
import mobile.banking.rest.entity.DigitalCertificateInquiryForPromissoryInputEntity;
import mobile.banking.rest.entity.DigitalCertificateInquiryForPromissoryResponseModel;
import mobile.banking.rest.entity.MyPromissoryInquiryListResponseModel;
import mobile.banking.rest.entity.PromissoryDeleteRequestApiEntity;
import mobile.banking.rest.entity.PromissoryDraftRequestApiEntity;
import mobile.banking.rest.entity.PromissoryDraftResponseApiEntity;
import mobile.banking.rest.entity.PromissoryFetchInfoRequestApiEntity;
import mobile.banking.rest.entity.PromissoryFetchInfoResponseApiEntity;
import mobile.banking.rest.entity.PromissoryFinalizeResponseModel;
import mobile.banking.rest.entity.PromissoryGuaranteeFinalizeRequestEntity;
import mobile.banking.rest.entity.PromissoryGuaranteeFinalizeResponse;
import mobile.banking.rest.entity.PromissoryGuaranteeRegisterRequestEntity;
import mobile.banking.rest.entity.PromissoryGuaranteeRegisterResponse;
import mobile.banking.rest.entity.PromissoryInquiryResponseModel;
import mobile.banking.rest.entity.PromissoryListRequestApiEntity;
import mobile.banking.rest.entity.PromissoryRequestFinalizeEntity;
import mobile.banking.rest.entity.PromissoryRequestInputEntity;
import mobile.banking.rest.entity.PromissoryRequestInquiryEntity;
import mobile.banking.rest.entity.PromissoryRequestResponseModel;

public interface PromissoryApiService {
    /**
     * Every body parameter in this interface is required. Retrofit throws IllegalArgumentException
     * on a null value before any network call.
     */
    @POST("promissory/validate-digital-certificate-for-promissory")
    Object digitalCertificateInquiryForPromissory(
            @HeaderMap Map<String, String> headers,
            @Body DigitalCertificateInquiryForPromissoryInputEntity input,
            Continuation<? super Response<DigitalCertificateInquiryForPromissoryResponseModel>> continuation);

    @POST("promissory/inquiry")
    Object promissoryInquiry(
            @HeaderMap Map<String, String> headers,
            @Body PromissoryRequestInquiryEntity input,
            Continuation<? super Response<PromissoryInquiryResponseModel>> continuation);

    /**
     * Request and finalize use distinct input and response types, and nothing in this interface
     * ties one call to the other.
     */
    @POST("promissory/promissory-request")
    Object promissoryRequest(
            @HeaderMap Map<String, String> headers,
            @Body PromissoryRequestInputEntity input,
            Continuation<? super Response<PromissoryRequestResponseModel>> continuation);

    @POST("promissory/promissory-finalize")
    Object promissoryFinalize(
            @HeaderMap Map<String, String> headers,
            @Body PromissoryRequestFinalizeEntity input,
            Continuation<? super Response<PromissoryFinalizeResponseModel>> continuation);

    /**
     * Deletion resumes with BaseResponseMessage rather than a promissory-specific model.
     */
    @POST("promissory/delete-request")
    Object deleteRequest(
            @HeaderMap Map<String, String> headers,
            @Body PromissoryDeleteRequestApiEntity input,
            Continuation<? super Response<BaseResponseMessage>> continuation);

    /**
     * The continuation takes the model directly, so a non-2xx status throws HttpException. The
     * status code and error body are lost unless the caller catches it.
     */
    @POST("promissory/my-promissory-inquiry")
    Object getMyPromissoryInquiry(
            @HeaderMap Map<String, String> headers,
            @Body PromissoryListRequestApiEntity input,
            Continuation<? super MyPromissoryInquiryListResponseModel> continuation);

    /**
     * Like most calls here, this yields a Response whose body() is null when the status is not
     * 2xx. The error payload then sits in errorBody().
     */
    @POST("promissory/fetch-info")
    Object fetchInfo(
            @HeaderMap Map<String, String> headers,
            @Body PromissoryFetchInfoRequestApiEntity input,
            Continuation<? super Response<PromissoryFetchInfoResponseApiEntity>> continuation);

    /**
     * Resumes with a Response, so a failed publish returns its status and error body rather than
     * throwing.
     */
    @POST("promissory/publish-request-info")
    Object getPromissoryDraft(
            @HeaderMap Map<String, String> headers,
            @Body PromissoryDraftRequestApiEntity request,
            Continuation<? super Response<PromissoryDraftResponseApiEntity>> continuation);

    /**
     * Guarantee register and finalize sit under a guarantee sub-path. Unlike the other calls here,
     * they use Request/Response entity types rather than ResponseModel ones.
     */
    @POST("promissory/guarantee/register")
    Object promissoryGuaranteeRegister(
            @HeaderMap Map<String, String> headers,
            @Body PromissoryGuaranteeRegisterRequestEntity input,
            Continuation<? super Response<PromissoryGuaranteeRegisterResponse>> continuation);

    @POST("promissory/guarantee/finalize")
    Object promissoryGuaranteeFinalize(
            @HeaderMap Map<String, String> headers,
            @Body PromissoryGuaranteeFinalizeRequestEntity input,
            Continuation<? super Response<PromissoryGuaranteeFinalizeResponse>> continuation);
}
