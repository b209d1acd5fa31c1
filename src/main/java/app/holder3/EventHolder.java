/*
 * Holds a single CardPinKeyProvider in the final field event, fixed at construction.
 */
package app.holder3;

import app.cardpin.CardPinKeyProvider;

public final class EventHolder {
    public final CardPinKeyProvider event;

    public EventHolder(CardPinKeyProvider cardPinKeyProvider) {
        this.event = cardPinKeyProvider;
    }
}
