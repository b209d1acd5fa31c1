package rx.internal.operators;

/**
 * The producer OperatorUtils keeps as EMPTY_PRODUCER (a sentinel compared by identity); it holds
 * only the flag it is built with.
 */
public final class g0_2 {
    public final boolean flag;

    public g0_2(boolean flag) {
        this.flag = flag;
    }
}
