package app.transfer.events;

import java.util.NoSuchElementException;

public final class SegmentStateFinder {

    // Returns the destination whose segment item id equals the given code.
    public static TransferDestination findByCode(int code) {
        for (TransferDestination entry : TransferDestination.getEntries()) {
            if (((Number) entry.getSegmentItemModel().getFirst()).intValue() == code) return entry;
        }
        // An unmatched code, for example 5 with ids 0 to 2, throws rather than returning null.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
