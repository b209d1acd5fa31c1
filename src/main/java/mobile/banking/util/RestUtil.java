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
     * The error message of the reply body, read as RestService.handleHttpError reads it; with no
     * reply or no message in it, Volley's own message (as BaseHTMLService passes on).
     */
    public static String getErrorMessage(VolleyError error) {
        try {
            NetworkResponse response = error.networkResponse;
            if (response != null && response.data != null) {
                BaseErrorResponseMessage message = new Gson().fromJson(
                        new String(response.data, StandardCharsets.UTF_8), BaseErrorResponseMessage.class);
                if (message != null && message.getErrorMessage() != null) {
                    return message.getErrorMessage();
                }
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
        return error.getMessage();
    }
}
