/*
 * Hands out the shared CardPrintingStateInquiryEntitySerializer instance as the kotlinx
 * serializer.
 */
package app.card.serializers;

import kotlinx.serialization.KSerializer;

public final class CardPrintingStateInquiryEntityCompanion
{

    public final KSerializer serializer() {
        return CardPrintingStateInquiryEntitySerializer.INSTANCE;
    }
}
