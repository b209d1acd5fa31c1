package app.cards;

import app.security.cardkey.CardInfoFactory;

/**
 * Holds the card model request mapper that AppModule.provideCardModelRequestFactory hands it and
 * exposes it unchanged; it adds no behaviour of its own.
 */
public final class CardMapperHolder {
    private final CardInfoFactory cardModelRequestApiMapper;

    public CardMapperHolder(CardInfoFactory cardModelRequestApiMapper) {
        this.cardModelRequestApiMapper = cardModelRequestApiMapper;
    }

    public CardInfoFactory getCardModelRequestApiMapper() {
        return cardModelRequestApiMapper;
    }
}
