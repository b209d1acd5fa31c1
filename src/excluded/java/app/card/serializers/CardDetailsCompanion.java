package app.card.serializers;

import a9.KSerializer;

public final class CardDetailsCompanion
{

    /**
     * Always returns the same shared serializer instance.
     */
    public final KSerializer serializer() {
        return CardDetailsSerializer.INSTANCE;
    }

}
