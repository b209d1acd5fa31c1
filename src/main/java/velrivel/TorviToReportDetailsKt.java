/*
 * Compose function that shows a watermark labeled with the response's transaction state, or UC
 * when the response or its state is null. The watermark wraps content built from a remembered
 * lambda that holds the response. It follows the restart-group pattern: work out whether the
 * parameter changed, run or skip the body, then register a callback that recomposes with the same
 * arguments.
 */
package velrivel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.callbacks.ComposableLambdaDispatcher;

import app.callbacks2.ComposableArgLambda;

import app.simcard.charge.TorviToResponseDomainEntity;

import app.ui.button.JCWatermark;

public abstract class TorviToReportDetailsKt {
    public static final void ReportDetailsContent(final TorviToResponseDomainEntity response, Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(728235514);
        int changed;
        // When the caller's bits say nothing about response, it is compared by instance: 4 marks
        // it changed and 2 unchanged. Example: i of 0 with the same response gives changed 2, so
        // (changed & 3) != 2 is false and the composer may skip the body.
        if ((i & 6) == 0) {
            changed = (startRestartGroup.changedInstance(response) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if (startRestartGroup.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(728235514, changed, -1, "mobile.banking.presentation.torvito.ui.report.details.composable.TorviToReportDetailsContent (TorviToReportDetailContent.kt:25)");
            }
            String str = response != null ? response.getTransactionState() : null;
            if (str == null) {
                // A null response and a null state both fall back to UC, so the watermark always
                // gets a non-null label.
                str = "UC";
            }
            JCWatermark.Watermark(str, null, 0.0f, null, 0L, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(-831426639, true, new ComposableLambdaDispatcher(response, 8), startRestartGroup, 54), startRestartGroup, 12582912);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Registered only when endRestartGroup returns a scope; it re-invokes this function
            // with the same response and i.
            endRestartGroup.updateScope(new ComposableArgLambda(response, i, 15));
        }
    }
}
