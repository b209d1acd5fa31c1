package mobile.banking.util;

import android.preference.PreferenceManager;

import mobile.banking.application.MobileApplication;

/**
 * Whether a login has ever succeeded on this device: the default preferences' flag that the
 * login view model reads to show the first-login hint.
 */
public final class LoginUtil {

    private static final String USER_LOGGED_IN_KEY = "keyIsUserLoggedInForTheFirstTime";

    private LoginUtil() {
    }

    public static boolean checkUserLoggedInSuccessfully() {
        return PreferenceManager.getDefaultSharedPreferences(MobileApplication.instance)
                .getBoolean(USER_LOGGED_IN_KEY, false);
    }

    public static void setUserLoggedInSuccessfully() {
        PreferenceManager.getDefaultSharedPreferences(MobileApplication.instance).edit()
                .putBoolean(USER_LOGGED_IN_KEY, true).apply();
    }
}
