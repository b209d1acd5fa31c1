/*
 * Resumption object for PainterLoader.load: L$0 keeps an ImageResult on this object, and
 * invokeSuspend stores the resumed value, sets the sign bit of label and calls load(null, null,
 * this) again.
 */
package app.ui;

import image.result.ImageResult;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GroupContinuation extends ContinuationImpl {
    public ImageResult L$0;
    public Object result;
    public int label;
    public final PainterLoader this$0;

    public GroupContinuation(PainterLoader this$0, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, null, this);
    }
}
