package mobile.banking.util;

import android.content.SharedPreferences;

import java.util.Set;

/**
 * The app's key-value settings, read and written by key. They live in the one preference store the
 * app keeps ("mb_pref_name", opened by AppHelper), so AppHelper's getPref and putPref calls see the
 * same values.
 */
public final class PreferenceUtil {

    /** The store, once init() has run. */
    public static SharedPreferences preferences;

    /** The keys the store held when ensureLoaded() last ran. */
    public static Set<String> keys;

    private PreferenceUtil() {
    }

    public static void init() {
        AppHelper.ensurePrefsInitialized();
        preferences = AppHelper.prefs;
    }

    public static void ensureLoaded() {
        init();
        keys = preferences.getAll().keySet();
    }

    private static SharedPreferences store() {
        init();
        return preferences;
    }

    public static String getStringValue(String key) {
        return getStringValue(key, null);
    }

    public static String getStringValue(String key, String defaultValue) {
        return store().getString(key, defaultValue);
    }

    public static void setStringValue(String key, String value) {
        store().edit().putString(key, value).commit();
    }

    public static int getIntValue(String key, int defaultValue) {
        return store().getInt(key, defaultValue);
    }

    public static void setIntValue(String key, int value) {
        store().edit().putInt(key, value).commit();
    }

    public static boolean getBooleanValue(String key, boolean defaultValue) {
        return store().getBoolean(key, defaultValue);
    }

    public static void setBooleanValue(String key, boolean value) {
        store().edit().putBoolean(key, value).commit();
    }

    public static String getString(String key) {
        return getStringValue(key, null);
    }

    public static String getPrefString(String key) {
        return getStringValue(key, null);
    }

    public static void putPrefString(String key, String value) {
        setStringValue(key, value);
    }

    public static boolean getBoolean(String key) {
        return getBooleanValue(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        setBooleanValue(key, value);
    }

    public static void saveBoolean(String key, boolean value) {
        setBooleanValue(key, value);
    }

    public static void remove(String key) {
        store().edit().remove(key).commit();
    }

    public static void removeValue(String key) {
        remove(key);
    }
}
