/*
 * Returns the serializer stored in the static ReportEvdeViaDepositDetailsSerializer.instance
 * field.
 */
package app.compose.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccess {
    public final KSerializer serializer() {
        return ReportEvdeViaDepositDetailsSerializer.instance;
    }
}
