/*
 * Unchecked exception whose getMessage returns the stored message field instead of the Throwable
 * detail message, which its constructor leaves unset.
 */
package biometric;

public final class BiometricMessageException extends RuntimeException {
    public final String message;

    public BiometricMessageException(String message) {
        this.message = message;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        return this.message;
    }
}
