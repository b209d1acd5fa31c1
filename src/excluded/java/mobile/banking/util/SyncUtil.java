package mobile.banking.util;

import mobile.banking.session.SessionState;

/**
 * Flags of the syncing of the user's lists, kept in the app's preferences per session key.
 */
public final class SyncUtil {

    private SyncUtil() {
    }

    private static String allowFetchRenveLorKey() {
        return "allow_fetch_source_cards" + SessionState.getSessionKey();
    }

    /**
     * 1 when the user's source cards may be fetched from the server, 0 (the default) when not.
     */
    public static int getAllowFetchRenveLor() {
        AppHelper.ensurePrefsInitialized();
        return AppHelper.prefs.getInt(allowFetchRenveLorKey(), 0);
    }

    public static void setAllowFetchRenveLor(int allow) {
        AppHelper.putPrefInt(allowFetchRenveLorKey(), allow);
    }
}
