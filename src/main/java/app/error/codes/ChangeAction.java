/*
 * Two change actions with integer codes 0 and 1, each mapped to one drawable.
 */
package app.error.codes;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import mob.banking.android.R;

public enum ChangeAction {
    Add(0),
    Remove(1);


    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * A new, memberless companion object is created once with the enum.
     */
    public static final ChangeActionCompanion Companion = new ChangeActionCompanion();
    private final int code;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    ChangeAction(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }

    /** The row's change icon (the subsidiary-deposit report list): an add or a delete mark. */
    public final int getIcon() {
        // Any constant other than Add, that is Remove, gets the delete drawable.
        return this == Add ? R.drawable.add : R.drawable.delete;
    }
}
