/*
 * Offline or Online connection mode, with a Kotlin EnumEntries list of both constants.
 */
package mobile.banking.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConnectionMode {
   Offline,
   Online;
   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
