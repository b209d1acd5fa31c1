/*
 * Lists four operation kinds; ENTRIES wraps values() once in a Kotlin EnumEntries list.
 */
package satchel.domain;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SatchelOperationType {

    Cancel,
    Sign,
    CancelSign,
    Execute;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
