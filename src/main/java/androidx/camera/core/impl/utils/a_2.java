package androidx.camera.core.impl.utils;

/**
 * String-building helpers that the shrinker outlined out of their callers (the data-binding mapper's tag messages,
 * the binding classes' and requests' text joins): each does what the inlined code did.
 */
public final class a_2 {

    private a_2() {
    }

    /**
     * {@code text + value}: e.g. "The tag for X is invalid. Received: " followed by the tag found.
     */
    public static String j(Object value, String text) {
        return text + value;
    }

    /** One step of a generated hashCode: adds the colour's hash, then multiplies. */
    public static int d(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    /**
     * {@code first + separator + second}.
     */
    public static String l(String first, String separator, String second) {
        return first + separator + second;
    }

    /**
     * Appends the four parts to {@code builder} and returns its text.
     */
    public static String p(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    /**
     * A builder that starts with {@code text}, for the caller to append to.
     */
    public static StringBuilder t(String text) {
        return new StringBuilder(text);
    }

    /**
     * A builder holding {@code first + second}, for the caller to append to.
     */
    public static StringBuilder u(String first, String second) {
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        return builder;
    }
}
