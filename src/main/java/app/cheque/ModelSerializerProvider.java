/*
 * Returns the ChequeOwnerStatusResponseSerializer singleton as this provider's KSerializer.
 */
package app.cheque;

import kotlinx.serialization.KSerializer;

public final class ModelSerializerProvider {

    public final KSerializer serializer() {
        return ChequeOwnerStatusResponseSerializer.INSTANCE;
    }

}
