/*
 * Collects a context, two no-argument callbacks, a two-argument callback and the deposit result
 * view model, and on invoke hands them to AppContextHolder.showActions as three wrapped actions.
 * The selector is fixed by which constructor ran and sets the order and codes of the wrappers;
 * invoke always returns Unit.
 */
package app.deposit.result;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import mobile.banking.presentation.deposit.open.ui.result.OpenDepositResultViewModel;
import mobile.banking.viewmodel.AppContextHolder;

import app.composables2.CallbackWrapper;
import kotlin.Unit;

public final class DepositResultAction implements Function0 {
    /**
     * 0 comes from the constructor that takes the view model before the second callback, 1 from
     * the other one; invoke treats every value other than 0 as the second layout.
     */
    public final int selector;
    public final Context context;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function2 onResult;
    public final OpenDepositResultViewModel viewModel;

    // The parameter order picks the selector: this form sets 0, the other one 1.
    public DepositResultAction(Context context, Function0 actionCallback, Function2 suspendAction, OpenDepositResultViewModel openDepositResultViewModel, Function0 actionCallback2) {
        this.selector = 0;
        this.context = context;
        this.primaryAction = actionCallback;
        this.onResult = suspendAction;
        this.viewModel = openDepositResultViewModel;
        this.secondaryAction = actionCallback2;
    }

    public DepositResultAction(Context context, Function0 primaryAction, Function0 secondaryAction, Function2 onResult, OpenDepositResultViewModel viewModel) {
        this.selector = 1;
        this.context = context;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.onResult = onResult;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        Unit unitValue = Unit.INSTANCE;
        switch (i) {
            case 0:
                Context context = this.context;
                // In layout 0 the primary action goes first with code 12 and the secondary last
                // with code 13, and the navigation action is built with selector 1.
                CallbackWrapper callbackWrapper = new CallbackWrapper(this.primaryAction, 12);
                DepositResultNavigation depositResultNavigation = new DepositResultNavigation(this.onResult, this.viewModel, 1);
                CallbackWrapper callbackWrapper2 = new CallbackWrapper(this.secondaryAction, 13);
                AppContextHolder.showActions(context, callbackWrapper, depositResultNavigation, callbackWrapper2);
                break;
            default:
                Context context2 = this.context;
                // Any other selector swaps the order: the secondary action goes first with code 10
                // and the primary last with code 11. Navigation uses selector 0, which in
                // DepositResultNavigation does the same work as 1.
                CallbackWrapper callbackWrapper3 = new CallbackWrapper(this.secondaryAction, 10);
                DepositResultNavigation depositResultNavigation2 = new DepositResultNavigation(this.onResult, this.viewModel, 0);
                CallbackWrapper callbackWrapper4 = new CallbackWrapper(this.primaryAction, 11);
                AppContextHolder.showActions(context2, callbackWrapper3, depositResultNavigation2, callbackWrapper4);
                break;
        }
        return unitValue;
    }
}
