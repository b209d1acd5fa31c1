package mobile.banking.presentation.transfer.deposit.navigation;

import kotlinx.serialization.KSerializer;

public final class DepositRouteStateCompanion {
    /**
     * Returns the shared TaldeTroScreens.InquiryScreen serializer instance for this route's state.
     */
    public final KSerializer serializer() {
        return TaldeTroScreens.InquiryScreen.Companion.serializer();
    }
}
