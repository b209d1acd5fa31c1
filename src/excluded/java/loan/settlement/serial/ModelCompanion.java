package loan.settlement.serial;

import app.serial.Serializer;

/**
 * Gives the serializer for the loan settlement UI model.
 */
public final class ModelCompanion {
    public final Serializer serializer() {
        return PridaVikUiModelSerializer.INSTANCE;
    }
}
