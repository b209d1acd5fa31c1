/*
 * Keeps the state needed to resume the owner's suspending loadImage; invokeSuspend stores the
 * value it was resumed with and calls loadImage again with this object.
 */
package app.flow4;

import app.cache2.CardDataSource;

public final class GlideLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * L$0 and L$1 hold a string and one more value that loadImage keeps across a suspension.
     */
    public String L$0;
    public com.bumptech.glide.e L$1;
    public Object result;
    public int label;
    public final CardDataSource owner;

    public GlideLoadContinuation(CardDataSource cardDataSource, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = cardDataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.loadImage(null, null, this);
    }
}
