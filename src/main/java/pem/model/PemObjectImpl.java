/*
 * Holds a PEM type name, content bytes and a header list that is always empty, so PemWriter's
 * header check never throws. generate returns the object itself.
 */
package pem.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PemObjectImpl
        implements PemObjectGenerator {

    public static final List EMPTY_HEADERS = Collections.unmodifiableList(new ArrayList());

    public final String type;
    public final List headers;
    public final byte[] content;

    public PemObjectImpl(String type, byte[] content)
    {
        this.type = type;
        this.headers = Collections.unmodifiableList(EMPTY_HEADERS);
        this.content = content;
    }

    @Override
    public final PemObjectImpl generate() {
        return this;
    }
}
