/*
 * Resume state for SourceCardStore.addSourceCard. It keeps a state flow and a card between
 * suspensions, and when resumed it records the outcome and calls addSourceCard again with itself.
 */
package app.card.flow2;

import mobile.core.model.card.common.SourceCardResponseDomainModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SaveCardContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int mask;
    public final SourceCardStore store;
    public MutableStateFlow cardState;
    public SourceCardResponseDomainModel card;
    public SaveCardContinuation(SourceCardStore store, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored first so addSourceCard finds the resumed value on this object.
        this.result = obj;
        // Flags the call so the suspend function resumes with this continuation.
        this.mask |= Integer.MIN_VALUE;
        return store.addSourceCard(null, this);
    }

}
