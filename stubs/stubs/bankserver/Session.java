/*
 * Stand-in for the bank's server (not the bank's code): a login session, keyed by its access token. A session
 * of a user with a second factor starts unauthorized and becomes authorized by verify-otp.
 */
package stubs.bankserver;

final class Session {
    final User user;
    String token;
    boolean authorized;
    long expiresAt;
    /** The OTP sent for this session, when it ends and how often it was missed. */
    String otp;
    long otpExpiresAt;
    int otpMisses;
    /** The device key (Base64 X.509) sent with send-otp; verify-otp encrypts the new authorizeKey with it. */
    String devicePublicKey;
    /** Handed out by access-token/generate-server-key. */
    String serverKey;
    /** The chat (POD) token of pod/get-pod-access-token. */
    String podToken;

    Session(User user, String token, boolean authorized, long expiresAt) {
        this.user = user;
        this.token = token;
        this.authorized = authorized;
        this.expiresAt = expiresAt;
    }
}
