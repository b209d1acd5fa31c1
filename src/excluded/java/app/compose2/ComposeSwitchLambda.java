/*
 * Defers a call to one of thirteen composable functions until Compose invokes it with a Composer.
 * A constructor captures up to four arguments plus a changed mask and a kind. invoke then casts
 * the stored objects back to the types the chosen composable takes and calls it. The fields are
 * written once in a constructor and only read in invoke. Which slot reaches which parameter
 * position differs by kind, so a new caller must match both the constructor it picks and the order
 * its case reads the slots. invoke always returns Unit.INSTANCE.
 */
package app.compose2;

import android.net.Uri;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;

import accountconverter.AccountConverterRouteKt;

import app.card.compose.InsertNewCardFormRouteKt;

import app.transfer.ceiling2.TransferCeilingBottomSheetKt;

import s70.UploadChequeImageKt;

import app.ui.components.ContentState;

import app.ui.zaltarex.ZaltaRexUiModel;


import app.dialogs.RenlaDorSubmitRouteKt;

import app.dialogs.RenlaDorSubmitUiState;

import loan.event.ResponseStateMessage;

import deposit.transfer.inquiry.TaldeTroInquiryScreenKt;

import app.loan.installment2.LoanInstallmentListUiModel;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import message.AnnotatedMessageKt;

import mobile.banking.activity.ComposeActivity;
import mobile.banking.domain.transfer.deposit.interactors.common.state.PeriodicTransferModel;
import mobile.banking.presentation.accountconverter.ui.AccountConverterViewModel;
import mobile.banking.presentation.card.source.add.ui.InsertNewCardFormRouteViewModel;
import mobile.banking.presentation.transfer.common.transferceiling.TransferCeilingViewModel;
import mobile.banking.presentation.transfer.deposit.ui.inquiry.TaldeTroInquiryViewModel;
import mobile.banking.viewmodel.ComposeActivityViewModel;

import app.navigation.NavigationHandler;
import app.navigation.ResultNavigator;
import app.navigation.ScreenNavigator;

import app.newfeatures.NewFeaturesRouteKt;

import app.zaltarex.confirm.ZaltaRexConfirmRouteKt;

import app.zaltarex.list.ZaltaRexListRouteKt;

import app.zaltarex.ui.ZaltaRexListUiModel;

import app.sheet.actions.TaldeTroReasonSelector;
import app.sheet.actions.PeriodicWidgetKt;

import app.transfer4.TransactionType;
import app.transfer4.TransferType;

import app.deposit.transfer3.VisibilityState;

/**
 * Recomposition callback shared by several composables; {@code kind} selects the composable
 * and how the captured arguments are passed to it.
 */
public final class ComposeSwitchLambda implements Function2 {
    /**
     * Set once at construction. Values 0 to 11 select the matching case in invoke, and any other
     * value, negatives included, falls to the default branch and calls PeriodicWidget. The third
     * and fourth constructors fix it at 8 and 10.
     */
    public final int kind;
    /**
     * Untyped argument slots: each case casts them to its own parameter types. Storing an object
     * of the wrong type for the kind fails with ClassCastException only when invoke runs, not at
     * construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Changed-flags mask supplied by the caller. invoke ORs in 1 (for example 4 becomes 5) and
     * hands the result through updateChangedFlags to the composable.
     */
    public final int changed;

    /**
     * Keeps positional order: the third argument lands in third and the fourth in fourth. Because
     * its fourth parameter is typed Function1, Java overload resolution picks this constructor
     * over the next one whenever the fourth argument's static type is Function1.
     */
    public ComposeSwitchLambda(Object first, Object second, Object third, Function1 fourth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * Swaps the last two object slots: the third argument goes into fourth and the fourth into
     * third. A caller reaching this overload must pass arguments in the order the chosen case
     * reads them back, or two same-typed callbacks end up exchanged.
     */
    public ComposeSwitchLambda(Object first, Object second, Object fourth, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Fixes kind at 8. The parameter order first, fourth, third, second is exactly the order case
     * 8 passes the slots to ZaltaRexConfirmScreen.
     */
    public ComposeSwitchLambda(ZaltaRexUiModel first, Function1 fourth, Function1 third, Function1 second, int changed) {
        this.kind = 8;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Fixes kind at 10. As with kind 8, the parameter order matches case 10's call to
     * ZaltaRexListScreen: first, fourth, second, third.
     */
    public ComposeSwitchLambda(ZaltaRexListUiModel first, Function1 fourth, Function0 second, Function1 third, int changed) {
        this.kind = 10;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    /**
     * Called by Compose with the Composer and a flags value. Each branch casts flags to Integer
     * and discards the result, so a null or non-Integer value throws before any composable runs.
     * Its numeric value is never used; the mask passed on comes only from the stored changed.
     */
    @Override
    public final Object invoke(Object composerObject, Object flags) {
        // Most branches pass the slots as first, second, fourth, third. Cases 3 and 11 pass first,
        // second, third, fourth, and cases 8 and 10 follow the order of their dedicated
        // constructors.
        switch (kind) {
            case 0:
                {
                    Modifier first = (Modifier) this.first;
                    LoanInstallmentListUiModel second = (LoanInstallmentListUiModel) this.second;
                    Function1 fourth = (Function1) this.fourth;
                    Function1 third = (Function1) this.third;
                    Composer composer = (Composer) composerObject;
                    ((Integer) flags).getClass();
                    InstallmentListKt.InstallmentList(first, second, fourth, third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    break;
                }
            case 1:
                {
                    AccountConverterViewModel first = (AccountConverterViewModel) this.first;
                    ScreenNavigator second = (ScreenNavigator) this.second;
                    NavigationHandler fourth = (NavigationHandler) this.fourth;
                    NavigationHandler third = (NavigationHandler) this.third;
                    Composer composer = (Composer) composerObject;
                    ((Integer) flags).getClass();
                    // Both NavigationHandler slots share a type, so storing them the wrong way
                    // round still casts and runs but binds each handler to the other parameter.
                    AccountConverterRouteKt.AccountConverterRoute(first, second, fourth, third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    break;
                }
            case 2:
                {
                    ComposeActivityViewModel first = (ComposeActivityViewModel) this.first;
                    InsertNewCardFormRouteViewModel second = (InsertNewCardFormRouteViewModel) this.second;
                    ScreenNavigator fourth = (ScreenNavigator) this.fourth;
                    ResultNavigator third = (ResultNavigator) this.third;
                    Composer composer = (Composer) composerObject;
                    ((Integer) flags).getClass();
                    // This call takes one more int after the mask, and 0 is passed for it; cases 7
                    // and 11 do the same.
                    InsertNewCardFormRouteKt.InsertNewCardFormRoute(first, second, fourth, third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), 0);
                    break;
                }
            case 3:
                {
                    RenlaDorSubmitUiState first = (RenlaDorSubmitUiState) this.first;
                    Function0 second = (Function0) this.second;
                    Function0 third = (Function0) this.third;
                    Function1 fourth = (Function1) this.fourth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) flags).intValue();
                    // Keeps the slots in stored order, third before fourth, so the two Function0
                    // callbacks must be stored in the order OtherBankInfo takes them.
                    RenlaDorSubmitRouteKt.OtherBankInfo(first, second, third, fourth, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    break;
                }
            case 4:
                {
                    Modifier first = (Modifier) this.first;
                    AnnotatedString second = (AnnotatedString) this.second;
                    Function0 fourth = (Function0) this.fourth;
                    Function0 third = (Function0) this.third;
                    Composer composer = (Composer) composerObject;
                    ((Integer) flags).getClass();
                    AnnotatedMessageKt.AnnotatedMessage(first, second, fourth, third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    break;
                }
            case 5:
                {
                    Uri first = (Uri) this.first;
                    String second = (String) this.second;
                    Function0 fourth = (Function0) this.fourth;
                    Function0 third = (Function0) this.third;
                    Composer composer = (Composer) composerObject;
                    ((Integer) flags).intValue();
                    UploadChequeImageKt.JCUploadChequeImage(first, second, fourth, third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    break;
                }
            case 6:
                {
                    ContentState first = (ContentState) this.first;
                    Map second = (Map) this.second;
                    Function0 fourth = (Function0) this.fourth;
                    Function0 third = (Function0) this.third;
                    Composer composer = (Composer) composerObject;
                    ((Integer) flags).intValue();
                    NewFeaturesRouteKt.NewFeaturesScreen(first, second, fourth, third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    break;
                }
            case 7:
                {
                    TransferCeilingViewModel first = (TransferCeilingViewModel) this.first;
                    ModalBottomSheetState second = (ModalBottomSheetState) this.second;
                    // Here fourth holds the TransferType and third the TransactionType, passed to
                    // the bottom sheet in that order.
                    TransferType fourth = (TransferType) this.fourth;
                    TransactionType third = (TransactionType) this.third;
                    Composer composer = (Composer) composerObject;
                    ((Integer) flags).getClass();
                    TransferCeilingBottomSheetKt.TransferCeilingBottomSheet(first, second, fourth, third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), 0);
                    break;
                }
            case 8:
                {
                    ZaltaRexUiModel first = (ZaltaRexUiModel) this.first;
                    Function1 fourth = (Function1) this.fourth;
                    Function1 third = (Function1) this.third;
                    Function1 second = (Function1) this.second;
                    Composer composer = (Composer) composerObject;
                    ((Integer) flags).intValue();
                    ZaltaRexConfirmRouteKt.ZaltaRexConfirmScreen(first, fourth, third, second, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    break;
                }
            case 9:
                {
                    ResponseStateMessage first = (ResponseStateMessage) this.first;
                    TaldeTroInquiryViewModel second = (TaldeTroInquiryViewModel) this.second;
                    // fourth must hold the ComposeActivity itself; any other object in that slot
                    // fails the cast.
                    ComposeActivity fourth = (ComposeActivity) this.fourth;
                    Function0 third = (Function0) this.third;
                    Composer composer = (Composer) composerObject;
                    ((Integer) flags).getClass();
                    TaldeTroInquiryScreenKt.HandleMessageWithUIComponent(first, second, fourth, third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    break;
                }
            case 10:
                {
                    ZaltaRexListUiModel first = (ZaltaRexListUiModel) this.first;
                    Function1 fourth = (Function1) this.fourth;
                    Function0 second = (Function0) this.second;
                    Function1 third = (Function1) this.third;
                    Composer composer = (Composer) composerObject;
                    ((Integer) flags).intValue();
                    ZaltaRexListRouteKt.ZaltaRexListScreen(first, fourth, second, third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    break;
                }
            case 11:
                {
                    Modifier first = (Modifier) this.first;
                    List second = (List) this.second;
                    ModalBottomSheetState third = (ModalBottomSheetState) this.third;
                    Function1 fourth = (Function1) this.fourth;
                    Composer composer = (Composer) composerObject;
                    ((Integer) flags).getClass();
                    // Like case 3, the slots go in stored order, and a trailing 0 follows the mask
                    // as in cases 2 and 7.
                    TaldeTroReasonSelector.JCTaldeTroSelectReasonBottomSheet(first, second, third, fourth, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), 0);
                    break;
                }
            default:
                {
                    // Reached for kind 12 and for any value outside 0 to 11, including negatives.
                    // Here third must be a Function2, unlike the Function1 or Function0 callbacks
                    // other branches read from that slot.
                    Modifier first = (Modifier) this.first;
                    VisibilityState second = (VisibilityState) this.second;
                    PeriodicTransferModel fourth = (PeriodicTransferModel) this.fourth;
                    Function2 third = (Function2) this.third;
                    Composer composer = (Composer) composerObject;
                    ((Integer) flags).getClass();
                    PeriodicWidgetKt.PeriodicWidget(first, second, fourth, third, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    break;
                }
        }
        // Every branch breaks to here, so a completed call always yields Unit.
        return Unit.INSTANCE;
    }
}
