/*
 * Returns the ScreenAlertCacheItemSerializer singleton as this host's KSerializer.
 */
package app.model2;

import kotlinx.serialization.KSerializer;

public final class SerializerHost {
    public final KSerializer serializer() {
        return ScreenAlertCacheItemSerializer.INSTANCE;
    }
}
