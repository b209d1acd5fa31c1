/*
 * Reads and clears entries in the encrypted preference file notif-data. On every call, each method
 * builds an AES256-GCM master key and opens the file through EncryptedSharedPreferences. It then
 * either copies entries into a new JSONObject or overwrites them. Any exception during key or file
 * setup is printed and swallowed: the load methods then return null, and clearSecureData simply
 * returns.
 */
package app.config.store;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import org.json.JSONObject;

public abstract class SecureConfigStore {
    public static JSONObject loadSecureData(Context context) {
        try {
            SharedPreferences sharedPreferences = EncryptedSharedPreferences.create(context, "notif-data", new MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(), EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            // Missing keys fall back to empty strings and ssoId falls back to 0, so a file that
            // was never written still yields an object holding all four keys.
            String string = sharedPreferences.getString("token", "");
            String string2 = sharedPreferences.getString("fcmToken", "");
            Long l = sharedPreferences.getLong("ssoId", 0L);
            String string3 = sharedPreferences.getString("appId", "");
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("token", (Object)string);
            jSONObject.put("fcmToken", (Object)string2);
            // The long read for ssoId is boxed, so JSONObject stores it as a number under the key
            // ssoId.
            jSONObject.put("ssoId", (Object)l);
            jSONObject.put("appId", (Object)string3);
            return jSONObject;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static JSONObject loadServerConfig(Context context) {
        try {
            // Reads the stored server name, or PRODUCTION when none was saved, and returns it
            // wrapped in an object under the key server.
            String string = EncryptedSharedPreferences.create(context, "notif-data", new MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(), EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM).getString("server", "PRODUCTION");
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("server", (Object)string);
            return jSONObject;
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    public static void clearSecureData(Context context) {
        try {
            MasterKey masterKey = new MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
            SharedPreferences sharedPreferences = EncryptedSharedPreferences.create(context, "notif-data", masterKey, EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV, EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Only token, fcmToken and ssoId are reset to the same defaults the load method uses;
            // appId and server keep their stored values.
            editor.putString("token", "");
            editor.putString("fcmToken", "");
            editor.putLong("ssoId", 0L);
            // apply updates the in-memory values at once and writes them to disk in the
            // background, so a failed disk write is not reported here.
            editor.apply();
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
