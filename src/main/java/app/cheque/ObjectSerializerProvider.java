/*
 * Returns the ChequeOwnerInfoSerializer singleton as this provider's KSerializer.
 */
package app.cheque;

import kotlinx.serialization.KSerializer;

public final class ObjectSerializerProvider {

    public final KSerializer serializer() {
        return ChequeOwnerInfoSerializer.INSTANCE;
    }

}
