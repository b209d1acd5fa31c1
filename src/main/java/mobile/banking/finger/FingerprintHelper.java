package mobile.banking.finger;

import mobile.banking.session.SessionState;
import mobile.banking.viewmodel.CoroutineUtils;

/**
 * Fingerprint key checks of the login screens.
 */
public final class FingerprintHelper {

    private FingerprintHelper() {
    }

    /**
     * Prepares the store's decrypt cipher (as FingerprintAuthManager does before offering the
     * fingerprint) and reports whether the key was invalidated, as a newly enrolled finger does.
     */
    public static boolean isNewFingerEnrolled(boolean isPayment) {
        CoroutineUtils.tryInitCipher(isPayment);
        return SessionState.keyInvalidated;
    }
}
