/*
 * Hands out the DestinationCardDomainEntitySerializer singleton whenever a serializer is
 * requested.
 */
package app.notebook.model;

import kotlinx.serialization.KSerializer;

public final class DestinationCardSerializers {
    public final KSerializer serializer() {
        return DestinationCardDomainEntitySerializer.INSTANCE;
    }
}
