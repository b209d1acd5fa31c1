/*
 * Checked exception that carries only a message string.
 */
package galois;

public final class GaloisException extends Exception {
    public GaloisException(String msg) {
        super(msg);
    }
}
