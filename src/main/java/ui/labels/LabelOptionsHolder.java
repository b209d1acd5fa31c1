package ui.labels;

import kotlin.Pair;

import kotlin.collections.MapsKt;

/**
 * Option ids paired with their display labels.
 */
public abstract class LabelOptionsHolder {
    /**
     * Ids 0 and 1 each map to one fixed label. The table is built once, when the class
     * initializes.
     */
    public static final Object labels = MapsKt.mapOf(new Pair[]{new Pair(0, "شماره پیگیری"), new Pair(1, "جستجو پیشرفته")});
}
