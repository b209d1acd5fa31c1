package mobile.banking.presentation.wallet.navigation;

import a9.b_2;

public final class WalletRouteStateCompanion {
    /**
     * Returns the shared serializer for the wallet charge inquiry screen.
     */
    public final b_2 serializer() {
        return WalletChargeInquiryScreenSerializer.INSTANCE;
    }
}
