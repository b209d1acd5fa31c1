/*
 * Returns the ListItemClickListener singleton as this provider's KSerializer.
 */
package serializers.second;

import kotlinx.serialization.KSerializer;

public final class ItemSerializerProvider {

    public final KSerializer serializer() {
        return ListItemClickListener.INSTANCE;
    }

}
