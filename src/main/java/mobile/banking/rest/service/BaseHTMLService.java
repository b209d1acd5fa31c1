/*
 * Changes BaseService into a plain GET request whose raw UTF-8 body goes straight to the callback,
 * with no JSON envelope parsed. It keeps the parent's fields, progress dialog handling and
 * certificate-pinned HurlStack, and replaces its response and error handling. Subclasses use it by
 * calling the inherited send(JSONObject, ...), which ends in the send(String) below.
 */
package mobile.banking.rest.service;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

import java.io.UnsupportedEncodingException;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.RequestQueue;
import mobile.banking.util.Log;

import org.bouncycastle.util.Strings;

public abstract class BaseHTMLService extends BaseService {

    private static final String TAG = "BaseHTMLService";

    @Override
    protected void onSuccess(String result) {
        // Unlike the empty base hook, this forwards the whole page text to the caller.
        iResultCallback.onSuccess(result);
    }

    @Override
    protected void onFail(String result) {
        iResultCallback.onFailed(result);
    }

    @Override
    protected void send(String url) {
        try {
            if (!allowSend())
                return;
            if (url == null || url.length() == 0)
                return;
            StringRequest stringRequest = new StringRequest(Request.Method.GET, url, this, this) {

                @Override
                public byte[] getBody() throws AuthFailureError {
                    byte[] body = null;
                    try {
                        if (message != null) {
                            body = message.getBytes("utf-8");
                        }
                    } catch (UnsupportedEncodingException uee) {
                    }
                    return body;
                }

                @Override
                protected VolleyError parseNetworkError(VolleyError volleyError) {
                    // A network failure only closes the dialog here; the base class's
                    // handleParseNetworkError hook is skipped.
                    hideProgressOnFail();
                    return volleyError;
                }

                @Override
                protected Response<String> parseNetworkResponse(NetworkResponse response) {
                    hideProgressOnSuccess();
                    // Delegates to the outer class's override so a subclass can still change how
                    // the body is handled.
                    return BaseHTMLService.this.parseNetworkResponse(response);
                }

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }
            };


            showProgress();
            RequestQueue requestQueue = new RequestQueue(GeneralActivity.lastActivity, getHurlStack());
            requestQueue.addToRequestQueue(stringRequest);
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed = "";
        String parsedString;
        try {
            parsedString = Strings.fromUTF8ByteArray(response.data);

            if (response != null) {
                parsed = String.valueOf(response.statusCode);
                // Only status 200 reaches onSuccess. For any other status, say 204, parsed becomes
                // "204", no callback fires, and that text still goes to Volley as a success.
                if (parsed.equals("200")) {

                    onSuccess(parsedString);

                }

            }
        } catch (Exception e) {
            Log.e(TAG, "parseNetworkResponse", e);
        }
        // The value returned is the status text, so the inherited onResponse only logs something
        // like "200".
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            iResultCallback.onFailed(error.getMessage());

        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    @Override
    protected String getURL() {
        return "https://mbank.example:46323";
    }

}
