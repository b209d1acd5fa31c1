/*
 * Marker values for coroutine results. Callers compare COROUTINE_SUSPENDED by identity to detect
 * suspension.
 */
package app.core.coroutines;

import kotlin.enums.EnumEntries;


public enum CoroutineSingletons {

    COROUTINE_SUSPENDED(),

    UNDECIDED(),

    RESUMED();

    private static final EnumEntries<CoroutineSingletons> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
