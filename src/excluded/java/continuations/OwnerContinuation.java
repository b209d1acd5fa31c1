/*
 * Holds the resume state of a suspended TaskDispatcher.fetchTelreVanList call. When it resumes,
 * invokeSuspend stores the incoming result in result, sets the top bit of label, and calls
 * fetchTelreVanList again with this object. The call then continues from the step that was saved.
 */
package continuations;

import app.dispatch2.TaskDispatcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saves the state of a suspended fetchTelreVanList call so it can be resumed.
 */
public final class OwnerContinuation extends ContinuationImpl {
        public int label;
        public final TaskDispatcher owner;
        public Object result;

        public OwnerContinuation(TaskDispatcher owner, ContinuationImpl continuation) {
            super(continuation);
            this.owner = owner;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            this.label |= Integer.MIN_VALUE;
            return this.owner.fetchTelreVanList(null, null, this);
        }
}
