package mobile.banking.presentation.transfer.card.navigation;

import kotlinx.serialization.KSerializer;

public final class CardRouteStateCompanion {
    /**
     * Hands back the shared InquiryScreenSerializer instance for this route's state.
     */
    public final b_2 serializer() {
        return InquiryScreenSerializer.INSTANCE;
    }
}
