/*
 * Lists three bank kinds, and each one picks one of the preset step lists from PresetLists.
 */
package app.model.bank;


import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import app.ui.widgets.PresetLists;

public enum BankType {
    RESALAT,
    SEPAH,
    REGULAR;

    /**
     * Built once from values(), so it follows the declaration order RESALAT, SEPAH, REGULAR.
     */
    private static final /* synthetic */ EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * Each of the three constants has its own case, so the default branch is never reached.
     */
    public final List<Integer> getBanks() {
        switch (this) {
            case REGULAR:
                return PresetLists.largeSteps;
            case RESALAT:
                return PresetLists.mediumSteps;
            case SEPAH:
                return PresetLists.smallSteps;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
