/*
 * Replays one of thirty composable calls from a single Function2 class; each call takes three
 * arguments, a Composer and changed flags. The object stores an integer kind and three untyped
 * slots. invoke switches on the kind, casts the slots to the types that call needs, calls it with
 * the captured flags, and returns Unit. Which value sits in primary, secondary and tertiary
 * differs per kind, so the object and the code building it must agree on the layout. A mismatch
 * throws ClassCastException only when Compose restarts the scope.
 */
package compose.screens;

import androidx.activity.ComponentActivity;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import bill.otp.ui.BillIdTextFieldKt;
import app.presentation.statemapping.JCSelectBranchesBottomSheetKt;
import composables2.CardTransferSegmentControllers;
import mobile.banking.presentation.account.register.composable.JCChooseCategoryItemKt;
import flow.coroutine.LorviNixDetailsRouteKt;
import ixlador.LorviNixDetailsUiState;
import app.flow5.LorviNixListRoute;
import app.dialogs.RenlaDorSubmitRouteKt;
import app.dialogs.RenlaDorSubmitUiState;
import app.card.compose2.UpsertDestinationCardRouteKt;
import cardedit.ui.EditCardFormRouteKt;
import account.login.forgetpassword.ForgetPasswordComposablesKt;
import app.picker.ImagePicker;
import app.zaltarex.inquiry.ZaltaRexInquiryRouteKt;
import app.model.simcard.ZaltaRexItemKt;
import app.loan2.LoanInstallmentListKt;
import loan.settlement.PridaVikConfirmRouteKt;
import mobile.banking.presentation.account.login.ui.otp.LoginOTPRouteKt;
import navhost.NavHostContent;
import app.navigation.AddLoanAction;
import app.navigation.NavigationHandler;
import app.navigation.PurposeNavigator;
import app.navigation.ScreenNavigator;
import mobile.banking.presentation.card.issue.newcard.ui.request.IssueNewCardRequestRouteKt;
import cardresult.IssueNewCardResultRouteKt;
import app.notebook.search.NotebookSearchRouteKt;
import opendeposit.OpenDepositRequestKt;
import physicalstate.PhysicalStateContent;
import brinetia.ui.BrineTiaKt;
import mobile.banking.domain.transfer.card.interactors.common.state.inquiry.CardTransferMainDestinationState;
import bank.type.BankType;
import bank.type.UpsertLoanUiKt;
import app.otp.verification.ShahkarVerifyOtpRouteKt;
import app.fragment.support.EvraBexVideoAuthenticationRouteKt;

import java.util.List;

import mobile.banking.presentation.account.login.ui.otp.LoginOTPViewModel;
import mobile.banking.presentation.account.login.ui.brinetia.BrineTiaViewModel;
import mobile.banking.presentation.account.register.ui.verifyotp.ShakarVerifyOtpViewModel;
import mobile.banking.presentation.account.register.ui.videoauthentication.VideoRouteViewModel;
import mobile.banking.presentation.card.issue.inquiry.ui.IssueCardPhysicalStateInquiryViewModel;
import mobile.banking.presentation.card.issue.newcard.ui.request.IssueNewCardRequestViewModel;
import mobile.banking.presentation.card.issue.newcard.ui.result.IssueNewCardResultViewModel;
import mobile.banking.presentation.card.source.edit.ui.EditCardViewModel;
import mobile.banking.presentation.cheque.deposit.report.list.LorviNixListViewModel;
import mobile.banking.presentation.deposit.open.ui.request.OpenDepositRequestViewModel;
import mobile.banking.presentation.zaltarex.ui.inquiry.ZaltaRexInquiryViewModel;
import mobile.banking.presentation.loan.ui.installments.list.LoanInstallmentListViewModel;
import mobile.banking.presentation.loan.ui.settlement.confirm.PridaVikConfirmViewModel;
import mobile.banking.presentation.loan.ui.settlement.model.PridaVikUiModel;
import mobile.banking.presentation.notebook.symenex.upsert.UpsertDestinationCardViewModel;
import mobile.banking.presentation.notebook.search.NotebookSearchViewModel;
import mobile.banking.presentation.torvito.ui.report.list.TorviToReportListViewModel;
import mobile.banking.viewmodel.ComposeActivityViewModel;
import mobile.core.model.card.issue.SourceCardPhysicalState;
import mobile.core.model.general.EsbBranchDomainEntity;
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity;
import mobile.core.model.zaltarex.ZaltaRexResponseDomainItem;

import kotlin.Unit;

// Recomposes the screen chosen by screenKind with the three captured arguments.
public final class ComposeScreenDispatcher implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 pick their own case; any other value, such as
     * 29 or -1, falls to the ZaltaRexInquiryRoute branch.
     */
    public final int screenKind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    /**
     * Changed bits saved from the original call; each branch sets bit 0 on them before passing
     * them on.
     */
    public final int changedFlags;

    /**
     * Accepts any Object for secondary. Kinds 9, 20, 21, 25, 27 and 28 need this, because their
     * secondary slot is not a function.
     */
    public ComposeScreenDispatcher(int flags, int kind, Object primary, Object secondary, Object tertiary) {
        this.screenKind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.changedFlags = flags;
    }

    /**
     * Argument order differs from the other constructor: primary, then tertiary, then the function
     * stored in secondary, with flags before kind. Swapping the two ints picks another branch; for
     * example, flags 6 and kind 0 passed the wrong way round run case 6 instead of case 0.
     */
    public ComposeScreenDispatcher(Object primary, Object tertiary, kotlin.Function actionHandler, int flags, int kind) {
        this.screenKind = kind;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = actionHandler;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each branch unboxes changedArg, which throws if it is not an Integer, but passes
        // updateChangedFlags(changedFlags | 1) instead. Bit 0 marks the call as forced, so the
        // restarted composable does not skip. Where a trailing 0 follows, it is the defaults mask:
        // every parameter is supplied and none falls back to its default.
        switch (this.screenKind) {
            // The slots map straight through: view model from primary, Function1 from secondary,
            // Function0 from tertiary, with defaults mask 0.
            case 0:
                TorviToReportListViewModel torviToReportListViewModel = (TorviToReportListViewModel) this.primary;
                kotlin.jvm.functions.Function1 valueCallback = (kotlin.jvm.functions.Function1) this.secondary;
                kotlin.jvm.functions.Function0 actionCallback = (kotlin.jvm.functions.Function0) this.tertiary;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TorviToReportListComposablesKt.TorviToReportListRoute(torviToReportListViewModel, valueCallback, actionCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
                return Unit.INSTANCE;
            // Same layout as case 0: view model, Function1, Function0, then mask 0.
            case 1:
                ShakarVerifyOtpViewModel shakarVerifyOtpViewModel = (ShakarVerifyOtpViewModel) this.primary;
                kotlin.jvm.functions.Function1 valueCallback2 = (kotlin.jvm.functions.Function1) this.secondary;
                kotlin.jvm.functions.Function0 actionCallback2 = (kotlin.jvm.functions.Function0) this.tertiary;
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ShahkarVerifyOtpRouteKt.ShahkarVerifyOtpRoute(shakarVerifyOtpViewModel, valueCallback2, actionCallback2, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
                return Unit.INSTANCE;
            // Takes a UI state rather than a view model and calls the screen, not the route; no
            // trailing mask is passed.
            case 2:
                LorviNixDetailsUiState lorviNixDetailsUiState = (LorviNixDetailsUiState) this.primary;
                kotlin.jvm.functions.Function1 valueCallback3 = (kotlin.jvm.functions.Function1) this.secondary;
                kotlin.jvm.functions.Function0 actionCallback3 = (kotlin.jvm.functions.Function0) this.tertiary;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                LorviNixDetailsRouteKt.LorviNixDetailsScreen(lorviNixDetailsUiState, valueCallback3, actionCallback3, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // The call takes tertiary before secondary: the Function0 goes second and the
            // Function1 third. The Function1 must still be stored in secondary, even though the
            // route lists it last.
            case 3:
                OpenDepositRequestViewModel openDepositRequestViewModel = (OpenDepositRequestViewModel) this.primary;
                kotlin.jvm.functions.Function0 actionCallback4 = (kotlin.jvm.functions.Function0) this.tertiary;
                kotlin.jvm.functions.Function1 valueCallback4 = (kotlin.jvm.functions.Function1) this.secondary;
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                OpenDepositRequestKt.OpenDepositRequestRoute(openDepositRequestViewModel, actionCallback4, valueCallback4, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Same layout as case 0 for PridaVikConfirmRoute: view model, Function1 from
            // secondary, Function0 from tertiary, mask 0.
            case 4:
                PridaVikConfirmViewModel pridaVikConfirmViewModel = (PridaVikConfirmViewModel) this.primary;
                kotlin.jvm.functions.Function1 valueCallback5 = (kotlin.jvm.functions.Function1) this.secondary;
                kotlin.jvm.functions.Function0 actionCallback5 = (kotlin.jvm.functions.Function0) this.tertiary;
                Composer composer5 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PridaVikConfirmRouteKt.PridaVikConfirmRoute(pridaVikConfirmViewModel, valueCallback5, actionCallback5, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
                return Unit.INSTANCE;
            // Both callbacks are Function0 and the call takes tertiary before secondary. A swapped
            // slot therefore casts fine but fires the other action.
            case 5:
                PridaVikUiModel pridaVikUiModel = (PridaVikUiModel) this.primary;
                kotlin.jvm.functions.Function0 actionCallback6 = (kotlin.jvm.functions.Function0) this.tertiary;
                kotlin.jvm.functions.Function0 actionCallback7 = (kotlin.jvm.functions.Function0) this.secondary;
                Composer composer6 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PridaVikConfirmRouteKt.PridaVikConfirmScreen(pridaVikUiModel, actionCallback6, actionCallback7, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Passes the BankType from primary, then the SnapshotStateList from tertiary, then the
            // Function1 from secondary. The list goes on as the same reference, so LoanNumberView
            // works on the captured list itself.
            case 6:
                BankType bankType = (BankType) this.primary;
                SnapshotStateList snapshotStateList = (SnapshotStateList) this.tertiary;
                kotlin.jvm.functions.Function1 valueCallback6 = (kotlin.jvm.functions.Function1) this.secondary;
                Composer composer7 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                UpsertLoanUiKt.LoanNumberView(bankType, snapshotStateList, valueCallback6, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Secondary is a Function2, cast without type arguments; tertiary is the Function0;
            // mask 0.
            case 7:
                VideoRouteViewModel videoRouteViewModel = (VideoRouteViewModel) this.primary;
                kotlin.jvm.functions.Function2 suspendAction = (kotlin.jvm.functions.Function2) this.secondary;
                kotlin.jvm.functions.Function0 actionCallback8 = (kotlin.jvm.functions.Function0) this.tertiary;
                Composer composer8 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                EvraBexVideoAuthenticationRouteKt.EvraBexVideoAuthenticationRoute(videoRouteViewModel, suspendAction, actionCallback8, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
                return Unit.INSTANCE;
            // Controller from primary, String from tertiary, Function1 from secondary. A null
            // tertiary passes through, because a cast to String accepts null.
            case 8:
                NavHostController navHostController = (NavHostController) this.primary;
                String str = (String) this.tertiary;
                kotlin.jvm.functions.Function1 valueCallback7 = (kotlin.jvm.functions.Function1) this.secondary;
                Composer composer9 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                NavHostContent.AppNavHost(navHostController, str, valueCallback7, composer9, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // All three slots hold plain objects here: a view model, a NavigationHandler and a
            // PurposeNavigator, passed in slot order with mask 0.
            case 9:
                NotebookSearchViewModel notebookSearchViewModel = (NotebookSearchViewModel) this.primary;
                NavigationHandler navigationHandler = (NavigationHandler) this.secondary;
                PurposeNavigator purposeNavigator = (PurposeNavigator) this.tertiary;
                Composer composer10 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                NotebookSearchRouteKt.NotebookSearchRoute(notebookSearchViewModel, navigationHandler, purposeNavigator, composer10, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
                return Unit.INSTANCE;
            // The AddLoanAction sits in tertiary, after the Function1 in secondary; mask 0.
            case 10:
                LorviNixListViewModel lorviNixListViewModel = (LorviNixListViewModel) this.primary;
                kotlin.jvm.functions.Function1 valueCallback8 = (kotlin.jvm.functions.Function1) this.secondary;
                AddLoanAction addLoanAction = (AddLoanAction) this.tertiary;
                Composer composer11 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                LorviNixListRoute.LorviNixListRoute(lorviNixListViewModel, valueCallback8, addLoanAction, composer11, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
                return Unit.INSTANCE;
            // Modifier from primary, branch entity from tertiary and Function1 from secondary,
            // passed as modifier, entity, callback.
            case 11:
                Modifier modifier = (Modifier) this.primary;
                EsbBranchDomainEntity esbBranchDomainEntity = (EsbBranchDomainEntity) this.tertiary;
                kotlin.jvm.functions.Function1 valueCallback9 = (kotlin.jvm.functions.Function1) this.secondary;
                Composer composer12 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                JCSelectBranchesBottomSheetKt.JCChooseBranchItem(modifier, esbBranchDomainEntity, valueCallback9, composer12, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Secondary and tertiary are both Function2, so swapping them raises no cast error but
            // exchanges the two actions.
            case 12:
                LoanInstallmentListViewModel loanInstallmentListViewModel = (LoanInstallmentListViewModel) this.primary;
                kotlin.jvm.functions.Function2 suspendAction2 = (kotlin.jvm.functions.Function2) this.secondary;
                kotlin.jvm.functions.Function2 suspendAction3 = (kotlin.jvm.functions.Function2) this.tertiary;
                Composer composer13 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                LoanInstallmentListKt.LoanInstallmentListRoute(loanInstallmentListViewModel, suspendAction2, suspendAction3, composer13, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
                return Unit.INSTANCE;
            // Bottom sheet state from primary; the call takes the tertiary Function0 before the
            // secondary Function0, which share a type.
            case 13:
                ModalBottomSheetState modalBottomSheetState = (ModalBottomSheetState) this.primary;
                kotlin.jvm.functions.Function0 actionCallback9 = (kotlin.jvm.functions.Function0) this.tertiary;
                kotlin.jvm.functions.Function0 actionCallback10 = (kotlin.jvm.functions.Function0) this.secondary;
                Composer composer14 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ForgetPasswordComposablesKt.ForgetPasswordBottomSheet(modalBottomSheetState, actionCallback9, actionCallback10, composer14, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Modifier, Function1 from secondary and Function2 from tertiary, in slot order, with
            // no defaults mask.
            case 14:
                Modifier modifier2 = (Modifier) this.primary;
                kotlin.jvm.functions.Function1 valueCallback10 = (kotlin.jvm.functions.Function1) this.secondary;
                kotlin.jvm.functions.Function2 suspendAction4 = (kotlin.jvm.functions.Function2) this.tertiary;
                Composer composer15 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ImagePicker.ImagePickerContent(modifier2, valueCallback10, suspendAction4, composer15, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // The callbacks are passed in reverse: the tertiary Function0 goes first, the
            // secondary Function0 second, then mask 0.
            case 15:
                LoginOTPViewModel loginOTPViewModel = (LoginOTPViewModel) this.primary;
                kotlin.jvm.functions.Function0 actionCallback11 = (kotlin.jvm.functions.Function0) this.tertiary;
                kotlin.jvm.functions.Function0 actionCallback12 = (kotlin.jvm.functions.Function0) this.secondary;
                Composer composer16 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                LoginOTPRouteKt.LoginOTPRoute(loginOTPViewModel, actionCallback11, actionCallback12, composer16, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
                return Unit.INSTANCE;
            // UI state from primary; CommonForm receives the tertiary Function0 before the
            // secondary Function1.
            case 16:
                RenlaDorSubmitUiState renlaDorSubmitUiState = (RenlaDorSubmitUiState) this.primary;
                kotlin.jvm.functions.Function0 actionCallback13 = (kotlin.jvm.functions.Function0) this.tertiary;
                kotlin.jvm.functions.Function1 valueCallback11 = (kotlin.jvm.functions.Function1) this.secondary;
                Composer composer17 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                RenlaDorSubmitRouteKt.CommonForm(renlaDorSubmitUiState, actionCallback13, valueCallback11, composer17, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // List from primary, CardTransferMainDestinationState from tertiary, Function1 from
            // secondary. The raw List is passed on without any check of its elements.
            case 17:
                List list = (List) this.primary;
                CardTransferMainDestinationState transferType = (CardTransferMainDestinationState) this.tertiary;
                kotlin.jvm.functions.Function1 valueCallback12 = (kotlin.jvm.functions.Function1) this.secondary;
                Composer composer18 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CardTransferSegmentControllers.CardTransferSegmentController(list, transferType, valueCallback12, composer18, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Like case 15: view model, then the tertiary Function0 before the secondary
            // Function0, mask 0.
            case 18:
                BrineTiaViewModel brineTiaViewModel = (BrineTiaViewModel) this.primary;
                kotlin.jvm.functions.Function0 actionCallback14 = (kotlin.jvm.functions.Function0) this.tertiary;
                kotlin.jvm.functions.Function0 actionCallback15 = (kotlin.jvm.functions.Function0) this.secondary;
                Composer composer19 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                BrineTiaKt.BrineTiaRoute(brineTiaViewModel, actionCallback14, actionCallback15, composer19, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
                return Unit.INSTANCE;
            // Physical state from primary, NavigationHandler from tertiary, Function1 from
            // secondary. Here the NavigationHandler is in tertiary, unlike cases 9 and 20, where
            // it is in secondary.
            case 19:
                SourceCardPhysicalState sourceCardPhysicalState = (SourceCardPhysicalState) this.primary;
                NavigationHandler navigationHandler2 = (NavigationHandler) this.tertiary;
                kotlin.jvm.functions.Function1 valueCallback13 = (kotlin.jvm.functions.Function1) this.secondary;
                Composer composer20 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PhysicalStateContent.SourceCardPhysicalStateContent(sourceCardPhysicalState, navigationHandler2, valueCallback13, composer20, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // View model, NavigationHandler from secondary and AddLoanAction from tertiary, with
            // no defaults mask.
            case 20:
                IssueCardPhysicalStateInquiryViewModel issueCardPhysicalStateInquiryViewModel = (IssueCardPhysicalStateInquiryViewModel) this.primary;
                NavigationHandler navigationHandler3 = (NavigationHandler) this.secondary;
                AddLoanAction addLoanAction2 = (AddLoanAction) this.tertiary;
                Composer composer21 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PhysicalStateContent.IssueCardPhysicalStateInquiryRoute(issueCardPhysicalStateInquiryViewModel, navigationHandler3, addLoanAction2, composer21, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // ScreenNavigator from secondary and Function0 from tertiary, after the view model;
            // mask 0.
            case 21:
                UpsertDestinationCardViewModel upsertDestinationCardViewModel = (UpsertDestinationCardViewModel) this.primary;
                ScreenNavigator screenNavigator = (ScreenNavigator) this.secondary;
                kotlin.jvm.functions.Function0 actionCallback16 = (kotlin.jvm.functions.Function0) this.tertiary;
                Composer composer22 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                UpsertDestinationCardRouteKt.UpsertDestinationCardRoute(upsertDestinationCardViewModel, screenNavigator, actionCallback16, composer22, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
                return Unit.INSTANCE;
            // Same layout as case 0: view model, Function1, Function0, mask 0.
            case 22:
                IssueNewCardRequestViewModel issueNewCardRequestViewModel = (IssueNewCardRequestViewModel) this.primary;
                kotlin.jvm.functions.Function1 valueCallback14 = (kotlin.jvm.functions.Function1) this.secondary;
                kotlin.jvm.functions.Function0 actionCallback17 = (kotlin.jvm.functions.Function0) this.tertiary;
                Composer composer23 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                IssueNewCardRequestRouteKt.IssueNewCardRequestRoute(issueNewCardRequestViewModel, valueCallback14, actionCallback17, composer23, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
                return Unit.INSTANCE;
            // Same layout as case 11, with a category entity in tertiary in place of the branch
            // entity.
            case 23:
                Modifier modifier3 = (Modifier) this.primary;
                GeneralCategoryItemResponseDomainEntity generalCategoryItemResponseDomainEntity = (GeneralCategoryItemResponseDomainEntity) this.tertiary;
                kotlin.jvm.functions.Function1 valueCallback15 = (kotlin.jvm.functions.Function1) this.secondary;
                Composer composer24 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                JCChooseCategoryItemKt.JCChooseCategoryItem(modifier3, generalCategoryItemResponseDomainEntity, valueCallback15, composer24, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Same layout as case 0 for IssueNewCardResultRoute, with mask 0.
            case 24:
                IssueNewCardResultViewModel issueNewCardResultViewModel = (IssueNewCardResultViewModel) this.primary;
                kotlin.jvm.functions.Function1 valueCallback16 = (kotlin.jvm.functions.Function1) this.secondary;
                kotlin.jvm.functions.Function0 actionCallback18 = (kotlin.jvm.functions.Function0) this.tertiary;
                Composer composer25 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                IssueNewCardResultRouteKt.IssueNewCardResultRoute(issueNewCardResultViewModel, valueCallback16, actionCallback18, composer25, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
                return Unit.INSTANCE;
            // The domain item sits in secondary and the Function0 in tertiary. This is the reverse
            // of cases 11 and 23, where the entity is in tertiary.
            case 25:
                Modifier modifier4 = (Modifier) this.primary;
                ZaltaRexResponseDomainItem zaltaRexResponseDomainItem = (ZaltaRexResponseDomainItem) this.secondary;
                kotlin.jvm.functions.Function0 actionCallback19 = (kotlin.jvm.functions.Function0) this.tertiary;
                Composer composer26 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ZaltaRexItemKt.ZaltaRexItem(modifier4, zaltaRexResponseDomainItem, actionCallback19, composer26, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // String from primary, then the tertiary Function0 before the secondary Function0.
            case 26:
                String str2 = (String) this.primary;
                kotlin.jvm.functions.Function0 actionCallback20 = (kotlin.jvm.functions.Function0) this.tertiary;
                kotlin.jvm.functions.Function0 actionCallback21 = (kotlin.jvm.functions.Function0) this.secondary;
                Composer composer27 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                BillIdTextFieldKt.BillIdSuggestionItem(str2, actionCallback20, actionCallback21, composer27, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Activity, String from secondary and EditCardViewModel from tertiary, in slot order;
            // no defaults mask.
            case 27:
                ComponentActivity componentActivity = (ComponentActivity) this.primary;
                String str3 = (String) this.secondary;
                EditCardViewModel editCardViewModel = (EditCardViewModel) this.tertiary;
                Composer composer28 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                EditCardFormRouteKt.OpenBrowserForHubResult(componentActivity, str3, editCardViewModel, composer28, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Activity view model, EditCardViewModel from secondary and AddLoanAction from
            // tertiary, mask 0.
            case 28:
                ComposeActivityViewModel composeActivityViewModel = (ComposeActivityViewModel) this.primary;
                EditCardViewModel editCardViewModel2 = (EditCardViewModel) this.secondary;
                AddLoanAction addLoanAction3 = (AddLoanAction) this.tertiary;
                Composer composer29 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                EditCardFormRouteKt.EditCardFormRoute(composeActivityViewModel, editCardViewModel2, addLoanAction3, composer29, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), 0);
                return Unit.INSTANCE;
            // Reached for every kind outside 0 to 28. It passes the tertiary Function0 before the
            // secondary Function2, with mask 0.
            default:
                ZaltaRexInquiryViewModel zaltaRexInquiryViewModel = (ZaltaRexInquiryViewModel) this.primary;
                kotlin.jvm.functions.Function0 actionCallback22 = (kotlin.jvm.functions.Function0) this.tertiary;
                kotlin.jvm.functions.Function2 suspendAction5 = (kotlin.jvm.functions.Function2) this.secondary;
                Composer composer30 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ZaltaRexInquiryRouteKt.ZaltaRexInquiryRoute(zaltaRexInquiryViewModel, actionCallback22, suspendAction5, composer30, updateChangedFlags, 0);
                return Unit.INSTANCE;
        }
    }
}
