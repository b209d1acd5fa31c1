package androidx.camera.core.impl.utils;

/**
 * Shared string and hash helpers that the app's classes call (the data-binding mapper's tag
 * messages, request bodies, labels and generated hashCode methods).
 */
public final class a_2 {

    private a_2() {
    }

    /** The message followed by the tag, as in "... Received: " + tag. */
    public static String j(Object tag, String message) {
        return message + tag;
    }

    /** One step of a generated hashCode: adds the colour's hash, then multiplies. */
    public static int d(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static String l(String first, String second, String third) {
        return first + second + third;
    }

    public static StringBuilder t(String first) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        return sb;
    }

    public static StringBuilder u(String first, String second) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        return sb;
    }

    /** Appends four strings to the builder and returns its whole text. */
    public static String p(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        return sb.toString();
    }
}
