/*
 * Holds three fixed integer lists that are built once, when the class loads.
 */
package app.ui.widgets;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class NumberPresets {
    static {
        // firstPreset and secondPreset each hold four values; defaultCounts holds the single value
        // 30.
        firstPreset = CollectionsKt.listOf(new Integer[]{5, 6, 8, 3});
        secondPreset = CollectionsKt.listOf(new Integer[]{4, 4, 8, 2});
        defaultCounts = CollectionsKt.listOf(30);
    }

    public static final List<Integer> firstPreset;
    public static final List<Integer> secondPreset;
    public static final List<Integer> defaultCounts;
}
