/*
 * Resume state for SourceCardStore.updateCardAlias. It keeps two strings between suspensions, and
 * when resumed it records the outcome and re-enters updateCardAlias with itself.
 */
package app.card.flow2;

public final class ValidateCardContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl  {
    public Object result;
    public int mask;
    public final SourceCardStore store;
    /**
     * One slot for each of the two values updateCardAlias takes.
     */
    public String first;
    public String second;

    public ValidateCardContinuation(SourceCardStore store, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Set before re-entry so updateCardAlias reads the resumed value from here.
        this.result = obj;
        // Flags the call so the suspend function resumes with this continuation.
        this.mask |= Integer.MIN_VALUE;
        return store.updateCardAlias(null, null, this);
    }
}
