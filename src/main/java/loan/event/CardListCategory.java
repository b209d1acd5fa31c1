/*
 * Stateless singleton whose toString is "None". equals accepts any CardListCategory, so every
 * instance equals INSTANCE, and hashCode returns one constant to match.
 */
package loan.event;

public final class CardListCategory extends ResultKind {
    public static final CardListCategory INSTANCE;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CardListCategory)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        return -2014955178;
    }

    @Override
    public String toString() {
        return "None";
    }


    static {
        CardListCategory instance = new CardListCategory();
        INSTANCE = instance;
    }
}
