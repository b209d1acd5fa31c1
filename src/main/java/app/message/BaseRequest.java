/*
 * Root request type that adds a session string to BinaryPacket, plus a formatter of 0 that the
 * static block gives a ValueConverter before publishing it as ZERO.
 */
package app.message;

import crypto.aes.DecimalValueFormatter;
import format.ValueConverter;

public abstract class BaseRequest extends BinaryPacket {

    public static final DecimalValueFormatter ZERO;

    public String session;

    /** Shared by every SignedRequest, which locks it while it encrypts (PKCS#1 padding). */
    public static final rsa.RsaCipher rsaCipher = new rsa.RsaCipher(new org.bouncycastle.crypto.encodings.PKCS1Encoding(new org.bouncycastle.crypto.engines.RSAEngine()));

    static {
        DecimalValueFormatter formatter = new DecimalValueFormatter(0);
        formatter.converter = new ValueConverter();
        ZERO = formatter;
    }
}
