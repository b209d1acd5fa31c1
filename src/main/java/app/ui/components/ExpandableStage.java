/*
 * Names the three stages a step can be in: not reached, current or completed.
 */
package app.ui.components;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ExpandableStage {
    NotReached,
    Current,
    Completed;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
