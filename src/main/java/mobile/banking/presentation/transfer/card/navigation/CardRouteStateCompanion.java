package mobile.banking.presentation.transfer.card.navigation;

import kotlinx.serialization.KSerializer;

public final class CardRouteStateCompanion {
    /**
     * Hands back the shared InquiryScreen serializer instance for this route's state.
     */
    public final KSerializer serializer() {
        return CardTransferScreens.InquiryScreen.Companion.serializer();
    }
}
