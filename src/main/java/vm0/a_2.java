package vm0;

/**
 * A hidden constant holder (AppHelper's DES parameters): declared for its callers, it decodes nothing.
 */
public final class a_2 {

    private a_2() {
    }

    public static byte[] a(String key) {
        throw new UnsupportedOperationException();
    }
}
