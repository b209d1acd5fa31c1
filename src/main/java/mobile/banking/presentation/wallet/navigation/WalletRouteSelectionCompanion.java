/*
 * Returns the WalletInvoiceInquiryScreenSerializer INSTANCE as this route's serializer, so every
 * call gives back the same object.
 */
package mobile.banking.presentation.wallet.navigation;

import kotlinx.serialization.KSerializer;

public final class WalletRouteSelectionCompanion {
    public final KSerializer serializer() {
        return WalletInvoiceInquiryScreenSerializer.INSTANCE;
    }
}
