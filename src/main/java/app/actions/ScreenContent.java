/*
 * Serves as a Compose restart function: called with a composer and an int, it runs one composable
 * again with the two arguments captured at construction and the saved changed flags. The id field
 * picks the composable. The first and second fields must hold the types that id casts to, so a
 * mismatched pair fails with ClassCastException only when a restart happens. Most ids call an app
 * route or item directly. Ids 2 to 8 go through static helpers that call library composables such
 * as CompositionLocalProvider, PopulateVisibleList and a saveable state provider.
 */
package app.actions;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalContext;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaNImpl;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import app.wallet.invoice.WalletInvoiceResultScreens;

import app.callbacks.BillPaymentRouteKt;
import b50.BillReportDetailsRouteKt;
import app.navigation.AddLoanAction;
import app.ui.composables.LevelsAndConditionsItemKt;
import app.ui.sheet.PelmeLiaFilterRouteKt;
import app.ui.result.CreateUserResultComposables;
import app.deposit.ui.SpecialOrganizationRouteKt;
import app.torvito.TorviToConfirmRouteKt;
import app.wallet.invoice.WalletInquiryRouteKt;
import app.changepassword.ui.AccountCredentialsChangePasswordRouteKt;
import ui.nationalcardserial.CalnoVexSerialRouteKt;
import mobile.banking.presentation.card.managedeposit.repostsubsidiarydeposit.ui.filter.ReportEvdeViaBradaRelRouteKt;
import app.simcard.charge2.SimCardOperatorSheet;
import app.simcard.ui.TorviToInquiryKt;
import account.register.preview.EvrabexPreviewRouteKt;
import callback.adapter.ManageNotebookTypeListRouteKt;
import register.levels.LevelsAndConditionsItemModel;
import register.levels.EvraBexLevelsAndConditionsRouteKt;
import account.register.identifyinfo.EvrabexIdentifyInformationRouteKt;
import app.compose.screens.WalletChargeRouteKt;
import app.compose.screens.WalletChargeReceiptRouteKt;

import mobile.banking.data.wallet.model.WalletChargeResponseDomainEntity;
import mobile.banking.domain.wallet.state.WalletChargeInquiryViewState;
import mobile.banking.presentation.account.credentials.changepassword.ui.AccountCredentialsChangePasswordViewModel;
import mobile.banking.presentation.account.register.ui.birthdate.EvraBexBirthdateViewModel;
import mobile.banking.presentation.account.register.ui.identifyinfo.EvrabexIdentifyInformationViewModel;
import mobile.banking.presentation.account.register.ui.intro.EvraBexLevelsAndConditionsViewModel;
import mobile.banking.presentation.account.register.ui.nationalcardserial.EvraBexCalnoVexSerialViewModel;
import mobile.banking.presentation.account.register.ui.result.CreateUserResultViewModel;
import mobile.banking.presentation.bill.ui.payment.BillPaymentViewModel;
import mobile.banking.presentation.bill.ui.report.details.BillReportDetailsViewModel;
import mobile.banking.presentation.bill.ui.special.SpecialOrganizationViewModel;
import mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.ui.filter.ReportEvdeViaBradaRelViewModel;
import mobile.banking.presentation.cheque.reminder.filter.PelmeLiaFilterViewModel;
import mobile.banking.presentation.torvito.ui.confirm.TorviToConfirmViewModel;
import mobile.banking.presentation.torvito.ui.inquiry.TorviToInquiryViewModel;
import mobile.banking.presentation.wallet.ui.charge.WalletChargeInquiryViewModel;
import mobile.banking.presentation.wallet.ui.charge.WalletChargeReceiptViewModel;
import mobile.banking.presentation.wallet.ui.invoice.WalletInvoiceInquiryViewModel;
import mobile.banking.presentation.wallet.ui.invoice.WalletInvoiceResultViewModel;
import mobile.core.model.common.SimCardOperator;

import kotlin.Unit;

import java.util.Collection;
import java.util.List;

// Restarts the composable selected by id with the two captured arguments and the changed flags.
public final class ScreenContent implements kotlin.jvm.functions.Function2 {
    /**
     * Branch selector for invoke; ids 0 to 28 have their own case, and any other value runs the
     * special organization route.
     */
    public final int id;
    /**
     * Cast to whatever the selected case expects, for example a view model for id 0, a Modifier
     * for id 13 or an argument array for id 6.
     */
    public final Object first;
    /**
     * Usually the callback or content the composable receives; id 26 instead expects a String, id
     * 27 a Bitmap and id 7 a collection.
     */
    public final Object second;

    /**
     * Flags saved from the original call; the cases OR in 1 and then pass the result through
     * updateChangedFlags, except id 5, which updates first and sets the bit afterwards, and id 6,
     * whose changed words live inside its array.
     */
    public final int changed;

    /**
     * General constructor; the caller chooses the id and must supply first and second in the types
     * that id casts to.
     */
    public ScreenContent(int changed, int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Fixes id 17; the parameter order is the reverse of the fields it fills: the Function1 given
     * first becomes second, and the Function0 given next becomes first.
     */
    public ScreenContent(kotlin.jvm.functions.Function1 second, kotlin.jvm.functions.Function0 first, int changed) {
        this.id = 17;
        this.second = second;
        this.first = first;
        this.changed = changed;
    }

    /**
     * Fixes id 6, pairing the stored call array with the N-argument lambda it is replayed into.
     */
    public ScreenContent(Object[] first, int changed, ComposableLambdaNImpl second) {
        this.id = 6;
        this.first = first;
        this.changed = changed;
        this.second = second;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        switch (id) {
            case 0: {
                // In the direct cases the int that follows is unboxed and its value discarded, yet
                // a null there still fails on unboxing before the route runs.
                Composer composerArg = (Composer) o;
                ((Integer) o2).intValue();

                ScreenContent screenContent = this;
                EvraBexBirthdateViewModel birthdateViewModel =
                        (EvraBexBirthdateViewModel) screenContent.first;

                kotlin.jvm.functions.Function1 onNavigate =
                        (kotlin.jvm.functions.Function1) screenContent.second;

                Composer composer = composerArg;
                // ORing in 1 sets the force bit that restart lambdas set, so the route runs its
                // body again instead of skipping on unchanged arguments; updateChangedFlags then
                // adjusts the saved flags for the new call.
                int changedFlags = screenContent.changed | 1;

                // The trailing 0 is an extra int that the route calls take; the item calls in ids
                // 11, 13, 17, 24, 26, 27 and 28 pass only four arguments.
                EvraBexBirthdateScreenKt.EvraBexBirthdayRoute(
                        birthdateViewModel,
                        onNavigate,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags), 0);

                return Unit.INSTANCE;
            }

            case 1: {
                Composer composerArg = (Composer) o;
                ((Integer) o2).intValue();

                BillPaymentViewModel billPaymentViewModel =
                        (BillPaymentViewModel) this.first;

                // This is the only app route whose callback is a two-argument function; ids 2, 3,
                // 4 and 8 also cast second to Function2, but as composable content.
                kotlin.jvm.functions.Function2 onFinish =
                        (kotlin.jvm.functions.Function2) this.second;

                Composer composer = composerArg;
                int changed =
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

                BillPaymentRouteKt.billPaymentRoute(
                        billPaymentViewModel,
                        onFinish,
                        composer,
                        changed, 0);

                return Unit.INSTANCE;
            }

            case 2: {
                int format = this.changed;

                // Ids 2, 3 and 4 cast first to a single ProvidedValue, an array of them, or a
                // CompositionLocalContext, and that static type alone chooses which provideLocal
                // overload runs.
                ProvidedValue<?> value = (ProvidedValue) this.first;
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.second;

                return provideLocal(value, content, format,
                        (Composer) o, ((Integer) o2).intValue());
            }

            case 3: {
                int format = this.changed;

                ProvidedValue[] values = (ProvidedValue[]) this.first;
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.second;

                return provideLocal(values, content, format,
                        (Composer) o, ((Integer) o2).intValue());
            }

            case 4: {
                int format = this.changed;

                CompositionLocalContext context =
                        (CompositionLocalContext) this.first;

                kotlin.jvm.functions.Function2 content =
                        (kotlin.jvm.functions.Function2) this.second;

                return provideLocal(
                        context,
                        content,
                        format,
                        (Composer) o,
                        ((Integer) o2).intValue());
            }

            case 5: {
                int format = this.changed;

                // first is the composable lambda itself and second its single argument, kept
                // untyped because invokeLambda hands it to the lambda unchanged.
                ComposableLambdaImpl composableLambdaImpl =
                        (ComposableLambdaImpl) this.first;

                Object function3 =
                        this.second;

                return invokeLambda(
                        composableLambdaImpl,
                        function3,
                        format,
                        (Composer) o,
                        ((Integer) o2).intValue());
            }

            case 6: {
                int format = this.changed;

                // first holds the full stored call and second the N-argument lambda; invokeLambdaN
                // swaps in the current composer and refreshes the changed words inside a copy of
                // the array.
                Object[] args = (Object[]) this.first;
                ComposableLambdaNImpl block = (ComposableLambdaNImpl) this.second;

                return invokeLambdaN(
                        args,
                        format,
                        block,
                        (Composer) o,
                        ((Integer) o2).intValue());
            }

            case 7: {
                int format = this.changed;

                // first is the entry list and second the back stack collection, both handed to the
                // dialog host's PopulateVisibleList.
                List entries = (List) this.first;
                Collection currentBackstack = (Collection) this.second;

                return populateVisibleList(
                        entries,
                        currentBackstack,
                        format,
                        (Composer) o,
                        ((Integer) o2).intValue());
            }

            case 8: {
                int format = this.changed;

                // This id goes through reflection in saveableStateProvider, so a lookup or
                // invocation failure surfaces here as IllegalStateException.
                SaveableStateHolder stateHolder = (SaveableStateHolder) this.first;
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.second;

                return saveableStateProvider(
                        stateHolder,
                        content,
                        format,
                        (Composer) o,
                        ((Integer) o2).intValue());
            }

            case 9: {
                Composer composerArg = (Composer) o;
                ((Integer) o2).intValue();

                BillReportDetailsViewModel billReportViewModel =
                        (BillReportDetailsViewModel) this.first;

                kotlin.jvm.functions.Function1 onBack =
                        (kotlin.jvm.functions.Function1) this.second;

                Composer composer = composerArg;
                int changedFlags =
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

                BillReportDetailsRouteKt.BillReportDetailsRoute(
                        billReportViewModel,
                        onBack,
                        composer,
                        changedFlags, 0);

                return Unit.INSTANCE;
            }
            case 10: {
                Composer composerArg = (Composer) o;
                ((Integer) o2).intValue();

                WalletChargeInquiryViewModel chargeInquiryViewModel =
                        (WalletChargeInquiryViewModel) this.first;

                kotlin.jvm.functions.Function1 navCallback =
                        (kotlin.jvm.functions.Function1) this.second;

                Composer composer = composerArg;
                int changedFlags =
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

                WalletChargeRouteKt.WalletChargeInquiryRoute(
                        chargeInquiryViewModel,
                        navCallback,
                        composer,
                        changedFlags, 0);

                return Unit.INSTANCE;
            }

            case 11: {
                // Both arguments are data rather than a view model and callback: the charge
                // response and the inquiry state go directly into ChargeReceiptContent.
                WalletChargeResponseDomainEntity entity =
                        (WalletChargeResponseDomainEntity) this.first;

                WalletChargeInquiryViewState state =
                        (WalletChargeInquiryViewState) this.second;

                Composer composer = (Composer) o;
                int changedFlags =
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

                ((Integer) o2).intValue();

                WalletChargeReceiptRouteKt.ChargeReceiptContent(
                        entity,
                        state,
                        composer,
                        changedFlags);

                return Unit.INSTANCE;
            }

            case 12: {
                Composer composerArg = (Composer) o;
                ((Integer) o2).intValue();

                WalletChargeReceiptViewModel receiptViewModel =
                        (WalletChargeReceiptViewModel) this.first;

                // second must be an AddLoanAction, the same callback type id 21 uses; any other
                // object fails this cast.
                AddLoanAction addLoanAction =
                        (AddLoanAction) this.second;

                Composer composer = composerArg;
                int changedFlags =
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

                WalletChargeReceiptRouteKt.WalletChargeReceiptRoute(
                        receiptViewModel,
                        addLoanAction,
                        composer,
                        changedFlags, 0);

                return Unit.INSTANCE;
            }

            case 13: {
                Composer composerArg = (Composer) o;
                ((Integer) o2).intValue();

                // An item rather than a route: the modifier and item model are passed with the
                // forced flags and no trailing 0.
                Modifier modifier = (Modifier) this.first;
                LevelsAndConditionsItemModel levelsItemModel =
                        (LevelsAndConditionsItemModel) this.second;

                Composer composer = composerArg;
                int changedFlags = this.changed | 1;

                LevelsAndConditionsItemKt.LevelsAndConditionsItem(
                        modifier,
                        levelsItemModel,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags));

                return Unit.INSTANCE;
            }

            case 14: {
                Composer composerArg = (Composer) o;
                ((Integer) o2).intValue();

                PelmeLiaFilterViewModel filterViewModel =
                        (PelmeLiaFilterViewModel) this.first;

                kotlin.jvm.functions.Function1 navCallback = (kotlin.jvm.functions.Function1) this.second;

                Composer composer = composerArg;
                int changedFlags = this.changed | 1;

                PelmeLiaFilterRouteKt.PelmeLiaFilterRoute(
                        filterViewModel,
                        navCallback,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags), 0);

                return Unit.INSTANCE;
            }

            case 15: {
                Composer composerArg = (Composer) o;
                ((Integer) o2).intValue();

                EvrabexIdentifyInformationViewModel infoViewModel =
                        (EvrabexIdentifyInformationViewModel) this.first;

                kotlin.jvm.functions.Function1 onNavigate =
                        (kotlin.jvm.functions.Function1) this.second;

                Composer composer = composerArg;
                int changedFlags =
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

                EvrabexIdentifyInformationRouteKt.EvrabexIdentifyInformationRoute(
                        infoViewModel,
                        onNavigate,
                        composer,
                        changedFlags, 0);

                return Unit.INSTANCE;
            }

            case 16: {
                Composer composerArg = (Composer) o;
                ((Integer) o2).intValue();

                // Ids 16, 18, 23 and 28 take a no-argument callback in second, while most other
                // view-model routes take a one-argument one.
                EvraBexLevelsAndConditionsViewModel levelsConditionsViewModel =
                        (EvraBexLevelsAndConditionsViewModel) this.first;

                kotlin.jvm.functions.Function0 gotItAction =
                        (kotlin.jvm.functions.Function0) this.second;

                Composer composer = composerArg;
                int changedFlags =
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

                EvraBexLevelsAndConditionsRouteKt.EvraBexLevelsAndConditionsRoute(
                        levelsConditionsViewModel,
                        gotItAction,
                        composer,
                        changedFlags, 0);

                return Unit.INSTANCE;
            }

            case 17: {
                Composer composerArg = (Composer) o;
                ((Integer) o2).intValue();

                // The Function0 stored in first is passed to the route ahead of the Function1 in
                // second, matching the swapped order that the id-17 constructor fills.
                kotlin.jvm.functions.Function1 valueCallback =
                        (kotlin.jvm.functions.Function1) this.second;

                kotlin.jvm.functions.Function0 actionCallback =
                        (kotlin.jvm.functions.Function0) this.first;

                Composer composer = composerArg;
                int changedFlags = this.changed | 1;

                ManageNotebookTypeListRouteKt.ManageNotebookTypeListRoute(
                        actionCallback,
                        valueCallback,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags));

                return Unit.INSTANCE;
            }

            case 18: {
                Composer composerArg = (Composer) o;
                ((Integer) o2).intValue();

                TorviToConfirmViewModel confirmViewModel =
                        (TorviToConfirmViewModel) this.first;

                kotlin.jvm.functions.Function0 onNavigate =
                        (kotlin.jvm.functions.Function0) this.second;

                Composer composer = composerArg;
                int changedFlags = this.changed | 1;

                TorviToConfirmRouteKt.TorviToConfirmRoute(
                        confirmViewModel,
                        onNavigate,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags), 0);

                return Unit.INSTANCE;
            }

            case 19: {
                Composer composerArg = (Composer) o;
                ((Integer) o2).intValue();

                WalletInvoiceInquiryViewModel invoiceViewModel =
                        (WalletInvoiceInquiryViewModel) this.first;

                kotlin.jvm.functions.Function1 navigateCallback =
                        (kotlin.jvm.functions.Function1) this.second;

                Composer composer = composerArg;
                int changedFlags = this.changed | 1;

                WalletInquiryRouteKt.WalletInvoiceInputRoute(
                        invoiceViewModel,
                        navigateCallback,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags), 0);

                return Unit.INSTANCE;
            }

            case 20: {
                Composer composerArg = (Composer) o;
                ((Integer) o2).intValue();

                WalletInvoiceResultViewModel resultViewModel =
                        (WalletInvoiceResultViewModel) this.first;

                kotlin.jvm.functions.Function1 onNavigate =
                        (kotlin.jvm.functions.Function1) this.second;

                Composer composer = composerArg;
                int changedFlags = this.changed | 1;

                WalletInvoiceResultScreens.WalletInvoiceResultRoute(
                        resultViewModel,
                        onNavigate,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags), 0);

                return Unit.INSTANCE;
            }

            case 21: {
                Composer composerArg = (Composer) o;
                ((Integer) o2).intValue();

                AccountCredentialsChangePasswordViewModel
                        changePasswordViewModel =
                        (AccountCredentialsChangePasswordViewModel) this.first;

                AddLoanAction onCredentialsChanged =
                        (AddLoanAction) this.second;

                Composer composer = composerArg;
                int changedFlags = this.changed | 1;

                AccountCredentialsChangePasswordRouteKt.AccountCredentialsChangePasswordRoute(
                        changePasswordViewModel,
                        onCredentialsChanged,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags), 0);

                return Unit.INSTANCE;
            }

            case 22: {
                Composer composerArg = (Composer) o;
                ((Integer) o2).intValue();

                EvraBexCalnoVexSerialViewModel cardSerialViewModel =
                        (EvraBexCalnoVexSerialViewModel) this.first;

                kotlin.jvm.functions.Function1 valueCallback = (kotlin.jvm.functions.Function1) this.second;

                Composer composer = composerArg;
                int changedFlags = this.changed | 1;

                CalnoVexSerialRouteKt.CalnoVexSerialRoute(
                        cardSerialViewModel,
                        valueCallback,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags), 0);

                return Unit.INSTANCE;
            }

            case 23: {
                Composer composerArg = (Composer) o;
                ((Integer) o2).intValue();

                ReportEvdeViaBradaRelViewModel subsidiaryViewModel =
                        (ReportEvdeViaBradaRelViewModel) this.first;

                kotlin.jvm.functions.Function0 gotItAction = (kotlin.jvm.functions.Function0) this.second;

                Composer composer = composerArg;
                int changedFlags = this.changed | 1;

                ReportEvdeViaBradaRelRouteKt
                        .ReportEvdeViaBradaRelRoute(
                                subsidiaryViewModel,
                                gotItAction,
                                composer,
                                RecomposeScopeImplKt.updateChangedFlags(changedFlags), 0);

                return Unit.INSTANCE;
            }

            case 24: {
                Composer composerArg = (Composer) o;
                ((Integer) o2).intValue();

                // second is a one-argument callback passed straight to SimCardItem along with the
                // operator value.
                SimCardOperator operatorValue =
                        (SimCardOperator) this.first;

                kotlin.jvm.functions.Function1 onOperatorSelected =
                        (kotlin.jvm.functions.Function1) this.second;

                Composer composer = composerArg;
                int changedFlags = this.changed | 1;

                SimCardOperatorSheet.SimCardItem(
                        operatorValue,
                        onOperatorSelected,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(changedFlags));

                return Unit.INSTANCE;
            }

            case 25: {
                Composer composerArg = (Composer) o;
                ((Integer) o2).intValue();

                TorviToInquiryViewModel inquiryViewModel = (TorviToInquiryViewModel) this.first;

                // The only case whose callback is cast to the five-argument confirm navigation.
                kotlin.jvm.functions.Function5 navCallback = (kotlin.jvm.functions.Function5) this.second;

                Composer target = composerArg;

                TorviToInquiryKt.TorviToInquiryRoute(
                        inquiryViewModel,
                        navCallback,
                        target,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);

                return Unit.INSTANCE;
            }

            case 26: {
                Composer composerArg = (Composer) o;
                ((Integer) o2).intValue();

                Modifier modifier = (Modifier) this.first;

                // second must be a String; a null passes the cast and reaches AddressKeyValue as
                // is.
                String labelText = (String) this.second;

                Composer target = composerArg;

                EvrabexPreviewRouteKt.AddressKeyValue(
                        modifier,
                        labelText,
                        target,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));

                return Unit.INSTANCE;
            }

            case 27: {
                Composer composerArg = (Composer) o;
                ((Integer) o2).intValue();

                Modifier valueModifier = (Modifier) this.first;

                // second must be a Bitmap or null, handed to SignatureKeyValue together with the
                // modifier.
                Bitmap signatureBitmap = (Bitmap) this.second;

                Composer target = composerArg;

                EvrabexPreviewRouteKt.SignatureKeyValue(
                        valueModifier,
                        signatureBitmap,
                        target,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));

                return Unit.INSTANCE;
            }
            case 28: {
                Composer composerArg = (Composer) o;
                ((Integer) o2).intValue();

                CreateUserResultViewModel viewModelRef =
                        (CreateUserResultViewModel) this.first;

                kotlin.jvm.functions.Function0 actionCallback =
                        (kotlin.jvm.functions.Function0) this.second;

                Composer target = composerArg;

                // ResultRoute is called without the trailing 0 that the other view-model routes
                // take.
                CreateUserResultComposables.ResultRoute(
                        viewModelRef,
                        actionCallback,
                        target,
                        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));

                return Unit.INSTANCE;
            }

            default: {
                // Reached for id 29 and above and for negative ids, so any id outside the listed
                // cases must carry a SpecialOrganizationViewModel and a one-argument callback.
                SpecialOrganizationViewModel specialOrganizationViewModel =
                        (SpecialOrganizationViewModel) this.first;

                kotlin.jvm.functions.Function1 onNavigate = (kotlin.jvm.functions.Function1) this.second;

                Composer composer = (Composer) o;
                ((Integer) o2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);

                SpecialOrganizationRouteKt.SpecialOrganizationRoute(
                        specialOrganizationViewModel,
                        onNavigate,
                        composer,
                        changedFlags, 0);

                return Unit.INSTANCE;
            }
        }
    }

    // The library's restart lambdas (R8-named, private) recompose their composable with the saved
    // arguments; the public composable is called the same way, with the flags forced as they force them.

    static Object provideLocal(ProvidedValue<?> value, kotlin.jvm.functions.Function2 content, int changed, Composer composer, int force) {
        // Forces the saved flags exactly as the direct route cases do, then provides the single
        // value around content.
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    static Object provideLocal(ProvidedValue[] values, kotlin.jvm.functions.Function2 content, int changed, Composer composer, int force) {
        // Like the single-value overload, but every value in the array is provided together around
        // content.
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    static Object provideLocal(CompositionLocalContext context, kotlin.jvm.functions.Function2 content, int changed, Composer composer, int force) {
        // Provides every local captured in the context around content, with the same forced flags.
        CompositionLocalKt.CompositionLocalProvider(context, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    static Object invokeLambda(ComposableLambdaImpl lambda, Object argument, int changed, Composer composer, int force) {
        // Here the saved flags are updated first and bit 0 is set on the result, the reverse of
        // the order the other helpers use; argument is the lambda's one parameter, passed untyped.
        lambda.invoke(argument, composer, RecomposeScopeImplKt.updateChangedFlags(changed) | 1);
        return Unit.INSTANCE;
    }

    /** args is the lambda's whole call (its parameters, the composer, then the changed words). */
    static Object invokeLambdaN(Object[] args, int changed, ComposableLambdaNImpl lambda, Composer composer, int force) {
        // Works on a copy so the stored array keeps its original words; each restart therefore
        // starts from the saved flags rather than from ones an earlier restart already updated.
        Object[] call = args.clone();
        int slot = 0;
        // Finds the first Composer in the array; every element before it counts as a lambda
        // parameter and is left alone.
        while (slot < call.length && !(call[slot] instanceof Composer)) {
            slot++;
        }
        // When no Composer is present, the copy is passed on unchanged, so the lambda receives the
        // stored call as is.
        if (slot < call.length) {
            call[slot] = composer;
            for (int i = slot + 1; i < call.length; i++) {
                // Every element after the composer must be an Integer; a null throws
                // NullPointerException and any other type ClassCastException.
                int flags = RecomposeScopeImplKt.updateChangedFlags((Integer) call[i]);
                // Only the first changed word gets bit 0. Example: [p, q, oldComposer, w1, w2] has
                // slot 2 and becomes [p, q, composer, updateChangedFlags(w1) with bit 0 set,
                // updateChangedFlags(w2)].
                call[i] = i == slot + 1 ? flags | 1 : flags;
            }
        }
        // The whole rebuilt array is passed as the lambda's single varargs call.
        lambda.invoke(call);
        return Unit.INSTANCE;
    }

    static Object populateVisibleList(List entries, Collection currentBackstack, int changed, Composer composer, int force) {
        // Forces the saved flags and calls the dialog host with the entry list and back stack.
        DialogHostKt.PopulateVisibleList(entries, currentBackstack, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    static Object saveableStateProvider(SaveableStateHolder stateHolder, kotlin.jvm.functions.Function2 content, int changed, Composer composer, int force) {
        // The library keeps SaveableStateProvider private; its synthetic accessor is reached by reflection.
        try {
            // The accessor is found by its exact name and parameter types and is looked up again
            // on every restart; the null receiver works because the accessor is static.
            NavBackStackEntryProviderKt.class.getMethod("access$SaveableStateProvider", SaveableStateHolder.class,
                    kotlin.jvm.functions.Function2.class, Composer.class, int.class)
                    .invoke(null, stateHolder, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } catch (ReflectiveOperationException e) {
            // Wraps lookup failures and also exceptions thrown inside the composable, which
            // reflection reports as InvocationTargetException, itself a
            // ReflectiveOperationException.
            throw new IllegalStateException(e);
        }
        return Unit.INSTANCE;
    }
}
