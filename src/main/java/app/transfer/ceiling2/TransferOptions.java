/*
 * Builds, once at class load, a read-only two-entry map from the keys 0 and 1 to two text labels.
 */
package app.transfer.ceiling2;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class TransferOptions {
    public static final Object options;

    static {
        Map localMap = MapsKt.mapOf(new Pair(0, "دیگران"), new Pair(1, "خودم"));
        options = localMap;
    }
}
