package security.pem;

import java.io.IOException;
import java.io.Writer;

import pem.model.PemGenerationException;
import pem.model.PemObjectGenerator;

import request.SignedRequest;

/**
 * Accepts only signed requests, which are run through CryptoObjectConverter before the base writer
 * emits them.
 */
public final class PemWriter
        extends pem.model.PemWriter {

    public PemWriter(Writer writer)
    {
        super(writer);
    }

    /**
     *
     * @param obj
     *            the cryptographic object to be exported
     * @throws IOException
     *             if an I/O error occurs
     */
    public final void writeObject(final SignedRequest obj) throws IOException {
        try {
            super.writePemObject(new CryptoObjectConverter(CryptoObjectConverter.convertCryptoObject(obj)));
        } catch (PemGenerationException e) {
            // Prefer the wrapped I/O failure when there is one.
            IOException cause = e.cause;
            // A wrapped I/O failure is rethrown in place of the wrapper; otherwise the wrapper
            // itself propagates.
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    @Override
    public final void writePemObject(PemObjectGenerator objGen) {
        throw null;
    }
}
