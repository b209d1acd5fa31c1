/*
 * Runs one of twenty composable calls chosen by classId: ids 0 to 18 each have a case and every
 * other id falls to the default. The constructor stores two captured objects and the caller's
 * changed flags. When invoked with a Composer and an Integer, invoke casts first and second to the
 * types the selected call expects and passes them on with the Composer and the adjusted flags. A
 * mismatch between classId and the stored objects surfaces only as a ClassCastException when
 * invoke runs. Every path returns Unit.
 */
package jalvilor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.newfeatures.NewFeaturesRouteKt;
import app.newfeatures.UpdateAppAfterLoginInformationKt;
import electricity.BillElectricityInquiryRouteKt;
import app.compose.chequeowner.ChequeOwnerStatusInquiryRouteKt;
import cheque.ownerstatus.result.ChequeOwnerStatusResultUi;
import mobile.banking.presentation.transfer.deposit.ui.confirm.TaldeTroConfirmScreenKt;
import deposit.transfer.inquiry.TaldeTroInquiryScreenKt;
import kotlin.jvm.functions.Function0;
import mobile.banking.notebook.UpsertAlsaVioKt;
import app.ui.result2.DibaInformationKt;
import app.ui.result2.DibaResultKt;
import app.zaltarex.confirm.ZaltaRexConfirmRouteKt;
import app.zaltarex.list.ZaltaRexListRouteKt;
import app.presentation.loanpay.LoanPayInstallmentRouteKt;
import app.navigation.ActivityResultNavigator;
import app.navigation.AddLoanAction;
import mobile.banking.presentation.account.register.ui.address.EvrabexRaldeRexKt;
import satchel.filter.SatchelFilterRouteKt;
import app.sheet.state.SatchelListKt;
import mobile.banking.presentation.account.register.ui.authentication.ShahkarAuthenticationRouteKt;
import app.compose.busyalert.FilterSourceCardRouteKt;
import obvitor.DrabeZaScreenKt;

import mobile.banking.presentation.account.register.ui.address.EvrabexAddressViewModel;
import mobile.banking.presentation.account.register.ui.authentication.ShahkarAuthenticationViewModel;
import mobile.banking.presentation.appupdate.afterlogin.ui.NewFeaturesViewModel;
import mobile.banking.presentation.appupdate.afterlogin.ui.UpdateAfterLoginInformationViewModel;
import mobile.banking.presentation.bill.ui.electricity.BillElectricityInquiryViewModel;
import mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.ui.add.AddEvdeViaDepositViewModel;
import mobile.banking.presentation.card.source.filter.FilterSourceCardViewModel;
import mobile.banking.presentation.cheque.inquiry.diba.ui.DibaViewModel;
import mobile.banking.presentation.cheque.inquiry.ownerstatus.ui.inquiry.ChequeOwnerStatusInquiryViewModel;
import mobile.banking.presentation.cheque.inquiry.ownerstatus.ui.result.ChequeOwnerStatusResultViewModel;
import mobile.banking.presentation.zaltarex.ui.confirm.ZaltaRexConfirmViewModel;
import mobile.banking.presentation.zaltarex.ui.list.ZaltaRexListViewModel;
import mobile.banking.presentation.loan.ui.pay.LoanPayInstallmentViewModel;
import mobile.banking.presentation.notebook.alsavio.upsert.UpsertAlsaVioViewModel;
import mobile.banking.presentation.satchel.common.SatchelFilterSharedViewModel;
import mobile.banking.presentation.satchel.details.SatchelOperationViewModel;
import mobile.core.model.cheque.inquiry.AccountOwnerInquiryStatusDomainEntity;

public final class ComposeDispatchLambda
implements Function2 {
    // Selects which of the merged composable bodies runs
    public final int classId;
    /**
     * Captured first argument: a view model for most ids, but a String for ids 10 and 8 and an
     * AccountOwnerInquiryStatusDomainEntity for id 6.
     */
    public final Object first;
    /**
     * Captured second argument, usually a Function0, Function1 or Function2 callback, but an
     * ActivityResultNavigator for id 12, an AddLoanAction for 7, a List for 8 and a String for 6.
     */
    public final Object second;
    /**
     * Flags captured from the caller; invoke never passes them raw but always ORs in the lowest
     * bit and runs the result through updateChangedFlags.
     */
    public final int changed;

    /**
     * The parameter order (changed, classId, first, second) differs from the field order, so call
     * sites must pass the flags first; swapping the two ints still compiles and selects the wrong
     * body.
     */
    public ComposeDispatchLambda(int changed, int classId, Object first, Object second) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * The Integer argument is only cast and dereferenced through getClass or intValue, with the
     * result discarded. A null or non-Integer value throws, and its number never reaches the
     * route, which gets the stored flags instead.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.classId) {
            // Reached by any classId outside 0 to 18, negatives included, so an unknown id calls
            // UpsertAlsaVioRoute instead of failing.
            default: {
                // The casts run before the route call, so a mismatched first or second object
                // throws before anything is composed.
                UpsertAlsaVioViewModel viewModel = (UpsertAlsaVioViewModel)this.first;
                Function1 callback = (Function1)this.second;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                // Example: with changed 0 the route receives updateChangedFlags(1); with changed 6
                // it receives updateChangedFlags(7), since 6 has its lowest bit clear and the OR
                // sets it.
                UpsertAlsaVioKt.UpsertAlsaVioRoute(viewModel, callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                break;
            }
            case 18: {
                ChequeOwnerStatusResultViewModel viewModel = (ChequeOwnerStatusResultViewModel)this.first;
                Function1 callback = (Function1)this.second;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                // The trailing 0 is the extra int that the five-argument routes take; the
                // four-argument calls in cases 15, 10, 8, 6, 5 and 4 have no such parameter.
                ChequeOwnerStatusResultUi.ChequeOwnerStatusResultRoute(viewModel, callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                break;
            }
            case 17: {
                AddEvdeViaDepositViewModel viewModel = (AddEvdeViaDepositViewModel)this.first;
                Function2 action = (Function2)this.second;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                // Unlike the neighbouring cases, the second object here is a Function2, so the
                // captured lambda must take two arguments.
                DrabeZaScreenKt.AddEvdeViaDepositRoute(viewModel, action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                break;
            }
            case 16: {
                ShahkarAuthenticationViewModel viewModel = (ShahkarAuthenticationViewModel)this.first;
                Function1 callback = (Function1)this.second;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                ShahkarAuthenticationRouteKt.ShahkarAuthenticationRoute(viewModel, callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                break;
            }
            case 15: {
                SatchelFilterSharedViewModel viewModel = (SatchelFilterSharedViewModel)this.first;
                // Ids 15 and 4 both take a SatchelFilterSharedViewModel, but 15 pairs it with a
                // Function2 for the list route and 4 with a Function0 for the filter route.
                // Choosing the wrong one of the two passes the first cast and fails on the second.
                Function2 action = (Function2)this.second;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                SatchelListKt.SatchelListRoute(viewModel, action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            case 14: {
                ZaltaRexListViewModel viewModel = (ZaltaRexListViewModel)this.first;
                Function1 callback = (Function1)this.second;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                ZaltaRexListRouteKt.ZaltaRexListRoute(viewModel, callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                break;
            }
            case 13: {
                ChequeOwnerStatusInquiryViewModel viewModel = (ChequeOwnerStatusInquiryViewModel)this.first;
                Function2 action = (Function2)this.second;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                ChequeOwnerStatusInquiryRouteKt.ChequeOwnerStatusInquiryRoute(viewModel, action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                break;
            }
            case 12: {
                FilterSourceCardViewModel viewModel = (FilterSourceCardViewModel)this.first;
                ActivityResultNavigator navigator = (ActivityResultNavigator)this.second;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                FilterSourceCardRouteKt.FilterSourceCardRoute(viewModel, navigator, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                break;
            }
            case 11: {
                EvrabexAddressViewModel viewModel = (EvrabexAddressViewModel)this.first;
                Function1 callback = (Function1)this.second;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                EvrabexRaldeRexKt.EvrabexRaldeRex(viewModel, callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                break;
            }
            case 10: {
                String message = (String)this.first;
                Function0 callback = (Function0)this.second;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                // No view model is involved here; the message String and the Function0 are passed
                // straight through.
                TaldeTroInquiryScreenKt.ShowErrorWithCorrection(message, callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            case 9: {
                BillElectricityInquiryViewModel viewModel = (BillElectricityInquiryViewModel)this.first;
                Function1 callback = (Function1)this.second;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                BillElectricityInquiryRouteKt.BillElectricityInquiryRoute(viewModel, callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                break;
            }
            case 8: {
                String title = (String)this.first;
                // The List is cast as a raw type, so its element types are not checked at this
                // point.
                List owners = (List)this.second;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                // Cases 15, 8, 6, 5 and 4 call intValue() where the others call getClass(); both
                // dereference the Integer and discard the result, so behaviour is the same.
                TaldeTroConfirmScreenKt.DestinationOwnersRow(title, owners, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            case 7: {
                ZaltaRexConfirmViewModel viewModel = (ZaltaRexConfirmViewModel)this.first;
                AddLoanAction action = (AddLoanAction)this.second;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                ZaltaRexConfirmRouteKt.ZaltaRexConfirmRoute(viewModel, action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                break;
            }
            case 6: {
                AccountOwnerInquiryStatusDomainEntity entity = (AccountOwnerInquiryStatusDomainEntity)this.first;
                String label = (String)this.second;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                // Roles are reversed from the usual pattern: the entity comes from first and a
                // String label from second.
                DibaResultKt.DibaItemRow(entity, label, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            case 5: {
                DibaViewModel viewModel = (DibaViewModel)this.first;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0)this.second;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                DibaInformationKt.DibaInformationRoute(viewModel, action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            case 4: {
                SatchelFilterSharedViewModel viewModel = (SatchelFilterSharedViewModel)this.first;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0)this.second;
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                SatchelFilterRouteKt.SatchelFilterRoute(viewModel, action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            case 3: {
                LoanPayInstallmentViewModel viewModel = (LoanPayInstallmentViewModel)this.first;
                Function2 action = (Function2)this.second;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                LoanPayInstallmentRouteKt.LoanPayInstallmentRoute(viewModel, action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                break;
            }
            case 2: {
                UpdateAfterLoginInformationViewModel viewModel = (UpdateAfterLoginInformationViewModel)this.first;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0)this.second;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                UpdateAppAfterLoginInformationKt.UpdateAppAfterLoginInformationRoute(viewModel, action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                break;
            }
            case 1: {
                NewFeaturesViewModel viewModel = (NewFeaturesViewModel)this.first;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0)this.second;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                NewFeaturesRouteKt.NewFeaturesRoute(viewModel, action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                break;
            }
            case 0: {
                SatchelOperationViewModel viewModel = (SatchelOperationViewModel)this.first;
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0)this.second;
                Composer composer = (Composer)object;
                ((Integer)object2).getClass();
                // As the last label it needs no break; control leaves the switch and returns Unit
                // like every other branch.
                SatchelOperationRouteKt.SatchelOperationRoute(viewModel, action, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
            }
        }
        // Unit is returned whichever route ran; an exception from a cast or a route propagates to
        // the caller instead.
        return Unit.INSTANCE;
    }
}
