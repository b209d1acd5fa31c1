/*
 * Shows a selectable icon that swaps its picture with the selection state and calls onClick when
 * tapped. selectionView records whether z and the onClick instance changed, then decides whether
 * to draw or skip. It keeps the click wrapper in a remembered slot and finally registers a u3
 * callback built from z, onClick and i.
 */
package app.ui.widgets;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function0;
import mobile.module.compose.R;
import app.theme.Dimens;
import app.compose.modifiers.ClickableModifier;

public abstract class SelectionViewKt {
    public static final void selectionView(boolean z, Function0 onClick, Composer composer, int i) {
        Composer c2 = composer.startRestartGroup(1456658067);
        // z gets 4 (changed) or 2 (same) unless the caller already set bits 6. onClick is compared
        // by instance and gets 32 or 16.
        int i2 = (i & 6) == 0 ? (c2.changed(z) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            i2 |= c2.changedInstance(onClick) ? 32 : 16;
        }
        // Example: with i = 0, a changed z gives 4, and the same onClick adds 16 for 20. Since 20
        // & 19 = 16, which is not 18, the body runs.
        if (c2.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1456658067, i2, -1, "mobile.module.compose.widgets.SelectionView (SelectionView.kt:16)");
            }
            Painter painterPainterResource;
            // Each icon is loaded inside its own replace group, so switching z swaps only that
            // group's content.
            if (z) {
                c2.startReplaceGroup(-310931224);
                painterPainterResource = PainterResources_androidKt.painterResource(R.drawable.selected_item_filled, c2, 0);
                c2.endReplaceGroup();
            } else {
                c2.startReplaceGroup(-310928693);
                painterPainterResource = PainterResources_androidKt.painterResource(R.drawable.ic_delete_un_select_row, c2, 0);
                c2.endReplaceGroup();
            }
            Modifier sizeModifier = SizeKt.size_3ABfNKs(Modifier.Companion, Dimens.iconSize);
            // The ActionWrapper is rebuilt only when onClick was flagged as a new instance or
            // nothing has been stored yet. Otherwise the earlier wrapper is reused.
            boolean zChangedInstance = (i2 & 112) == 32;
            Object objRememberedValue = c2.rememberedValue();
            if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new ActionWrapper(onClick, 4);
                c2.updateRememberedValue(objRememberedValue);
            }
            Modifier clickableModifier = ClickableModifier.clickable(sizeModifier, (Function0) objRememberedValue);
            // The content description comes from the action_choose string, and the clickable,
            // fixed-size modifier is applied to the image.
            ImageKt.Image(painterPainterResource, StringResources_androidKt.stringResource(R.string.action_choose, c2, 0), clickableModifier, null, null, 0.0F, null, c2, 0, 120);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            c2.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = c2.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new androidx.compose.material3.u3(z, onClick, i));
        }
    }
}
