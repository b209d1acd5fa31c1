/*
 * Removes the device from a Firebase Cloud Messaging topic. It first requires a non-empty stored
 * fcmToken. It then builds a RegisterAppState that carries the caller's data and links a presenter
 * to it. Finally it either unsubscribes from the topic, reports a missing token, or clears the
 * stored data when no positive user id is saved. Outcomes reach the listener either directly or
 * through the state.
 */
package notif.fcm;

import android.content.Context;
import android.util.Log;

import app.jsoncallback.JsonCallback;

import com.google.firebase.messaging.FirebaseMessaging;

import io.sentry.clientreport.d_2;

import ir.fennolin.sdk_notif.presenter.register.UnsubscribePresenterImpl;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.store.Environment2;
import app.config.store.SecureConfigStore;

public final class RegisterAppTask {
    public Context context;
    public JsonCallback listener;
    public Environment2 repository;

    public String topic;
    public String appToken;
    public boolean isRetry;
    public Long requestId;

    public final void unsubscribe(String app_token) {
        JsonCallback _listener = this.listener;
        Context _context = this.context;
        JSONObject incomingJsonObject = SecureConfigStore.loadSecureData(_context);
        try {
            // getString throws when the key is absent, which lands in the catch below, while an
            // empty value is rejected here; in both cases the method returns before any state is
            // built.
            if (incomingJsonObject.getString("fcmToken").matches("")) {
                _listener.onError(new RuntimeException("fcmToken can not be found"));
                return;
            }
        } catch (JSONException e) {
            // The error is reported and the method returns, so unsubscribing does not
            // proceed.
            _listener.onError(e);
            return;
        }

        RegisterAppState state = new RegisterAppState();
        state.context = _context;
        state.appToken = app_token;
        state.topic = this.topic;
        state.listener = _listener;
        state.requestId = this.requestId;
        state.repository = this.repository;

        UnsubscribePresenterImpl presenter;
        String topic = this.topic;
        presenter = new UnsubscribePresenterImpl();
        presenter.a = state;
        state.presenter = presenter;

        Log.d("RegisterApp", "Register App");
        try {
            JSONObject incomingJson = SecureConfigStore.loadSecureData(_context);
            // optLong gives 0 when ssoId is missing or cannot be parsed, which leads to the
            // clear-data branch; a stored ssoId of 42, for example, leads to the topic unsubscribe
            // instead.
            long ssoId = incomingJson.optLong("ssoId");

            if (ssoId > 0) {
                String fcmToken = incomingJson.optString("fcmToken");
                if (!fcmToken.matches("")) {
                    // The Firebase task completes asynchronously, so its result may arrive through
                    // the completion listener after this method has returned.
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
                        .addOnCompleteListener(new d_2(6, state, false, fcmToken));
                } else {
                    Exception exception = new Exception("Token not available");
                    state.notifyError(exception);
                }
            } else {
                // No signed-in user: only the stored data is cleared.
                SecureConfigStore.clearSecureData(_context);
                state.notifySuccess();
            }
        } catch (Exception ex) {
            Log.d("RegisterApp", "Exception: " + ex.getMessage());
            state.notifyError(ex);
        }

    }
}
