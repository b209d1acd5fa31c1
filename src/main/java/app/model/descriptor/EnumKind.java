/*
 * Singleton CardUtils subtype with no members; code tells it apart by INSTANCE's identity alone.
 */
package app.model.descriptor;

import card.CardUtils;

public final class EnumKind extends CardUtils {
    public static final EnumKind INSTANCE = new EnumKind();
}
