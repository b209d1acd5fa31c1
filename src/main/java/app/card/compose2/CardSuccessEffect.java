/*
 * Responds to the card screen's result state by showing a short success message and then calling
 * onSuccess. invokeSuspend reads the current value of stateHolder. UpdateSuccess selects the
 * update message, InsertSuccess selects the insert message, and any other value does nothing.
 * invoke builds a fresh copy through create and runs the body immediately; the body never
 * suspends.
 */
package app.card.compose2;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import mob.banking.android.R;

import mobile.banking.util.DialogUtil;
import mobile.banking.util.MessageType;
import mobile.banking.viewmodel.CoroutineUtils;

import app.card.events.CardResultEvent;
import app.card.events.InsertSuccess;
import app.card.events.UpdateSuccess;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

public final class CardSuccessEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final kotlin.jvm.functions.Function0 onSuccess;
    /**
     * Read when the body runs rather than when the effect is built, so the check sees the latest
     * result event.
     */
    public final State stateHolder;

    public CardSuccessEffect(Context context, kotlin.jvm.functions.Function0 onSuccess, State stateHolder, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.onSuccess = onSuccess;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation create(Object object1, Continuation continuation) {
        // The scope argument is ignored; the new instance only copies the context, the callback
        // and the state holder.
        kotlin.jvm.functions.Function0 onSuccess = this.onSuccess;
        State stateHolder = this.stateHolder;
        return new CardSuccessEffect(this.context, onSuccess, stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        CardSuccessEffect notebookSuccessEffect = (CardSuccessEffect)this.create((CoroutineScope) object1, (Continuation)object2);
        Unit unitValue = Unit.INSTANCE;
        CardSuccessEffect _this = notebookSuccessEffect;
        _this.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(object);
        State stateHolder = this.stateHolder;
        // UpdateSuccess is tested first; a value matching neither class shows nothing and does not
        // call onSuccess.
        boolean z = (CardResultEvent)stateHolder.getValue() instanceof UpdateSuccess;
        kotlin.jvm.functions.Function0 onSuccess = this.onSuccess;
        Context context = this.context;
        if (z) {
            DialogUtil.showMessage(context, Toast.LENGTH_SHORT, context.getString(R.string.notebook_update_success), MessageType.Success);
            // The callback runs only after the message call returns, and only in the two success
            // branches.
            onSuccess.invoke();
        } else if ((CardResultEvent)stateHolder.getValue() instanceof InsertSuccess) {
            DialogUtil.showMessage(context, Toast.LENGTH_SHORT, context.getString(R.string.notebook_insert_success), MessageType.Success);
            onSuccess.invoke();
        }
        return Unit.INSTANCE;
    }
}
