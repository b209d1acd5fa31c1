/*
 * Holds the suspended state of a JsonSink encode call as a continuation. The public fields keep
 * the values that must survive a suspension. When the coroutine resumes, invokeSuspend re-enters
 * JsonSink.encodeSuspend with this same frame.
 */
package app.json.codec;

import java.util.LinkedHashMap;

import app.core.coroutine.ResumeContinuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.io.JsonSink;

public final class DecodeContinuation extends ContinuationImpl {
    public LinkedHashMap map;
    public ResumeContinuation encoder;
    public Object result;
    public final JsonSink owner;
    public String key;
    public int index;
    public JsonSink serializerHolder;
    public int stateBits;

    public DecodeContinuation(JsonSink jsonSink, ContinuationImpl continuation) {
        super(continuation);
        this.owner = jsonSink;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Keeps the value delivered on resume in the frame, where encodeSuspend can read it back.
        this.result = object;
        // sign bit marks this frame as being resumed
        this.stateBits |= Integer.MIN_VALUE;
        return JsonSink.encodeSuspend(this.owner, null, this);
    }
}
