/*
 * Coroutine body that mirrors a boolean Compose state into a dialog: when the state reads true it
 * shows a progress dialog with the alert_Busy text, otherwise it closes the dialog. create copies
 * the context and state into a fresh instance, and invoke runs that instance's body at once and
 * returns Unit.
 */
package obvitor;

import android.content.Context;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import mob.banking.android.R;

import mobile.banking.util.DialogHelper;
import mobile.banking.viewmodel.CoroutineUtils;

public final class BusyAlertAction extends SuspendLambda implements Function2<Object, Object, Object> {
	public final Context context;
	public final State busyState;

	public BusyAlertAction(Context context, State busyState, Continuation continuation) {
		super(2, continuation);
		this.context = context;
		this.busyState = busyState;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		return new BusyAlertAction(this.context, this.busyState, continuation);
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		// The arguments are cast here, so callers must pass a CoroutineScope and a Continuation or
		// get a ClassCastException.
		BusyAlertAction action = (BusyAlertAction) this.create((CoroutineScope) scope, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		action.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
		// Rethrows if the resumed result holds a failure, before the state is read.
		kotlin.ResultKt.throwOnFailure(result);
		// The state is read once per run, and a null value would throw on unboxing.
		boolean busy = (Boolean) this.busyState.getValue();


		if (busy) {
			Context context = this.context;
			String message = context.getString(R.string.alert_Busy);

			DialogHelper.showProgressDialog(context, message);
		} else {
			DialogHelper.dismissDialog();
		}

		return Unit.INSTANCE;
	}
}
