package mobile.banking.rest.service.apiService;

import an0.t0;

import en0.a_2;
import en0.j;
import en0.o_2;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.ClientRequestHeader;
import mobile.banking.rest.entity.chakad.CashingDigitalChequeNetworkRequestEntity;
import mobile.banking.rest.entity.chakad.InquiryCashingDigitalChequeNetworkResponseEntity;
import mobile.banking.rest.entity.sayyad.PichakLansaNexRequestEntity;
import mobile.banking.rest.entity.sayyad.PichakLansaNexResponseEntity;

import okhttp3.RequestBody;

/**
 * Digital cheque cashing endpoints, together with a pichak cheque inquiry.
 */
public interface DigitalChequeCashingApiService {

    /**
     * The continuation is typed with ClientRequestHeader as the result.
     */
    @o_2("chakad/cash-cheque")
    Object cashCheque(
            @j
            Map<String, String> clientHeaders,
            @a_2 CashingDigitalChequeNetworkRequestEntity entity,
            Continuation<? super t0<ClientRequestHeader>> continuation
    );

    /**
     * Uses the pichak path and sayyad-package entities, unlike the chakad calls in this interface.
     */
    @o_2("pichak/inquiry-cheque")
    Object inquiryCheque(

            @j Map<String, String> clientHeaders,
            @a_2 PichakLansaNexRequestEntity pichakLansaNexRequestEntity,
            Continuation<? super t0<PichakLansaNexResponseEntity>> continuation

    );

    /**
     * The body is a raw RequestBody that the caller builds.
     */
    @o_2("chakad/inquiry/cashing-status")
    Object inquiryCashingStatus(
            @j Map<String, String> clientHeaders,
            @a_2 RequestBody requestBody,
            Continuation<? super t0<InquiryCashingDigitalChequeNetworkResponseEntity>> continuation
    );

}
