/*
 * Runs as a coroutine body that reads the busy state once and either shows a progress dialog with
 * the busy message or dismisses the open dialog. create copies the captured context and state into
 * a fresh instance tied to the given continuation, and invoke builds that instance and runs its
 * body straight through.
 */
package app.notebook.search;

import android.content.Context;

import androidx.compose.runtime.State;

import kotlin.coroutines.Continuation;

import mob.banking.android.R;

import mobile.banking.util.DialogHelper;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class NotebookBusyEffect extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context $context;
    public final State<Boolean> $isBusy;

    public NotebookBusyEffect(Context context, State<Boolean> state, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$isBusy = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NotebookBusyEffect(this.$context, this.$isBusy, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NotebookBusyEffect effect = (NotebookBusyEffect) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, so the dialog is left untouched in that
        // case.
        kotlin.ResultKt.throwOnFailure(obj);
        // The state is read at run time, not when the block was built.
        if (this.$isBusy.getValue().booleanValue()) {
            DialogHelper.showProgressDialog(this.$context, this.$context.getString(R.string.alert_Busy));
        } else {
            // A false value always dismisses, whether or not a dialog was shown.
            DialogHelper.dismissDialog();
        }
        return Unit.INSTANCE;
    }
}
