/*
 * Runs as a coroutine step for each CredentialResult it is given. A CredentialBusy result opens a
 * progress dialog with the busy text, and any other result closes the current dialog. create
 * builds a fresh instance that shares the same Context and puts the result into L$0. invoke runs
 * invokeSuspend once right away, and the body never suspends.
 */
package account.changeusername.ui;

import android.content.Context;

import kotlin.coroutines.Continuation;

import mob.banking.android.R;

import mobile.banking.util.DialogHelper;
import mobile.banking.viewmodel.CoroutineUtils;

import account.credential.CredentialBusy;
import account.credential.CredentialResult;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Shows a busy dialog while a credential request is running and dismisses it otherwise.
 */
public final class BusyAlertCollector extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Set only by create and read at the start of invokeSuspend. If it is still null, the
     * instanceof test fails and the dialog is closed.
     */
    public Object L$0;
    public final Context $context;

    public BusyAlertCollector(Context context, Continuation $completion) {
        super(2, $completion);
        this.$context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        BusyAlertCollector busyAlertCollector = new BusyAlertCollector(this.$context, completion);
        // Must be stored before invokeSuspend runs, because that method reads the result only from
        // this field.
        busyAlertCollector.L$0 = value;
        return (Continuation) busyAlertCollector;
    }

    @Override
    public final Object invoke(Object credentialResult, Object $completion) {
        BusyAlertCollector collector = (BusyAlertCollector) create((CredentialResult) credentialResult, (Continuation) $completion);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CredentialResult result = (CredentialResult) this.L$0;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine is resumed with a failure, so no dialog call is made in that
        // case.
        kotlin.ResultKt.throwOnFailure($result);
        if (result instanceof CredentialBusy) {
            DialogHelper.showProgressDialog(this.$context, this.$context.getString(R.string.alert_Busy));
        } else {
            // Every result that is not busy, including null, takes this branch.
            DialogHelper.dismissDialog();
        }
        return Unit.INSTANCE;
    }
}
