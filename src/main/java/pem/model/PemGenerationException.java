package pem.model;

import java.io.IOException;

/**
 * IOException whose cause is a plain public field; getCause returns it, or null when never set.
 */
public final class PemGenerationException
        extends IOException {

    /** Nested root cause; null when this exception represents a standalone failure. */
    public IOException cause;

    /**
     * @param message description of the failure passed to the {@link IOException} super-constructor;
     *                may be {@code null}
     */
    public PemGenerationException(String message)
    {
        super(message);
    }

    @Override
    public final Throwable getCause()
    {
        return cause;
    }
}
