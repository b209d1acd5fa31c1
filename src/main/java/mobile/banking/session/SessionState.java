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

    private SessionState() {
    }

    public static String getSessionKey() {
        return sessionKey;
    }
}
