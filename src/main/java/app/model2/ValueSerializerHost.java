/*
 * Returns the UserProtoSerializer singleton as this host's KSerializer.
 */
package app.model2;

import kotlinx.serialization.KSerializer;

public final class ValueSerializerHost {
    public final KSerializer serializer() {
        return UserProtoSerializer.INSTANCE;
    }
}
