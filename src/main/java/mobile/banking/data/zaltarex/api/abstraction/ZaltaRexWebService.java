/*
 * Sends internet-package requests as coroutine Retrofit POSTs, each with the caller's headers and
 * one encoded body, and resumes with the decoded response or a failure. These calls return typed
 * bodies rather than Response wrappers, so a non-2xx status surfaces as a thrown HttpException
 * that the calling coroutine must catch.
 */
package mobile.banking.data.zaltarex.api.abstraction;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import app.otp.api.AlvenorOtpV2ResponseApiEntity;

import java.util.Map;

import kotlin.coroutines.Continuation;

import app.internet.entity.ZaltaRexListRequestApiEntity;
import app.internet.entity.ZaltaRexListResponseApiEntity;
import app.internet.entity.ZaltaRexAlvenor2RequestApiEntity;
import app.internet.entity.ZaltaRexPurchaseRequestApiEntity;
import app.internet.entity.TransactionReceipt;

/**
 * Retrofit service for internet packages: list, direct purchase, and a Alvenor-path purchase.
 */
public interface ZaltaRexWebService {
    /**
     * Listing is a POST, so the list criteria travel in the request body rather than in the URL.
     */
    @POST("internet/package-list")
    Object getPackageList(@HeaderMap Map<String, String> stringStringMap, @Body ZaltaRexListRequestApiEntity zaltaRexListRequestApiEntity, Continuation<? super ZaltaRexListResponseApiEntity> continuation);

    @POST("internet/purchase")
    Object purchase(@HeaderMap Map<String, String> stringStringMap, @Body ZaltaRexPurchaseRequestApiEntity zaltaRexPurchaseRequestApiEntity, Continuation<? super TransactionReceipt> continuation);

    /**
     * Unlike purchase, this call returns a Alvenor OTP response rather than a TransactionReceipt.
     */
    @POST("alvenor/buy-internet-package")
    Object alvenor2(@HeaderMap Map<String, String> stringStringMap, @Body ZaltaRexAlvenor2RequestApiEntity zaltaRexAlvenor2RequestApiEntity, Continuation<? super AlvenorOtpV2ResponseApiEntity> continuation);
}
