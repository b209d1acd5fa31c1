package mobile.banking.presentation.wallet.navigation;

import a9.b_2;

public final class WalletRouteSelectionCompanion {
    /**
     * Returns the shared serializer for the wallet invoice inquiry screen.
     */
    public final b_2 serializer() {
        return WalletInvoiceInquiryScreenSerializer.instance;
    }
}
