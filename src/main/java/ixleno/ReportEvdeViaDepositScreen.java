/*
 * Compose entry point for the subsidiary deposit report details. The route obtains the details
 * view model from Hilt unless a usable one is passed in, then renders the screen with the view
 * model's item. The screen shows that item inside AppLayoutWithHeader under a localized title.
 * Each function opens a restart group, and when it closes registers a ComposableArgLambda that
 * re-runs it with the same arguments.
 */
package ixleno;

import app.callbacks2.ComposableArgLambda;

import app.evdevia.domain.EvdeViaDepositReportItemResponseDomainEntity;

import app.ui.layout.AppLayoutWithHeaderKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import mob.banking.android.R;

import mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.ui.details.ReportEvdeViaDepositDetailsViewModel;

public abstract class ReportEvdeViaDepositScreen {
    public static final void ReportEvdeViaDepositDetailsRoute(ReportEvdeViaDepositDetailsViewModel model, Composer composer, int changed) {
        int $dirty;
        ViewModel created;
        ReportEvdeViaDepositDetailsViewModel viewModel = model;
        // The group opened here with a fixed key is closed by endRestartGroup below on both the
        // execute and the skip paths.
        Composer $composer = composer.startRestartGroup(1953434208);
        $dirty = changed;
        // When the caller gives no information about the model, the value 2 is recorded. Example:
        // with changed = 0, $dirty becomes 2, ($dirty & 3) != 2 is false, and the composer may
        // skip the body. With changed = 1, $dirty becomes 3 and the body runs.
        if ((changed & 6) == 0) {
            $dirty |= 2;
        }
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            $composer.startDefaults();
            // A view model is fetched when bit 0 of changed is clear or the defaults are invalid.
            // Otherwise the defaults group is skipped and the passed model stays in use.
            if ((changed & 1) == 0 || $composer.getDefaultsInvalid()) {
                $composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, LocalViewModelStoreOwner.$stable);
                // With no ViewModelStoreOwner in the composition, the route throws
                // IllegalStateException instead of rendering.
                if (current != null) {
                    ViewModelStoreOwner viewModelStoreOwner = current;
                    ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(viewModelStoreOwner, $composer, 0);
                    $composer.startReplaceableGroup(1729797275);
                    String key = null;
                    // Owners that provide default creation extras pass them on, and all other
                    // owners get the empty extras.
                    CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                    // A null key leaves the keying to the library default for the class, so
                    // recompositions get the same instance from the owner's store.
                    created = ViewModelKt.viewModel(ReportEvdeViaDepositDetailsViewModel.class, viewModelStoreOwner, key, factory, extras, $composer, 36936, 0);
                    // The two end calls close the groups opened for the view model lookup and for
                    // the route, innermost first, so the group nesting stays balanced.
                    $composer.endReplaceableGroup();
                    $composer.endReplaceableGroup();
                    viewModel = (ReportEvdeViaDepositDetailsViewModel) created;
                } else {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
            } else {
                $composer.skipToGroupEnd();
            }
            // -15 is ...11110001 in binary, so this clears the 2, 4 and 8 bits that described the
            // model after defaults have been resolved.
            $dirty &= -15;
            $composer.endDefaults();
            // Trace start and end are paired and run only while a trace is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1953434208, $dirty, -1, "mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.ui.details.ReportEvdeViaDepositDetailsRoute (ReportEvdeViaDepositDetailsRoute.kt:38)");
            }
            // Flags of 0 make the screen compare the item itself instead of trusting the caller.
            ReportEvdeViaDepositDetailsScreen(viewModel.item, $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the resolved view model and the original changed value,
            // so a re-run starts from the same inputs.
            endRestartGroup.updateScope(new ComposableArgLambda(viewModel, changed, 8));
        }
    }

    public static final void ReportEvdeViaDepositDetailsScreen(EvdeViaDepositReportItemResponseDomainEntity item, Composer composer, int changed) {
        int $dirty;
        EvdeViaDepositReportItemResponseDomainEntity evdeViaDepositReportItemResponseDomainEntity = item;
        Composer $composer = composer.startRestartGroup(371460470);
        $dirty = changed;
        // If the caller did not report the item's state, changedInstance compares it with the
        // stored one. The result sets 4 if the item differs and 2 if it is the same.
        if ((changed & 6) == 0) {
            $dirty |= $composer.changedInstance(evdeViaDepositReportItemResponseDomainEntity) ? 4 : 2;
        }
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(371460470, $dirty, -1, "mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.ui.details.ReportEvdeViaDepositDetailsScreen (ReportEvdeViaDepositDetailsRoute.kt:47)");
            }
            // The title comes from a string resource, and the null and false arguments leave the
            // other layout options at their defaults. rememberComposableLambda keeps the content
            // block across recompositions, and that block renders DrabeZaContent for the item with
            // flags of 0.
            AppLayoutWithHeaderKt.AppLayoutWithHeader(StringResources_androidKt.stringResource(R.string.report_card_subsidiary_deposit_details_title, $composer, 0), null, null, false, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1058024676, true, (kotlin.jvm.functions.Function2<Composer, Integer, kotlin.Unit>) (c, f) -> { new DrabeZaContent(item, 0).invoke(c, 0); return kotlin.Unit.INSTANCE; }, $composer, 54), $composer, 196608, 30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-runs the screen with the same item and original flags.
            endRestartGroup.updateScope(new ComposableArgLambda(item, changed, 9));
        }
    }

    /** The details route under the name its restart lambda calls (ComposableArgLambda case 8). */
    public static final void ReportEvdeViaDepositRoute(ReportEvdeViaDepositDetailsViewModel model, Composer composer, int changed) {
        // All arguments, including the flags, are forwarded unchanged.
        ReportEvdeViaDepositDetailsRoute(model, composer, changed);
    }

    /** The details screen under the name its restart lambda calls (ComposableArgLambda case 9). */
    public static final void ReportEvdeViaDepositItem(EvdeViaDepositReportItemResponseDomainEntity item, Composer composer, int changed) {
        // All arguments, including the flags, are forwarded unchanged.
        ReportEvdeViaDepositDetailsScreen(item, composer, changed);
    }
}
