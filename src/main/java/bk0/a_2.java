/*
 * IOException whose getCause casts the stored exception d according to kind c: 0 as
 * RuntimeException, 1 as GeneralSecurityException, otherwise IllegalArgumentException.
 */
package bk0;

import java.io.IOException;

import java.security.GeneralSecurityException;

public final class a_2 extends IOException {
    public final int c;
    public Exception d;

    public a_2(String str, Exception exc, int i) {
        super(str);
        this.c = i;
        this.d = exc;
    }

    public a_2(String str) {
        super(str);
        // Sets kind 2 and leaves d null, so getCause returns null.
        this.c = 2;
    }

    @Override
    public final Throwable getCause() {
        switch (this.c) {
            case 0:
                return (RuntimeException) this.d;
            case 1:
                return (GeneralSecurityException) this.d;
            default:
                return (IllegalArgumentException) this.d;
        }
    }
}
