package mobile.banking.presentation.transfer.deposit.navigation;

import a9.b_2;

public final class DepositRouteArgsCompanion {
    /**
     * Returns the same ConfirmScreenSerializer instance as the card route, so both flows encode
     * their arguments in one format.
     */
    public final b_2 serializer() {
        return ConfirmScreenSerializer.INSTANCE;
    }
}
