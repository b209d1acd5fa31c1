/*
 * Replays one of 29 numbered composable calls, or a default one, from a single Function2 object. A
 * constructor captures three argument objects, a case number and the changed mask. invoke is given
 * a Composer and an Int, switches on the case, casts the three stored objects to the types that
 * composable expects, and calls it with the same Composer. Most branches force the stored mask and
 * pass it through updateChangedFlags first. Every branch returns Unit except cases 3 and 5, which
 * return what their delegate returns.
 */
package app.compose;

import android.graphics.Bitmap;
import android.view.View;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.TimePickerDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import bill.payment.Organization;
import e50.RenvoLixRouteKt;
import app.ui.alert.RenlaDorConfirmRouteKt;
import app.cheque.form.ChequeBeneficiaryForm;
import app.cheque.reminder2.PelmeLiaUpsertConfirmKt;
import kotlin.Function;
import kotlin.Unit;
import currency.ui.TelreVanHeaderKt;
import app.compose.screens2.UpsertBelneLixRouteKt;
import zaltarex.report.ZaltaRexReportDetailsUiModel;
import app.zaltarex.ZaltaRexReportListRouteKt;
import loan.serializer.LoanRequestState;
import app.compose.lambda.LoanPayInstallmentListReportRouteKt;
import app.compose.storage.LoanRequestListKt;
import app.compose.wrapper.LoanRequestItemKt;
import app.ixbevik.ConfirmSignLoanRequestKt;
import login.LoginTextFieldIcons;
import app.navigation.ScreenNavigator;
import account.register.preview.EvrabexPreviewRouteKt;
import mobile.banking.presentation.account.register.ui.sign.EvrabexSignRouteKt;
import app.picker.ui.TimePicker;
import app.satchel.model.SatchelDefinitionsItemResponseDomainEntity;
import app.satchel.model.SatchelStatusItemResponseDomainEntity;
import app.statemapping.SatchelDefinitionsComposables;
import app.statemapping.SatchelStatusBottomSheetKt;
import app.deposit.ui.SelectSpecialOrganizationBottomSheetKt;
import mobile.banking.presentation.wallet.ui.invoice.WalletInvoiceItemUIKt;

import mobile.banking.data.wallet.model.ClientStatementResponseDomainEntity;
import mobile.banking.entity.Deposit;
import mobile.banking.presentation.account.register.ui.preview.EvrabexPreviewViewModel;
import mobile.banking.presentation.bill.ui.report.list.RenvoLixViewModel;
import mobile.banking.presentation.cheque.deposit.confirm.RenlaDorConfirmViewModel;
import mobile.banking.presentation.cheque.reminder.upsert.confirm.PelmeLiaUpsertConfirmViewModel;
import mobile.banking.presentation.zaltarex.ui.report.list.ZaltaRexReportListViewModel;
import mobile.banking.presentation.loan.ui.report.list.LoanPayInstallmentReportListViewModel;
import mobile.banking.presentation.loan.ui.request.list.LoanRequestListViewModel;
import mobile.banking.presentation.loan.ui.request.sign.ConfirmSignLoanRequestViewModel;
import mobile.banking.presentation.notebook.destiban.upsert.UpsertBelneLixViewModel;

/**
 * As its casts show, invoke expects a Composer in its first argument and, in cases 2 to 8, a boxed
 * Integer in its second; one instance replays exactly one call, chosen by caseIndex.
 */
public final class ComposableDispatcher implements kotlin.jvm.functions.Function2 {
    /**
     * Values 0 to 28 pick a numbered case; any other value, negative or larger, is not rejected
     * and runs the default TelreVanHeader branch.
     */
    public final int caseIndex;
    /**
     * The three slots are stored untyped and cast only in invoke, so an object of the wrong type
     * for the chosen case surfaces there as a ClassCastException, not in the constructor.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * Changed-flags mask of the call being replayed; most branches OR in bit 0 and run it through
     * updateChangedFlags, while cases 2, 6 and 7 pass a fixed 1 and case 3 passes it unchanged.
     */
    public final int changed;

    /**
     * Keeps the order given: first, second and third land in the slots of the same name, and in
     * this constructor changed comes before caseIndex.
     */
    public ComposableDispatcher(int changed, int caseIndex, Object first, Object second, Object third) {
        this.caseIndex = caseIndex;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
        this.changed = changed;
    }

    // here the function argument goes to the second slot and the second object to the third
    public ComposableDispatcher(Object first, Object third, Function<?> second, int changed, int caseIndex) {
        // Example: new ComposableDispatcher(mod, item, click, 5, 17) gives firstArg=mod,
        // secondArg=click, thirdArg=item, changed=5 and caseIndex=17, which case 17 reads as
        // Modifier, Function1 and ClientStatementResponseDomainEntity.
        this.caseIndex = caseIndex;
        this.firstArg = first;
        this.thirdArg = third;
        this.secondArg = second;
        this.changed = changed;
    }

    /**
     * The Composer in input1 is handed to the chosen composable unchanged; cases 2 to 8 also unbox
     * input2, which throws NullPointerException for null and ClassCastException for a non-Integer.
     */
    @Override
    public final Object invoke(Object input1, Object input2) {
        // The same slot holds a different type from case to case, so a dispatcher works only when
        // its case number and its stored objects were picked as a pair.
        switch (this.caseIndex) {
            case 0: {
                ZaltaRexReportDetailsUiModel zaltaRexReportDetailsScreenState = (ZaltaRexReportDetailsUiModel) this.firstArg;
                kotlin.jvm.functions.Function1 onEvent = (kotlin.jvm.functions.Function1) this.secondArg;
                kotlin.jvm.functions.Function0 onNavigate = (kotlin.jvm.functions.Function0) this.thirdArg;
                Composer composer = (Composer) input1;
                // ORing 1 sets bit 0, which marks the call as forced; with changed=4, the value
                // passed to updateChangedFlags is 5.
                ZaltaRexReportDetailsRouteKt.ZaltaRexReportDetailsScreen(zaltaRexReportDetailsScreenState, onEvent, onNavigate, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                LoanPayInstallmentReportListViewModel viewModel = (LoanPayInstallmentReportListViewModel) this.firstArg;
                kotlin.jvm.functions.Function1 onNavigateToDetail = (kotlin.jvm.functions.Function1) this.secondArg;
                kotlin.jvm.functions.Function0 onBackButtonClicked = (kotlin.jvm.functions.Function0) this.thirdArg;
                // Route calls take a sixth argument, the defaults mask; 0 means no parameter falls
                // back to its default, so all three stored values are used.
                LoanPayInstallmentListReportRouteKt.LoanPayInstallmentReportListRoute(viewModel, onNavigateToDetail, onBackButtonClicked, (Composer) input1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                return Unit.INSTANCE;
            }

            // Cases 2 through 8 restart library composables; case 3 still names a private helper of
            // the library, the others call the public composable that does its work.
            case 2: {
                View owner = (View) this.firstArg;
                Density density = (Density) this.secondArg;
                kotlin.jvm.functions.Function0 onDismissRequest = (kotlin.jvm.functions.Function0) this.thirdArg;
                Composer composer = (Composer) input1;
                int intValue = ((Integer) input2).intValue();
                // OnPlatformWindowBoundsChange runs the same keyboard listener over the
                // composition's own view and density.
                ExposedDropdownMenu_androidKt.OnPlatformWindowBoundsChange(onDismissRequest, composer, 1);
                return Unit.INSTANCE;
            }

            case 3: {
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.firstArg;
                kotlin.jvm.functions.Function2 text = (kotlin.jvm.functions.Function2) this.secondArg;
                PaddingValues icon = (PaddingValues) this.thirdArg;
                Composer composer = (Composer) input1;
                int intValue = ((Integer) input2).intValue();
                // This case neither sets bit 0 nor calls updateChangedFlags; the raw mask and the
                // incoming Int go to SegmentedButtonBridge, and the bridge's return value, not
                // Unit, becomes the result.
                return SegmentedButtonBridge.segmentedButtonContent(content, text, icon, this.changed, composer, intValue);
            }

            case 4: {
                kotlin.jvm.functions.Function2 description = (kotlin.jvm.functions.Function2) this.firstArg;
                kotlin.jvm.functions.Function2 onPositive = (kotlin.jvm.functions.Function2) this.secondArg;
                kotlin.jvm.functions.Function3 onNegative = (kotlin.jvm.functions.Function3) this.thirdArg;
                Composer composer = (Composer) input1;
                int intValue = ((Integer) input2).intValue();
                // Stored slot order is kept and the mask is forced as in case 0, but unlike the
                // route cases this call has no trailing defaults mask.
                TimePickerDialogKt.TimePickerCustomLayout(description, onPositive, onNegative, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }

            case 5: {
                ComposableLambdaImpl this_composableLambda = (ComposableLambdaImpl) this.firstArg;
                Composer composer = (Composer) input1;
                int intValue = ((Integer) input2).intValue();
                // secondArg and thirdArg stay untyped because they pass straight through as the
                // stored lambda's two parameters; whatever the lambda returns is returned here.
                return this_composableLambda.invoke(this.secondArg, this.thirdArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            }

            case 6: {
                // The call takes the slots as third, first, second, that is scope, then owner,
                // then callback; the fixed 0 at the end leaves no parameter on its default.
                LifecycleOwner owner = (LifecycleOwner) this.firstArg;
                LifecycleStartStopEffectScope effect = (LifecycleStartStopEffectScope) this.thirdArg;
                kotlin.jvm.functions.Function1 onLifecycleEvent = (kotlin.jvm.functions.Function1) this.secondArg;
                Composer composer = (Composer) input1;
                int intValue = ((Integer) input2).intValue();
                // The public form takes other parameters, so it is forced (1) and compares each argument again.
                LifecycleEffectKt.LifecycleStartEffect(effect, owner, onLifecycleEvent, composer, 1, 0);
                return Unit.INSTANCE;
            }

            case 7: {
                // Same slot layout and fixed flags as case 6, applied to a resume/pause scope
                // instead of a start/stop one.
                LifecycleOwner owner = (LifecycleOwner) this.firstArg;
                LifecycleResumePauseEffectScope effect = (LifecycleResumePauseEffectScope) this.thirdArg;
                kotlin.jvm.functions.Function1 onLifecycleEvent = (kotlin.jvm.functions.Function1) this.secondArg;
                Composer composer = (Composer) input1;
                int intValue = ((Integer) input2).intValue();
                // The public form takes other parameters, so it is forced (1) and compares each argument again.
                LifecycleEffectKt.LifecycleResumeEffect(effect, owner, onLifecycleEvent, composer, 1, 0);
                return Unit.INSTANCE;
            }

            case 8: {
                NavBackStackEntry decorator = (NavBackStackEntry) this.firstArg;
                SaveableStateHolder owner = (SaveableStateHolder) this.secondArg;
                kotlin.jvm.functions.Function2 owner2 = (kotlin.jvm.functions.Function2) this.thirdArg;
                Composer composer = (Composer) input1;
                int intValue = ((Integer) input2).intValue();
                // The back-stack entry, the SaveableStateHolder and the content lambda go in
                // stored order, with the mask forced as in case 0.
                NavBackStackEntryProviderKt.LocalOwnersProvider(decorator, owner, owner2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }

            // Cases 9 onward call the composable directly and return Unit, because those
            // functions return nothing.
            case 9: {
                Painter eyeOpen = (Painter) this.firstArg;
                InteractionSource eyeOpenInteraction = (InteractionSource) this.secondArg;
                String eyeOpenContentDes = (String) this.thirdArg;
                // A thirdArg that is not a String fails the cast before the icon is drawn; null
                // passes the cast and reaches the composable as null.
                LoginTextFieldIcons.passwordTrailingIcon(eyeOpen, eyeOpenInteraction, eyeOpenContentDes, (Composer) input1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }

            case 10: {
                // This call takes the slots as first, third, second, the parameter order of the
                // second constructor; cases 11 to 13, 15, 17, 19, 20, 23 and 26 and the default
                // branch do the same.
                SnapshotStateList satchelItemList = (SnapshotStateList) this.firstArg;
                SatchelDefinitionsItemResponseDomainEntity initSelectedSatchel = (SatchelDefinitionsItemResponseDomainEntity) this.thirdArg;
                kotlin.jvm.functions.Function1 onClickItem = (kotlin.jvm.functions.Function1) this.secondArg;
                SatchelDefinitionsComposables.SatchelDefinitionsBottomSheetContent(satchelItemList, initSelectedSatchel, onClickItem, (Composer) input1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }

            case 11: {
                Modifier parentModifier = (Modifier) this.firstArg;
                SatchelDefinitionsItemResponseDomainEntity satchelItem = (SatchelDefinitionsItemResponseDomainEntity) this.thirdArg;
                kotlin.jvm.functions.Function1 onClickItem = (kotlin.jvm.functions.Function1) this.secondArg;
                SatchelDefinitionsComposables.JCChooseSatchelItem(parentModifier, satchelItem, onClickItem, (Composer) input1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }

            case 12: {
                // The SnapshotStateList itself is passed, as in case 10, so the sheet reads the
                // list object the dispatcher holds rather than a copy made at construction.
                SnapshotStateList satchelStatusList = (SnapshotStateList) this.firstArg;
                SatchelStatusItemResponseDomainEntity satchelStatusInit = (SatchelStatusItemResponseDomainEntity) this.thirdArg;
                kotlin.jvm.functions.Function1 onClickItem = (kotlin.jvm.functions.Function1) this.secondArg;
                SatchelStatusBottomSheetKt.satchelStatusBottomSheetContent(satchelStatusList, satchelStatusInit, onClickItem, (Composer) input1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }

            case 13: {
                Modifier parentModifier = (Modifier) this.firstArg;
                SatchelStatusItemResponseDomainEntity satchelStatus = (SatchelStatusItemResponseDomainEntity) this.thirdArg;
                kotlin.jvm.functions.Function1 onClickItem = (kotlin.jvm.functions.Function1) this.secondArg;
                // Same slot layout as case 11, but thirdArg must be a
                // SatchelStatusItemResponseDomainEntity; a definitions item stored there fails the
                // cast.
                SatchelStatusBottomSheetKt.chooseSatchelStatusItem(parentModifier, satchelStatus, onClickItem, (Composer) input1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }

            case 14: {
                ZaltaRexReportListViewModel zaltaRexReportListViewModel = (ZaltaRexReportListViewModel) this.firstArg;
                kotlin.jvm.functions.Function1 onNavigateToDetail = (kotlin.jvm.functions.Function1) this.secondArg;
                kotlin.jvm.functions.Function0 onBackButtonClicked = (kotlin.jvm.functions.Function0) this.thirdArg;
                ZaltaRexReportListRouteKt.ZaltaRexReportListRoute(zaltaRexReportListViewModel, onNavigateToDetail, onBackButtonClicked, (Composer) input1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                return Unit.INSTANCE;
            }

            case 15: {
                UpsertBelneLixViewModel upsertBelneLixViewModel = (UpsertBelneLixViewModel) this.firstArg;
                ScreenNavigator screenNavigator = (ScreenNavigator) this.thirdArg;
                kotlin.jvm.functions.Function1 onBackClicked = (kotlin.jvm.functions.Function1) this.secondArg;
                UpsertBelneLixRouteKt.UpsertBelneLixRoute(upsertBelneLixViewModel, screenNavigator, onBackClicked, (Composer) input1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                return Unit.INSTANCE;
            }

            case 16: {
                // Same shape as cases 1 and 14: a view model, a Function1 that opens a detail and
                // a Function0 for back, all in stored slot order with a trailing defaults mask of
                // 0.
                RenvoLixViewModel viewModel = (RenvoLixViewModel) this.firstArg;
                kotlin.jvm.functions.Function1 onNavigateToDetail = (kotlin.jvm.functions.Function1) this.secondArg;
                kotlin.jvm.functions.Function0 onBackButtonClicked = (kotlin.jvm.functions.Function0) this.thirdArg;
                RenvoLixRouteKt.RenvoLixRoute(viewModel, onNavigateToDetail, onBackButtonClicked, (Composer) input1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                return Unit.INSTANCE;
            }

            case 17: {
                Modifier parentModifier = (Modifier) this.firstArg;
                ClientStatementResponseDomainEntity item = (ClientStatementResponseDomainEntity) this.thirdArg;
                kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) this.secondArg;
                // Modifier comes from firstArg, the statement item from thirdArg and onClick from
                // secondArg, as the second-constructor example traces.
                WalletInvoiceItemUIKt.WalletInvoiceItemUI(parentModifier, item, onClick, (Composer) input1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }

            case 18: {
                // Both callbacks are Function1, so swapped slots would still pass the casts and
                // silently exchange the back and invite handlers; only the construction call fixes
                // which is which.
                EvrabexPreviewViewModel viewModel = (EvrabexPreviewViewModel) this.firstArg;
                kotlin.jvm.functions.Function1 onBackClicked = (kotlin.jvm.functions.Function1) this.secondArg;
                kotlin.jvm.functions.Function1 onNavigateToInvite = (kotlin.jvm.functions.Function1) this.thirdArg;
                EvrabexPreviewRouteKt.EvrabexPreviewRoute(viewModel, onBackClicked, onNavigateToInvite, (Composer) input1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                return Unit.INSTANCE;
            }

            case 19: {
                RenlaDorConfirmViewModel viewModel = (RenlaDorConfirmViewModel) this.firstArg;
                kotlin.jvm.functions.Function0 onNavigateToList = (kotlin.jvm.functions.Function0) this.thirdArg;
                kotlin.jvm.functions.Function1 onNavigateToHome = (kotlin.jvm.functions.Function1) this.secondArg;
                RenlaDorConfirmRouteKt.RenlaDorConfirmRoute(viewModel, onNavigateToList, onNavigateToHome, (Composer) input1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                return Unit.INSTANCE;
            }

            case 20: {
                ChequeBeneficiaryForm beneficiary = (ChequeBeneficiaryForm) this.firstArg;
                // onDismissRequest and onConfirm are both Function0, read from thirdArg and
                // secondArg; as in case 18, the casts cannot tell them apart, and cases 22, 24 and
                // 26 share this.
                kotlin.jvm.functions.Function0 onDismissRequest = (kotlin.jvm.functions.Function0) this.thirdArg;
                kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) this.secondArg;
                RenlaDorConfirmRouteKt.RenlaDorConfirmScreen(beneficiary, onDismissRequest, onConfirm, (Composer) input1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }

            case 21: {
                LoanRequestState loanRequest = (LoanRequestState) this.firstArg;
                kotlin.jvm.functions.Function1 onConfirm = (kotlin.jvm.functions.Function1) this.secondArg;
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) this.thirdArg;
                // The dialog gets one LoanRequestState, a Function1 confirm and a Function0
                // dismiss, in stored order with the mask forced; no defaults mask follows.
                LoanRequestListKt.RejectLoanRequestDialog(loanRequest, onConfirm, onDismiss, (Composer) input1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }

            case 22: {
                LoanRequestListViewModel viewModel = (LoanRequestListViewModel) this.firstArg;
                kotlin.jvm.functions.Function1 onNavigateToDetail = (kotlin.jvm.functions.Function1) this.secondArg;
                kotlin.jvm.functions.Function1 onNavigateToSign = (kotlin.jvm.functions.Function1) this.thirdArg;
                // The detail and sign callbacks are both Function1 and are routed in stored order
                // with a defaults mask of 0.
                LoanRequestListKt.LoanRequestListRoute(viewModel, onNavigateToDetail, onNavigateToSign, (Composer) input1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                return Unit.INSTANCE;
            }

            case 23: {
                Modifier parentModifier = (Modifier) this.firstArg;
                Organization organization = (Organization) this.thirdArg;
                kotlin.jvm.functions.Function1 onClickItem = (kotlin.jvm.functions.Function1) this.secondArg;
                SelectSpecialOrganizationBottomSheetKt.JCOrganizationItem(parentModifier, organization, onClickItem, (Composer) input1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }

            case 24: {
                PelmeLiaUpsertConfirmViewModel viewModel = (PelmeLiaUpsertConfirmViewModel) this.firstArg;
                kotlin.jvm.functions.Function1 onNavigateBack = (kotlin.jvm.functions.Function1) this.secondArg;
                kotlin.jvm.functions.Function1 onNavigateToConfirm = (kotlin.jvm.functions.Function1) this.thirdArg;
                PelmeLiaUpsertConfirmKt.PelmeLiaUpsertConfirmRoute(viewModel, onNavigateBack, onNavigateToConfirm, (Composer) input1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                return Unit.INSTANCE;
            }

            case 25: {
                // All three slots are Strings, so no cast checks their order; amount must sit in
                // firstArg, request date in secondArg and agreement type in thirdArg.
                String amount = (String) this.firstArg;
                String requestDate = (String) this.secondArg;
                String agreementType = (String) this.thirdArg;
                LoanRequestItemKt.HeaderSection(amount, requestDate, agreementType, (Composer) input1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }

            case 26: {
                ConfirmSignLoanRequestViewModel viewModel = (ConfirmSignLoanRequestViewModel) this.firstArg;
                kotlin.jvm.functions.Function0 onNavigateToHome = (kotlin.jvm.functions.Function0) this.thirdArg;
                kotlin.jvm.functions.Function0 onBackClicked = (kotlin.jvm.functions.Function0) this.secondArg;
                ConfirmSignLoanRequestKt.ConfirmSignLoanRequestRoute(viewModel, onNavigateToHome, onBackClicked, (Composer) input1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
                return Unit.INSTANCE;
            }

            case 27: {
                Modifier modifier = (Modifier) this.firstArg;
                Bitmap image = (Bitmap) this.secondArg;
                kotlin.jvm.functions.Function0 onDelete = (kotlin.jvm.functions.Function0) this.thirdArg;
                // The dispatcher keeps a reference to the Bitmap in secondArg for as long as the
                // dispatcher itself is kept.
                EvrabexSignRouteKt.SelectedImage(modifier, image, onDelete, (Composer) input1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }

            case 28: {
                ModalBottomSheetState sheetState = (ModalBottomSheetState) this.firstArg;
                TimePicker optionsListProvider = (TimePicker) this.secondArg;
                kotlin.jvm.functions.Function2 modalBottomSheetContent = (kotlin.jvm.functions.Function2) this.thirdArg;
                com.bumptech.glide.c.a(sheetState, optionsListProvider, modalBottomSheetContent, (Composer) input1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }

            default: {
                // Also catches every unlisted caseIndex, so a stray value renders this header; it
                // fails only if the slots do not hold a Deposit, a Boolean and a Function1, with
                // null passing the casts.
                Deposit deposit = (Deposit) this.firstArg;
                Boolean showType = (Boolean) this.thirdArg;
                kotlin.jvm.functions.Function1 onEvent = (kotlin.jvm.functions.Function1) this.secondArg;
                TelreVanHeaderKt.TelreVanHeader(deposit, showType, onEvent, (Composer) input1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }

        }
    }
}
