/*
 * Declares the Retrofit suspend calls used before login: configuration fetch, update check and
 * screen alerts, which can be read by GET or requested by POST. The two calls that return Response
 * expose the status code and headers, and a non-2xx status does not throw there. The calls that
 * return a body type directly throw on such a status.
 */
package mobile.banking.data.prelogin.api.abstraction;

import retrofit2.Response;

import prelogin.ScreenAlertsResult;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;

import java.util.Map;

import kotlin.coroutines.Continuation;

import mobile.core.model.update.CheckForUpdateResponseEntity;

import okhttp3.ResponseBody;

import mobile.banking.rest.entity.PreLoginConfigRequest;

public interface PreLoginWebService {

    /**
     * Returns Response of ResponseBody, so the raw bytes come back undecoded along with status and
     * headers. Retrofit adds configHash as a query parameter and leaves it out when the value is
     * null.
     */
    @GET("pre-login/get-config")
    Object getPreLoginConfig(
            @HeaderMap Map<String, String> requestHeader,
            @Query("configHash") String configHash,
            Continuation<? super Response<ResponseBody>> cont
    );

    /**
     * Wrapped in Response, so the caller checks the status itself before reading the decoded
     * entity.
     */
    @GET("pre-login/check-for-update")
    Object checkForUpdate(@HeaderMap Map<String, String> requestHeader, Continuation<? super Response<CheckForUpdateResponseEntity>> cont);

    /**
     * A GET on the same path that getScreenAlertConfiguration uses with POST. Here the headers are
     * the only input.
     */
    @GET("pre-login/page-message")
    Object getScreenAlerts(@HeaderMap Map<String, String> requestHeader, Continuation<? super ScreenAlertsResult> cont);

    /**
     * The screen alerts for a stored hash (app.sync.ScreenAlertSyncManager.fetchScreenAlerts): the request as
     * the body, on the page-message path getScreenAlerts reads (no other path is given in the tree).
     */
    @POST("pre-login/page-message")
    Object getScreenAlertConfiguration(@Body PreLoginConfigRequest request, @HeaderMap Map<String, String> headers, Continuation<? super ScreenAlertsResult> cont);

}
