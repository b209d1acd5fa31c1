package app.model.descriptor;

import card.CardUtils;

/**
 * Abstract grouping kind for structured descriptors; only subclasses are created.
 */
public abstract class StructureKind extends CardUtils {
}
