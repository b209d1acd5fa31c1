/*
 * Returns the WalletChargeReceiptScreenSerializer INSTANCE as this route's serializer, so every
 * call gives back the same object.
 */
package mobile.banking.presentation.wallet.navigation;

import kotlinx.serialization.KSerializer;

public final class WalletRouteHistoryCompanion {
    public final KSerializer serializer() {
        return WalletChargeReceiptScreenSerializer.INSTANCE;
    }
}
