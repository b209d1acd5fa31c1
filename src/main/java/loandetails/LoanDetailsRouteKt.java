/*
 * Compose functions for the loan details screen: the route resolves LoanDetailsViewModel from the
 * nearest ViewModelStoreOwner through a Hilt factory when no value is supplied, then draws the
 * screen with the model's loan. The screen puts the loan content under a header layout titled with
 * the loan details string. Each function works inside a restart group, skips its body when the
 * composer reports nothing changed, and on leaving registers a RecomposeCallback holding its
 * argument and change flags so the runtime can rerun it alone.
 */
package loandetails;

import app.actions.ComposeLambda;

import callbacks.RecomposeCallback;

import app.ui.layout.AppLayoutWithHeaderKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import mob.banking.android.R;

import mobile.banking.presentation.loan.ui.details.LoanDetailsViewModel;
import mobile.core.model.loan.LoanResponseDomainItem;

public abstract class LoanDetailsRouteKt {
    public static final void LoanDetailsRoute(
            LoanDetailsViewModel viewModel,
            Composer composer, int $changed) {
        Composer $composer = composer.startRestartGroup(-554446288);
        int $dirty;
        // With no change information for the parameter, bit 2 is set without comparing, e.g.
        // $changed 0 gives $dirty 2.
        if (($changed & 0x6) == 0) {
            $dirty = $changed | 2;
        } else {
            $dirty = $changed;
        }
        // Low bits of 2 mean the argument is unchanged, so with $dirty 2 the body runs only if the
        // composer declines to skip.
        if ($composer.shouldExecute(($dirty & 0x3) != 0x2, $dirty & 0x1)) {
            $composer.startDefaults();
            // When the caller supplied the value and defaults stay valid, the passed view model is
            // kept and no lookup happens.
            if ((($changed & 0x1) != 0) && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
            } else {
                $composer.startReplaceableGroup(1890788296);
                final LocalViewModelStoreOwner current$iv = LocalViewModelStoreOwner.INSTANCE;
                int $stable$iv = LocalViewModelStoreOwner.$stable;
                ViewModelStoreOwner local$iv = current$iv.getCurrent($composer, $stable$iv);
                // Without a store owner there is nowhere to keep the view model, so the route
                // fails instead of drawing.
                if (local$iv == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                final ViewModelStoreOwner viewModelStoreOwner = local$iv;
                ViewModelProvider.Factory factory$iv$iv$iv = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, $composer, 0);
                // Owners that supply default creation extras pass them to the factory; others use
                // empty extras.
                CreationExtras extras$iv$iv$iv = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                $composer.startReplaceableGroup(1729797275);
                // The resolved view model replaces the parameter, and the recompose callback below
                // captures this value.
                viewModel = ViewModelKt.viewModel(
                        LoanDetailsViewModel.class, viewModelStoreOwner, null, factory$iv$iv$iv,
                        extras$iv$iv$iv,
                        $composer, 36936, 0);
                $composer.endReplaceableGroup();
                $composer.endReplaceableGroup();
            }
            // Masking with -15 clears bits 1 to 3, so $dirty 2 becomes 0 and the screen gets no
            // change hint for the loan.
            $dirty &= -15;
            $composer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-554446288, $dirty, -1, "mobile.banking.presentation.loan.ui.details.LoanDetailsRoute (LoanDetailsRoute.kt:34)");
            }
            LoanDetailsViewModel loanDetailsViewModel = viewModel;
            // With those bits cleared the screen compares the loan itself through changedInstance.
            LoanDetailsScreen(loanDetailsViewModel.loanItem, $composer, $dirty & 0xE);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new RecomposeCallback(viewModel, $changed, 21));
        }
    }

    public static final void LoanDetailsScreen(
            LoanResponseDomainItem loan,
            Composer composer, int $changed) {
        Composer $composer = composer.startRestartGroup(682378011);
        int $dirty;
        if (($changed & 0x6) == 0) {
            // The loan is compared by instance: a different object gives 4 and forces the body to
            // run, the same object gives 2 and allows a skip.
            $dirty = $changed | (($composer.changedInstance(loan)) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        if ($composer.shouldExecute(($dirty & 0x3) != 0x2, $dirty & 0x1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(682378011, $dirty, -1, "mobile.banking.presentation.loan.ui.details.LoanDetailsScreen (LoanDetailsRoute.kt:44)");
            }
            int stringResource$iv = R.string.loan_details;
            // The title string is resolved in composition from the loan details resource.
            String title$iv = StringResources_androidKt.stringResource(stringResource$iv, $composer, 0);
            kotlin.jvm.functions.Function2 modifier$iv = null;
            boolean isModal$iv = false;
            int $changed$iv$iv = 196608;
            // The content lambda is remembered in composition and captures the loan, so the header
            // layout draws it in its content slot.
            AppLayoutWithHeaderKt.AppLayoutWithHeader(title$iv, modifier$iv, null, isModal$iv,
                    (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1724003821, true, new ComposeLambda(loan, 13), $composer, 54),
                    $composer, $changed$iv$iv, 30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // A null scope means nothing read here needs a rerun, and no callback is registered.
        ScopeUpdateScope scopeUpdateScope = $composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new RecomposeCallback(loan, $changed, 22));
        }
    }
}
