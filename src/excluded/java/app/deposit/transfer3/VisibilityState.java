package app.deposit.transfer3;

import mobile.banking.viewmodel.EnumEntriesHelper;

/**
 * Three display states; $ENTRIES holds the entries in declaration order.
 */
public enum VisibilityState {
    HideState,
    VisibleState,
    CheckedState;

    private static final w7.a_2 $ENTRIES = EnumEntriesHelper.toEntries(values());
}
