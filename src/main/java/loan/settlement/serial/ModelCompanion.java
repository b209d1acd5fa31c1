/*
 * Returns the shared PridaVikUiModelSerializer instance as this model's serializer.
 */
package loan.settlement.serial;

import kotlinx.serialization.KSerializer;

public final class ModelCompanion {
    public final KSerializer serializer() {
        return PridaVikUiModelSerializer.INSTANCE;
    }
}
