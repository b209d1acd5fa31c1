/*
 * Wraps a zj0.m key as a Serializable d_2. It is built either from an m directly or from encoded
 * bytes parsed through t_2.o and m.h, and equals, hashCode and getEncoded all delegate to the
 * wrapped m.
 */
package bk0;

import java.io.IOException;
import java.io.Serializable;
import java.util.Set;

import um0.d_2;

import wi0.t_2;

import zj0.m;

public class c implements d_2, Serializable {
    public final transient m c;

    public c(m key) {
        this.c = key;
        // fails when d is null
        key.d.getClass();
    }

    public c(byte[] encodedKey) throws IOException {
        this(decode(encodedKey));
    }

    private static m decode(byte[] encodedKey) throws IOException {
        try {
            Set emptySet = b_2.a;
            t_2 primitive = t_2.o(encodedKey);

            // A null from t_2.o means the bytes held nothing to parse, and that becomes a plain
            // IOException rather than a wrapped one.
            if (primitive == null) {
                throw new IOException("no content found");
            } else {
                return m.h(primitive);
            }
        } catch (ClassCastException e) {
            throw new a_2("malformed data: " + e.getMessage(), e, 0);
        } catch (IllegalArgumentException e) {
            throw new a_2("malformed data: " + e.getMessage(), e, 0);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof c)) {
            return false;
        } else {
            c other = (c) obj;
            return this.c.equals(other.c);
        }
    }

    @Override
    public final byte[] getEncoded() {
        return this.c.getEncoded();
    }

    @Override
    public final int hashCode() {
        return this.c.hashCode();
    }
}
