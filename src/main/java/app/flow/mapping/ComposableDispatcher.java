/*
 * Restart lambda shared by seven composables. caseIndex picks which composable invoke calls, and
 * first, second and third are cast back to that composable's parameter types. Each call receives
 * the composer plus the saved changedFlags, ORed with 1 and passed through updateChangedFlags. The
 * two constructors differ in which field receives the second and third arguments, so the
 * constructor used must match what the chosen branch reads.
 */
package app.flow.mapping;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import app.billing.inquiry.InquiryBillByIdRouteKt;
import app.loanpay.ui.LoanPayInstallmentReportDetailsUiModel;
import app.model.bank.BankType;
import app.sheet.actions.TaldeTroReasonSelector;
import app.sheet.state.SatchelListKt;
import app.ui.widgets.TicketContainerKt;

import kotlin.jvm.functions.Function2;

import mobile.banking.notebook.UpsertAlsaVioKt;
import mobile.banking.presentation.bill.ui.inquirybyid.InquiryBillByIdViewModel;
import mobile.core.model.satchel.SatchelResultItemResponseDomainEntity;
import mobile.core.model.transfer.deposit.tosheba.TaldeTroReasonDomainEntity;

import kotlin.Unit;

import satchel.list.composable.SatchelItemKt;

public final class ComposableDispatcher implements Function2 {

    /**
     * Untyped slots whose meaning depends on caseIndex; a value of the wrong type fails with
     * ClassCastException only when invoke runs.
     */
    public final Object first, second, third;
    /**
     * Saved when the lambda is built and reused unchanged on every invoke call.
     */
    public final int changedFlags;
    public final int caseIndex;

    /**
     * Puts the second argument into second and the Function1 into third.
     */
    public ComposableDispatcher(Object first, Object second, kotlin.jvm.functions.Function1 third, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    /**
     * Here the order is swapped: the second argument goes into third and the Function goes into
     * second. Case 4 can only be built this way, because its third is an Alignment and its second
     * is a Function3. Cases 3 and 5 need the other constructor, because their second is not a
     * function.
     */
    public ComposableDispatcher(Object first, Object third, kotlin.Function second, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Indexes 0 to 5 each have their own branch; any other index, negative ones included,
        // reaches the default branch and draws JCSatchelItem.
        switch (caseIndex) {
            case 0 -> {
                LoanPayInstallmentReportDetailsUiModel loanReportDetailsUi = (LoanPayInstallmentReportDetailsUiModel) first;
                kotlin.jvm.functions.Function1 onInstallmentDetails = (kotlin.jvm.functions.Function1) third;
                // Case 0 can come from either constructor, since its second is a Function0 and its
                // third a Function1.
                kotlin.jvm.functions.Function0 onBackClick = (kotlin.jvm.functions.Function0) second;
                Composer comp = (Composer) composer;
                ((Integer) flags).intValue();
                LoanPayInstallmentReportDetailsRouteKt.LoanPayInstallmentReportDetailsScreen(loanReportDetailsUi, onInstallmentDetails, onBackClick, comp, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
            }
            case 1 -> {
                InquiryBillByIdViewModel viewModel = (InquiryBillByIdViewModel) first;
                kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) second;
                kotlin.jvm.functions.Function1 onTypeChanged = (kotlin.jvm.functions.Function1) third;
                Composer comp = (Composer) composer;
                ((Integer) flags).intValue();
                InquiryBillByIdRouteKt.InquiryBillByIdRoute(viewModel, onBack, onTypeChanged, comp, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), 0);
            }
            case 2 -> {
                LazyPagingItems bankTypeList = (LazyPagingItems) first;
                kotlin.jvm.functions.Function1 onValueChanged = (kotlin.jvm.functions.Function1) third;
                kotlin.jvm.functions.Function1 onSatchelClick = (kotlin.jvm.functions.Function1) second;
                Composer comp = (Composer) composer;
                ((Integer) flags).intValue();
                // Like case 0, case 4 and the default, this branch passes third before second;
                // cases 1, 3 and 5 pass them in field order.
                SatchelListKt.SatchelListScreen(bankTypeList, onValueChanged, onSatchelClick, comp, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
            }
            case 3 -> {
                Modifier item = (Modifier) first;
                TaldeTroReasonDomainEntity bankType = (TaldeTroReasonDomainEntity) second;
                kotlin.jvm.functions.Function1 onItemClick = (kotlin.jvm.functions.Function1) third;
                Composer comp = (Composer) composer;
                ((Integer) flags).intValue();
                TaldeTroReasonSelector.ReasonItem(item, bankType, onItemClick, comp, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), 0);
            }
            case 4 -> {
                Modifier modifier = (Modifier) first;
                Alignment alignment = (Alignment) third;
                kotlin.jvm.functions.Function3 content = (kotlin.jvm.functions.Function3) second;
                Composer comp = (Composer) composer;
                ((Integer) flags).intValue();
                TicketContainerKt.JCTicketContainer(modifier, alignment, content, comp, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
            }
            case 5 -> {
                BankType bankType = (BankType) first;
                SnapshotStateList title = (SnapshotStateList) second;
                kotlin.jvm.functions.Function1 onValueChange = (kotlin.jvm.functions.Function1) third;
                Composer comp = (Composer) composer;
                ((Integer) flags).intValue();
                UpsertAlsaVioKt.DepositNumberView(bankType, title, onValueChange, comp, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
            }
            default -> {
                SatchelResultItemResponseDomainEntity satchelResult = (SatchelResultItemResponseDomainEntity) first;
                kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) third;
                kotlin.jvm.functions.Function1 onSubmit = (kotlin.jvm.functions.Function1) second;
                Composer comp = (Composer) composer;
                ((Integer) flags).intValue();
                SatchelItemKt.JCSatchelItem(satchelResult, onClick, onSubmit, comp, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
            }
        }
        // Returns Unit whichever branch ran.
        return Unit.INSTANCE;
    }
}
