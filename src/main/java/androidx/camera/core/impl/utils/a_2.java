package androidx.camera.core.impl.utils;

/**
 * String-building helpers that the shrinker outlined out of their callers (the data-binding mapper's tag messages,
 * the binding classes' text joins): each does what the inlined code did.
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

    /**
     * A builder that starts with {@code text}, for the caller to append to.
     */
    public static StringBuilder t(String text) {
        return new StringBuilder(text);
    }
}
