package app.ui.components;

import mobile.banking.viewmodel.EnumEntriesHelper;
import kotlin.enums.EnumEntries;

/**
 * Stage of an expandable step.
 */
public enum ExpandableStage {
    NotReached,
    Current,
    Completed;

    private static final EnumEntries $ENTRIES = EnumEntriesHelper.createEntries(values());
}
