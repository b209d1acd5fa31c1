package mobile.banking.util;

/**
 * Ids of the rows of the drag lists (EntityMainListSearchActivity's cards, deposits, loans): a row
 * keeps the same id while its number stays the same, so a reloaded list keeps its rows.
 */
public final class DragListUtil {

    private DragListUtil() {
    }

    /** A 64-bit hash of the row's number (card, deposit or loan number); 0 when there is none. */
    public static long generateDragListUniqueId(String number) {
        if (number == null)
            return 0L;
        long id = 1125899906842597L;
        for (int i = 0; i < number.length(); i++)
            id = 31 * id + number.charAt(i);
        return id;
    }
}
