/*
 * Declares three coroutine-style Retrofit POST calls for cheque inquiries. Each call takes a
 * header map, a body encoded by the configured converter, and a Continuation, which is how a
 * Kotlin suspend function appears from Java. Retrofit resolves each relative path against its base
 * URL and resumes the continuation with the decoded response or an error.
 */
package mobile.banking.data.cheque.inquiry.api.abstraction;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import kotlin.coroutines.Continuation;

import app.cheque.LansaNexRequest;
import app.cheque.api.PichakLansaNexResponseApiEntity;
import app.cheque.api.ChequeOwnerStatusRequestApiEntity;
import app.cheque.api.ChequeOwnerStatusResponseApiEntity;
import app.cheque.api.DibaResponseApiEntity;
import mobile.banking.data.cheque.inquiry.api.model.DibaRequestApiEntity;

public interface LansaNexWebService {
    /**
     * Retrofit fails the call before sending if the header map or the body is null. For a typed
     * result like this one, a non-2xx status arrives as a thrown HttpException rather than as a
     * response.
     */
    @POST("pichak/inquiry-cheque")
    Object inquiryCheque(@HeaderMap Map<String, String> stringStringMap,
                                 @Body LansaNexRequest lansaNexRequest,
                                 Continuation<? super PichakLansaNexResponseApiEntity> continuation);

    /**
     * Sends a BelnotixChequeStatusRequest but decodes a DibaResponseApiEntity; the method name
     * follows the response type, not the path.
     */
    @POST("pichak/inquiry-belnotix-cheque-status")
    Object inquiryDiba(@HeaderMap Map<String, String> stringStringMap,
                                 @Body DibaRequestApiEntity belnotixChequeStatusRequest,
                                 Continuation<? super DibaResponseApiEntity> continuation);

    @POST("pichak/owner-cheque-status")
    Object inquiryChequeOwnerStatus(@HeaderMap Map<String, String> stringStringMap,
                                    @Body ChequeOwnerStatusRequestApiEntity chequeOwnerStatusRequestApiEntity,
                                    Continuation<? super ChequeOwnerStatusResponseApiEntity> continuation);
}
