/*
 * Renders purchase report details inside a JCWatermark whose text is the entity's
 * transactionState, or "UC" when the entity or that field is null. The content is a remembered
 * ComposableLambdaDispatcher over the entity. When the restart group ends, a ComposableArgLambda
 * with the same entity and flags is registered so the function can run again.
 */
package app.zaltarex.report;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.callbacks.ComposableLambdaDispatcher;
import app.callbacks2.ComposableArgLambda;
import app.ui.button.JCWatermarkKt;

import internet.purchase.ZaltaRexPurchaseResponseDomainEntity;

public abstract class ZaltaRexReportDetailContentKt {

    public static final void ReportDetailsContent(final ZaltaRexPurchaseResponseDomainEntity entity,
                                                  Composer composer, final int flags) {
        var composer2 = composer.startRestartGroup(-1266732199);
        int i = flags;
        // When the caller has not fixed the change bits (mask 6), the composer compares the entity
        // instance and records 4 for changed or 2 for unchanged.
        if ((flags & 6) == 0) {
            i |= composer2.changedInstance(entity) ? 4 : 2;
        }
        int i2 = i;
        // The body is skipped only when the bits masked by 3 equal 2 and bit 0 does not force
        // execution. For example, flags 0 with an unchanged entity give i = 2, so skipToGroupEnd
        // runs instead.
        if (composer2.shouldExecute((i & 3) != 2, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1266732199, i2, -1, "mobile.banking.presentation.zaltarex.ui.report.details.composable.ZaltaRexReportDetailsContent (ZaltaRexReportDetailContent.kt:25)");
            }
            String transactionState;
            // A null entity and a null transactionState both fall back to "UC"; an empty string is
            // kept as given.
            if (entity == null || (transactionState = entity.transactionState) == null) {
                transactionState = "UC";
            }
            JCWatermarkKt.JCWatermark(transactionState, null, 0.0f, null, 0L, 0.0f, null,
                    ComposableLambdaKt.rememberComposableLambda(-906733808, true, new ComposableLambdaDispatcher(entity, 4), composer2, 54),
                    composer2, 12582912, 126);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda captures the original flags rather than the updated i, together with the
            // same entity.
            endRestartGroup.updateScope(new ComposableArgLambda(entity, flags, 4));
        }
    }
}
