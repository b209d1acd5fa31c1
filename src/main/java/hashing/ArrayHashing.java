package hashing;

import java.util.Arrays;

/**
 * Array hashes ShortGridState.hashCode folds together: a grid slice or row table by content, and a
 * code array; equal arrays (as compare.DepositInquiryDialogInfo compares them) hash alike.
 */
public final class ArrayHashing {

    private ArrayHashing() {
    }

    public static int deepHash(short[][] values) {
        return Arrays.deepHashCode(values);
    }

    public static int hash(short[] values) {
        return Arrays.hashCode(values);
    }
}
