package mobile.banking.presentation.wallet.navigation;

import a9.b_2;

public final class WalletRouteHistoryCompanion {
    /**
     * Returns the shared serializer for the wallet charge receipt screen.
     */
    public final b_2 serializer() {
        return WalletChargeReceiptScreenSerializer.instance;
    }
}
