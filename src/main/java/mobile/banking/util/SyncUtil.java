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

    /**
     * After login: uploads the notebook lists whose sync flags are set (the destination shebas,
     * AppHelper.syncCardDepositList, and the destination deposits, BankingUtils.syncDestinationDeposits).
     */
    public static void syncObjects() {
        AppHelper.syncCardDepositList();
        BankingUtils.syncDestinationDeposits();
    }

    /**
     * The time a notebook list was last synced, as its list screen's sync tray shows it, kept per
     * session key ("" until a sync time is stored).
     */
    private static String syncTime(String kind) {
        return AppHelper.getPrefString(kind + "_sync_time" + SessionState.getSessionKey(), "");
    }

    public static String getInsertDestinationCardTime() {
        return syncTime("insert_cards");
    }

    public static String getDeleteDestinationCardTime() {
        return syncTime("delete_cards");
    }

    public static String getInsertDestinationShebaTime() {
        return syncTime("insert_shebas");
    }

    public static String getDeleteDestinationShebaTime() {
        return syncTime("delete_shebas");
    }

    public static String getInsertCydeRexTime() {
        return syncTime("insert_deposits");
    }

    public static String getDeleteCydeRexTime() {
        return syncTime("delete_deposits");
    }

    public static String getInsertLoanBookTime() {
        return syncTime("insert_loans");
    }

    public static String getDeleteLoanBookTime() {
        return syncTime("delete_loans");
    }
}
