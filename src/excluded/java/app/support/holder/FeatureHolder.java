package app.support.holder;

import app.card.repository2.CardRepository;

/**
 * Holds one CardRepository reference and nothing more.
 */
public final class FeatureHolder {
    public final CardRepository delegate;

    public FeatureHolder(CardRepository delegate) {
        this.delegate = delegate;
    }
}
