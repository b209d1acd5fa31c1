/*
 * Suspension frame for ResponseMapper.mapCardInquiry: besides the mapper, the resumed value and
 * the step counter, it carries an inquiry response across a suspension, and each resume calls
 * mapCardInquiry again with this frame.
 */
package app.card.edit;

import app.cache2.ResponseMapper;
import kotlin.coroutines.Continuation;
import mobile.banking.data.card.zaltano.model.ZaltanoInquiryCardResponseDomainEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InquiryCardContinuation extends ContinuationImpl {
    /**
     * invokeSuspend leaves this field untouched, so whatever was stored here before suspending is
     * still present on resume.
     */
    public ZaltanoInquiryCardResponseDomainEntity inquiryResponse;
    public final ResponseMapper outer;
    public Object result;
    public int label;

    public InquiryCardContinuation(ResponseMapper responseMapper, Continuation continuation) {
        super(continuation);
        this.outer = responseMapper;
    }

    @Override // v7.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The first argument is null; whatever mapCardInquiry returns, a suspension marker
        // included, goes straight back to the resumer.
        return this.outer.mapCardInquiry(null, this);
    }
}
