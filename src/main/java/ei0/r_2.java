/*
 * Unchecked exception wrapping an IOException. The exception is kept in the final field c and in
 * d, which can be reassigned.
 */
package ei0;

import java.io.IOException;

public final class r_2 extends RuntimeException {
    public final IOException c;
    public IOException d;

    public r_2(IOException iOException) {
        super(iOException);
        this.c = iOException;
        this.d = iOException;
    }
}
