/*
 * Handles cashing a digital cheque, inquiring about a cheque through pichak and checking the
 * cashing status. All three are suspend POSTs that return Response.
 */
package mobile.banking.rest.service.apiService;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.ClientRequestHeader;
import mobile.banking.rest.entity.chakad.CashingDigitalChequeNetworkRequestEntity;
import mobile.banking.rest.entity.chakad.InquiryCashingDigitalChequeNetworkResponseEntity;
import mobile.banking.rest.entity.sayyad.PichakLansaNexRequestEntity;
import mobile.banking.rest.entity.sayyad.PichakLansaNexResponseEntity;

import okhttp3.RequestBody;

public interface DigitalChequeCashingApiService {

    /**
     * The reply body is decoded into ClientRequestHeader from mobile.banking.rest, so callers read
     * that type's fields from the response.
     */
    @POST("chakad/cash-cheque")
    Object cashCheque(
            @HeaderMap
            Map<String, String> clientHeaders,
            @Body CashingDigitalChequeNetworkRequestEntity entity,
            Continuation<? super Response<ClientRequestHeader>> continuation
    );

    @POST("pichak/inquiry-cheque")
    Object inquiryCheque(

            @HeaderMap Map<String, String> clientHeaders,
            @Body PichakLansaNexRequestEntity pichakLansaNexRequestEntity,
            Continuation<? super Response<PichakLansaNexResponseEntity>> continuation

    );

    /**
     * The status inquiry sends a raw okhttp RequestBody that Retrofit passes through unconverted,
     * so the caller builds the JSON and its media type, while the response is still converted into
     * InquiryCashingDigitalChequeNetworkResponseEntity.
     */
    @POST("chakad/inquiry/cashing-status")
    Object inquiryCashingStatus(
            @HeaderMap Map<String, String> clientHeaders,
            @Body RequestBody requestBody,
            Continuation<? super Response<InquiryCashingDigitalChequeNetworkResponseEntity>> continuation
    );

}
