package mobile.banking.presentation.transfer.card.navigation;

import kotlinx.serialization.KSerializer;

public final class CardRouteArgsCompanion {
    /**
     * Hands back the serializer for this route's arguments; the shared ConfirmScreen serializer
     * instance is returned on every call, so no new serializer is built.
     */
    public final KSerializer serializer() {
        return CardTransferScreens.ConfirmScreen.Companion.serializer();
    }
}
