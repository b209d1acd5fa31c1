package app.transfer.events;

import enums.EnumEntryList;
import mobile.banking.viewmodel.EnumEntriesHelper;
import app.core.coroutine.DialogText;

/**
 * Ids 0, 1 and 2 are the segment codes that SegmentStateFinder.findByCode looks up; they should
 * stay unique.
 */
public enum TransferDestination {

    ToDigitalState(new DialogText(0, "حساب دیجیتال")),

    ToShebaState(new DialogText(1, "بین بانکی")),

    ToDepositState(new DialogText(2, "سپرده"));

    private final DialogText segmentItemModel;

    TransferDestination(DialogText segmentItemModel) {
        this.segmentItemModel = segmentItemModel;
    }

    /**
     * Built once from values() when the enum class loads.
     */
    private static final EnumEntryList<TransferDestination> entries = EnumEntriesHelper.entriesOf(values());

    public static final SegmentStateFinder Companion = new SegmentStateFinder();

    public static EnumEntryList<TransferDestination> getEntries() {
        return entries;
    }

    public final DialogText getSegmentItemModel() {
        return this.segmentItemModel;
    }
}
