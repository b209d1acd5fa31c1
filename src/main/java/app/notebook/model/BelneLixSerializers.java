/*
 * Hands out the BelneLixDomainEntitySerializer singleton as this model's serializer.
 */
package app.notebook.model;

import kotlinx.serialization.KSerializer;

public final class BelneLixSerializers {
    public final KSerializer serializer() {
        return BelneLixDomainEntitySerializer.INSTANCE;
    }
}
