/*
 * Two-value load state, Loading or None, read by the variant-0 path of PainterListContent.
 */
package app.ui.components;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum LoadStateKind {
    Loading,
    None;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
