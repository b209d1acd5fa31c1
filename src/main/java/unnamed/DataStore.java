package unnamed;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Hashtable;

/**
 * The old-shape screens' in-memory store: the deposits by key (depositTable) and the stored
 * records of each kind.
 */
public class DataStore {
    public static Hashtable depositTable = new Hashtable();

    private final ArrayList<StoredRecord> records = new ArrayList<>();

    /**
     * The stored records of the given kind, at most limit of them (-1 for all); a non-null filter
     * keeps the records equal to it.
     */
    public synchronized <T> T[] getAll(Class<T> type, int limit, Object filter) {
        ArrayList<T> result = new ArrayList<>();
        for (StoredRecord record : records) {
            if (limit >= 0 && result.size() >= limit)
                break;
            if (type.isInstance(record) && (filter == null || filter.equals(record)))
                result.add(type.cast(record));
        }
        @SuppressWarnings("unchecked")
        T[] array = (T[]) Array.newInstance(type, result.size());
        return result.toArray(array);
    }

    public synchronized void delete(StoredRecord record) {
        records.remove(record);
    }
}
