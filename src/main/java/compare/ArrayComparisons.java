package compare;

import java.util.Arrays;

/**
 * Array comparisons ShortGridState.equals uses: a grid slice or row table element by element, and
 * a code array.
 */
public final class ArrayComparisons {

    private ArrayComparisons() {
    }

    public static boolean deepEquals(short[][] first, short[][] second) {
        return Arrays.deepEquals(first, second);
    }

    public static boolean shortsEqual(short[] first, short[] second) {
        return Arrays.equals(first, second);
    }
}
