package p7;

/**
 * A provider of one value: the R8-named type ActionDispatcher point 26 holds and hands to
 * CryptoMathUtils.resolve, which gives the value it provides.
 */
public interface l {
    Object get();
}
