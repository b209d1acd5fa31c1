package mobile.banking.util;

import java.util.UUID;

/**
 * Numeric ids for rows that have no number of their own to derive one from (CardRecyclerAdapter
 * falls back to it when a card's account number does not parse), random like UniqueID's request
 * ids.
 */
public final class IdUtils {

    private IdUtils() {
    }

    public static long generateId() {
        return UUID.randomUUID().getMostSignificantBits();
    }
}
