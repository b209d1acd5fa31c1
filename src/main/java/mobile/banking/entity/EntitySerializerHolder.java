/*
 * Hands out the single TinyDepositSerializer instance as a kotlinx KSerializer.
 */
package mobile.banking.entity;

import kotlinx.serialization.KSerializer;

public final class EntitySerializerHolder {
    public final KSerializer serializer() {
        return TinyDepositSerializer.INSTANCE;
    }
}
