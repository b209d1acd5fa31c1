/*
 * Subclass of qi0.e that overrides k to cancel the wrapped j.
 */
package ei0;

public final class i extends qi0.e {
    public final j m;

    public i(j m) {
        this.m = m;
    }

    @Override
    public final void k() {
        this.m.cancel();
    }
}
