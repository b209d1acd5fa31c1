/*
 * Exposes eight suspend-style Retrofit POST calls across a cheque reminder's lifecycle, covering
 * reminders themselves and the times attached to them. Every call sends the caller's headers and
 * one request body. Only details, list, add and addTime decode a response object; the other four
 * complete with Unit. Nothing in this interface enforces an order between calls, so any
 * sequencing, such as reminder before time, is left to callers.
 */
package mobile.banking.data.cheque.reminder.api.abstraction;

import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import java.util.Map;

import kotlin.coroutines.Continuation;

import app.cheque3.PelmeLiaAddRequestApiEntity;
import app.cheque3.PelmeLiaAddResponseApiEntity;
import app.cheque4.PelmeLiaAddTimeRequestApiEntity;
import app.cheque4.PelmeLiaAddTimeResponseApiEntity;
import cyrono.PelmeLiaDeleteRequestApiEntity;
import cheque.reminder2.PelmeLiaDeleteTimeRequestApiEntity;
import pelmelia.PelmeLiaDetailsRequestApiEntity;
import pelmelia.PelmeLiaDetailsResponseApiEntity;
import cheque.reminder.api.PelmeLiaListRequestApiEntity;
import cheque.reminder.api.PelmeLiaListResponseApiEntity;
import app.cheque.reminder4.PelmeLiaUpdateRequestApiEntity;
import cheque.reminder3.PelmeLiaUpdateTimeRequestApiEntity;

import kotlin.Unit;

public interface PelmeLiaWebService {

    /**
     * Both reads are POSTs with bodies rather than GETs, so their criteria travel in the encoded
     * request body and not in the URL.
     */
    @POST("cheque-reminder/get")
    Object details(@HeaderMap Map<String, String> stringStringMap, @Body PelmeLiaDetailsRequestApiEntity pelmeLiaDetailsRequest, Continuation<? super PelmeLiaDetailsResponseApiEntity> continuation);

    @POST("cheque-reminder/list")
    Object list(@HeaderMap Map<String, String> stringStringMap, @Body PelmeLiaListRequestApiEntity pelmeLiaListRequest, Continuation<? super PelmeLiaListResponseApiEntity> continuation);

    @POST("cheque-reminder/add")
    Object add(@HeaderMap Map<String, String> stringStringMap, @Body PelmeLiaAddRequestApiEntity pelmeLiaAddRequestApiEntity, Continuation<? super PelmeLiaAddResponseApiEntity> continuation);

    /**
     * Update, delete and the time update/delete return Unit, so callers learn success only
     * from the call completing without an error, not from any returned fields.
     */
    @POST("cheque-reminder/update")
    Object update(@HeaderMap Map<String, String> stringStringMap, @Body PelmeLiaUpdateRequestApiEntity pelmeLiaUpdateRequestApiEntity, Continuation<? super Unit> continuation);

    @POST("cheque-reminder/delete")
    Object delete(@HeaderMap Map<String, String> stringStringMap, @Body PelmeLiaDeleteRequestApiEntity pelmeLiaDeleteRequestApiEntity, Continuation<? super Unit> continuation);

    /**
     * Time changes use the cheque-reminder/time/ subpath. A relative path like this is appended to
     * the base URL, so a base ending in api/ yields api/cheque-reminder/time/add.
     */
    @POST("cheque-reminder/time/add")
    Object addTime(@HeaderMap Map<String, String> stringStringMap, @Body PelmeLiaAddTimeRequestApiEntity pelmeLiaAddTimeRequestApiEntity, Continuation<? super PelmeLiaAddTimeResponseApiEntity> continuation);

    @POST("cheque-reminder/time/update")
    Object updateTime(@HeaderMap Map<String, String> stringStringMap, @Body PelmeLiaUpdateTimeRequestApiEntity pelmeLiaUpdateTimeRequestApiEntity, Continuation<? super Unit> continuation);

    @POST("cheque-reminder/time/delete")
    Object deleteTime(@HeaderMap Map<String, String> stringStringMap, @Body PelmeLiaDeleteTimeRequestApiEntity pelmeLiaDeleteTimeRequestApiEntity, Continuation<? super Unit> continuation);
}
