/*
 * Exposes the single SealedTypeSerializer instance through a serializer() accessor.
 */
package serialization.json;

import kotlinx.serialization.KSerializer;

public final class SealedTypeSerializers {

    public final b_2 serializer() {
        return SealedTypeSerializer.INSTANCE;
    }

}
