/*
 * Shows or dismisses the shared progress dialog from a boolean flow value, using the Context
 * captured at construction.
 */
package app.presentation.loanpay;

import android.content.Context;

import kotlin.coroutines.Continuation;

import mobile.banking.util.DialogHelper;
import mobile.banking.viewmodel.CoroutineUtils;

import kotlin.Unit;

public final class BusyAlertSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Holds the flag for this run; create sets it, and invokeSuspend reads it.
     */
    public boolean Z$0;
    public final Context $context;

    public BusyAlertSuspendLambda(Context context2, Continuation continuation) {
        super(2, continuation);
        this.$context = context2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each emission gets a new instance, so concurrent values never share the flag.
        BusyAlertSuspendLambda busyAlertSuspendLambda = new BusyAlertSuspendLambda(this.$context, continuation);
        // The cast and unboxing throw if obj is not a non-null Boolean.
        busyAlertSuspendLambda.Z$0 = (Boolean) obj;
        return busyAlertSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once on a fresh instance and returns Unit whatever the body returns,
        // since the body never suspends.
        BusyAlertSuspendLambda busyAlertSuspendLambda = (BusyAlertSuspendLambda) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        busyAlertSuspendLambda.invokeSuspend(unitValue);
        return unitValue;
    }

    // Shows the busy dialog while loading and dismisses it otherwise.
    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = this.Z$0;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended;
        coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before any dialog is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        if (z) {
            // The busy text is read from string resources on the same Context that hosts the
            // dialog.
            DialogHelper.showProgressDialog(this.$context, this.$context.getString(mob.banking.android.R.string.alert_Busy));
        } else {
            DialogHelper.dismissDialog();
        }
        return Unit.INSTANCE;
    }
}
