package mobile.banking.util;

import java.nio.charset.StandardCharsets;

import app.codec.base64.Base64Codec;

/**
 * The username kept for the next login: Base64 text under the preference "key_lt_ue" (read the same
 * way as FingerprintAuthManager.loadSavedCredentials).
 */
public final class KeepUsernameUtil {

    private static final String KEPT_USERNAME_KEY = "key_lt_ue";

    private KeepUsernameUtil() {
    }

    public static boolean hasKeptUsername() {
        return AppHelper.isNotNullOrEmpty(AppHelper.getPrefString(KEPT_USERNAME_KEY));
    }

    public static String getKeptUsername() {
        return new String(Base64Codec.decode(AppHelper.getPrefString(KEPT_USERNAME_KEY)), StandardCharsets.UTF_8);
    }

    /**
     * After a login: keeps the user name (Base64, as read above) when the keep box was checked, else
     * forgets the kept one, so the box comes back unchecked.
     */
    public static void keepUsername(boolean keep, String username) {
        if (keep && AppHelper.isNotNullOrEmpty(username)) {
            byte[] bytes = username.getBytes(StandardCharsets.UTF_8);
            AppHelper.putPrefString(KEPT_USERNAME_KEY, new String(Base64Codec.encode(bytes.length, bytes), StandardCharsets.US_ASCII));
        } else {
            AppHelper.removePref(KEPT_USERNAME_KEY);
        }
    }
}
