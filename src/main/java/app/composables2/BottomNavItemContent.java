/*
 * Draws a bottom navigation tab's icon as a composable that takes a Composer and a change mask.
 * Kind 0 shows the tab's unselected icon and any other kind shows its selected icon. Both use the
 * tab's title text as the image's content description.
 */
package app.composables2;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import mobile.banking.presentation.topleveltabs.navigation.TopLevelTab;

public final class BottomNavItemContent implements Function2 {
    public final int kind;
    public final TopLevelTab item;

    public BottomNavItemContent(TopLevelTab item, int kind) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        // shouldExecute gets true unless the two lowest bits equal 2, with bit 0 as its second
        // argument. With changed 3 or 0 the body draws, while with changed 2 it may skip.
        int changed = ((Integer) o2).intValue();
        switch (kind) {
            case 0 -> {
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Trace start and end are each guarded by the same check, so trace events stay
                    // paired only while tracing is in progress.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-133780765, changed, -1, "mobile.banking.presentation.common.BottomNavigationItem.<anonymous> (JCMobileBankApp.kt:361)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    ImageKt.Image(PainterResources_androidKt.painterResource(item.getUnselectedIcon(), composer, 0), StringResources_androidKt.stringResource(item.getTitleTextId(), composer, 0), companion, null, null, 0.0f, null, composer, 384, 120);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping still needs skipToGroupEnd so the composer moves past this group's
                    // stored content.
                    composer.skipToGroupEnd();
                }
            }
            default -> {
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(150204773, changed, -1, "mobile.banking.presentation.common.BottomNavigationItem.<anonymous> (JCMobileBankApp.kt:369)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    // Same as kind 0, but with the selected icon.
                    ImageKt.Image(PainterResources_androidKt.painterResource(item.getSelectedIcon(), composer, 0), StringResources_androidKt.stringResource(item.getTitleTextId(), composer, 0), companion, null, null, 0.0f, null, composer, 384, 120);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
