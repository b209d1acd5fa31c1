/*
 * Returns the WalletInvoiceResultScreenSerializer INSTANCE as this route's serializer, so every
 * call gives back the same object.
 */
package mobile.banking.presentation.wallet.navigation;

import kotlinx.serialization.KSerializer;

public final class WalletRouteConfirmCompanion {
    public final KSerializer serializer() {
        return WalletInvoiceResultScreenSerializer.INSTANCE;
    }
}
