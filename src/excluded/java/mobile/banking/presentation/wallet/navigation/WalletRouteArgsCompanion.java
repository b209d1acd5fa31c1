package mobile.banking.presentation.wallet.navigation;

import a9.b_2;

public final class WalletRouteArgsCompanion {
    /**
     * Returns the shared serializer for the wallet charge confirm screen.
     */
    public final b_2 serializer() {
        return WalletChargeConfirmScreenSerializer.INSTANCE;
    }
}
