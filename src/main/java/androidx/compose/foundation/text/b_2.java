package androidx.compose.foundation.text;

import java.util.List;

/**
 * Shared arithmetic, list and message helpers that the app's classes call (calendar sums,
 * rx argument checks, frame errors, generated toString methods).
 */
public final class b_2 {

    private b_2() {
    }

    /** value / divisor * factor + offset, in int arithmetic. */
    public static int D(int value, int divisor, int factor, int offset) {
        return value / divisor * factor + offset;
    }

    /**
     * value * factor + low + flag, in int arithmetic: BinaryPacket's header mix, the session id above
     * the sequence's 20 bits with bit 24 set, the layout ActionRunnable.decodeAndShowMessage reads
     * back (an odd top byte halved gives the type; the low 20 bits the trace number).
     */
    public static int b(int value, int factor, int low, int flag) {
        return value * factor + low + flag;
    }

    /** The element index places from the end (1 is the last). */
    public static Object q(List list, int index) {
        return list.get(list.size() - index);
    }

    /** The message followed by the value. */
    public static String t(long value, String message) {
        return message + value;
    }

    /** prefix, first, middle, second. */
    public static String s(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }

    /** Appends four strings to the builder. */
    public static void y(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }
}
