/*
 * Returns the single OpenDepositNavigationModelSerializer instance as an untyped KSerializer.
 */
package serialization;

import kotlinx.serialization.KSerializer;

public final class LoanSerializerHolder {

    public final KSerializer serializer() {
        return OpenDepositNavigationModelSerializer.INSTANCE;
    }
}
