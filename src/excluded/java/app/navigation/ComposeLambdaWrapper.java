/*
 * Packs the captured arguments of many different composable calls into one Function2, so a single
 * class can be handed to Compose as the restart lambda, or as a measure lambda, for each of them.
 * A constructor stores up to seven captured values in the slots first through seventh, plus an
 * int, and sets kind. invoke switches on kind, casts the slots back to the parameter types of the
 * target function, and forwards them together with the Composer it receives. Kind 1 instead
 * receives a measure scope and constraints and reaches the Scaffold layout's private measure
 * function through reflection. Kind 2 calls a ComposableLambdaImpl again through the nested
 * helper.
 */
package app.navigation;

import android.content.Context;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.ui.unit.Constraints;
import androidx.navigation.NavHostController;
import androidx.paging.compose.LazyPagingItems;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.compose.screens.WalletChargeRouteKt;
import pelmelia.CommonLazyListKt;
import walletui.WalletItemUIKt;
import app.wallet.ui2.WalletListKt;
import app.ui.components.ContentState;
import app.bill.inquiry2.SelnoRelNavigationArgs;
import firstpin.IssueCardFirstPinAction;
import app.cardscan.state.ScanCardState;
import app.compose.lambdas2.LoanListRouteKt;
import app.notebook.search.NotebookSearchRouteKt;
import notebook.destination.NotebookSearchContentKt;
import secondpin.IssueCardSecondPinAction;
import pelvivio.ui.PelviVioRouteKt;
import quaveto.IssueCardSecondPinKt;
import cardresult.IssueNewCardResultRouteKt;
import scanform.ScanCardInput;
import scancardscreen.ScanCardScreenKt;
import bill.otp.ui.BillIdTextFieldKt;
import app.sheet.actions.SatchelDateAndDescriptionKt;
import telredex.TelreDexRouteKt;
import mobile.notebook.search.NotebookCommonSearchUiModel;
import mobile.banking.data.wallet.model.WalletCollectionResponseDomainEntity;
import mobile.banking.data.wallet.model.WalletInfoResponseDomainEntity;
import mobile.banking.domain.wallet.state.WalletChargeInquiryViewState;
import mobile.banking.presentation.common.navigation.MobileScreens;
import mobile.banking.presentation.loan.ui.list.LoanListViewModel;
import mobile.banking.viewmodel.AlertDialogKt;
import mobile.banking.viewmodel.ComposeActivityViewModel;
import mobile.banking.viewmodel.DepositDialogs;
import mobile.core.model.card.issue.IssueNewCardResponseDomainEntity;
import mobile.core.model.cheque.reminder.list.PelmeLiaListRequestDomainEntity;

// Shared two-argument lambda; kind selects which composable or layout call it forwards to.
public final class ComposeLambdaWrapper implements Function2 {
    /**
     * Selects the branch in invoke. The fixed constructors set 1, 2, 3, 11, 13, 16 or 21, and
     * three constructors take the value from the caller. Any value without its own case, 21
     * included, falls to the default branch, which reads the slots as TelreDexScreen arguments.
     */
    public final int kind;

    /**
     * The slot names do not follow argument positions. Each constructor scatters its arguments
     * over first to seventh in exactly the order that the matching invoke branch reads them back,
     * so a new constructor or case must keep the two orders in step, or the casts in invoke fail.
     */
    public final Object first;
    public final Object second;
    /**
     * In most branches this is the changed bitmask that is handed back to the target with bit 0
     * set. In kind 1 the same int travels as the fabPosition argument of the measure function, and
     * in kind 2 it reaches the helper as its changed argument.
     */
    public final int flags;
    public final Object fourth;
    public final Object fifth;
    public final Object third;
    public final Object sixth;
    public final Object seventh;

    /**
     * Kind 3, the wallet charge screen: the arguments land in first, fifth, second, sixth, third,
     * seventh and fourth in turn, and case 3 reads the slots in that same sequence, so the screen
     * gets them back in constructor order. For example, textFieldValue2 goes to third and comes
     * out as the fifth screen argument.
     */
    public ComposeLambdaWrapper(
            WalletChargeInquiryViewState walletChargeInquiryViewState,
            kotlin.jvm.functions.Function1 valueCallback,
            TextFieldValue textFieldValue,
            kotlin.jvm.functions.Function1 valueCallback2,
            TextFieldValue textFieldValue2,
            kotlin.jvm.functions.Function1 valueCallback3,
            kotlin.jvm.functions.Function0 actionCallback,
            int flags) {
        super();
        this.kind = 3;
        this.first = walletChargeInquiryViewState;
        this.fifth = valueCallback;
        this.second = textFieldValue;
        this.sixth = valueCallback2;
        this.third = textFieldValue2;
        this.seventh = valueCallback3;
        this.fourth = actionCallback;
        this.flags = flags;
    }
    /**
     * Kind 13, the scan-card screen: the slots are filled as first, second, fifth, third, sixth,
     * seventh, fourth, which is the order case 13 reads them.
     */
    public ComposeLambdaWrapper(
            ScanCardInput scanCardInput,
            ScanCardState cardScanState,
            kotlin.jvm.functions.Function1 valueCallback,
            kotlin.jvm.functions.Function0 actionCallback,
            kotlin.jvm.functions.Function1 valueCallback2,
            kotlin.jvm.functions.Function1 valueCallback3,
            kotlin.jvm.functions.Function0 actionCallback2,
            int flags) {
        super();
        this.kind = 13;
        this.first = scanCardInput;
        this.second = cardScanState;
        this.fifth = valueCallback;
        this.third = actionCallback;
        this.sixth = valueCallback2;
        this.seventh = valueCallback3;
        this.fourth = actionCallback2;
        this.flags = flags;
    }
    /**
     * Kind 11, the notebook search screen: the handler goes to second between callbacks in
     * fifth/sixth and seventh/third/fourth, matching how case 11 reads them.
     */
    public ComposeLambdaWrapper(
            NotebookCommonSearchUiModel notebookCommonSearchUiModel,
            kotlin.jvm.functions.Function1 valueCallback,
            kotlin.jvm.functions.Function1 valueCallback2,
            NavigationHandler baseListActivity,
            kotlin.jvm.functions.Function1 valueCallback3,
            kotlin.jvm.functions.Function1 valueCallback4,
            kotlin.jvm.functions.Function1 valueCallback5,
            int flags) {
        super();
        this.kind = 11;
        this.first = notebookCommonSearchUiModel;
        this.fifth = valueCallback;
        this.sixth = valueCallback2;
        this.second = baseListActivity;
        this.seventh = valueCallback3;
        this.third = valueCallback4;
        this.fourth = valueCallback5;
        this.flags = flags;
    }
    /**
     * Kind 21 has no case of its own, so these values are consumed by the default branch.
     * valueCallback is stored in fifth, and the four actions in third, fourth, sixth and seventh,
     * which is the order the default branch reads them.
     */
    public ComposeLambdaWrapper(
            List list,
            SelnoRelNavigationArgs selnoRelNavigationArgs,
            kotlin.jvm.functions.Function0 actionCallback,
            kotlin.jvm.functions.Function0 actionCallback2,
            kotlin.jvm.functions.Function0 actionCallback3,
            kotlin.jvm.functions.Function0 actionCallback4,
            kotlin.jvm.functions.Function1 valueCallback,
            int flags) {
        super();
        this.kind = 21;
        this.first = list;
        this.second = selnoRelNavigationArgs;
        this.third = actionCallback;
        this.fourth = actionCallback2;
        this.sixth = actionCallback3;
        this.seventh = actionCallback4;
        this.fifth = valueCallback;
        this.flags = flags;
    }
    /**
     * Kind 16, the deposit action dialog: the action goes to fourth and the Context to seventh, as
     * case 16 expects.
     */
    public ComposeLambdaWrapper(
            CharSequence charSequence,
            String str,
            String str2,
            kotlin.jvm.functions.Function1 valueCallback,
            kotlin.jvm.functions.Function1 valueCallback2,
            kotlin.jvm.functions.Function0 actionCallback,
            Context context,
            int flags
    ) {
        super();

        this.kind = 16;
        this.first = charSequence;
        this.second = str;
        this.third = str2;
        this.fifth = valueCallback;
        this.sixth = valueCallback2;
        this.fourth = actionCallback;
        this.seventh = context;
        this.flags = flags;
    }

    /**
     * The caller picks the kind. Arguments fill first, second, fifth, sixth, seventh, third and
     * fourth, which is the read order of cases 4 and 17, so a kind whose case reads the slots in a
     * different order gets its arguments shuffled.
     */
    public ComposeLambdaWrapper(
            Object navController,
            Object mobileScreens,
            kotlin.jvm.functions.Function1 thirdArg,
            kotlin.jvm.functions.Function1 composeActivityViewModel,
            kotlin.jvm.functions.Function1 fifthArg,
            kotlin.jvm.functions.Function1 sixthArg,
            kotlin.Function screenNavigator,
            int flags,
            int kind
    ) {
        super();

        this.kind = kind;
        this.first = navController;
        this.second = mobileScreens;
        this.fifth = thirdArg;
        this.sixth = composeActivityViewModel;
        this.seventh = fifthArg;
        this.third = sixthArg;
        this.fourth = screenNavigator;
        this.flags = flags;
    }

    /**
     * The caller picks the kind. Arguments fill first, second, third, fifth, sixth, seventh and
     * then fourth, which is the read order of cases 5, 6 and 12.
     */
    public ComposeLambdaWrapper(
            Object navController,
            Object mobileScreens,
            Object value,
            kotlin.jvm.functions.Function1 firstNavEvent,
            kotlin.jvm.functions.Function1 secondEvent,
            kotlin.jvm.functions.Function1 thirdEvent,
            kotlin.jvm.functions.Function1 composeActivityViewModel,
            int flags,
            int kind
    ) {
        super();

        this.kind = kind;
        this.first = navController;
        this.second = mobileScreens;
        this.third = value;
        this.fifth = firstNavEvent;
        this.sixth = secondEvent;
        this.seventh = thirdEvent;
        this.fourth = composeActivityViewModel;
        this.flags = flags;
    }

    /**
     * The caller picks the kind. Arguments fill first to seventh in plain order, which is the read
     * order of cases 0, 7 to 10, 14, 15 and 18 to 20.
     */
    public ComposeLambdaWrapper(
            Object navController,
            Object mobileScreens,
            Object firstEvent,
            Object secondEvent,
            Object thirdEvent,
            kotlin.Function handler1,
            kotlin.Function handler2,
            int flags,
            int kind
    ) {
        super();

        this.kind = kind;
        this.first = navController;
        this.second = mobileScreens;
        this.third = firstEvent;
        this.fourth = secondEvent;
        this.fifth = thirdEvent;
        this.sixth = handler1;
        this.seventh = handler2;
        this.flags = flags;
    }

    /**
     * Kind 1, the Scaffold measure step: the four content lambdas, the int and the remaining three
     * values go to slots in the exact parameter order of scaffoldMeasure. Here flags holds the fab
     * position, not Compose change bits.
     */
    public ComposeLambdaWrapper(
            WindowInsets windowInsets,
            Function2 mobileComposeViewModel,
            Function2 secondContent,
            Function2 openReleaseNoteProvider,
            int flags,
            Function2 menuTodoListState,
            Object setDrawerActionState,
            Function2 coroutineScope
    ) {
        super();

        this.kind = 1;
        this.first = windowInsets;
        this.second = mobileComposeViewModel;
        this.third = secondContent;
        this.fourth = openReleaseNoteProvider;
        this.flags = flags;
        this.fifth = menuTodoListState;
        this.sixth = setDrawerActionState;
        this.seventh = coroutineScope;
    }

    /**
     * Kind 2: the lambda is kept in first, and its six arguments go to third, second, fourth,
     * fifth, sixth and seventh. Case 2 reads them back in that order, so the lambda sees them in
     * constructor order.
     */
    public ComposeLambdaWrapper(
            ComposableLambdaImpl composableLambdaImpl,
            Object firstValue,
            Object screenNavigator,
            Object mobileScreens,
            Object navController,
            Object composeActivityViewModel,
            Object fifth,
            int flags
    ) {
        super();

        this.kind = 2;
        this.first = composableLambdaImpl;
        this.third = firstValue;
        this.second = screenNavigator;
        this.fourth = mobileScreens;
        this.fifth = navController;
        this.sixth = composeActivityViewModel;
        this.seventh = fifth;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object innerComposer, Object scopeFlags) {
        switch (this.kind) {
            case 0:
                // Case 0 passes third through uncast. The getClass call on the cast second
                // argument throws NullPointerException for null and ClassCastException for a
                // non-Integer, although its value is not used.
                NavHostController navController = (NavHostController) ((NavHostController) this.first);
                MobileScreens mobileScreens = (MobileScreens) ((MobileScreens) this.second);
                ComposeActivityViewModel composeActivityViewModel = (ComposeActivityViewModel) ((ComposeActivityViewModel) this.fourth);
                kotlin.jvm.functions.Function1 firstNavEvent = (kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) this.fifth);
                kotlin.jvm.functions.Function1 secondEvent = (kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) this.sixth);
                kotlin.jvm.functions.Function1 thirdEvent = (kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) this.seventh);
                ((Integer) scopeFlags).getClass();
                // Like the other forwarding branches, this hands back the captured flags with bit
                // 0 set and passed through updateChangedFlags; for example, flags 6 becomes 7, and
                // 7 stays 7.
                NavigationUtils.MobileNavHost(
                        navController,
                        mobileScreens,
                        this.third,
                        composeActivityViewModel,
                        firstNavEvent,
                        secondEvent,
                        thirdEvent,
                        (Composer) ((Composer) innerComposer),
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1)
                );
                return Unit.INSTANCE;
            case 1:
                // Neither invoke argument is a Composer here: they are cast to the measure scope
                // and the constraints, and the captured int goes out as the fab position.
                return scaffoldMeasure(
                        (WindowInsets) this.first,
                        (Function2) this.second,
                        (Function2) this.third,
                        (Function2) this.fourth,
                        this.flags,
                        (Function2) this.fifth,
                        this.sixth,
                        (Function2) this.seventh,
                        (SubcomposeMeasureScope) ((SubcomposeMeasureScope) innerComposer),
                        (Constraints) ((Constraints) scopeFlags)
                );
            case 2:
                // The incoming Integer is unboxed and passed as the helper's last argument, while
                // the captured flags go in as its changed argument.
                return ComposableLambdaWrapperHelpers
                        .invokeLambda(
                                (ComposableLambdaImpl) this.first,
                                this.third,
                                this.second,
                                this.fourth,
                                this.fifth,
                                this.sixth,
                                this.seventh,
                                this.flags,
                                (Composer) ((Composer) innerComposer),
                                ((Integer) scopeFlags).intValue()
                        );
            case 3:
                // The two TextFieldValue slots, second and third, sit between the callbacks
                // because this is the screen's own parameter order.
                WalletChargeRouteKt.WalletChargeScreen(
                        (WalletChargeInquiryViewState) ((WalletChargeInquiryViewState) this.first),
                        (kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) this.fifth),
                        (TextFieldValue) ((TextFieldValue) this.second),
                        (kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) this.sixth),
                        (TextFieldValue) ((TextFieldValue) this.third),
                        (kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) this.seventh),
                        (kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0) this.fourth),
                        (Composer) ((Composer) innerComposer),
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1)
                );
                return Unit.INSTANCE;
            case 4:
                // LazyPagingItems and the request entity come from first and second, followed by
                // four Function1 slots and one Function0 from fourth.
                CommonLazyListKt.LazyListEventScreen(
                        (LazyPagingItems) ((LazyPagingItems) this.first),
                        (PelmeLiaListRequestDomainEntity) ((PelmeLiaListRequestDomainEntity) this.second),
                        (kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) this.fifth),
                        (kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) this.sixth),
                        (kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) this.seventh),
                        (kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) this.third),
                        (kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0) this.fourth),
                        (Composer) ((Composer) innerComposer),
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1)
                );
                return Unit.INSTANCE;
            case 5:
                // A further int argument, 0, follows the flags here, as it also does in cases 17
                // and 19.
                WalletItemUIKt.WalletItemUI(
                        (Modifier) ((Modifier) this.first),
                        (WalletInfoResponseDomainEntity) ((WalletInfoResponseDomainEntity) this.second),
                        (Painter) ((Painter) this.third),
                        (kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) this.fifth),
                        (kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) this.sixth),
                        (kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) this.seventh),
                        (kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) this.fourth),
                        (Composer) ((Composer) innerComposer),
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1), 0
                );
                return Unit.INSTANCE;
            case 6:
                // The Function0 in third comes before four Function1 slots, matching the screen's
                // parameters.
                WalletListKt.WalletListScreen(
                        (ContentState) ((ContentState) this.first),
                        (WalletCollectionResponseDomainEntity) ((WalletCollectionResponseDomainEntity) this.second),
                        (kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0) this.third),
                        (kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) this.fifth),
                        (kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) this.sixth),
                        (kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) this.seventh),
                        (kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) this.fourth),
                        (Composer) ((Composer) innerComposer),
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1)
                );
                return Unit.INSTANCE;
            case 7:
                // Kinds 7 to 10 share one shape: a Modifier, an action object and a String in the
                // first three slots, and two Function0 callbacks in sixth and seventh.
                PelviVioRouteKt.PelviVioScreen(
                        (Modifier) ((Modifier) this.first),
                        (IssueCardFirstPinAction) ((IssueCardFirstPinAction) this.second),
                        (String) ((String) this.third),
                        (AnnotatedString) ((AnnotatedString) this.fourth),
                        (VisualTransformation) ((VisualTransformation) this.fifth),
                        (kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0) this.sixth),
                        (kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0) this.seventh),
                        (Composer) ((Composer) innerComposer),
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1)
                );
                return Unit.INSTANCE;
            case 8:
                // Unlike case 7, fourth holds a VisualTransformation and fifth holds a Context.
                PelviVioRouteKt.CardInfo(
                        (Modifier) ((Modifier) this.first),
                        (IssueCardFirstPinAction) ((IssueCardFirstPinAction) this.second),
                        (String) ((String) this.third),
                        (VisualTransformation) ((VisualTransformation) this.fourth),
                        (Context) ((Context) this.fifth),
                        (kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0) this.sixth),
                        (kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0) this.seventh),
                        (Composer) ((Composer) innerComposer),
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1)
                );
                return Unit.INSTANCE;
            case 9:
                // Same layout as case 7, with the second-pin action type.
                IssueCardSecondPinKt.IssueCardSecondPinScreen(
                        (Modifier) ((Modifier) this.first),
                        (IssueCardSecondPinAction) ((IssueCardSecondPinAction) this.second),
                        (String) ((String) this.third),
                        (AnnotatedString) ((AnnotatedString) this.fourth),
                        (VisualTransformation) ((VisualTransformation) this.fifth),
                        (kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0) this.sixth),
                        (kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0) this.seventh),
                        (Composer) ((Composer) innerComposer),
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1)
                );
                return Unit.INSTANCE;
            case 10:
                // Same layout as case 8, with the second-pin action type.
                IssueCardSecondPinKt.CardInfo(
                        (Modifier) ((Modifier) this.first),
                        (IssueCardSecondPinAction) ((IssueCardSecondPinAction) this.second),
                        (String) ((String) this.third),
                        (VisualTransformation) ((VisualTransformation) this.fourth),
                        (Context) ((Context) this.fifth),
                        (kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0) this.sixth),
                        (kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0) this.seventh),
                        (Composer) ((Composer) innerComposer),
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1)
                );
                return Unit.INSTANCE;
            case 11:
                // The handler is read from second, the slot that the kind 11 constructor fills
                // with it.
                NotebookSearchRouteKt.NotebookSearchScreen(
                        (NotebookCommonSearchUiModel) ((NotebookCommonSearchUiModel) this.first),
                        (kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) this.fifth),
                        (kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) this.sixth),
                        (NavigationHandler) ((NavigationHandler) this.second),
                        (kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) this.seventh),
                        (kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) this.third),
                        (kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) this.fourth),
                        (Composer) ((Composer) innerComposer),
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1)
                );
                return Unit.INSTANCE;
            case 12:
                // The handler comes from third here, not second, because the model takes the
                // second slot after the Modifier.
                NotebookSearchContentKt.showSearchContent(
                        (Modifier) ((Modifier) this.first),
                        (NotebookCommonSearchUiModel) ((NotebookCommonSearchUiModel) this.second),
                        (NavigationHandler) ((NavigationHandler) this.third),
                        (kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) this.fifth),
                        (kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) this.sixth),
                        (kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) this.seventh),
                        (kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) this.fourth),
                        (Composer) ((Composer) innerComposer),
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1)
                );
                return Unit.INSTANCE;
            case 13:
                // A Function0 from third sits between the Function1 callbacks, as the scan-card
                // screen declares.
                ScanCardScreenKt.ScanCardScreen(
                        (ScanCardInput) ((ScanCardInput) this.first),
                        (ScanCardState) ((ScanCardState) this.second),
                        (kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) this.fifth),
                        (kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0) this.third),
                        (kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) this.sixth),
                        (kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) this.seventh),
                        (kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0) this.fourth),
                        (Composer) ((Composer) innerComposer),
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1)
                );
                return Unit.INSTANCE;
            case 14:
                // Four String slots, then a Painter and two Function0 callbacks.
                AlertDialogKt.MessageDialog(
                        (String) ((String) this.first),
                        (String) ((String) this.second),
                        (String) ((String) this.third),
                        (String) ((String) this.fourth),
                        (Painter) ((Painter) this.fifth),
                        (kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0) this.sixth),
                        (kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0) this.seventh),
                        (Composer) ((Composer) innerComposer),
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1)
                );
                return Unit.INSTANCE;
            case 15:
                // Same layout as case 14, except that second holds an AnnotatedString.
                AlertDialogKt.AnnotatedMessageDialog(
                        (String) ((String) this.first),
                        (AnnotatedString) ((AnnotatedString) this.second),
                        (String) ((String) this.third),
                        (String) ((String) this.fourth),
                        (Painter) ((Painter) this.fifth),
                        (kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0) this.sixth),
                        (kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0) this.seventh),
                        (Composer) ((Composer) innerComposer),
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1)
                );
                return Unit.INSTANCE;
            case 16:
                // The trailing Context comes from seventh, where the kind 16 constructor puts it.
                DepositDialogs.ActionDialog(
                        (CharSequence) ((CharSequence) this.first),
                        (String) ((String) this.second),
                        (String) ((String) this.third),
                        (kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) this.fifth),
                        (kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) this.sixth),
                        (kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0) this.fourth),
                        (Context) ((Context) this.seventh),
                        (Composer) ((Composer) innerComposer),
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1)
                );
                return Unit.INSTANCE;
            case 17:
                // The ScreenNavigator comes from second, and a trailing int 0 follows the flags.
                LoanListRouteKt.LoanListRoute(
                        (LoanListViewModel) ((LoanListViewModel) this.first),
                        (ScreenNavigator) ((ScreenNavigator) this.second),
                        (kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) this.fifth),
                        (kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) this.sixth),
                        (kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) this.seventh),
                        (kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) this.third),
                        (kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) this.fourth),
                        (Composer) ((Composer) innerComposer),
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1)
                , 0);
                return Unit.INSTANCE;
            case 18:
                // All three callbacks here are Function0.
                IssueNewCardResultRouteKt.IssueNewCardResultScreen(
                        (Modifier) ((Modifier) this.first),
                        (IssueNewCardResponseDomainEntity) ((IssueNewCardResponseDomainEntity) this.second),
                        (AnnotatedString) ((AnnotatedString) this.third),
                        (VisualTransformation) ((VisualTransformation) this.fourth),
                        (kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0) this.fifth),
                        (kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0) this.sixth),
                        (kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0) this.seventh),
                        (Composer) ((Composer) innerComposer),
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1)
                );
                return Unit.INSTANCE;
            case 19:
                // fourth holds a List, and a trailing int 0 follows the flags.
                BillIdTextFieldKt.BillIdTextField(
                        (Modifier) ((Modifier) this.first),
                        (String) ((String) this.second),
                        (TextFieldValue) ((TextFieldValue) this.third),
                        (List) ((List) this.fourth),
                        (kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) this.fifth),
                        (kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) this.sixth),
                        (kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) this.seventh),
                        (Composer) ((Composer) innerComposer),
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1)
                , 0);
                return Unit.INSTANCE;
            case 20:
                    // The Modifier is in second, after the first TextFieldValue, following the
                    // parameter order of the target.
                    SatchelDateAndDescriptionKt.SatchelDateAndDescription(
                    (TextFieldValue) ((TextFieldValue) this.first),
                    (Modifier) ((Modifier) this.second),
                    (String) ((String) this.third),
                    (TextFieldValue) ((TextFieldValue) this.fourth),
                    (kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) this.fifth),
                    (kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) this.sixth),
                    (kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0) this.seventh),
                (Composer) ((Composer) innerComposer),
                RecomposeScopeImplKt.updateChangedFlags(flags | 1)
        );
                return Unit.INSTANCE;
            default:
                ((Integer) scopeFlags).intValue();
                // Reached for kind 21 and for any kind without a case. The intValue call before it
                // throws if the second argument is null or not an Integer, and its result is
                // discarded.
                TelreDexRouteKt.TelreDexScreen(
                        (List) ((List) this.first),
                        (SelnoRelNavigationArgs) ((SelnoRelNavigationArgs) this.second),
                        (kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0) this.third),
                        (kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0) this.fourth),
                        (kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0) this.sixth),
                        (kotlin.jvm.functions.Function0) ((kotlin.jvm.functions.Function0) this.seventh),
                        (kotlin.jvm.functions.Function1) ((kotlin.jvm.functions.Function1) this.fifth),
                        (Composer) ((Composer) innerComposer),
                        RecomposeScopeImplKt.updateChangedFlags(flags | 1)
                );
                return Unit.INSTANCE;
        }
    }

    /**
     * The Scaffold's measure lambda (kind 1): the library keeps it private (with its content padding holder), so it
     * is reached by reflection with the slots as they were captured.
     */
    static Object scaffoldMeasure(WindowInsets insets, Function2 topBar, Function2 snackbar, Function2 fab, int fabPosition,
            Function2 bottomBar, Object contentPadding, Function2 body, SubcomposeMeasureScope scope, Constraints constraints) {
        // The lookup runs again on each call, since no Method is kept between calls. If several
        // methods match, the first one in the array that getDeclaredMethods returns is used.
        for (java.lang.reflect.Method method : ScaffoldKt.class.getDeclaredMethods()) {
            // A prefix match on the name, rather than equality, also accepts a name with a suffix.
            // The ten-parameter count and the leading WindowInsets type narrow the search to the
            // measure overload.
            if (method.getName().startsWith("ScaffoldLayout") && method.getParameterCount() == 10
                    && method.getParameterTypes()[0] == WindowInsets.class) {
                try {
                    // Without this, invoking the private method throws IllegalAccessException.
                    method.setAccessible(true);
                    // The receiver is null because the target is static. The int fab position is
                    // boxed here and unboxed by reflection.
                    return method.invoke(null, insets, topBar, snackbar, fab, fabPosition, bottomBar, contentPadding, body,
                            scope, constraints);
                } catch (ReflectiveOperationException e) {
                    // This also covers InvocationTargetException, so an exception thrown inside
                    // the layout code arrives wrapped twice.
                    throw new IllegalStateException(e);
                }
            }
        }
        // No declared method met all three tests, so measuring cannot go on.
        throw new IllegalStateException("ScaffoldLayout measure");
    }

    /** A six-argument composable lambda's restart (kind 2): the lambda is called again with its saved arguments. */
    static final class ComposableLambdaWrapperHelpers {
        /**
         * The force argument is not read. Only the captured changed value shapes the flags that
         * the lambda receives.
         */
        static Object invokeLambda(ComposableLambdaImpl lambda, Object p1, Object p2, Object p3, Object p4, Object p5,
                Object p6, int changed, Composer composer, int force) {
            // Here bit 0 is set on the result of updateChangedFlags; for example, changed 4 gives
            // updateChangedFlags(4) | 1.
            lambda.invoke(p1, p2, p3, p4, p5, p6, composer, RecomposeScopeImplKt.updateChangedFlags(changed) | 1);
            return Unit.INSTANCE;
        }
    }
}
