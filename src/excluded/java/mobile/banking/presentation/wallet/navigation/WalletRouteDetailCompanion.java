package mobile.banking.presentation.wallet.navigation;

import a9.b_2;

public final class WalletRouteDetailCompanion {
    /**
     * Returns the shared serializer for the wallet detail screen.
     */
    public final b_2 serializer() {
        return WalletDetailScreenSerializer.instance;
    }
}
