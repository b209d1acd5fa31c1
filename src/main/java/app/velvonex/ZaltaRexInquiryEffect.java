/*
 * Suspend lambda that moves a selection from a screen's state into the inquiry view model for a
 * back-stack entry. It gets the Hilt-built ZaltaRexInquiryViewModel from the entry's
 * ViewModelStore. It then writes the current selectedPackage value into that model's
 * SavedStateHandle under "selectedZaltaRex", and clears the same key in the entry's own handle
 * when the value is non-null. create copies the three captured fields into a fresh instance bound
 * to a new continuation. invoke builds such an instance and runs invokeSuspend directly. No step
 * suspends.
 */
package app.velvonex;

import android.content.Context;

import androidx.hilt.navigation.HiltViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import app.core.coroutines.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import mobile.banking.presentation.zaltarex.ui.inquiry.ZaltaRexInquiryViewModel;
import kotlin.ResultKt;

public final class ZaltaRexInquiryEffect extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final NavBackStackEntry backStackEntry;
    public final NavController navController;
    public final StateFlow selectedPackage;

    public ZaltaRexInquiryEffect(
            final NavBackStackEntry navBackStackEntry,
            final NavController navController,
            final StateFlow stateFlow,
            final Continuation continuation) {
        super(2, continuation);
        this.backStackEntry = navBackStackEntry;
        this.navController = navController;
        this.selectedPackage = stateFlow;
    }

    @Override
    public final Continuation create(
            final Object o, final Continuation continuation) {
        return new ZaltaRexInquiryEffect(
                this.backStackEntry,
                this.navController,
                this.selectedPackage,
                continuation);
    }

    @Override
    public final Object invoke(
            final Object o, final Object o2) {
        // Each call works on a fresh copy bound to the caller's continuation. The first argument
        // must be a CoroutineScope or this cast fails.
        final ZaltaRexInquiryEffect effect = (ZaltaRexInquiryEffect) this.create((CoroutineScope)o,
                (Continuation)o2);
        // The result is discarded. Because nothing suspends, the body either finishes with Unit or
        // throws.
        effect.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure when the lambda is resumed with a failed result.
        ResultKt.throwOnFailure(o);
        final NavBackStackEntry backStackEntry = this.backStackEntry;
        final Context context = this.navController.getContext();
        ZaltaRexInquiryViewModel zaltaRexInquiryViewModel;
        try {
            // ViewModelProvider returns the instance already in this entry's store, if there is
            // one, and otherwise has the Hilt factory create it. The factory needs the
            // NavController's Context.
            zaltaRexInquiryViewModel = new ViewModelProvider(backStackEntry.getViewModelStore(),
                    HiltViewModelFactory.create(context,
                            backStackEntry)).get(ZaltaRexInquiryViewModel.class);
        } catch (Exception ex2) {
            ex2.getMessage();
            // When creation throws, the model stays null and the hand-off is skipped, but the
            // clearing below still runs.
            zaltaRexInquiryViewModel = null;
        }
        final ZaltaRexInquiryViewModel zaltaRexInquiryVM = zaltaRexInquiryViewModel;
        final StateFlow selectedPackage = this.selectedPackage;
        if (zaltaRexInquiryVM != null) {
            final SavedStateHandle savedStateHandle = zaltaRexInquiryVM.savedStateHandle;
            if (savedStateHandle != null) {
                savedStateHandle.set(
                        "selectedZaltaRex",
                        selectedPackage.getValue());
            }
        }
        // The value is read again here, after the hand-off. A non-null value X ends with X in the
        // model's handle and null under the entry's key, while a null value leaves the entry's key
        // untouched.
        if (selectedPackage.getValue() != null) {
            backStackEntry.getSavedStateHandle().set(
                    "selectedZaltaRex", null);
        }
        return Unit.INSTANCE;
    }
}
