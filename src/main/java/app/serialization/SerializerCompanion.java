/*
 * Returns CardToCardInquiryResponseSerializer.INSTANCE on every call and keeps no state of its
 * own.
 */
package app.serialization;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return CardToCardInquiryResponseSerializer.INSTANCE;
    }
}
