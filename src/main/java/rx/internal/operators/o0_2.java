package rx.internal.operators;

/**
 * A fixed request amount OperatorUtils keeps as a sentinel (ZERO_REQUEST, TWO_REQUEST).
 */
public final class o0_2 {
    public final long n;

    public o0_2(long n) {
        this.n = n;
    }
}
