/*
 * Registers the device for push when the object is constructed. The constructor builds
 * FirebaseOptions from native lookups keyed by the environment value and then picks or creates a
 * FirebaseApp. It requests that app's messaging token with a completion listener built from this
 * object. onRegistered saves the registration through the presenter and passes the token to the
 * caller's JsonCallback. notifyError sends failures to that same callback.
 */
package ir.fennolin.sdk_notif.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import app.config.store.Environment2;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.messaging.FirebaseMessaging;

import app.jsoncallback.JsonCallback;

import ir.fennolin.sdk_notif.presenter.register.RegisterPresenterImpl;

import java.util.List;

import org.json.JSONObject;

public class RegisterApp {

    static {
        // The four native config getters need this library loaded first.
        System.loadLibrary("sdk-config");
    }

    private static native String getApplicationId(int key);

    private static native String getApiKey(int key);

    private static native String getDatabaseUrl(int key);

    private static native String getProjectId(int key);

    public RegisterApp(Context context, String appName, String serverUrl, JsonCallback serviceListener, Long userId, Environment2 serverConfig) {

        this.context = context;
        this.appName = appName;
        this.serverUrl = serverUrl;
        this.listener = serviceListener;
        this.userId = userId;
        this.serverConfig = serverConfig;
        // The presenter receives this object as its view before Firebase setup begins.
        this.registerPresenter = new RegisterPresenterImpl();
        this.registerPresenter.view = this;
        Log.d(TAG, "Register App");

        try {
            String applicationId = getApplicationId(this.serverConfig.getValue());
            String apiKey = getApiKey(this.serverConfig.getValue());

            String databaseUrl = getDatabaseUrl(this.serverConfig.getValue());

            String projectId = getProjectId(this.serverConfig.getValue());

            FirebaseOptions firebaseOptions = new FirebaseOptions.Builder()
                    .setApplicationId(applicationId)
                    .setApiKey(apiKey)
                    .setDatabaseUrl(databaseUrl)
                    .setProjectId(projectId)
                    .build();

            // Stays false when the encrypted store cannot be opened or does not hold the flag,
            // which selects the default-app path.
            boolean pref_isSecondary = false;
            try {
                MasterKey mainKey = new MasterKey.Builder(context)
                        .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                        .build();

                SharedPreferences sharedPreferences = EncryptedSharedPreferences.create(
                        context,
                        "notif-data",
                        mainKey,
                        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                );

                pref_isSecondary = sharedPreferences.getBoolean("isSecondary", false);

            } catch (Exception e) {
                e.printStackTrace();
            }

            // The secondary path uses one fixed named FirebaseApp. It reuses that app when it is
            // already registered, because initializeApp throws for a name that is already in use.
            if (pref_isSecondary) {

                boolean firebaseAppExists = false;
                List<FirebaseApp> firebaseApps = FirebaseApp.getApps(context);

                for (FirebaseApp firebaseApp1 : firebaseApps) {
                    // Check if the Firebase app instance name matches the given name
                    if (firebaseApp1.getName().equals("POD-NTF-PSH-SDK")) {
                        firebaseAppExists = true;
                        break;
                    }
                }

                if (!firebaseAppExists) {
                    firebaseApp = FirebaseApp.initializeApp(context, firebaseOptions, "POD-NTF-PSH-SDK");
                } else {
                    firebaseApp = FirebaseApp.getInstance("POD-NTF-PSH-SDK");
                }

            } else {

                List<FirebaseApp> mApps = FirebaseApp.getApps(context);

                FirebaseApp myApp;
                // With no app yet, these options create the default app. Otherwise the first
                // existing app is used as it is, with its own options rather than the ones built
                // above.
                if (mApps.isEmpty()) {
                    myApp = FirebaseApp.initializeApp(context, firebaseOptions);
                } else {
                    myApp = FirebaseApp.getApps(context).get(0);
                }

                firebaseApp = myApp;

            }


            // The token arrives asynchronously, and the listener is given this object and the
            // application id.
            firebaseApp.get(FirebaseMessaging.class).getToken().addOnCompleteListener(new app.support.PreLoginRepository(this, applicationId));


        } catch (Exception e) {
            // Any failure above, such as a null serverConfig, reaches the callback. With a null
            // listener, notifyError throws, and the exception leaves the constructor.
            Log.d(TAG, "Exception: " + e.getMessage());
            notifyError(e);
        }
    }




    private static final String TAG = "RegisterApp";

    public final Context context;
    public final String appName;
    public final String serverUrl;
    public final JsonCallback listener;
    public final Long userId;
    public final RegisterPresenterImpl registerPresenter;
    public final Environment2 serverConfig;
    /**
     * The constructor sets this to whichever instance it chose. It stays null if setup fails
     * before that point.
     */
    public FirebaseApp firebaseApp;

    /**
     * Saves the device id, token, user id and app name through the presenter, then sends the
     * listener a JSON object that holds only the token. A failure in either step goes to
     * notifyError. With a null listener that call throws as well, so a RuntimeException leaves
     * this method.
     */
    public final void onRegistered(Long userId, String deviceId, String fcmToken, String registeredApp) {

        JsonCallback listener = this.listener;

        try {
            this.registerPresenter.saveNotifData(context, deviceId, fcmToken, userId, registeredApp);

            try {
                JSONObject responseArray = new JSONObject();
                responseArray.put("fcmToken", fcmToken);
                if (listener != null) {
                    listener.onResponse(responseArray);
                } else {
                    throw new RuntimeException("Listener can not be null");
                }
            } catch (Exception e) {
                notifyError(e);
            }

        } catch (Exception e) {
            notifyError(e);
        }
    }



    /**
     * With no listener this throws, so a call from inside a catch block ends up rethrowing.
     */
    public final void notifyError(Exception e) {
        if (listener != null) {
            listener.onError(e);
        } else {
            throw new RuntimeException("Listener can not be null");
        }
    }

}
