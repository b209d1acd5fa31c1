package mobile.banking.presentation.wallet.navigation;

import a9.b_2;

public final class WalletRouteConfirmCompanion {
    /**
     * Returns the shared serializer for the wallet invoice result screen.
     */
    public final b_2 serializer() {
        return WalletInvoiceResultScreenSerializer.instance;
    }
}
