/*
 * Three load states whose declaration order fixes the ordinals: Idle 0, Loading 1, Show 2.
 */
package app.ui.widgets;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum LoadState2 {
    Idle,
    Loading,
    Show;

    private static final /* synthetic */ EnumEntries entries$0 = EnumEntriesKt.enumEntries(values());


}
