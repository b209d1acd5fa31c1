package mobile.banking.presentation.transfer.deposit.navigation;

import kotlinx.serialization.KSerializer;

public final class DepositRouteStateCompanion {
    /**
     * Returns the same InquiryScreenSerializer instance as the card route state.
     */
    public final b_2 serializer() {
        return InquiryScreenSerializer.INSTANCE;
    }
}
