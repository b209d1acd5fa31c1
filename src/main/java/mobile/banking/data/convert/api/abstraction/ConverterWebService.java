/*
 * Converts between card, deposit and IBAN identifiers through two coroutine Retrofit calls. A POST
 * sends a request body to look up deposit or IBAN information, and a GET passes a card number as a
 * query parameter.
 */
package mobile.banking.data.convert.api.abstraction;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.Map;

import kotlin.coroutines.Continuation;

import app.deposit5.ConvertCardToDepositOrIbanResponseApiEntity;
import app.deposit5.ConvertDepositOrIbanInformationRequestApiEntity;
import app.deposit5.ConvertDepositOrIbanInformationResponseApiEntity;

public interface ConverterWebService {
    @POST("convert/account-numbers-or-iban-information")
    Object getDepositOrIbanInformation(@HeaderMap Map<String, String> stringStringMap,
                                       @Body ConvertDepositOrIbanInformationRequestApiEntity convertDepositOrIbanInformationRequestApiEntity,
                                       Continuation<? super ConvertDepositOrIbanInformationResponseApiEntity> continuation);

    /**
     * Retrofit URL-encodes cardNumber into the query string, and drops the parameter entirely when
     * it is null, sending only the bare path.
     */
    @GET("convert/account-number-from-card-number")
    Object cardToDepositAndIbanNumber(@HeaderMap Map<String, String> stringStringMap,
                                      @Query("cardNumber") String cardNumber,
                                      Continuation<? super ConvertCardToDepositOrIbanResponseApiEntity> continuation);
}
