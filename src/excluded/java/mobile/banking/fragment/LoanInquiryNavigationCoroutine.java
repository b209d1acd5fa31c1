/*
 * Runs as a coroutine body that moves from the loan inquiry list to the loan detail screen for one
 * LoansInquiryModel. create binds the stored fragment and model to a fresh instance for each
 * start. invoke builds that instance and runs its body at once, and invokeSuspend does the
 * navigation without ever suspending.
 */
package mobile.banking.fragment;

import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;

import kotlin.coroutines.Continuation;

import mob.banking.android.R;

import mobile.banking.rest.entity.LoansInquiryModel;
import mobile.banking.viewmodel.CoroutineUtils;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoanInquiryNavigationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SamatLoanInquiryListFragment fragment;
    public final LoansInquiryModel model;

    public LoanInquiryNavigationCoroutine(SamatLoanInquiryListFragment samatLoanInquiryListFragment, LoansInquiryModel loansInquiryModel, Continuation continuation) {
        // Arity 2 matches the scope-plus-continuation shape that Function2 takes through invoke.
        super(2, continuation);
        this.fragment = samatLoanInquiryListFragment;
        this.model = loansInquiryModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new LoanInquiryNavigationCoroutine(this.fragment, this.model, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so invoke runs it inline and returns Unit itself rather than a
        // suspension marker.
        LoanInquiryNavigationCoroutine createCoroutine = (LoanInquiryNavigationCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        createCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when obj carries a failure result, so navigation runs only on a normal start.
        kotlin.ResultKt.throwOnFailure(obj);
        BaseBankingFragment fragment = this.fragment;
        NavDestination destination = FragmentKt.findNavController(fragment).getCurrentDestination();
        // Only navigate while the list is still the current destination.
        if (destination != null && destination.getId() == R.id.samatLoanInquiryListFragment) {
            // A repeat run while the detail screen is showing finds a different destination id and
            // does nothing.
            fragment.navigateWithDirections(new ActionSamatLoanInquiryListFragmentToSamatLoanDetailFragment(this.model), R.anim.animation_enter_horizontally, R.anim.animation_leave_horizontally);
        }
        return Unit.INSTANCE;
    }
}
