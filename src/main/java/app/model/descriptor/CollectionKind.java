/*
 * Abstract CardUtils subtype with no members of its own, extended here by ListKind.
 */
package app.model.descriptor;

import card.CardUtils;

public abstract class CollectionKind extends CardUtils {
}
