/*
 * Resumption object that re-enters the static d_2.a: invokeSuspend stores the resumed value, sets
 * the sign bit of label, and passes the owning d_2 and this object to that method; L$0 keeps a
 * List on it.
 */
package app.mapper;

import java.util.List;

import com.google.android.material.datepicker.d_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SortItemsContinuation
        extends ContinuationImpl {
    public List L$0;
    public Object result;
    public int label;
    public final d_2 this$0;

    public SortItemsContinuation(d_2 this$0, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return d_2.a(this.this$0, this);
    }
}
