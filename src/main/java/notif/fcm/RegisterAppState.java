/*
 * Bundles the context, tokens, request id, configuration and presenter for one unsubscribe run,
 * and reports the run's outcome to its listener.
 */
package notif.fcm;

import android.content.Context;

import app.jsoncallback.JsonCallback;

import ir.fennolin.sdk_notif.presenter.register.UnsubscribePresenterImpl;

import app.config.store.Environment2;

public final class RegisterAppState {
    public String appToken;
    public String topic;
    public Context context;
    public JsonCallback listener;
    public Long requestId;
    public Environment2 repository;
    public UnsubscribePresenterImpl presenter;

    static {
        // Loading the native library in the static block ties it to class initialization, so if
        // the library is missing, the first use of this class fails.
        System.loadLibrary("sdk-config");
    }

    public final void notifySuccess() {
        listener.onCancel();
    }

    public final void notifyError(Exception exception) {
        JsonCallback l = this.listener;
        if (l == null) {
            // With no listener, the error is thrown as a RuntimeException rather than dropped.
            throw new RuntimeException("Listener can not be null");
        }
        l.onError(exception);
    }
}
