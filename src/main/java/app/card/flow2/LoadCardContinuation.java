/*
 * Resume state for SourceCardStore.saveCard. Besides result and mask, it has slots for a card, its
 * CardState, a destination state flow and an int index. invokeSuspend stores the resumed value and
 * re-enters saveCard with itself.
 */
package app.card.flow2;

import mobile.banking.enums.CardState;

import mobile.core.model.card.common.SourceCardResponseDomainModel;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LoadCardContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int mask;
    public final SourceCardStore store;
    public SourceCardResponseDomainModel card;
    public CardState cardState;
    public MutableStateFlow destination;
    public int resumeIndex;

    public LoadCardContinuation(SourceCardStore store, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Set before re-entry so saveCard finds the resumed value on this object.
        this.result = obj;
        // Flags the call so the suspend function resumes with this continuation.
        this.mask |= Integer.MIN_VALUE;
        return store.saveCard(null, this);
    }
}
