/*
 * Hands out the CydeRexDomainEntitySerializer singleton as this model's serializer.
 */
package app.notebook.model;

import kotlinx.serialization.KSerializer;

public final class DestinationCardEntitySerializers {
    public final KSerializer serializer() {
        return CydeRexDomainEntitySerializer.INSTANCE;
    }
}
