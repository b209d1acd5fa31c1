package mobile.banking.rest.service;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import mob.banking.android.R;

import mobile.banking.application.MobileApplication;
import mobile.banking.rest.RestUtils;
import mobile.banking.util.DialogHelper;
import mobile.banking.util.Log;
import mobile.banking.util.RestUtil;

import org.json.JSONException;
import org.json.JSONObject;

import serialization.DeserializationException;
import unnamed.JsonSerializer;

/**
 * The base of the legacy REST requests (BankingRestRequest, PathRequest and RestCallbackHandler's
 * services), the later form of BaseService: the JSON message is posted to buildBaseUrl() through
 * Volley with buildHeaders(), a 200 reply goes to onSuccessBody and a server error's message to
 * onMessage; the listener gets what the subclass hands on.
 */
public abstract class RestService implements Response.Listener<String>, Response.ErrorListener, event.RestReplyListener {
    private static final String TAG = RestService.class.getSimpleName();

    /** Requests time out after 60 seconds and are not retried. */
    private static final int TIMEOUT_MS = 60000;

    public final JsonSerializer serializer = new JsonSerializer();
    public IResultCallback listener;
    public Context context;
    public boolean needDialog;
    /** The JSON message of the request being sent. */
    public String body;
    /** The last reply, as JSON; null when it was not JSON. */
    public JSONObject jsonResponse;

    public abstract String buildBaseUrl();

    /**
     * The body of a 200 reply; a reply that cannot be read as the expected type ends as a parse
     * error.
     */
    public abstract void onSuccessBody(String body) throws DeserializationException;

    public IResultCallback getCallback() {
        return listener;
    }

    public void send(JSONObject message, IResultCallback callback, Context context, boolean needDialog) {
        sendRequest(message, callback, context, needDialog);
    }

    /** A view model's send: no screen and no busy dialog (the view model shows its own loading). */
    public void send(JSONObject message, IResultCallback callback) {
        sendRequest(message, callback, null, false);
    }

    public void sendRequest(JSONObject message, IResultCallback callback, Context context, boolean needDialog) {
        try {
            this.listener = callback;
            this.context = context;
            this.needDialog = needDialog;
            sendWithTimeout(message.toString());
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    /**
     * Posts jsonBody and waits for the reply at most 60 seconds.
     */
    public void sendWithTimeout(String jsonBody) {
        this.body = jsonBody;
        // The URL constant goes through the server setting (RestUtils.serverUrl), as the Retrofit base URLs do.
        String baseUrl = buildBaseUrl();
        String url = baseUrl != null ? RestUtils.serverUrl(baseUrl) : null;
        if (url == null || url.length() == 0) {
            return;
        }
        StringRequest request = new StringRequest(Request.Method.POST, url, this, this) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = buildHeaders();
                return headers != null ? headers : new HashMap<>();
            }

            @Override
            public byte[] getBody() {
                return body != null ? body.getBytes(StandardCharsets.UTF_8) : null;
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                return parseResponse(response);
            }

            @Override
            protected VolleyError parseNetworkError(VolleyError volleyError) {
                handleHttpError(volleyError);
                return volleyError;
            }
        };
        request.setShouldCache(isCacheEnabled());
        request.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        finishRequest();
        Context queueContext = context != null ? context.getApplicationContext() : MobileApplication.instance;
        RequestQueue queue = Volley.newRequestQueue(queueContext, createErrorBody());
        queue.addRequestFinishedListener(finished -> queue.stop());
        queue.add(request);
    }

    /**
     * The headers a queued RestServiceCall sends: the ones this service builds.
     */
    public Map<String, String> headers() {
        Map<String, String> headers = buildHeaders();
        return headers != null ? headers : new HashMap<>();
    }

    /**
     * The headers sent with the request; none by default.
     */
    public HashMap<String, String> buildHeaders() {
        return new HashMap<>();
    }

    /**
     * Reads the reply on the network thread: a 200 reply's text goes to onSuccessBody.
     */
    public Response<String> parseResponse(NetworkResponse response) {
        String resultCode = String.valueOf(response.statusCode);
        String text = new String(response.data, StandardCharsets.UTF_8);
        try {
            jsonResponse = new JSONObject(text);
        } catch (JSONException e) {
            jsonResponse = null;
        }
        hideProgress();
        if (resultCode.equals("200")) {
            try {
                onSuccessBody(text);
            } catch (DeserializationException e) {
                return Response.error(new ParseError(e));
            }
        }
        return Response.success(resultCode, HttpHeaderParser.parseCacheHeaders(response));
    }

    /**
     * A reply with an error status: its error message, when the body carries one, goes to
     * onMessage on the main thread.
     */
    public void handleHttpError(VolleyError error) {
        hideProgress();
        String text = RestUtil.serverMessage(error);
        if (text != null) {
            // Volley reads the error on its network thread; the listener shows dialogs, so it gets the
            // message on the main thread, as Volley delivers its own callbacks.
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> onMessage(text));
        }
    }

    /**
     * The server's message for a failed request: the listener gets it as the failure.
     */
    public void onMessage(String message) {
        if (listener != null) {
            listener.onFailed(message);
        }
    }

    /**
     * Volley's delivery of a failed request on the main thread: with no reply at all (no
     * connection, timeout), or a reply without the server's message, the listener gets the failure.
     */
    public void handleErrorResponse(VolleyError error) {
        if (error != null && listener != null) {
            listener.onFailed(context == null ? error.getMessage() : context.getString(error.networkResponse == null ? R.string.alert_Internet1 : R.string.server_error));
        }
    }

    /**
     * Volley's delivery of a reply's result code on the main thread; the body was handled in
     * parseResponse.
     */
    public void handleResponse(Object result) {
        Log.i(TAG, String.valueOf(result));
    }

    @Override
    public final void onResponse(String response) {
        handleResponse(response);
    }

    /** A String reply a RestCall delivers (DispatchRunnable): handled as Volley's reply is. */
    @Override
    public void onResult(String result) {
        onResponse(result);
    }

    /**
     * Volley's delivery of a failed request. A reply whose body carried the server's message has had
     * it from handleHttpError already (onMessage); one reply gives one message, so only the other
     * failures go on to handleErrorResponse.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        if (RestUtil.serverMessage(error) != null) {
            return;
        }
        handleErrorResponse(error);
    }

    /**
     * Runs just before the request is queued: shows the wait dialog when the caller asked for one.
     */
    public void finishRequest() {
        try {
            if (needDialog && context != null && !DialogHelper.isDialogShowing()) {
                DialogHelper.showProgressDialog(context, context.getString(R.string.waitMessage));
            }
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    private void hideProgress() {
        if (needDialog) {
            DialogHelper.dismissDialog();
        }
    }

    public boolean isCacheEnabled() {
        return false;
    }

    /**
     * The server certificate to trust (X.509 bytes); null trusts the system's authorities.
     */
    public byte[] getCertificateBytes() {
        return null;
    }

    /**
     * The HTTP stack the request goes through: trusts only getCertificateBytes() when it gives a
     * certificate.
     */
    public HurlStack createErrorBody() {
        byte[] certificate = getCertificateBytes();
        if (certificate == null) {
            return new HurlStack();
        }
        try {
            return new HurlStack(null, pinnedSocketFactory(certificate));
        } catch (Exception e) {
            Log.e(TAG, "createErrorBody", e);
            return new HurlStack();
        }
    }

    private static SSLSocketFactory pinnedSocketFactory(byte[] certificate) throws Exception {
        Certificate ca = CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(certificate));
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        keyStore.load(null, null);
        keyStore.setCertificateEntry("ca", ca);
        TrustManagerFactory trustManagerFactory =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagerFactory.init(keyStore);
        SSLContext sslContext = SSLContext.getInstance("TLS");
        sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
        return sslContext.getSocketFactory();
    }

    /**
     * The POST a subclass builds itself (PathRequest.sendWithTimeout; AlertCacheStore.enqueue queues it
     * with its timeout): the same request sendWithTimeout sends, to the service's address through the
     * server setting, with its headers and JSON body; the reply goes through the service's own reading
     * (parseResponse, handleHttpError) to the listener. The error callback a caller hands in is kept;
     * Volley's error listener is the service itself, as in sendWithTimeout.
     */
    public static final class ScreenContentLambda extends StringRequest {
        public final RestService service;
        public final String requestBody;
        public final Object errorCallback;

        public ScreenContentLambda(RestService service, String requestBody, Object errorCallback, Response.Listener<String> listener) {
            super(Request.Method.POST, urlOf(service), listener, service);
            this.service = service;
            this.requestBody = requestBody;
            this.errorCallback = errorCallback;
            service.body = requestBody;
        }

        private static String urlOf(RestService service) {
            String baseUrl = service.buildBaseUrl();
            return baseUrl != null ? RestUtils.serverUrl(baseUrl) : null;
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            return service.headers();
        }

        @Override
        public byte[] getBody() {
            return requestBody != null ? requestBody.getBytes(StandardCharsets.UTF_8) : null;
        }

        @Override
        public String getBodyContentType() {
            return "application/json; charset=utf-8";
        }

        @Override
        protected Response<String> parseNetworkResponse(NetworkResponse response) {
            return service.parseResponse(response);
        }

        @Override
        protected VolleyError parseNetworkError(VolleyError volleyError) {
            service.handleHttpError(volleyError);
            return volleyError;
        }
    }

    /**
     * The HTTP stack of a subclass's own request (PathRequest hands it to AlertCacheStore.enqueue): the
     * service's stack (createErrorBody, which trusts the service's pinned certificate when it has one),
     * made on first use.
     */
    public static final class ServiceHttpStack extends com.android.volley.toolbox.BaseHttpStack {
        public final RestService service;
        private com.android.volley.toolbox.BaseHttpStack stack;

        public ServiceHttpStack(RestService service) {
            this.service = service;
        }

        @Override
        public com.android.volley.toolbox.HttpResponse executeRequest(Request<?> request, Map<String, String> additionalHeaders)
                throws java.io.IOException, AuthFailureError {
            if (stack == null) {
                HurlStack serviceStack = service.createErrorBody();
                stack = serviceStack != null ? serviceStack : new HurlStack();
            }
            return stack.executeRequest(request, additionalHeaders);
        }
    }

    /** The list token of BankingRestRequest kind 0: the offline ceiling increase requests (ArrayList<CeilingTransferRequestModel>). */
    static class CeilingTransferListType extends com.google.gson.reflect.TypeToken<java.util.List<mobile.banking.rest.entity.CeilingTransferRequestModel>> {
        CeilingTransferListType() {
        }
    }
}
