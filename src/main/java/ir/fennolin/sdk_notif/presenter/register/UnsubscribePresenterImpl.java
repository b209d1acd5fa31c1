package ir.fennolin.sdk_notif.presenter.register;

import android.content.Context;

import app.config.store.Environment2;
import app.config.store.SecureConfigStore;

import notif.fcm.RegisterAppState;

/**
 * Holds the state of one unsubscribe request, whose result the server call reports through it.
 */
public final class UnsubscribePresenterImpl {
    public RegisterAppState a;

    /**
     * The device's unsubscribe once Firebase has dropped the topic (io.sentry.clientreport.d_2 kind 6):
     * the stored registration is cleared and success reported, as a successful reply does
     * (app.support.PreLoginRepository.onResponse) and as the signed-out unsubscribe does.
     */
    public final void a(Context context, String appToken, String fcmToken, String topic, String androidId, Long requestId, String packageName, Environment2 repository) {
        SecureConfigStore.clearSecureData(context);
        a.notifySuccess();
    }
}
