/*
 * Handles deposit invoices through three coroutine Retrofit POSTs: a comment, a file download and
 * an extended list. The comment and file calls wrap their results in Retrofit's Response, so an
 * HTTP error arrives as a response to check with isSuccessful instead of as a thrown
 * HttpException. The list call returns its decoded body directly.
 */
package mobile.banking.data.invoice.deposit.api.abstraction;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Streaming;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.banking.data.invoice.deposit.api.model.DepositInvoiceFileRequestApiEntity;

import mobile.banking.rest.ClientRequestHeader;

import okhttp3.ResponseBody;

import app.deposit.invoice.TelreVanCommentRequestApiEntity;
import app.deposit.invoice.TelreVanListRequestApiEntity;
import app.deposit.invoice.TelreVanListResponseApiEntity;

public interface TelreVanApiService {

    @POST("deposit/invoice/comment")
    public Object getTelreVanComment(@HeaderMap Map<String, String> headerMap, @Body TelreVanCommentRequestApiEntity telreVanCommentRequest, Continuation<? super Response<ClientRequestHeader>> continuation);

    @POST("deposit/invoice-file")
    @Streaming
    Object getTelreVanFile(@HeaderMap Map<String, String> map, @Body DepositInvoiceFileRequestApiEntity telreVanFileRequestApiEntity, Continuation<? super Response<ResponseBody>> continuation);

    @POST("deposit/extended-invoice")
    Object getTelreVanList(
            @HeaderMap Map<String,String> stringStringMap,
            @Body TelreVanListRequestApiEntity telreVanListRequestApiEntity,
            Continuation<? super TelreVanListResponseApiEntity> continuation
    );
}
