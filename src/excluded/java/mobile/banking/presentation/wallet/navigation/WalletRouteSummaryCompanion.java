package mobile.banking.presentation.wallet.navigation;

import a9.b_2;

public final class WalletRouteSummaryCompanion {
    /**
     * Returns the shared serializer for the wallet invoice detail screen.
     */
    public final b_2 serializer() {
        return WalletInvoiceDetailScreenSerializer.instance;
    }
}
