package mobile.banking.activity;

import util.enums.EnumEntries;
import mobile.banking.viewmodel.EnumEntriesHelper;

/**
 * Three modes; FilterModeSwitchMap indexes its table by these ordinals.
 */
public enum FilterMode {
    All,
    Filtered,
    Selected;

    private static final EnumEntries entries = EnumEntriesHelper.entriesOf(values());
}
