package mobile.banking.presentation.transfer.deposit.navigation;

import kotlinx.serialization.KSerializer;

public final class DepositRouteArgsCompanion {
    /**
     * Returns the same ConfirmScreenSerializer instance as the card route, so both flows encode
     * their arguments in one format.
     */
    public final b_2 serializer() {
        return ConfirmScreenSerializer.INSTANCE;
    }
}
