/*
 * Keeps one CardPinKeyProvider in the final field action, set once by the constructor.
 */
package app.holder3;

import app.cardpin.CardPinKeyProvider;

public final class ActionHolder {
    public final CardPinKeyProvider action;

    public ActionHolder(CardPinKeyProvider cardPinKeyProvider) {
        this.action = cardPinKeyProvider;
    }
}
