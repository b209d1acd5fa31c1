/*
 * Reports the delivery status of a push message to the server. sendStatus builds a JSON body with
 * the message id, the stored token and the status code. It takes the base URL from the native
 * getBasePath for the stored environment and posts the request asynchronously with OkHttp.
 * Failures while building the request reach the callback's onError, and the enqueued
 * ViewModelAction handles the response.
 */
package ir.fennolin.sdk_notif.presenter.status;

import android.content.Context;

import app.config.store.Environment2;
import app.config.store.SecureConfigStore;
import app.support.suspend.ViewModelAction;

import callback.PresenterCallback;
import presenter.StatusPresenter;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class StatusPresenterImpl implements StatusPresenter {

    static {
        // getBasePath cannot be called until this native library is loaded.
        System.loadLibrary("sdk-config");
    }

    private static native String getBasePath(int key);

    public final PresenterCallback callback;

    public StatusPresenterImpl(PresenterCallback callback) {

        this.callback = callback;
    }

    public final void sendStatus(Context context, int status, String messageId) {

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");

        try {
            JSONObject tokenData = SecureConfigStore.loadSecureData(context);
            JSONObject body = new JSONObject();
            body.put("messageId", messageId);
            // optString gives an empty string when no token was saved, so the field is still sent.
            body.put("registrationToken", tokenData.optString("fcmToken"));
            body.put("status", status);

            JSONObject configData = SecureConfigStore.loadServerConfig(context);
            // valueOf throws for a missing or unknown server name, and the catch below handles
            // that.
            Environment2 serverConfig = Environment2.valueOf(configData.optString("server"));
            OkHttpClient client = new OkHttpClient();

            RequestBody requestBody = RequestBody.create(JSON, body.toString());

            String url = getBasePath(serverConfig.getValue()) + "push/device/status";

            Request request = new Request.Builder()
                    .url(url)
                    .post(requestBody)
                    .build();

            // enqueue returns at once, so errors from the network call itself never reach this
            // catch.
            client.newCall(request).enqueue(new ViewModelAction(this, 6));
        } catch (Exception e) {
            callback.onError(e);
        }
    }
}
