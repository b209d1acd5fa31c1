package mobile.banking.session;

/**
 * State of the current session, held in static fields and shared by every screen.
 */
public final class SessionState {

    /**
     * Key of the logged-in session; per-user preference keys end with it. Empty before login.
     */
    public static String sessionKey = "";

    /**
     * Deposit a started flow is waiting for, if any.
     */
    public static String pendingDepositId;

    /**
     * Set when the server asks for a new login; the start screen clears it.
     */
    public static boolean isReloginRequired = false;

    /**
     * When the last request of the session succeeded; a session ends sessionTimeout ms after it.
     */
    public static long sessionStartTime = 0L;

    /**
     * Session length in ms; the logins set it (15 minutes).
     */
    public static long sessionTimeout = 900000L;

    private static boolean cardPaymentRulesIsShown = false;

    /**
     * Set by the logins, cleared when the session ends (AppUtils.isLoggedIn reads it).
     */
    public static boolean isLoggedInToDepositService = false;

    public static String customerNumber;

    public static String userName;

    public static String sessionUserId;

    /**
     * The access token of the logged-in user.
     */
    public static String lastRequestType;

    /**
     * Suffixes of the per-user record-store names (ReportManagerProvider).
     */
    public static String deviceSalt;

    public static String sessionSuffix;

    public static boolean isDeviceTrusted = false;

    public static boolean isSessionReset = false;

    public static boolean isTermsAccepted = false;

    public static boolean isUpdateRequired = false;

    public static boolean isSessionLocked = false;

    public static boolean isSplashShown = false;

    public static boolean loginError = false;

    private SessionState() {
    }

    public static boolean isSessionExpired() {
        return System.currentTimeMillis() - sessionStartTime > sessionTimeout;
    }

    public static boolean isCardPaymentRulesIsShown() {
        return cardPaymentRulesIsShown;
    }

    public static void setCardPaymentRulesIsShown(boolean shown) {
        cardPaymentRulesIsShown = shown;
    }

    /**
     * Forgets the session: its key, its pending work and its timing.
     */
    public static void clearSession() {
        sessionKey = "";
        pendingDepositId = null;
        isReloginRequired = false;
        sessionStartTime = 0L;
        cardPaymentRulesIsShown = false;
        isLoggedInToDepositService = false;
        customerNumber = null;
        userName = null;
        sessionUserId = null;
        lastRequestType = null;
    }

    public static String getSessionKey() {
        return sessionKey;
    }
}
