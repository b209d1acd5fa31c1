package mobile.banking.rest.service.apiService;

import en0.a_2;
import en0.j;
import en0.o_2;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.chakad.DigitalChequeSatchelRequestEntity;
import mobile.banking.rest.entity.chakad.DigitalChequeSatchelResponseEntity;

/**
 * The continuation receives DigitalChequeSatchelResponseEntity directly, without the t0 wrapper
 * used in the other chakad services.
 */
public interface DigitalChequeSatchelApiService {

    @o_2("chakad/cartable")
    Object getCheques(
            @j
            Map<String, String> clientHeaders,
            @a_2 DigitalChequeSatchelRequestEntity entity,
            Continuation<? super DigitalChequeSatchelResponseEntity> continuation
    );

}
