/*
 * Three fixed integer lists shared as static constants. Their totals are 14, 18 and 30.
 */
package app.ui.widgets;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PresetLists {
    public static final List smallSteps = CollectionsKt.listOf(4, 8, 2);
    public static final List mediumSteps = CollectionsKt.listOf(4, 4, 8, 2);
    public static final List largeSteps = CollectionsKt.listOf(30);
}
