/*
 * Three visibility states; $ENTRIES caches the constants in declaration order.
 */
package app.deposit.transfer3;

import mobile.banking.viewmodel.EnumEntriesHelper;

public enum VisibilityState {
    HideState,
    VisibleState,
    CheckedState;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
