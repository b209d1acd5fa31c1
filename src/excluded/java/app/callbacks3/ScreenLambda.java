/*
 * Restart callback shared by many Compose screens and components: one instance keeps up to four
 * captured arguments plus the caller's changed flags, and invoke, given a Composer and an Integer,
 * calls the composable chosen by classId again with those arguments. The five constructors differ
 * only in parameter types and in which parameter lands in which field, so every case must read its
 * arguments from the fields its creator filled. Each case except 1 casts the fields to the
 * target's parameter types, ignores the Integer and passes the stored flags with the lowest bit
 * set. Ids outside 0 to 28 fall to the message dialog.
 */
package app.callbacks3;

import android.graphics.Bitmap;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Function;
import kotlin.Unit;
import app.navigation.AddLoanAction;
import app.compose.screens.WalletChargeConfirmRouteKt;
import app.compose.screens.WalletChargeReceiptRouteKt;
import app.navigation.destinations.CardTransferNavActions;
import app.ui.layout.HeaderListItem;
import app.ui.layout.HeaderListKt;
import app.ui.layout.ShareViewKt;
import app.ui.screens.PelmeLiaListRouteKt;
import app.torvito.TorviToConfirmRouteKt;
import app.loan.insurance.LifeInsuranceConfirmKt;
import app.wallet.ui2.WalletListKt;
import app.ui.sheet2.EvdeViaDepositReportDateKt;
import app.lannora.screen.LannoRaListRouteKt;
import mobile.banking.presentation.notebook.otherloan.select.LannoRaSelectRouteKt;
import app.authorizationtype.AuthorizationTypeRouteKt;
import app.fragment.support.EvraBexVideoAuthenticationRouteKt;
import app.composables2.JCMobileBankAppKt;
import app.composables2.MobileBankAppState;
import app.login.changepassword.ForceChangePasswordRouteKt;
import app.deposit.result.OpenDepositResultRouteKt;
import app.cardtransfer.CardTransferConfirmScreenKt;
import app.data.loaders.SelectDepositBottomSheetKt;
import billreport.BillReportDetailsUiModel;
import b50.BillReportDetailsRouteKt;
import app.simcard.charge3.TorviToUiModel;
import register.levels.EvraBexLevelsAndConditionsRouteKt;
import callback.adapter.ManageNotebookTypeListRouteKt;
import mobile.banking.flow.TorviToReportDetailsRouteKt;
import simcard.report.TorviToReportDetailsUiModel;
import mobile.banking.presentation.account.register.ui.sign.EvrabexSignRouteKt;
import currency.ui.CurrencyComposables;
import composable.IssueCardPhysicalStateSendContentKt;
import kotlinx.coroutines.CoroutineScope;
import mobile.banking.viewmodel.DepositDialogs;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import mobile.banking.data.wallet.model.WalletChargeResponseDomainEntity;
import mobile.banking.domain.wallet.state.WalletChargeInquiryViewState;
import mobile.banking.presentation.account.login.ui.authorization_type.AuthorizationTypeViewModel;
import mobile.banking.presentation.account.login.ui.changepassword.ForceChangePasswordViewModel;
import mobile.banking.presentation.account.register.navigation.EvrabexNavigationModel;
import mobile.banking.presentation.cheque.reminder.list.PelmeLiaListViewModel;
import mobile.banking.presentation.common.navigation.MobileScreens;
import mobile.banking.presentation.deposit.open.ui.result.OpenDepositResultViewModel;
import mobile.banking.presentation.loan.ui.request.lifeinsurance.LifeInsuranceConfirmViewModel;
import mobile.banking.presentation.notebook.destiban.list.DestIbanListRouteKt;
import mobile.banking.presentation.notebook.destiban.list.DestIbanListViewModel;
import mobile.banking.presentation.notebook.lannora.list.LannoRaListViewModel;
import mobile.banking.presentation.notebook.lannora.select.SelectLannoRaViewModel;
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTab;
import mobile.banking.presentation.transfer.card.ui.confirm.CardTransferConfirmViewModel;
import mobile.banking.presentation.wallet.ui.charge.WalletChargeConfirmViewModel;
import mobile.banking.presentation.wallet.ui.list.WalletListViewModel;
import mobile.banking.viewmodel.ComposeActivityViewModel;
import mobile.core.model.card.issue.IssueCardPhysicalStateResponseDomainEntity;

// Recompose callback shared by several composables; classId selects which one is called again.
public final class ScreenLambda implements Function2
{
    /**
     * Picks the branch in invoke; each value from 0 to 28 has its own case and any other value
     * takes the default branch.
     */
    public final int classId;
    /**
     * The argument fields are typed as Object and get their real types back from casts in invoke,
     * so pairing a constructor with the wrong classId fails there with ClassCastException.
     */
    public final Object first;
    /**
     * Its role changes per case, for example a Function1 callback in case 0 and a String in case
     * 12.
     */
    public final Object second;
    /**
     * Holds a ComposeActivityViewModel in case 21, a List in case 16 and a Color in case 25.
     */
    public final Object third;
    /**
     * Case 21 forwards this value with no cast at all.
     */
    public final Object fourth;
    /**
     * The $changed bits from the original call; all cases but 1 set bit 0x1 and pass the result
     * through updateChangedFlags, while case 1 passes the value unchanged.
     */
    public final int changed;

    /**
     * Stores the parameters in field order: first, second, third, fourth.
     */
    public ScreenLambda(final Object first, final Object second, final Function0 third, final Function fourth, final int changed, final int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Parameter order differs from field order: new ScreenLambda(a, b, c, f, n, id) gives second
     * == f, third == c and fourth == b.
     */
    public ScreenLambda(final Object first, final Object fourth, final Object third, final Function1 second, final int changed, final int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * The last two object parameters are swapped on storage: new ScreenLambda(a, b, c, d, n, id)
     * gives third == d and fourth == c.
     */
    public ScreenLambda(final Object first, final Object second, final Object fourth, final Object third, final int changed, final int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * The second and third parameters trade places while fourth stays: new ScreenLambda(a, b, f,
     * g, n, id) gives second == f, third == b, fourth == g.
     */
    public ScreenLambda(final Object first, final Object third, final Function second, final Function fourth, final int changed, final int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * The Collection passed second goes to fourth, the Function1 to second and the fourth
     * parameter to third, which fits case 8 reading a list from fourth and a click callback from
     * second.
     */
    public ScreenLambda(final Object first, final Collection fourth, final Function1 second, final Object third, final int changed, final int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Case labels are out of numeric order and default sits among them; Java matches by value,
        // so this layout does not change which branch runs.
        switch (this.classId){
            // Re-runs DestIbanListRoute with the view model from first and callbacks taken in the
            // order second, fourth, third.
            case 0:
            {
                final DestIbanListViewModel destIbanListViewModel = (DestIbanListViewModel)this.first;
                final Function1 valueCallback = (Function1)this.second;
                final Function1 valueCallback2 = (Function1)this.fourth;
                final Function0 actionCallback = (Function0)this.third;
                final Composer composer = (Composer)p0;
                ((Integer)p1).intValue();
                // Setting the lowest changed bit marks the restarted call as forced; the trailing
                // 0, present in the cases that pass it, is the default-argument mask saying every
                // parameter is supplied.
                DestIbanListRouteKt.DestIbanListRoute(destIbanListViewModel, valueCallback, valueCallback2, actionCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), 0);
                return Unit.INSTANCE;
            }
            // Re-runs CardTransferConfirmRoute with first, second, third and fourth in field
            // order; second and fourth are both CardTransferNavActions, so swapping them passes
            // both casts unnoticed.
            case 24:
            {
                final CardTransferConfirmViewModel cardTransferConfirmViewModel = (CardTransferConfirmViewModel)this.first;
                final CardTransferNavActions cardTransferNavActions = (CardTransferNavActions)this.second;
                final Function0 actionCallback2 = (Function0)this.third;
                final CardTransferNavActions cardTransferNavActions2 = (CardTransferNavActions)this.fourth;
                final Composer composer2 = (Composer)p0;
                ((Integer)p1).intValue();
                CardTransferConfirmScreenKt.CardTransferConfirmRoute(cardTransferConfirmViewModel, cardTransferNavActions, actionCallback2, cardTransferNavActions2, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), 0);
                return Unit.INSTANCE;
            }
            // Re-runs the app's bottom bar from first (List), fourth (Set), second (Function1) and
            // third (TopLevelTab); this target takes no default mask.
            case 20:
            {
                final List list = (List)this.first;
                final Set set = (Set)this.fourth;
                final Function1 valueCallback3 = (Function1)this.second;
                final TopLevelTab topLevelTab = (TopLevelTab)this.third;
                final Composer composer3 = (Composer)p0;
                ((Integer)p1).intValue();
                JCMobileBankAppKt.JCMobileBankBottomBar(list, set, valueCallback3, topLevelTab, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            // Re-runs EvdeViaDepositReportDate with first, second, fourth, third; second and third
            // are both Strings, so a mix-up between them raises no cast error.
            case 12:
            {
                final Modifier modifier = (Modifier)this.first;
                final String s = (String)this.second;
                final ModalBottomSheetState modalBottomSheetState = (ModalBottomSheetState)this.fourth;
                final String s2 = (String)this.third;
                final Composer composer4 = (Composer)p0;
                ((Integer)p1).intValue();
                EvdeViaDepositReportDateKt.EvdeViaDepositReportDate(modifier, s, modalBottomSheetState, s2, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), 0);
                return Unit.INSTANCE;
            }
            // Re-runs LannoRaSelectRoute with the view model, the Function1 from second, the
            // Function2 from fourth and the Function0 from third.
            case 17:
            {
                final SelectLannoRaViewModel selectLannoRaViewModel = (SelectLannoRaViewModel)this.first;
                final Function1 valueCallback4 = (Function1)this.second;
                final Function2 suspendAction = (Function2)this.fourth;
                final Function0 actionCallback3 = (Function0)this.third;
                final Composer composer5 = (Composer)p0;
                ((Integer)p1).intValue();
                LannoRaSelectRouteKt.LannoRaSelectRoute(selectLannoRaViewModel, valueCallback4, suspendAction, actionCallback3, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), 0);
                return Unit.INSTANCE;
            }
            // Same layout as case 0: view model in first, two Function1 values from second and
            // fourth, then the Function0 from third.
            case 14:
            {
                final LannoRaListViewModel lannoRaListViewModel = (LannoRaListViewModel)this.first;
                final Function1 valueCallback5 = (Function1)this.second;
                final Function1 valueCallback6 = (Function1)this.fourth;
                final Function0 actionCallback4 = (Function0)this.third;
                final Composer composer6 = (Composer)p0;
                ((Integer)p1).intValue();
                LannoRaListRouteKt.LannoRaListRoute(lannoRaListViewModel, valueCallback5, valueCallback6, actionCallback4, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), 0);
                return Unit.INSTANCE;
            }
            // Re-runs BillReportDetailsScreen with fields in order first, second, third, fourth
            // and no default mask.
            case 2:
            {
                final BillReportDetailsUiModel billReportDetailsUiModel = (BillReportDetailsUiModel)this.first;
                final Function1 valueCallback7 = (Function1)this.second;
                final Function0 actionCallback5 = (Function0)this.third;
                final Function0 actionCallback6 = (Function0)this.fourth;
                final Composer composer7 = (Composer)p0;
                ((Integer)p1).intValue();
                BillReportDetailsRouteKt.BillReportDetailsScreen(billReportDetailsUiModel, valueCallback7, actionCallback5, actionCallback6, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            // Re-runs ChooseCurrencyType from the sheet state in first, the CoroutineScope in
            // fourth, the List in third and the Function1 in second.
            case 16:
            {
                final ModalBottomSheetState modalBottomSheetState2 = (ModalBottomSheetState)this.first;
                final CoroutineScope coroutineScope = (CoroutineScope)this.fourth;
                final List list2 = (List)this.third;
                final Function1 valueCallback8 = (Function1)this.second;
                final Composer composer8 = (Composer)p0;
                ((Integer)p1).intValue();
                CurrencyComposables.ChooseCurrencyType(modalBottomSheetState2, coroutineScope, list2, valueCallback8, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            // Re-runs ShareView with the String from first, Painter from fourth, Function2 from
            // third and Function1 from second.
            case 28:
            {
                final String s3 = (String)this.first;
                final Painter painter = (Painter)this.fourth;
                final Function2 valueCallback9 = (Function2)this.third;
                final Function1 str = (Function1)this.second;
                final Composer composer9 = (Composer)p0;
                ((Integer)p1).intValue();
                ShareViewKt.ShareView(s3, painter, valueCallback9, str, composer9, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), 0);
                return Unit.INSTANCE;
            }
            // Re-runs the levels-and-conditions screen from two Lists (first, second), the
            // AnnotatedString in fourth and the Function0 in third.
            case 6:
            {
                final List list3 = (List)this.first;
                final List list4 = (List)this.second;
                final AnnotatedString annotatedString = (AnnotatedString)this.fourth;
                final Function0 actionCallback7 = (Function0)this.third;
                final Composer composer10 = (Composer)p0;
                ((Integer)p1).intValue();
                EvraBexLevelsAndConditionsRouteKt.EvraBexLevelsAndConditionsScreen(list3, list4, annotatedString, actionCallback7, composer10, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            // Re-runs PelmeLiaListRoute; all three callbacks are Function1, read in the order
            // second, fourth, third, so only that order keeps each in its place.
            case 7:
            {
                final PelmeLiaListViewModel pelmeLiaListViewModel = (PelmeLiaListViewModel)this.first;
                final Function1 valueCallback10 = (Function1)this.second;
                final Function1 valueCallback11 = (Function1)this.fourth;
                final Function1 valueCallback12 = (Function1)this.third;
                final Composer composer11 = (Composer)p0;
                ((Integer)p1).intValue();
                PelmeLiaListRouteKt.PelmeLiaListRoute(pelmeLiaListViewModel, valueCallback10, valueCallback11, valueCallback12, composer11, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), 0);
                return Unit.INSTANCE;
            }
            // Re-runs the video authentication screen with the model, then third (Function0),
            // second (Function1) and fourth (Function2).
            case 19:
            {
                final EvrabexNavigationModel evrabexNavigationModel = (EvrabexNavigationModel)this.first;
                final Function0 actionCallback8 = (Function0)this.third;
                final Function1 valueCallback13 = (Function1)this.second;
                final Function2 suspendAction2 = (Function2)this.fourth;
                final Composer composer12 = (Composer)p0;
                ((Integer)p1).intValue();
                EvraBexVideoAuthenticationRouteKt.EvraBexVideoAuthenticationScreen(evrabexNavigationModel, actionCallback8, valueCallback13, suspendAction2, composer12, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            // Re-runs AuthorizationTypeRoute; its three Function0 callbacks come from third,
            // second and fourth in that order, and any swap among them passes the casts.
            case 18:
            {
                final AuthorizationTypeViewModel authorizationTypeViewModel = (AuthorizationTypeViewModel)this.first;
                final Function0 actionCallback9 = (Function0)this.third;
                final Function0 actionCallback10 = (Function0)this.second;
                final Function0 actionCallback11 = (Function0)this.fourth;
                final Composer composer13 = (Composer)p0;
                ((Integer)p1).intValue();
                AuthorizationTypeRouteKt.AuthorizationTypeRoute(authorizationTypeViewModel, actionCallback9, actionCallback10, actionCallback11, composer13, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), 0);
                return Unit.INSTANCE;
            }
            // Re-runs DepositItem with first (Modifier), second and fourth (both Strings) and
            // third (Color).
            case 25:
            {
                final Modifier modifier2 = (Modifier)this.first;
                final String s4 = (String)this.second;
                final String s5 = (String)this.fourth;
                final Color color = (Color)this.third;
                final Composer composer14 = (Composer)p0;
                ((Integer)p1).intValue();
                SelectDepositBottomSheetKt.DepositItem(modifier2, s4, s5, color, composer14, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            // Handles every classId other than 0 to 28: re-runs MessageDialog from first and
            // fourth (CharSequences), third (String) and second (Function1).
            default:
            {
                final CharSequence firstText = (CharSequence)this.first;
                final CharSequence secondText = (CharSequence)this.fourth;
                final String s6 = (String)this.third;
                final Function1 valueCallback14 = (Function1)this.second;
                final Composer composer15 = (Composer)p0;
                ((Integer)p1).intValue();
                DepositDialogs.MessageDialog(firstText, secondText, s6, valueCallback14, composer15, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            // Re-runs ForceChangePasswordRoute with three Function0 callbacks in the order third,
            // second, fourth.
            case 22:
            {
                final ForceChangePasswordViewModel forceChangePasswordViewModel = (ForceChangePasswordViewModel)this.first;
                final Function0 actionCallback12 = (Function0)this.third;
                final Function0 actionCallback13 = (Function0)this.second;
                final Function0 actionCallback14 = (Function0)this.fourth;
                final Composer composer16 = (Composer)p0;
                ((Integer)p1).intValue();
                ForceChangePasswordRouteKt.ForceChangePasswordRoute(forceChangePasswordViewModel, actionCallback12, actionCallback13, actionCallback14, composer16, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), 0);
                return Unit.INSTANCE;
            }
            // Re-runs HeaderItem from first (Modifier), second (HeaderListItem), fourth
            // (Alignment) and third (Function0).
            case 27:
            {
                final Modifier modifier3 = (Modifier)this.first;
                final HeaderListItem headerListItem = (HeaderListItem)this.second;
                final Alignment alignment = (Alignment)this.fourth;
                final Function0 actionCallback15 = (Function0)this.third;
                final Composer composer17 = (Composer)p0;
                ((Integer)p1).intValue();
                HeaderListKt.HeaderItem(modifier3, headerListItem, alignment, actionCallback15, composer17, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            // Re-runs JCMobileBankAppContent; fourth is handed over as a raw Object between the
            // MobileScreens from second and the ComposeActivityViewModel from third.
            case 21:
            {
                final MobileBankAppState mobileBankAppState = (MobileBankAppState)this.first;
                final MobileScreens mobileScreens = (MobileScreens)this.second;
                final ComposeActivityViewModel composeActivityViewModel = (ComposeActivityViewModel)this.third;
                final Composer composer18 = (Composer)p0;
                ((Integer)p1).intValue();
                JCMobileBankAppKt.JCMobileBankAppContent(mobileBankAppState, mobileScreens, this.fourth, composeActivityViewModel, composer18, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            // Re-runs WalletListRoute with three Function1 callbacks in the order second, fourth,
            // third and no default mask.
            case 11:
            {
                final WalletListViewModel walletListViewModel = (WalletListViewModel)this.first;
                final Function1 valueCallback15 = (Function1)this.second;
                final Function1 valueCallback16 = (Function1)this.fourth;
                final Function1 valueCallback17 = (Function1)this.third;
                final Composer composer19 = (Composer)p0;
                ((Integer)p1).intValue();
                WalletListKt.WalletListRoute(walletListViewModel, valueCallback15, valueCallback16, valueCallback17, composer19, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            // Re-runs UploadSignature with Modifier, Bitmap and two Function0 callbacks in field
            // order.
            case 15:
            {
                final Modifier modifier4 = (Modifier)this.first;
                final Bitmap bitmap = (Bitmap)this.second;
                final Function0 actionCallback16 = (Function0)this.third;
                final Function0 actionCallback17 = (Function0)this.fourth;
                final Composer composer20 = (Composer)p0;
                ((Integer)p1).intValue();
                EvrabexSignRouteKt.UploadSignature(modifier4, bitmap, actionCallback16, actionCallback17, composer20, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            // Re-runs TorviToReportDetailsScreen with the UI model, then second (Function1), third
            // and fourth (Function0).
            case 13:
            {
                final TorviToReportDetailsUiModel torviToReportDetailsUiModel = (TorviToReportDetailsUiModel)this.first;
                final Function1 valueCallback18 = (Function1)this.second;
                final Function0 actionCallback18 = (Function0)this.third;
                final Function0 actionCallback19 = (Function0)this.fourth;
                final Composer composer21 = (Composer)p0;
                ((Integer)p1).intValue();
                TorviToReportDetailsRouteKt.TorviToReportDetailsScreen(torviToReportDetailsUiModel, valueCallback18, actionCallback18, actionCallback19, composer21, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            // Re-runs ManageNotebookTypeListScreen; fourth is cast to ArrayList, so a different
            // Collection stored there fails the cast.
            case 8:
            {
                final Modifier modifier5 = (Modifier)this.first;
                final ArrayList transactionItemUiModelList = (ArrayList)this.fourth;
                final Function1 onItemClick = (Function1)this.second;
                final Function0 onRetryClick = (Function0)this.third;
                final Composer composer22 = (Composer)p0;
                ((Integer)p1).intValue();
                ManageNotebookTypeListRouteKt.ManageNotebookTypeListScreen(modifier5, transactionItemUiModelList, onItemClick, onRetryClick, composer22, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            // Re-runs TorviToConfirmScreen; its three Function1 callbacks come from second, fourth
            // and third.
            case 9:
            {
                final TorviToUiModel torviToUiModel = (TorviToUiModel)this.first;
                final Function1 valueCallback19 = (Function1)this.second;
                final Function1 valueCallback20 = (Function1)this.fourth;
                final Function1 valueCallback21 = (Function1)this.third;
                final Composer composer23 = (Composer)p0;
                ((Integer)p1).intValue();
                TorviToConfirmRouteKt.TorviToConfirmScreen(torviToUiModel, valueCallback19, valueCallback20, valueCallback21, composer23, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            // Re-runs IssueCardPhysicalStateSendContent with the response entity read from third
            // and two Function1 callbacks from second and fourth.
            case 26:
            {
                final Modifier modifier6 = (Modifier)this.first;
                final IssueCardPhysicalStateResponseDomainEntity issueCardPhysicalStateResponseDomainEntity = (IssueCardPhysicalStateResponseDomainEntity)this.third;
                final Function1 valueCallback22 = (Function1)this.second;
                final Function1 valueCallback23 = (Function1)this.fourth;
                final Composer composer24 = (Composer)p0;
                ((Integer)p1).intValue();
                IssueCardPhysicalStateSendContentKt.IssueCardPhysicalStateSendContent(modifier6, issueCardPhysicalStateResponseDomainEntity, valueCallback22, valueCallback23, composer24, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), 0);
                return Unit.INSTANCE;
            }
            // Re-runs OpenDepositResultRoute with the Function2 from second and Function0
            // callbacks from third and fourth.
            case 23:
            {
                final OpenDepositResultViewModel openDepositResultViewModel = (OpenDepositResultViewModel)this.first;
                final Function2 suspendAction4 = (Function2)this.second;
                final Function0 actionCallback20 = (Function0)this.third;
                final Function0 actionCallback21 = (Function0)this.fourth;
                final Composer composer25 = (Composer)p0;
                ((Integer)p1).intValue();
                OpenDepositResultRouteKt.OpenDepositResultRoute(openDepositResultViewModel, suspendAction4, actionCallback20, actionCallback21, composer25, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), 0);
                return Unit.INSTANCE;
            }
            // Does not cast or unpack its arguments: passes second, fourth and third as raw
            // Objects, the stored changed value untouched and p1 as an int to
            // ComposableLambdaImpl.j, returning its result.
            case 1:
            {
                final ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl)this.first;
                final Object element = this.second;
                final Object secondElement = this.fourth;
                final Object thirdElement = this.third;
                final Composer composer26 = (Composer)p0;
                // Unboxing throws NullPointerException if p1 is null.
                final int intValue = (Integer)p1;
                return ComposableLambdaImpl.j(composableLambdaImpl, element, secondElement, thirdElement, this.changed, composer26, intValue);
            }
            // Re-runs LifeInsuranceConfirmRoute with third (Function0), second (Function1) and
            // fourth (Function0).
            case 10:
            {
                final LifeInsuranceConfirmViewModel lifeInsuranceConfirmViewModel = (LifeInsuranceConfirmViewModel)this.first;
                final Function0 actionCallback23 = (Function0)this.third;
                final Function1 valueCallback24 = (Function1)this.second;
                final Function0 actionCallback24 = (Function0)this.fourth;
                final Composer composer28 = (Composer)p0;
                ((Integer)p1).intValue();
                LifeInsuranceConfirmKt.LifeInsuranceConfirmRoute(lifeInsuranceConfirmViewModel, actionCallback23, valueCallback24, actionCallback24, composer28, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), 0);
                return Unit.INSTANCE;
            }
            // Re-runs WalletChargeConfirmRoute with third (Function0), second (AddLoanAction) and
            // fourth (Function2).
            case 3:
            {
                final WalletChargeConfirmViewModel walletChargeConfirmViewModel = (WalletChargeConfirmViewModel)this.first;
                final Function0 actionCallback25 = (Function0)this.third;
                final AddLoanAction addLoanAction = (AddLoanAction)this.second;
                final Function2 suspendAction5 = (Function2)this.fourth;
                final Composer composer29 = (Composer)p0;
                ((Integer)p1).intValue();
                WalletChargeConfirmRouteKt.WalletChargeConfirmRoute(walletChargeConfirmViewModel, actionCallback25, addLoanAction, suspendAction5, composer29, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1), 0);
                return Unit.INSTANCE;
            }
            // Re-runs WalletChargeReceiptScreen from the response entity in first, the inquiry
            // view state in fourth, third (Function0) and second (Function1).
            case 5:
            {
                final WalletChargeResponseDomainEntity walletChargeResponseDomainEntity = (WalletChargeResponseDomainEntity)this.first;
                final WalletChargeInquiryViewState walletChargeInquiryViewState = (WalletChargeInquiryViewState)this.fourth;
                final Function0 actionCallback26 = (Function0)this.third;
                final Function1 valueCallback25 = (Function1)this.second;
                final Composer composer30 = (Composer)p0;
                ((Integer)p1).intValue();
                WalletChargeReceiptRouteKt.WalletChargeReceiptScreen(walletChargeResponseDomainEntity, walletChargeInquiryViewState, actionCallback26, valueCallback25, composer30, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            // Re-runs WalletChargeConfirmScreen from the view state in first and three Function0
            // callbacks in the order third, second, fourth.
            case 4:
            {
                final WalletChargeInquiryViewState walletChargeInquiryViewState2 = (WalletChargeInquiryViewState)this.first;
                final Function0 actionCallback27 = (Function0)this.third;
                final Function0 actionCallback28 = (Function0)this.second;
                final Function0 actionCallback29 = (Function0)this.fourth;
                final Composer composer31 = (Composer)p0;
                ((Integer)p1).intValue();
                WalletChargeConfirmRouteKt.WalletChargeConfirmScreen(walletChargeInquiryViewState2, actionCallback27, actionCallback28, actionCallback29, composer31, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
