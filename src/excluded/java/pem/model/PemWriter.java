/*
 * Writes one PEM block to the wrapped Writer: a BEGIN line with the object's type, the content's
 * Base64 in lines of up to 64 characters, and an END line. If the object has any header, the write
 * stops with the exception from HeaderErrors.unexpectedHeader.
 */
package pem.model;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.List;

import encoding.Base64Util;

import app.codec.base64.Base64Codec;
import org.bouncycastle.util.encoders.Base64Encoder;

public class PemWriter
        extends BufferedWriter {

    /** Mutable 64-element working array reused as each 64-char PEM line is assembled. */
    public final char[] lineBuffer = new char[64];

    public PemWriter(Writer out)
    {
        super(out);
        String lineSeparator = Base64Util.lineSeparator;
    }

    public void writePemObject(PemObjectGenerator pemObjGen) throws IOException
    {
        PemObjectImpl obj = pemObjGen.generate();
        this.write("-----BEGIN " + obj.type + "-----");
        this.newLine();
        List headers = obj.headers;
        if (!headers.isEmpty())
        {
            Iterator it = headers.iterator();
            if (it.hasNext())
            {
                // A header entry ends the write with an error.
                throw org.bouncycastle.jcajce.provider.digest.HeaderErrors.unexpectedHeader(it);
            }
            this.newLine();
        }

        byte[] content = obj.content;
        Base64Encoder encoder = Base64Codec.CODEC;
        byte[] encoding = Base64Codec.encode(content.length, content);
        int index = 0;
        // Each pass writes one line of at most 64 characters. For 150 encoded bytes, index runs 0,
        // 64 and 128, and the lines hold 64, 64 and 22 characters; an empty encoding writes no
        // lines.
        while (index < encoding.length)
        {
            int i = 0;
            while (i != lineBuffer.length && i + index < encoding.length)
            {
                // Base64 output is ASCII, so each byte maps to one char.
                lineBuffer[i] = (char)(encoding[i + index]);
                i++;
            }
            this.write(lineBuffer, 0, i);
            this.newLine();
            index += lineBuffer.length;
        }
        this.write("-----END " + obj.type + "-----");
        this.newLine();
    }
}
