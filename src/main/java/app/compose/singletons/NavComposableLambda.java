/*
 * Supplies the content block for three navigation destinations as a four-argument function
 * receiving the animated scope, the back stack entry, the composer and the changed flags. classId
 * picks the destination: 0 shows the wallet charge confirmation route, 1 the account converter
 * route, and any other value the new-card form route. The captured objects in primary, secondary
 * and tertiary take different types per branch and are cast at use. Branch 1 and the default
 * branch also watch a value in the entry's SavedStateHandle and start an effect built from the
 * entry, the NavController and that value.
 */
package app.compose.singletons;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavGraphBuilder;

import accountconverter.AccountConverterRouteKt;

import app.vellato.FlowCaseAdapter;
import app.card.compose.InsertNewCardFormRouteKt;
import app.compose.ComposeScreenLambda;
import app.function.SuspendAction;
import app.compose.screens.WalletChargeConfirmRouteKt;
import app.navigation.AddLoanAction;
import app.navigation.NavigationHandler;
import app.navigation.ResultNavigator;
import app.navigation.ScreenNavigator;
import navigation.actions.NavigationAction;

import cardscan.ScanResultEffect;
import converterresult.ReturnResultEffect;

import kotlin.Function;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import mobile.banking.viewmodel.ComposeActivityViewModel;

public final class NavComposableLambda implements Function4 {
    /**
     * Set to 0 by the first constructor and taken from the caller by the second; any value other
     * than 0 or 1 takes the new-card branch.
     */
    public final int classId;
    public final NavController navController;
    /**
     * Cast per branch: AddLoanAction for 0, ScreenNavigator for 1, ComposeActivityViewModel
     * otherwise; an object of another type throws ClassCastException on first composition.
     */
    public final Object primary;
    /**
     * A remember key passed into ComposeScreenLambda for 0, cast to NavigationHandler for 1 and to
     * ScreenNavigator otherwise.
     */
    public final Object secondary;
    /**
     * NavGraphBuilder for 0, NavigationHandler for 1, ResultNavigator otherwise.
     */
    public final Object tertiary;

    /**
     * Only constructor that yields classId 0, fixing primary as an AddLoanAction and tertiary as a
     * NavGraphBuilder.
     */
    public NavComposableLambda(NavController navController, AddLoanAction addLoanAction, Object secondary, NavGraphBuilder navGraphBuilder) {
        this.classId = 0;
        this.navController = navController;
        this.primary = addLoanAction;
        this.secondary = secondary;
        this.tertiary = navGraphBuilder;
    }

    /**
     * Used for classId 1 and above; its declared types are looser than the casts in invoke, so
     * callers must pass objects that match the chosen branch.
     */
    public NavComposableLambda(Object primary, Function secondary, Function1 tertiary, NavController navController, int id) {
        this.classId = id;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.navController = navController;
    }

    /**
     * The changed flags are unboxed in each branch but only given to the trace call; each branch
     * wraps its work in a trace section when tracing is active and returns Unit.
     */
    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        int id = this.classId;
        Unit unit = Unit.INSTANCE;
        NavController navController = this.navController;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (id) {
            case 0:
                AnimatedContentScope composable = (AnimatedContentScope) scopeArg;
                NavBackStackEntry it = (NavBackStackEntry) entryArg;
                Composer composer = (Composer) composerArg;
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                int changed = (Integer) changedArg;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-480500190, changed, -1, "mobile.banking.presentation.wallet.navigation.walletNavigation.<anonymous>.<anonymous> (WalletNavigation.kt:93)");
                }
                // The stored value is rebuilt only on first composition, when the slot still holds
                // Empty, or when navController is a different instance; otherwise the same
                // NavigationAction is reused, so the route gets a stable back callback.
                boolean invalid = composer.changedInstance(navController);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    remembered = new NavigationAction(navController, 2);
                    composer.updateRememberedValue(remembered);
                }
                Function0 backAction = (Function0) remembered;
                // Bitwise OR rather than ||, so changedInstance runs for all three keys and each
                // key's slot is updated even when an earlier key already changed.
                boolean invalid2 = composer.changedInstance(navController) | composer.changedInstance(secondary) | composer.changedInstance(tertiary);
                Object remembered2 = composer.rememberedValue();
                if (invalid2 || remembered2 == Composer.Companion.getEmpty()) {
                    remembered2 = new ComposeScreenLambda(navController, secondary, 2, (NavGraphBuilder) tertiary);
                    composer.updateRememberedValue(remembered2);
                }
                // Receives the remembered back action and the remembered ComposeScreenLambda cast
                // to SuspendAction; primary is passed as is, without remembering.
                WalletChargeConfirmRouteKt.WalletChargeConfirmRoute(null, backAction, (AddLoanAction) primary, (SuspendAction) remembered2, composer, 0, 1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            case 1:
                AnimatedContentScope composable2 = (AnimatedContentScope) scopeArg;
                NavBackStackEntry it2 = (NavBackStackEntry) entryArg;
                Composer composer2 = (Composer) composerArg;
                Intrinsics.checkNotNullParameter(composable2, "$this$composable");
                Intrinsics.checkNotNullParameter(it2, "it");
                int changed2 = (Integer) changedArg;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(658650875, changed2, -1, "mobile.banking.presentation.accountconverter.navigation.accountConverterNavigation.<anonymous> (AccountConverterNavigation.kt:31)");
                }
                // The route gets the three captured objects directly; the saved-state watch below
                // runs independently of it.
                AccountConverterRouteKt.AccountConverterRoute(null, (ScreenNavigator) primary, (NavigationHandler) secondary, (NavigationHandler) tertiary, composer2, 0);
                // Collects the entry's SavedStateHandle value under the selected-item key, null
                // until set, only while the lifecycle is active, as State so a new value
                // recomposes this block.
                State selectedItemState = FlowExtKt.collectAsStateWithLifecycle(it2.getSavedStateHandle().getStateFlow("selected_note_book_item_number_to_convert_key", null), (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer2, 0, 7);
                Object value = selectedItemState.getValue();
                boolean invalid3 = composer2.changedInstance(it2) | composer2.changedInstance(navController) | composer2.changed(selectedItemState);
                Object remembered3 = composer2.rememberedValue();
                if (invalid3 || remembered3 == Composer.Companion.getEmpty()) {
                    remembered3 = new ReturnResultEffect(it2, navController, selectedItemState, null);
                    composer2.updateRememberedValue(remembered3);
                }
                // Keyed on the current value, so the effect is cancelled and relaunched whenever a
                // new value is stored under that key; a block rebuilt because the entry,
                // NavController or State changed is used only from the next relaunch.
                EffectsKt.LaunchedEffect(value, (Function2) remembered3, composer2, 0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
            default:
                AnimatedContentScope composable3 = (AnimatedContentScope) scopeArg;
                NavBackStackEntry it3 = (NavBackStackEntry) entryArg;
                Composer composer3 = (Composer) composerArg;
                Intrinsics.checkNotNullParameter(composable3, "$this$composable");
                Intrinsics.checkNotNullParameter(it3, "it");
                int changed3 = (Integer) changedArg;
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(2113629088, changed3, -1, "mobile.banking.presentation.card.source.add.navigation.insertCardNavigation.<anonymous> (InsertCardNavigation.kt:27)");
                }
                // primary must be a ComposeActivityViewModel here, secondary a ScreenNavigator and
                // tertiary a ResultNavigator.
                InsertNewCardFormRouteKt.InsertNewCardFormRoute((ComposeActivityViewModel) primary, null, (ScreenNavigator) secondary, (ResultNavigator) tertiary, composer3, 0, 2);
                // Looked up again on each recomposition; it holds null until something is stored
                // under scanResult in this entry's SavedStateHandle.
                StateFlow scanResultFlow = it3.getSavedStateHandle().getStateFlow("scanResult", null);
                // ScanResultEffect is rebuilt only when the entry or NavController instance
                // changes.
                boolean invalid4 = composer3.changedInstance(it3) | composer3.changedInstance(navController);
                Object remembered4 = composer3.rememberedValue();
                if (invalid4 || remembered4 == Composer.Companion.getEmpty()) {
                    remembered4 = new ScanResultEffect(it3, navController, null);
                    composer3.updateRememberedValue(remembered4);
                }
                Function2 scanResultEffect = (Function2) remembered4;
                // The returned State is never read: collecting keeps FlowCaseAdapter running over
                // scanResult with the remembered effect while the lifecycle is active, and a new
                // adapter object is created on each recomposition.
                FlowExtKt.collectAsStateWithLifecycle((Flow) new FlowCaseAdapter(26, scanResultFlow, scanResultEffect), (Object) null, (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer3, 48, 14);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return unit;
        }
    }
}
