package mobile.banking.util;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;

import mobile.banking.rest.entity.BaseErrorResponseMessage;

/**
 * Text of a failed Volley request, for BaseService's failure toast.
 */
public final class RestUtil {

    private RestUtil() {
    }

    /**
     * The error message of the reply body (RestService.handleHttpError hands it to the listener); with
     * no reply or no message in it, Volley's own message (as BaseHTMLService passes on).
     */
    public static String getErrorMessage(VolleyError error) {
        String message = serverMessage(error);
        return message != null ? message : error.getMessage();
    }

    /** The error message that a reply's body carries (BaseErrorResponseMessage); null with no reply or none in it. */
    public static String serverMessage(VolleyError error) {
        try {
            NetworkResponse response = error != null ? error.networkResponse : null;
            if (response != null && response.data != null) {
                BaseErrorResponseMessage message = new Gson().fromJson(
                        new String(response.data, StandardCharsets.UTF_8), BaseErrorResponseMessage.class);
                if (message != null) {
                    return message.getErrorMessage();
                }
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
        return null;
    }
}
