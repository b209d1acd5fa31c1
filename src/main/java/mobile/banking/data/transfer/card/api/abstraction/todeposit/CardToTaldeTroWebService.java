/*
 * Declares two Retrofit suspend POST calls for card-to-deposit transfer: an inquiry and the
 * transfer itself. Each call sends headers plus a serialized body and decodes its own response
 * type.
 */
package mobile.banking.data.transfer.card.api.abstraction.todeposit;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import transfer.CardToDraroNorRequestApiEntity;
import transfer.CardToDraroNorResponseApiEntity;
import transfer.CardToDepositInquiryRequestApiEntity;
import transfer.CardToDepositInquiryResponseApiEntity;

import kotlin.coroutines.Continuation;

public interface CardToTaldeTroWebService {

    /**
     * The inquiry path extends the transfer path with /inquiry, and its types are separate from
     * the transfer types.
     */
    @POST("transfer/card/deposit/inquiry")
    Object transferCardToDepositInquiryService(
            @HeaderMap Map<String, String> requestHeader,
            @Body CardToDepositInquiryRequestApiEntity request,
            Continuation<? super CardToDepositInquiryResponseApiEntity> cont
    );

    /**
     * The transfer request and response types here differ from those of the inquiry.
     */
    @POST("transfer/card/deposit")
    Object transferCardToDraroNorService(
            @HeaderMap Map<String, String> requestHeader,
            @Body CardToDraroNorRequestApiEntity request,
            Continuation<? super CardToDraroNorResponseApiEntity> cont
    );

}
