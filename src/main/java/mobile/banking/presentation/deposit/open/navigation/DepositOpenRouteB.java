/*
 * Supplies this route's serializer by returning the shared RequestSerializer.INSTANCE object.
 */
package mobile.banking.presentation.deposit.open.navigation;

import kotlinx.serialization.KSerializer;

public final class DepositOpenRouteB {

    public final KSerializer serializer() {
        return RequestSerializer.INSTANCE;
    }
}
