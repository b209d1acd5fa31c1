/*
 * Static helpers that encode byte arrays to Base64 and decode Base64 strings through one shared
 * Bouncy Castle encoder. Any failure is rethrown as Base64Exception with a prefix naming the
 * operation.
 */
package app.codec.base64;

import app.actions.StringHelpers;

import org.bouncycastle.util.encoders.Base64Encoder;

import java.io.ByteArrayOutputStream;

public abstract class Base64Codec {
    public static final Base64Encoder CODEC = new Base64Encoder();

    /**
     * Only the first i6 bytes of bArr are encoded.
     */
    public static byte[] encode(int i6, byte[] bArr) {
        Base64Encoder byteCodecOption = CODEC;
        byteCodecOption.getClass();
        // Capacity is the padded output length: each started group of 3 bytes becomes 4 chars;
        // e.g. 5 bytes give 8.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream((((i6 + 2) / 3) * 4) + 0);
        try {
            byteCodecOption.encode(bArr, 0, i6, byteArrayOutputStream);
            return byteArrayOutputStream.toByteArray();
        } catch (Exception e4) {
            throw new Base64Exception(StringHelpers.appendExceptionMessage(e4, new StringBuilder("exception encoding base64 string: ")), e4, 1);
        }
    }

    public static byte[] decode(String str) {
        // Capacity assumes 3 bytes per 4 chars; padded groups yield fewer, so this is only a
        // starting size.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(((str.length() / 4) * 3) + 0);
        try {
            CODEC.decode(str, byteArrayOutputStream);
            return byteArrayOutputStream.toByteArray();
        } catch (Exception e4) {
            throw new Base64Exception(StringHelpers.appendExceptionMessage(e4, new StringBuilder("unable to decode base64 string: ")), e4, 0);
        }
    }
}
