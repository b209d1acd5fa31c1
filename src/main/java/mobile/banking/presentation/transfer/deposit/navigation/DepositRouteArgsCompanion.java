package mobile.banking.presentation.transfer.deposit.navigation;

import kotlinx.serialization.KSerializer;

public final class DepositRouteArgsCompanion {
    /**
     * Returns the shared ConfirmScreenSerializer instance (TaldeTroScreens.ConfirmScreen), so every
     * call encodes this route's arguments in one format.
     */
    public final KSerializer serializer() {
        return ConfirmScreenSerializer.INSTANCE;
    }
}
