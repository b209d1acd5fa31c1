/*
 * Draws a key-value row titled with the attach string resource and filled by
 * CardComposableCache.lambda1, following Compose's restartable-group protocol. The two flag
 * arguments decide whether the caller's modifier counts as changed and whether the body can be
 * skipped. When the group ends, a DownloadDocumentLambda holding the same inputs is registered so
 * Compose can run this function again on its own.
 */
package satchel.details.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import mobile.module.compose.R;

import app.ui.widgets.KeyValueViewKt;

abstract  public class DownloadDocumentButton {

    public static void DownloadDocumentButton(Modifier modifier, int changedFlags, Composer composer, int flags) {
        Modifier modifier2 = modifier;
        Composer startRestartGroup = composer.startRestartGroup(-1577714284);
        // Bit 0 of flags means the caller left modifier at its default, and the body then
        // substitutes Modifier.Companion.
        int n = flags & 1;
        int n2;
        if (n != 0) {
            n2 = (changedFlags | 0x6);
        }
        else if ((changedFlags & 0x6) == 0x0) {
            n2 = ((startRestartGroup.changed(modifier2) ? 4 : 2) | changedFlags);
        }
        else {
            n2 = changedFlags;
        }
        // The first argument is true only when the low two bits of n2 are not 2. So n2 = 4 runs
        // the body, while 2 or 6 let the composer skip to the group end.
        if (startRestartGroup.shouldExecute((n2 & 0x3) != 0x2, n2 & 0x1)) {
            if (n != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1577714284, n2, -1, "mobile.banking.presentation.satchel.details.composable.SatchelDownloadDocument (SatchelDownloadDocument.kt:27)");
            }
            // (n2 & 0xE) forwards the modifier's change bits, so the row can skip work when the
            // modifier is unchanged.
            KeyValueViewKt.keyValueComposable(modifier2, StringResources_androidKt.stringResource(R.string.attach, startRestartGroup, 0), 0L, 0L, CardComposableCache.lambda1, startRestartGroup, (n2 & 0xE) | 0x36000);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {

            startRestartGroup.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Registered with the incoming changedFlags and flags rather than n2, so a rerun
            // recomputes the bits. The modifier passed on is the resolved one.
            endRestartGroup.updateScope(new DownloadDocumentLambda(modifier2, changedFlags, flags));
        }
    }
}
