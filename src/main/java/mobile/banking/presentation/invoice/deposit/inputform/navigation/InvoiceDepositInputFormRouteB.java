/*
 * Supplies this route's serializer by delegating to the serializer() of the
 * TelreVanScreens.InputScreen companion.
 */
package mobile.banking.presentation.invoice.deposit.inputform.navigation;

import kotlinx.serialization.KSerializer;

public final class InvoiceDepositInputFormRouteB {

    public final KSerializer serializer() {
        return TelreVanScreens.InputScreen.Companion.serializer();
    }
}
