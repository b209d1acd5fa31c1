/*
 * Combines a UiResultState and a loading flag into a ContentState through checks applied in a
 * fixed order, with the flag first and the state's kind after it. For a Success state it asks
 * listSource for the list inside it, so the caller supplies how that list is extracted.
 */
package app.statemapping;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.priravio.result.ErrorResult;
import app.priravio.result.LoadingResult;
import app.priravio.result.Success;
import app.priravio.result.UiResultState;
import app.ui.components.ContentState;

import kotlin.ResultKt;

// Maps a result state and a busy flag to the content state shown on screen.
public final class ResultStateMapper extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public UiResultState state;
    public boolean loading;
    public final Function1 listSource;

    public ResultStateMapper(final Function1 listSource, final Continuation cont) {
        super(3, cont);
        this.listSource = listSource;
    }

    @Override
    public final Object invoke(final Object state, final Object isLoading, final Object cont) {
        // Each call builds its own node, so separate combinations don't share state. A null or
        // non-Boolean flag fails at the unboxing cast.
        final ResultStateMapper node = new ResultStateMapper(listSource, (Continuation) cont);
        node.state   = (UiResultState) state;
        node.loading = (Boolean)       isLoading;
        return node.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        final UiResultState state   = this.state;
        final boolean       busy    = loading;
        final Object        suspend = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);

        // The busy flag wins over every state, so true with a Success holding three items still
        // gives Loading.
        if (busy) return ContentState.Loading;

        if (state instanceof ErrorResult)   return ContentState.Error;
        if (state instanceof LoadingResult) return ContentState.Loading;

        if (state instanceof Success) {
            // listSource must return a List or null. A null or empty list gives Empty, and a list
            // with any element gives Success.
            final List<?> list = (List<?>) listSource.invoke(state);
            return (list == null || list.isEmpty())
                    ? ContentState.Empty
                    : ContentState.Success;
        }

        // Any other state is shown as an error.
        return ContentState.Error;
    }
}
