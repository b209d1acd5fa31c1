/*
 * Reads the deposit number and branch code from the view model's navigation model and passes them
 * to the stored two-argument callback in that order. The selector picks one of three branches, but
 * all three do the same work, so every selector gives the same call; invoke returns Unit.
 */
package app.deposit.result;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import mobile.banking.presentation.deposit.open.ui.model.OpenDepositNavigationModel;
import mobile.banking.presentation.deposit.open.ui.result.OpenDepositResultViewModel;

import kotlin.Unit;

public final class DepositResultNavigation implements Function0 {
    public final int selector;
    public final Function2 onNavigate;
    public final OpenDepositResultViewModel viewModel;

    /**
     * The int comes last and becomes the selector; DepositResultAction passes 1 or 0 depending on
     * its own layout.
     */
    public DepositResultNavigation(Function2 suspendAction, OpenDepositResultViewModel openDepositResultViewModel, int i) {
        this.selector = i;
        this.onNavigate = suspendAction;
        this.viewModel = openDepositResultViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // The navigation model is read each time invoke runs, not at construction, so a
                // model set on the view model after this object was built is still used.
                OpenDepositNavigationModel openDepositNavigationModel = this.viewModel.navigationModel;
                String str = null;
                // If the navigation model is null, both arguments are null and the callback is
                // still called as onNavigate(null, null), so it has to accept nulls.
                String str2 = openDepositNavigationModel != null ? openDepositNavigationModel.depositNumber : null;
                if (openDepositNavigationModel != null) {
                    str = openDepositNavigationModel.branchCode;
                }
                this.onNavigate.invoke(str2, str);
                break;
            case 1:
                OpenDepositNavigationModel openDepositNavigationModel2 = this.viewModel.navigationModel;
                String str3 = null;
                String str4 = openDepositNavigationModel2 != null ? openDepositNavigationModel2.depositNumber : null;
                if (openDepositNavigationModel2 != null) {
                    str3 = openDepositNavigationModel2.branchCode;
                }
                this.onNavigate.invoke(str4, str3);
                break;
            default:
                OpenDepositNavigationModel openDepositNavigationModel3 = this.viewModel.navigationModel;
                String str5 = null;
                String str6 = openDepositNavigationModel3 != null ? openDepositNavigationModel3.depositNumber : null;
                if (openDepositNavigationModel3 != null) {
                    str5 = openDepositNavigationModel3.branchCode;
                }
                this.onNavigate.invoke(str6, str5);
                break;
        }
        return Unit.INSTANCE;
    }
}
