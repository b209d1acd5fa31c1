/*
 * Compose UI for a single wallet statement entry. The route function obtains a
 * WalletInvoiceDetailViewModel through Hilt for the current ViewModelStoreOwner and passes the
 * view model's statement to the screen function. The screen draws a header layout titled with the
 * invoice-detail string and renders the statement inside it. Both functions compare their argument
 * against the changed bits, skip their body when nothing changed, and register a restart action
 * that keeps their arguments for recomposition.
 */
package app.wallet.invoice;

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

import app.actions.ComposeLambda;
import app.callbacks2.ComposableArgLambda;
import app.ui.layout.AppLayoutWithHeaderKt;

import mob.banking.android.R;

import mobile.banking.data.wallet.model.ClientStatementResponseDomainEntity;
import mobile.banking.presentation.wallet.ui.invoice.WalletInvoiceDetailViewModel;

public abstract class WalletInvoiceDetailUi {
    /**
     * The viewModel argument is replaced by the Hilt instance whenever the defaults block runs, so
     * a passed value is kept only when that block is skipped.
     */
    public static final void WalletInvoiceDetailRoute(WalletInvoiceDetailViewModel viewModel, Composer composer, final int changed) {
        Composer restartComposer = composer.startRestartGroup(1774301697);
        int dirty;
        // Bits 1 and 2 of changed describe the view model argument; when the caller leaves them
        // clear, the value 2 marks it as unchanged, so this call may skip unless it is forced.
        if ((changed & 6) == 0) {
            dirty = changed | 2;
        } else {
            dirty = changed;
        }
        // The body runs unless the argument is marked unchanged with bit 0 clear; for example,
        // dirty 2 gives 2 and skips, while dirty 3 gives 3 and runs.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            restartComposer.startDefaults();
            // On a forced recomposition with defaults still valid, the defaults group is skipped
            // and the view model already held is kept.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
            } else {
                // Default the view model to the Hilt-provided instance of the current store owner
                restartComposer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(restartComposer,
                        LocalViewModelStoreOwner.$stable);
                // Without a store owner in the composition there is nowhere to keep the view
                // model, so composition stops with an exception.
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, restartComposer, 0);
                restartComposer.startReplaceableGroup(1729797275);
                // Owners that offer default creation extras pass them on; other owners get empty
                // extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : CreationExtras.Empty.INSTANCE;
                ViewModel hiltViewModel = ViewModelKt.viewModel(WalletInvoiceDetailViewModel.class, owner, null, factory,
                        extras, restartComposer, 36936, 0);
                restartComposer.endReplaceableGroup();
                restartComposer.endReplaceableGroup();
                viewModel = (WalletInvoiceDetailViewModel) hiltViewModel;
            }
            // Tracing receives the flags with the view model's bits 1 to 3 cleared.
            int traceDirty = dirty & ~0xe;
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1774301697, traceDirty, -1, "mobile.banking.presentation.wallet.ui.invoice.WalletInvoiceDetailRoute (WalletInvoiceDetailRoute.kt:34)");
            }
            // The statement is read from the view model on every pass that reaches this line.
            WalletInvoiceDetailScreen(viewModel.statement, restartComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A null scope means nothing can restart this group; otherwise the registered action holds
        // the current view model and the original flags for the next restart.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableArgLambda(viewModel, changed, 12));
        }
    }

    public static final void WalletInvoiceDetailScreen(final ClientStatementResponseDomainEntity clientStatementResponseDomainEntity, Composer composer, final int changed) {
        Composer restartComposer = composer.startRestartGroup(-1784365677);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 chooses identity comparison through changedInstance over equality through
            // changed; a changed statement gives 4 and an equal one gives 2, which the skip check
            // below reads.
            dirty = (((changed & 8) == 0 ? restartComposer.changed(clientStatementResponseDomainEntity) : restartComposer.changedInstance(clientStatementResponseDomainEntity)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips when the statement compares equal and no recomposition is forced, for example when
        // dirty is 2.
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1784365677, dirty, -1, "mobile.banking.presentation.wallet.ui.invoice.WalletInvoiceDetailScreen (WalletInvoiceDetailRoute.kt:41)");
            }
            String stringResource = StringResources_androidKt.stringResource(R.string.wallet_invoice_detail, restartComposer, 0);
            // The title is resolved from resources on each pass; the statement reaches the content
            // only through the remembered lambda.
            AppLayoutWithHeaderKt.AppLayoutWithHeader(stringResource, null, null, false, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(686092417, true, new ComposeLambda(clientStatementResponseDomainEntity, 7), restartComposer, 54), restartComposer, 196608, 30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart action keeps the statement and the flags as received, not the computed
            // dirty value.
            scope.updateScope(new ComposableArgLambda(clientStatementResponseDomainEntity, changed, 13));
        }
    }
}
