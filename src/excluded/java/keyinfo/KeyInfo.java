/*
 * Immutable value holding a key's status, numeric id, type and prefix. Equality and hashing use
 * all four fields, so two instances with equal fields are interchangeable in hash-based
 * collections.
 */
package keyinfo;

import androidx.camera.core.impl.utils.a_2;

import java.util.Objects;

import keyset.KeyStatus;

public final class KeyInfo {
    public final int keyId;
    public final String keyPrefix;
    public final String keyType;
    public final KeyStatus status;

    public KeyInfo(KeyStatus status, int keyId, String keyType, String keyPrefix) {
        this.status = status;
        this.keyId = keyId;
        this.keyType = keyType;
        this.keyPrefix = keyPrefix;
    }

    @Override
    public final boolean equals(Object o) {
        // A null argument fails this instanceof test, so equals(null) returns false.
        if (!(o instanceof KeyInfo)) {
            return false;
        }
        KeyInfo keyInfo = (KeyInfo) o;
        // Status is compared by reference. The two strings are compared by their own equals, so
        // keyType and keyPrefix must be non-null on this side or a NullPointerException follows.
        return this.status == keyInfo.status && this.keyId == keyInfo.keyId && this.keyType.equals(keyInfo.keyType) && this.keyPrefix.equals(keyInfo.keyPrefix);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.status, Integer.valueOf(this.keyId), this.keyType, this.keyPrefix);
    }

    @Override
    public final String toString() {
        // Produces text such as (status=..., keyId=7, keyType='...', keyPrefix='...'), with the
        // two string fields in single quotes.
        StringBuilder sb = new StringBuilder("(status=");
        sb.append(this.status);
        sb.append(", keyId=");
        sb.append(this.keyId);
        sb.append(", keyType='");
        return a_2.p(sb, this.keyType, "', keyPrefix='", this.keyPrefix, "')");
    }
}
