package ir.fennolin.sdk_notif.presenter.register;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import app.config.store.Environment2;

import ir.fennolin.sdk_notif.view.RegisterApp;

/**
 * Written from its caller (RegisterApp): keeps a registration's data in the "notif-data" encrypted
 * store under the keys SecureConfigStore reads back (token, fcmToken, ssoId, appId).
 */
public final class RegisterPresenterImpl {
    public RegisterApp view;

    public final void saveNotifData(Context context, String deviceId, String fcmToken, Long userId, String registeredApp) throws Exception {
        MasterKey masterKey = new MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
        SharedPreferences sharedPreferences = EncryptedSharedPreferences.create(context, "notif-data", masterKey, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
        sharedPreferences.edit()
                .putString("token", deviceId)
                .putString("fcmToken", fcmToken)
                .putLong("ssoId", userId == null ? 0L : userId)
                .putString("appId", registeredApp)
                .apply();
    }

    /**
     * The device's registration once Firebase has subscribed it to the topic (io.sentry.clientreport.d_2
     * kind 5): the device id is the android id, and the registration is kept and reported through the
     * view's onRegistered (saveNotifData, then the token to the listener), as a stored registration is.
     */
    public final void a(String appName, String fcmToken, String topic, String androidId, Long userId, String packageName, Environment2 serverConfig) {
        view.onRegistered(userId, androidId, fcmToken, appName);
    }
}
