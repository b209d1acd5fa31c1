/*
 * Singleton CardUtils subtype with no members; only the identity of INSTANCE marks it.
 */
package app.model.descriptor;

import card.CardUtils;

public final class ContextualKind extends CardUtils {
    public static final ContextualKind INSTANCE = new ContextualKind();
}
