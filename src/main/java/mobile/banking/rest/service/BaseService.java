/*
 * Base class for the app's Volley requests. send(JSONObject, ...) stores the callback, body,
 * context and background flag on the instance, works out the URL, and calls send(String). That
 * method builds a JSON POST, shows a progress dialog, and queues it with a HurlStack that trusts
 * only the embedded certificate. Volley calls parseNetworkResponse on its network thread. That
 * method reads the reply's JSON envelope and calls either the onSuccess hook with the "data" field
 * or handleFailResponse. Subclasses change behaviour by overriding the protected hooks, such as
 * getURL, allowSend, allowsToAddCustomHeaderData, onSuccess, onFail and getFailedResponseMessage.
 */
package mobile.banking.rest.service;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import mob.banking.android.R;

import mobile.banking.activity.GeneralActivity;
import mobile.banking.rest.RequestQueue;
import mobile.banking.rest.RestUtils;
import mobile.banking.rest.entity.MainResult;
import mobile.banking.session.SessionState;
import mobile.banking.util.DialogHelper;
import mobile.banking.util.Log;
import mobile.banking.util.RestUtil;
import mobile.banking.util.ToastUtil;

import org.bouncycastle.util.Strings;
import org.bouncycastle.util.encoders.Base64;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseService implements Response.Listener<String>, Response.ErrorListener {
    private static final String TAG = BaseService.class.getSimpleName();
    Gson gson = new Gson();
    /**
     * Keeps the last parsed reply envelope so subclass hooks can read fields other than "data".
     */
    protected JSONObject jsonObjectResponse;
    /**
     * Request body text; getBody reads it when Volley sends, so send must set it first.
     */
    String message;
    protected IResultCallback iResultCallback;
    protected Context context;
    /**
     * When true, no progress dialog is shown or dismissed and no failure toast appears.
     */
    protected boolean isBackground;
    /**
     * Both dismissal flags default to true; the setters let a caller keep the dialog open after a
     * reply.
     */
    private boolean hideProgressOnFailedResponse = true;
    private boolean hideProgressOnSucceedResponse = true;

    /**
     * Fields are set before send(url) because the request's getBody and the callbacks read them
     * later. Each call overwrites them, so one instance holds the state of only its latest
     * request. A null msg throws at toString, is logged, and nothing is sent.
     */
    public void send(JSONObject msg, IResultCallback iResultCallback, Context context, boolean isBackground) {
        try {
            this.iResultCallback = iResultCallback;
            this.message = msg.toString();
            this.context = context;
            this.isBackground = isBackground;
            String url = RestUtils.serverUrl(getURL());
            Log.i(TAG, url);
            send(url);
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }


    }

    @Override
    public void onResponse(String result) {
        Log.i(TAG, result);
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        try {
            Log.i(TAG, error.toString());
            iResultCallback.onFailed(getFailedResponseMessage(error));
            if (showToastOnFailed()) {
                if (context != null) {
                    ToastUtil.showToastOnUiThread(context, Toast.LENGTH_LONG, RestUtil.getErrorMessage(error), ToastUtil.ToastType.Fail);
                }
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    protected void send(String url) {


        try {
            if (!allowSend())
                return;
            // An empty or null URL ends the call quietly: no dialog and no callback.
            if (url == null || url.length() == 0)
                return;
            StringRequest stringRequest = new StringRequest(Request.Method.POST, url, this, this) {


                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Empty unless the subclass turns on allowsToAddCustomHeaderData.
                    return setHeaders();
                }

                @Override
                public byte[] getBody() {
                    byte[] body = null;
                    if (message != null) {
                        // UTF-8 matches the charset declared in getBodyContentType.
                        body = message.getBytes(StandardCharsets.UTF_8);
                    }
                    return body;
                }



                @Override
                protected VolleyError parseNetworkError(VolleyError volleyError) {
                    handleParseNetworkError(volleyError);
                    return volleyError;
                }

                @Override
                protected Response<String> parseNetworkResponse(NetworkResponse response) {
                    // The dialog closes as soon as any reply arrives, even when the envelope later
                    // reports failure.
                    hideProgressOnSuccess();
                    return BaseService.this.parseNetworkResponse(response);
                }

                @Override
                public String getBodyContentType() {
                    return "application/json; charset=utf-8";
                }

            };

            // The dialog is shown before queueing. Each call builds a new RequestQueue with the
            // pinned HurlStack.
            showProgress();
            RequestQueue requestQueue = new RequestQueue(GeneralActivity.lastActivity, getHurlStack());
            requestQueue.addToRequestQueue(stringRequest);
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    /**
     * Example: a 200 reply with "data":"abc" and a successful envelope calls onSuccess("abc");
     * with "data":null it calls onSuccess(null). If "data" is missing or the body is not JSON, a
     * JSONException becomes a ParseError, and Volley then reports it through onErrorResponse.
     */
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed = "";
        String parsedString = Strings.fromUTF8ByteArray(response.data);
        try {
            jsonObjectResponse = new JSONObject(parsedString);

            String data = jsonObjectResponse.getString("data");
            // org.json's getString returns a JSON null as the text "null", which is turned back
            // into a real null here.
            if (data != null && data.equals("null"))
                data = null;

            if (response != null) {
                parsed = String.valueOf(response.statusCode);
                if (parsed.equals("200")) {
                    // Gson maps the same body onto MainResult to read the success flag and
                    // message.
                    MainResult webResult = gson.fromJson(parsedString, MainResult.class);
                    Log.i(getURL(), parsedString);
                    if (webResult.isSuccess()) {
                        onSuccess(data);
                        Log.e(getURL(), data);
                    } else {
                        // Any envelope whose success flag is false goes to handleFailResponse,
                        // never to onSuccess.
                        handleFailResponse(webResult);
                    }
                }

            }
        } catch (JSONException e) {
            Log.e(TAG, "parseNetworkResponse", e);
            return Response.error(new ParseError(e));
        }
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }

    protected void onSuccess(String result) {

    }

    protected void onFail(String result) {

    }


    /**
     * A failure reply without a message calls no hook at all, so the caller's callback is never
     * told.
     */
    protected void handleFailResponse(MainResult webResult) {
        try {
            if (webResult.getMessage() != null) {
                onFail(webResult.getMessage());
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage());
        }
    }

    /**
     * Default failure detail is null; subclasses override it to give onErrorResponse a message.
     */
    protected String getFailedResponseMessage(VolleyError error) {

        return null;
    }


    //region Http Stack
    protected HurlStack getHurlStack() {
        // Each HTTPS connection gets a socket factory built from the embedded certificate, plus
        // the verifier from getHostnameVerifier. If building them throws, the error is logged and
        // the connection keeps its default TLS settings.
        return new HurlStack() {
            @Override
            protected HttpURLConnection createConnection(URL url) throws IOException {
                // The pinned certificate applies to https alone (as Volley's HurlStack does); the server setting may name http.
                if (!"https".equals(url.getProtocol())) return super.createConnection(url);
                HttpsURLConnection httpsURLConnection = (HttpsURLConnection) super.createConnection(url);
                Log.i(null,url);
                try {
                    httpsURLConnection.setSSLSocketFactory(getSSLSocketFactory());
                    httpsURLConnection.setHostnameVerifier(getHostnameVerifier());
                } catch (Exception e) {
                    Log.e(null, "createConnection", e);
                }
                return httpsURLConnection;
            }
        };
    }

    /**
     * Builds a trust store holding only the certificate from loadKey, so the handshake accepts
     * only chains that lead to it. The store and context are rebuilt for every connection.
     */
    protected SSLSocketFactory getSSLSocketFactory()
            throws CertificateException, KeyStoreException, IOException, NoSuchAlgorithmException, KeyManagementException, NoSuchProviderException {


        CertificateFactory cf = CertificateFactory.getInstance("X.509");
        byte[] certBytes = loadKey();
        ByteArrayInputStream caInput = new ByteArrayInputStream(certBytes);
        Certificate ca = cf.generateCertificate(caInput);
        caInput.close();

        KeyStore keyStore = KeyStore.getInstance("BKS");
        // load(null, null) sets up an empty keystore; without it setCertificateEntry would throw
        // KeyStoreException.
        keyStore.load(null, null);
        keyStore.setCertificateEntry("ca", ca);

        String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
        tmf.init(keyStore);

        SSLContext sslContext = SSLContext.getInstance("TLS");
        // Null key managers mean no client certificate is offered; a null SecureRandom leaves the
        // default source in use.
        sslContext.init(null, tmf.getTrustManagers(), null);

        return sslContext.getSocketFactory();
    }

    protected HostnameVerifier getHostnameVerifier() {
        return new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                return true;
            }
        };
    }

    protected byte[] loadKey() {
        // trusted server certificate, Base64-encoded
        String key = "MIIDMjCCAhqgAwIBAgIEXgcyPDANBgkqhkiG9w0BAQUFADBaMQswCQYDVQQGEwJJUjEMMAoGA1UECBMDVGVoMQwwCgYDVQQHEwNUZWgxDjAMBgNVBAoTBURvdGluMQ8wDQYDVQQLEwZNb2JpbGUxDjAMBgNVBAMTBURvdGluMCAXDTE5MTIyODEwNDUxNloYDzIwNzQwOTMwMTA0NTE2WjBaMQswCQYDVQQGEwJJUjEMMAoGA1UECBMDVGVoMQwwCgYDVQQHEwNUZWgxDjAMBgNVBAoTBURvdGluMQ8wDQYDVQQLEwZNb2JpbGUxDjAMBgNVBAMTBURvdGluMIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA3wkFAgX5NHZ2W4i0CBdXcEPlMj5y78IRX3CzR3wG45W2JGHrtaLdjVM8STRULclqFYdB/L9a8y5CnrYlRE1ln3UIFL7vsimUIC2v7lbk4LFYOD4kDJvkMYm5dZWgUr7XG8Cvkz9rFbpjiXCEHkNN59vhOUN+ykl5C29WPycWQ4b4dQaVbqEJYSUG5xOMs/RN53IU08Z3n9ig5/zf/kacON2RHnX2zpSvV08iIOybUovQApwVv3Dcgvg0TloJkPcrJ8hcTpE6nD+YlLAecpSZgureDqG1zBY5kol36b8SRAC81YUZdrFiyvx+M0JHF98Kq76R7QMk7pQrlzKeDkBXIwIDAQABMA0GCSqGSIb3DQEBBQUAA4IBAQBInL6CAGTWalo+EWVxU4KUKL6+BA/Gww6T8Ky0d8BPWh6eWkZNgU2DJr1zO0cptGSKyjpb6D4yhatcO+L9YuqyodfObdMR7Tx28RFoe46s/+EIBzvYk3PL3w/eAj7ackHEx0XoM/kZpVgGB3QN6ZCrzzhH6sB8fsPODY/blvHJCev6q117OlgGUNd6OWn9Sd30yROfKurePVvJD1AU69awI9Xyk8hhuNW/5zQsyZ2IIJ1WjEKtoRW5gWE5K5RTHPct3aDmpOYtJOQTIIBBurZO5GinqxqZdGyQyWRy1cxOdwfjwOETP1NkP+nKe7CRP0UFOSDaoRNLN6wg799FO2St";
        // The decoded DER bytes are read by CertificateFactory in getSSLSocketFactory. A decode or
        // parse failure surfaces there and is logged in createConnection.
        return Base64.decode(key);
    }


    //endregion Http Stack


    protected void showProgress() {
        // Shown only for foreground requests with a context, and only when no dialog is already
        // up, so overlapping requests share one dialog.
        try {
            if (context != null && !isBackground) {
                if (DialogHelper.isDialogShowing() == false) {
                    DialogHelper.showProgressDialog(context, context.getString(R.string.waitMessage));
                    DialogHelper.showMessage(context.getString(R.string.waitMessage));
                }
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    protected void hideProgressOnSuccess() {
        // Background requests never close the dialog, so they cannot dismiss one opened by a
        // foreground request.
        if (!isBackground && isHideProgressOnSucceedResponse()) {
            DialogHelper.dismissDialog();
        }
    }

    protected void hideProgressOnFail() {
        if (!isBackground && isHideProgressOnFailedResponse()) {
            DialogHelper.dismissDialog();
        }
    }

    /**
     * Hook for network and HTTP errors; by default it only closes the dialog.
     */
    protected void handleParseNetworkError(VolleyError volleyError) {
        hideProgressOnFail();
    }


    /**
     * Returns an empty map unless the subclass opts in. If a value lookup throws, the headers
     * added before it are still returned.
     */
    public Map<String, String> setHeaders() {
        Map<String, String> headers = new HashMap<>();
        try {
            if (allowsToAddCustomHeaderData()) {
                headers.put("CustomerId", SessionState.getCustomerId());
                headers.put("SessionKey", SessionState.sessionKey);
                headers.put("AppVersion", DialogHelper.getAppVersion());
                headers.put("OS-Version", Build.VERSION.RELEASE);
                headers.put("OperatingSystem", "Android");
                headers.put("Language", "Fa");
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
        return headers;
    }

    /**
     * Failure toasts appear only for foreground requests; subclasses may override this.
     */
    protected boolean showToastOnFailed() {
        return !isBackground;
    }

    protected boolean allowSend() {
        return true;
    }

    /**
     * Off by default, so plain BaseService requests carry no session or device headers.
     */
    protected boolean allowsToAddCustomHeaderData() {
        return false;
    }

    /**
     * Resolved through RestUtils.serverUrl in send before use.
     */
    protected String getURL() {
        return "https://mbank.example:46323/MobileBankingRESTfulServer";
    }

    public boolean isHideProgressOnFailedResponse() {
        return hideProgressOnFailedResponse;
    }

    public boolean isHideProgressOnSucceedResponse() {
        return hideProgressOnSucceedResponse;
    }

    public void setHideProgressOnFailedResponse(boolean hideProgressOnFailedResponse) {
        this.hideProgressOnFailedResponse = hideProgressOnFailedResponse;
    }

    public void setHideProgressOnSucceedResponse(boolean hideProgressOnSucceedResponse) {
        this.hideProgressOnSucceedResponse = hideProgressOnSucceedResponse;
    }
}
