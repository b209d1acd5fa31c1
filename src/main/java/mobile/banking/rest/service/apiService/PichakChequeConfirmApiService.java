/*
 * Groups the Pichak cheque calls: inquiry, status change, beneficiary listing and a v2 search,
 * each a suspend function taking a caller-built header map. Three of them resume with a Response
 * wrapper, while getChequeBeneficiaries resumes with the bare entity. Callers must therefore
 * handle two different error styles.
 */
package mobile.banking.rest.service.apiService;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.sayyad.PichakChangeChequeStatusResponseEntity;
import mobile.banking.rest.entity.sayyad.PichakChequeBeneficiariesResponseEntity;
import mobile.banking.rest.entity.sayyad.PichakChequeChangeStatusRequestEntity;
import mobile.banking.rest.entity.sayyad.PichakLansaNexRequestEntity;
import mobile.banking.rest.entity.sayyad.PichakLansaNexResponseEntity;
import mobile.banking.rest.entity.sayyad.SearchChequeRequestEntity;
import mobile.banking.rest.entity.sayyad.SearchChequeResponseEntity;

/**
 * API service interface for Pichak Cheque (Confirm Cheque) operations
 */
public interface PichakChequeConfirmApiService {

    /**
     * Inquiry Cheque Service
     */
    @POST("pichak/inquiry-cheque")
    Object inquiryCheque(
            @HeaderMap Map<String, String> headers,
            @Body PichakLansaNexRequestEntity request,
            Continuation<? super Response<PichakLansaNexResponseEntity>> continuation
    );

    /**
     * Change Cheque Status Service
     */
    @POST("pichak/change-cheque-status")
    Object changeChequeStatus(
            @HeaderMap Map<String, String> headers,
            @Body PichakChequeChangeStatusRequestEntity request,
            Continuation<? super Response<PichakChangeChequeStatusResponseEntity>> continuation
    );

    /**
     * Because the continuation takes the entity itself, Retrofit throws HttpException on a non-2xx
     * status instead of returning it. The caller then never sees the response headers or error
     * body unless it catches that exception.
     */
    @GET("pichak/get-cheque-beneficiaries")
    Object getChequeBeneficiaries(
            @HeaderMap Map<String, String> headers,
            Continuation<? super PichakChequeBeneficiariesResponseEntity> continuation
    );

    /**
     * Posts to the v2 path. The request entity is serialized by the configured converter and must
     * not be null.
     */
    @POST("pichak/v2/search-cheque")
    Object searchChequeService(
            @HeaderMap Map<String, String> headers,
            @Body SearchChequeRequestEntity request,
            Continuation<? super Response<SearchChequeResponseEntity>> continuation
    );
}
