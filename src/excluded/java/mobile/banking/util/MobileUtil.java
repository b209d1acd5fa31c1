package mobile.banking.util;

import mobile.banking.session.SessionState;

/**
 * The user's mobile number as the bank's core knows it: the one the login answer carries
 * (SessionState.mobileNumber, set after a successful login).
 */
public final class MobileUtil {

    private MobileUtil() {
    }

    public static String getCoreMobileNumber() {
        return SessionState.getMobileNumber();
    }
}
