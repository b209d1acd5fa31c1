/*
 * Lists the three transfer destinations, each paired with a segment id and a label.
 */
package app.transfer.events;

import kotlin.Pair;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TransferDestination {

    /**
     * The ids 0, 1 and 2 match the declaration order. findByCode(1) returns ToShebaState, while a
     * code such as 5 throws NoSuchElementException.
     */
    ToDigitalState(new Pair<>(0, "حساب دیجیتال")),

    ToShebaState(new Pair<>(1, "بین بانکی")),

    ToDepositState(new Pair<>(2, "سپرده"));

    private final Pair<Integer, String> segmentItemModel;

    TransferDestination(Pair<Integer, String> segmentItemModel) {
        this.segmentItemModel = segmentItemModel;
    }

    private static final EnumEntries<TransferDestination> entries = EnumEntriesKt.enumEntries(values());

    /**
     * An instance of SegmentStateFinder, whose findByCode method is static.
     */
    public static final SegmentStateFinder Companion = new SegmentStateFinder();

    public static EnumEntries<TransferDestination> getEntries() {
        return entries;
    }

    public final Pair<Integer, String> getSegmentItemModel() {
        return this.segmentItemModel;
    }
}
