package mobile.banking.rest.service.apiService;

import an0.t0;

import en0.a_2;
import en0.j;
import en0.o_2;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.chakad.AdvancedDigitalChequeSearchNetworkEntity;
import mobile.banking.rest.entity.chakad.AdvancedDigitalChequeSearchNetworkResponse;

/**
 * Holds only the advanced search call. The other chakad paths are declared in
 * DigitalChequeApiService and the related cheque services.
 */
public interface ChakadBaseApiService {

    @o_2("chakad/advanced-search")
    Object digitalChequeAdvancedSearch(

            @j Map<String, String> clientHeaders,
            @a_2 AdvancedDigitalChequeSearchNetworkEntity entity,
            Continuation<? super t0<AdvancedDigitalChequeSearchNetworkResponse>> continuation
    );
}
