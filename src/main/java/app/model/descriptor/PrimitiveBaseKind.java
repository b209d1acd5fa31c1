/*
 * Abstract CardUtils subtype without members, extended here by PrimitiveKind.
 */
package app.model.descriptor;

import card.CardUtils;

public abstract class PrimitiveBaseKind extends CardUtils {
}
