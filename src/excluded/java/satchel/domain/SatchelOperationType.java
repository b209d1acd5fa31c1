package satchel.domain;

import mobile.banking.viewmodel.EnumEntriesHelper;

import util.enums.a_2;

public enum SatchelOperationType {

    Cancel,
    Sign,
    CancelSign,
    Execute;

    /**
     * Built once from values(), so declaration order above is the order ENTRIES exposes.
     */
    private static final a_2 ENTRIES = EnumEntriesHelper.enumEntriesOf(values());
}
