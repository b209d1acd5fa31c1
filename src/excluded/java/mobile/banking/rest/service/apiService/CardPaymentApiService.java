package mobile.banking.rest.service.apiService;

import an0.t0;

import en0.a_2;
import en0.f;
import en0.j;
import en0.o_2;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.rest.entity.CardsListResponseEntity;
import mobile.banking.rest.entity.Alvenor1RequestEntity;
import mobile.banking.rest.entity.Alvenor2BillPaymentRequestEntity;
import mobile.banking.rest.entity.AlvenorV1OTPResponseEntity;
import mobile.banking.rest.entity.AlvenorV2OTPResponseEntity;

/**
 * Card payment endpoints. The two alvenor calls use different request and response entity types, so
 * the entities cannot be swapped between them.
 */
public interface CardPaymentApiService {


    @o_2("alvenor/v1")
    Object alvenor1(

            @j Map<String, String> clientHeaders,
            @a_2 Alvenor1RequestEntity alvenorRequestEntity,
            Continuation<? super t0<AlvenorV1OTPResponseEntity>> continuation
    );

    @o_2("alvenor/bill-payment")
    Object alvenor2BillPayment(

            @j Map<String, String> clientHeaders,
            @a_2 Alvenor2BillPaymentRequestEntity entity,
            Continuation<? super t0<AlvenorV2OTPResponseEntity>> continuation
    );

    /**
     * Uses the same path as CardListOtpApiService.listOfCards, but the result here is wrapped in
     * t0.
     */
    @f("card/list")
    Object listOfCards(
            @j Map<String, String> clientHeaders,
            Continuation<? super t0<CardsListResponseEntity>> continuation
    );
}
