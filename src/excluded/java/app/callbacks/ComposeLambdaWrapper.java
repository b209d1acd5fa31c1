/*
 * Packs the arguments of many different composable calls into one Function2 type, so a composable
 * lambda can be held as a plain object and run later. Each constructor stores up to five captured
 * values, a flags int and a selector, and `invoke(Composer, Integer)` switches on the selector to
 * call one composable. That call receives the captured values cast back to their types, the
 * Composer from the first argument, and flags derived from the stored ones. The nine constructors
 * write their arguments into the five fields in different orders. Each case reads the fields in
 * the order that matches the constructor used for its selector, so constructor and case must be
 * changed together.
 */
package app.callbacks;

import android.content.Context;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material3.ListItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.paging.compose.LazyPagingItems;

import java.util.List;

import app.alert.PopupAlertAppKt;
import app.bridge.ChannelBridge;
import app.bill.inquiry2.PaymentUiModel;
import app.ui.issueactivation.IssueCardActivationResultUi;
import cardresult.IssueNewCardResultRouteKt;
import app.dialogs.RenlaDorSubmitUiState;
import cheque.PelmeLiaTimeResponseDomainItem;
import app.function.ValueCallback;
import app.cheque.ui.PelmeLiaTimeItemComposables;
import app.compose.busyalert.FilterSourceCardRouteKt;
import app.composables2.JCMobileBankAppKt;
import app.composables2.MobileBankAppState;
import kotlin.Function;
import kotlin.Unit;
import app.data.loaders.DepositSelectViewModel;
import app.data.loaders.SelectDepositBottomSheetKt;
import app.data.loaders.SourceDepositSelectContentKt;
import app.dialogs.RenlaDorSubmitRouteKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import app.paging.PagingListKt;
import app.recipient.RecipientTextFieldKt;
import satchel.filter.compose.SatchelFilterAdvanceContentKt;
import app.satchel.filter.SatchelFilterUiModel;
import app.composables.TorviToAmountSelectBottomSheetKt;
import app.tags.TagsInputKt;
import app.tags.model.TagsInputState;
import mobile.banking.presentation.transfer.deposit.ui.confirm.TaldeTroConfirmScreenKt;
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroConfirmStateEvent;
import app.transfer.events.TransferEvent;
import app.ui.components.ContentState;
import app.ui.components.LoadStateKind;
import app.ui.result.CreateUserResultComposables;
import app.ui.widget.PaymentServicesKt;
import telredex.TelreDexRouteKt;
import pelmelia.details.ui.PelmeLiaDetailsRouteKt;
import alsavio.list.collect.AlsaVioListRouteKt;
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState;
import mobile.banking.enums.AccountPermission;
import mobile.banking.presentation.account.register.ui.waiting.WaitingAuthenticationViewModel;
import mobile.banking.presentation.bill.ui.option.TelreDexViewModel;
import mobile.banking.presentation.common.navigation.MobileScreens;
import mobile.banking.presentation.notebook.symenex.list.SymeNexListViewModel;
import mobile.banking.presentation.notebook.alsavio.list.AlsaVioListViewModel;
import mobile.banking.viewmodel.ComposeActivityViewModel;
import mobile.core.model.card.issue.IssueCardActivationResponseDomainEntity;
import mobile.core.model.card.issue.IssueNewCardResponseDomainEntity;
import mobile.core.model.cheque.reminder.PelmeLiaResponseDomainItem;
import mobile.core.model.common.SimCardOperator;
import mobile.core.model.general.BankModelResponseDomainItem;
import mobile.core.model.torvito.ChargeType;
import registration.waiting.WaitingAuthenticationRouteKt;
import mobile.banking.presentation.notebook.symenex.list.SymeNexListRouteKt;

public final class ComposeLambdaWrapper implements Function2 {
    /**
     * Always the first constructor argument and always the first value passed on in `invoke`,
     * whatever the case.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;
    /**
     * Scope flags given at construction; most cases pass them on with bit 0 set, while case 1
     * passes them unchanged.
     */
    public final int changedFlags;
    /**
     * Selects the switch branch in `invoke`; the three constructors that fix their own selector
     * use 25, 27 and 17, and 27 has no case of its own, so it reaches the default branch.
     */
    public final int switchId;

    /**
     * Sends the argument at position 2 to captured4, position 3 to captured2 and position 4 to
     * captured3, and keeps 1 and 5 in place. Cases that read captured1, captured4, captured2,
     * captured3, captured5 (8, 12, 13, 16, 20) therefore get the five arguments back in the order
     * given.
     */
    public ComposeLambdaWrapper(Object captured1, Object captured2, Object captured3, Object captured4, Function0 captured5, int scopeMask, int componentTab) {
        this.switchId = componentTab;
        this.captured1 = captured1;
        this.captured4 = captured2;
        this.captured2 = captured3;
        this.captured3 = captured4;
        this.captured5 = captured5;
        this.changedFlags = scopeMask;
    }

    /**
     * Sends the arguments at positions 2, 3, 4 and 5 to captured4, captured2, captured5 and
     * captured3. Cases reading captured1, captured4, captured2, captured5, captured3 (0, 1, 2, 7,
     * 9, 14, 15, 22, 24, 26) get the arguments back in constructor order. For example, case 0
     * receives the PaymentUiModel, then the two Function1 values, then the two Function0 values.
     */
    public ComposeLambdaWrapper(Object captured1, Object captured2, Object captured3, Object captured4, Object captured5, int scopeMask, int componentTab) {
        this.switchId = componentTab;
        this.captured1 = captured1;
        this.captured4 = captured2;
        this.captured2 = captured3;
        this.captured5 = captured4;
        this.captured3 = captured5;
        this.changedFlags = scopeMask;
    }

    /**
     * Stores the Enum argument in captured3 and the Function1 in captured4. Reading captured1,
     * captured2, captured5, captured3, captured4, as cases 3, 4 and 11 do, returns the arguments
     * in the order given.
     */
    public ComposeLambdaWrapper(Object captured1, Object captured2, Object captured3, Enum captured4, Function1 captured5, int scopeMask, int componentTab) {
        this.switchId = componentTab;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured5 = captured3;
        this.captured3 = captured4;
        this.captured4 = captured5;
        this.changedFlags = scopeMask;
    }

    /**
     * Maps positions 2 to 5 onto captured5, captured3, captured4 and captured2; the parameter
     * names do not match the fields they fill. Cases 6 and 19 read captured1, captured5,
     * captured3, captured4, captured2, which restores the given order.
     */
    public ComposeLambdaWrapper(Object captured1, Function0 captured3, Function0 captured4, Function0 captured5, Function0 captured2, int scopeMask, int i2) {
        this.switchId = i2;
        this.captured1 = captured1;
        this.captured5 = captured3;
        this.captured3 = captured4;
        this.captured4 = captured5;
        this.captured2 = captured2;
        this.changedFlags = scopeMask;
    }

    /**
     * Maps positions 2 to 5 onto captured5, captured4, captured2 and captured3. Cases 5, 18 and 21
     * read captured1, captured5, captured4, captured2, captured3 and so get the arguments in the
     * order given.
     */
    public ComposeLambdaWrapper(Object captured1, Object captured4, Function1 captured5, Function1 captured2, Function captured3, int scopeMask, int i2) {
        this.switchId = i2;
        this.captured1 = captured1;
        this.captured5 = captured4;
        this.captured4 = captured5;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.changedFlags = scopeMask;
    }

    /**
     * Maps positions 2 to 5 onto captured4, captured5, captured3 and captured2. Cases 10 and 23
     * read captured1, captured4, captured5, captured3, captured2, which matches that order.
     */
    public ComposeLambdaWrapper(Object captured1, Object captured4, Function0 captured2, Function0 captured3, Function0 captured5, int scopeMask, int i2) {
        this.switchId = i2;
        this.captured1 = captured1;
        this.captured4 = captured4;
        this.captured5 = captured2;
        this.captured3 = captured3;
        this.captured2 = captured5;
        this.changedFlags = scopeMask;
    }

    /**
     * Fixes the selector at 25 and stores the arguments in field order 1 to 5, which is exactly
     * the order case 25 reads them for FilterSourceCardScreen.
     */
    public ComposeLambdaWrapper(Modifier modifier, List capturedCallback4, AnnotatedString capturedCallback2, Function1 imageBitmap, Function0 capturedCallback5, int i) {
        this.switchId = 25;
        this.captured1 = modifier;
        this.captured2 = capturedCallback4;
        this.captured3 = capturedCallback2;
        this.captured4 = imageBitmap;
        this.captured5 = capturedCallback5;
        this.changedFlags = i;
    }

    /**
     * Fixes the selector at 27, which reaches the default branch. The arguments go into captured1,
     * captured5, captured4, captured3 and captured2, which is the order RecipientTextField reads
     * them there.
     */
    public ComposeLambdaWrapper(Modifier modifier, List capturedCallback5, Function1 capturedCallback4, TextFieldValue capturedCallback3, Function1 capturedCallback2, int i) {
        this.switchId = 27;
        this.captured1 = modifier;
        this.captured5 = capturedCallback5;
        this.captured4 = capturedCallback4;
        this.captured3 = capturedCallback3;
        this.captured2 = capturedCallback2;
        this.changedFlags = i;
    }

    /**
     * Fixes the selector at 17 and puts the Function0 in captured5 and the Function1 in captured4.
     * Case 17 reads captured1, captured2, captured3, captured5, captured4, which restores this
     * order.
     */
    public ComposeLambdaWrapper(Modifier modifier, DepositSelectViewModel capturedCallback4, AccountPermission capturedCallback2, Function0 imageBitmap, Function1 capturedCallback5, int i) {
        this.switchId = 17;
        this.captured1 = modifier;
        this.captured2 = capturedCallback4;
        this.captured3 = capturedCallback2;
        this.captured5 = imageBitmap;
        this.captured4 = capturedCallback5;
        this.changedFlags = i;
    }

    @Override // app.functions.SuspendAction
    public final Object invoke(Object obj, Object obj2) {
        // Only case 1 uses the second argument, the Integer; every other case ignores it and uses
        // just the Composer.
        switch (this.switchId) {
            case 0:
                // The lowest bit is set on the stored flags, and the result goes through
                // updateChangedFlags before being passed on as the changed argument. The same form
                // is repeated in every case that returns Unit.
                BillPaymentRouteKt.billPaymentScreen((PaymentUiModel) this.captured1, (Function1) this.captured4, (Function1) this.captured2, (Function0) this.captured5, (Function0) this.captured3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                // Unlike the other cases, this passes the stored flags without setting bit 0 and
                // unboxes the Integer argument as a further int. It also returns whatever
                // `listItemLayout` returns instead of Unit.
                return ListItemBridge.listItemLayout((Function2) this.captured1, (Function2) this.captured4, (Function2) this.captured2, (Function2) this.captured5, (Function2) this.captured3, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                // Runs an already built composable lambda with the four other captured values as
                // its arguments and returns that lambda's result.
                return ((ComposableLambdaImpl) this.captured1).invoke(this.captured4, this.captured2, this.captured5, this.captured3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            case 3:
                PelmeLiaDetailsRouteKt.PelmeLiaDetailsScreen((Long) this.captured1, (BankModelResponseDomainItem) this.captured2, (ChannelBridge) this.captured5, (ContentState) this.captured3, (Function1) this.captured4, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                // This callee, and those in cases 11, 15, 16, 18, 21 and 26, takes one more int
                // after the changed flags, and 0 is passed for it.
                TorviToAmountSelectBottomSheetKt.TorviToAmountSelectBottomSheet((ModalBottomSheetState) this.captured1, (String) this.captured2, (SimCardOperator) this.captured5, (ChargeType) this.captured3, (Function1) this.captured4, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
                return Unit.INSTANCE;
            case 5:
                chequereminderlist.PelmeLiaItemKt.PelmeLiaItem((Modifier) this.captured1, (PelmeLiaResponseDomainItem) this.captured5, (Function1) this.captured4, (Function1) this.captured2, (Function1) this.captured3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                PaymentServicesKt.PaymentServices((Modifier) this.captured1, (Function0) this.captured5, (Function0) this.captured3, (Function0) this.captured4, (Function0) this.captured2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 7:
                PagingListKt.PagingList((LazyPagingItems) this.captured1, (Function1) this.captured4, (Function1) this.captured2, (Function1) this.captured5, (Function1) this.captured3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 8:
                CreateUserResultComposables.CreateUserResultScreen((String) this.captured1, (Context) this.captured4, (AnnotatedString) this.captured2, (AnnotatedString) this.captured3, (Function0) this.captured5, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 9:
                CreateUserResultComposables.CreateUserResult((Modifier) this.captured1, (String) this.captured4, (Context) this.captured2, (AnnotatedString) this.captured5, (AnnotatedString) this.captured3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 10:
                TagsInputKt.TagsInput((TagsInputState) this.captured1, (Function1) this.captured4, (Function0) this.captured5, (Function0) this.captured3, (Function0) this.captured2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 11:
                PelmeLiaTimeItemComposables.PelmeLiaTimeItem((Modifier) this.captured1, (PelmeLiaTimeResponseDomainItem) this.captured2, (LoadStateKind) this.captured5, (LoadStateKind) this.captured3, (ValueCallback) this.captured4, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
                return Unit.INSTANCE;
            case 12:
                IssueCardActivationResultUi.IssueCardActivationResultScreen((Modifier) this.captured1, (IssueCardActivationResponseDomainEntity) this.captured4, (AnnotatedString) this.captured2, (VisualTransformation) this.captured3, (Function0) this.captured5, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 13:
                IssueCardActivationResultUi.CardInfo((Modifier) this.captured1, (IssueCardActivationResponseDomainEntity) this.captured4, (VisualTransformation) this.captured2, (Context) this.captured3, (Function0) this.captured5, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 14:
                // captured5 is passed on uncast, so any object stored there is accepted at this
                // point.
                JCMobileBankAppKt.JCMobileBankApp((Modifier) this.captured1, (MobileBankAppState) this.captured4, (MobileScreens) this.captured2, this.captured5, (ComposeActivityViewModel) this.captured3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 15:
                WaitingAuthenticationRouteKt.waitingAuthenticationRoute((WaitingAuthenticationViewModel) this.captured1, (Function1) this.captured4, (Function1) this.captured2, (Function1) this.captured5, (Function2) this.captured3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
                return Unit.INSTANCE;
            case 16:
                SelectDepositBottomSheetKt.SelectDepositItem((Modifier) this.captured1, (String) this.captured4, (String) this.captured2, (Integer) this.captured3, (Function0) this.captured5, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
                return Unit.INSTANCE;
            case 17:
                SelectDepositBottomSheetKt.SelectDepositBottomSheet((Modifier) this.captured1, (DepositSelectViewModel) this.captured2, (AccountPermission) this.captured3, (Function0) this.captured5, (Function1) this.captured4, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 18:
                SymeNexListRouteKt.SymeNexListRoute((SymeNexListViewModel) this.captured1, (Function0) this.captured5, (Function1) this.captured4, (Function1) this.captured2, (Function0) this.captured3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
                return Unit.INSTANCE;
            case 19:
                RenlaDorSubmitRouteKt.PaperChequeSelectImage((RenlaDorSubmitUiState) this.captured1, (Function0) this.captured5, (Function0) this.captured3, (Function0) this.captured4, (Function0) this.captured2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 20:
                IssueNewCardResultRouteKt.CardInfo((Modifier) this.captured1, (IssueNewCardResponseDomainEntity) this.captured4, (VisualTransformation) this.captured2, (Context) this.captured3, (Function0) this.captured5, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 21:
                AlsaVioListRouteKt.AlsaVioListRoute((AlsaVioListViewModel) this.captured1, (Function0) this.captured5, (Function1) this.captured4, (Function1) this.captured2, (Function0) this.captured3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
                return Unit.INSTANCE;
            case 22:
                SatchelFilterAdvanceContentKt.JCSatchelFilterAdvance((SatchelFilterUiModel) this.captured1, (ModalBottomSheetState) this.captured4, (ModalBottomSheetState) this.captured2, (Function0) this.captured5, (Function0) this.captured3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 23:
                TaldeTroConfirmScreenKt.TaldeTroConfirmScreen((TaldeTroViewState) this.captured1, (TaldeTroConfirmStateEvent) this.captured4, (Function0) this.captured5, (Function0) this.captured3, (Function0) this.captured2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 24:
                PopupAlertAppKt.PopupAlert((String) this.captured1, (String) this.captured4, (String) this.captured2, (Function0) this.captured5, (Function0) this.captured3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 25:
                FilterSourceCardRouteKt.FilterSourceCardScreen((Modifier) this.captured1, (List) this.captured2, (AnnotatedString) this.captured3, (Function1) this.captured4, (Function0) this.captured5, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 26:
                TelreDexRouteKt.TelreDexRoute((TelreDexViewModel) this.captured1, (Function1) this.captured4, (Function1) this.captured2, (Function1) this.captured5, (Function1) this.captured3, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
                return Unit.INSTANCE;
            default:
                // Reached by selector 27, set by the List/TextFieldValue constructor, and by any
                // selector outside 0 to 26.
                RecipientTextFieldKt.RecipientTextField((Modifier) this.captured1, (List) this.captured5, (Function1) this.captured4, (TextFieldValue) this.captured3, (Function1) this.captured2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
