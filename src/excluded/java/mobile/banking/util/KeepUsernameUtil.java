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
}
