/*
 * Resume state for SourceCardStore.updateCard. It keeps three strings between suspensions, and
 * when resumed it records the outcome and re-enters updateCard with itself.
 */
package app.card.flow2;

public final class SubmitCardContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int mask;
    public final SourceCardStore store;
    /**
     * One slot for each of the three values updateCard takes, so they are still available after
     * the call resumes.
     */
    public String first;
    public String second;
    public String third;

    public SubmitCardContinuation(SourceCardStore store, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Set before re-entry so updateCard reads the resumed value from here.
        this.result = obj;
        // Flags the call so the suspend function resumes with this continuation.
        this.mask |= Integer.MIN_VALUE;
        return store.updateCard(null, null, null, this);
    }
}
