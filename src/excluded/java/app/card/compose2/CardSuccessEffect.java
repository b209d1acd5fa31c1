package app.card.compose2;

import android.content.Context;

import androidx.compose.runtime.State;

import e8.e;

import kotlin.coroutines.Continuation;

import mob.banking.android.R;

import mobile.banking.util.DialogUtil;
import mobile.banking.util.MessageType;
import mobile.banking.viewmodel.CoroutineUtils;

import app.card.events.CardResultEvent;
import app.card.events.InsertSuccess;
import app.card.events.UpdateSuccess;

import app.core.coroutine.g0_2;

import q8.x_2;

/**
 * Effect that shows a success message and calls onSuccess once the state is an update or insert
 * success.
 */
public final class CardSuccessEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements e {
    public final Context context;
    public final e8.a_2 onSuccess;
    public final State stateHolder;

    public CardSuccessEffect(Context context, e8.a_2 onSuccess, State stateHolder, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.onSuccess = onSuccess;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Continuation create(Object object1, Continuation continuation) {
        e8.a_2 onSuccess = this.onSuccess;
        State stateHolder = this.stateHolder;
        return new CardSuccessEffect(this.context, onSuccess, stateHolder, continuation);
    }

    @Override
    public final Object invoke(Object object1, Object object2) {
        // A fresh instance is created for each run, bound to the given continuation.
        CardSuccessEffect notebookSuccessEffect = (CardSuccessEffect)this.create((x_2) object1, (Continuation)object2);
        g0_2 unitValue = g0_2.a;
        CardSuccessEffect _this = notebookSuccessEffect;
        _this.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        u7.a_2 coroutineSingletons = u7.a_2.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(object);
        State stateHolder = this.stateHolder;
        // Update is checked before insert, so a value matching both would only show the update
        // message.
        boolean z = (CardResultEvent)stateHolder.getValue() instanceof UpdateSuccess;
        e8.a_2 onSuccess = this.onSuccess;
        Context context = this.context;
        if (z) {
            DialogUtil.showMessage(context, 0, context.getString(R.string.notebook_update_success), MessageType.Success);
            // onSuccess runs after the message is queued, on either success path.
            onSuccess.invoke();
        } else if ((CardResultEvent)stateHolder.getValue() instanceof InsertSuccess) {
            DialogUtil.showMessage(context, 0, context.getString(R.string.notebook_insert_success), MessageType.Success);
            onSuccess.invoke();
        }
        return g0_2.a;
    }
}
