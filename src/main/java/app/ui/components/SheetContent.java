package app.ui.components;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for showBottomSheetWithRetry that carries the sheet state, the content stage and
 * the retry listener.
 */
public final class SheetContent implements Function2 {
    public final Modifier $modifier;
    public final ModalBottomSheetState sheetState;
    public final long $textSize;
    public final FontWeight $fontWeight;
    public final Painter painter;
    public final Function0 $listener;
    public final long $color;
    public final boolean $enabled;
    public final Function2 $icon;
    public final String $it;
    public final int $$changed;
    public final int $$changed1;
    public final int $$changed2;
    public final ContentState stage;

    /**
     * The string is stored as $it and passed third, after the sheet state. The three trailing ints
     * are change masks.
     */
    public SheetContent(Modifier modifier, ModalBottomSheetState modalBottomSheetState, String str, long j, FontWeight fontWeight, long j2, ContentState contentState, Painter painter, Function0 actionCallback, boolean z, Function2 suspendAction, int i, int i2, int i3) {
        this.$modifier = modifier;
        this.sheetState = modalBottomSheetState;
        this.$it = str;
        this.$textSize = j;
        this.$fontWeight = fontWeight;
        this.$color = j2;
        this.stage = contentState;
        this.painter = painter;
        this.$listener = actionCallback;
        this.$enabled = z;
        this.$icon = suspendAction;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$changed2 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Only the first mask gets bit 0. The second goes through updateChangedFlags unchanged, and
     * the third is passed raw as defaults. The argument order must match the callee's signature
     * exactly.
     */
    public final void invoke(Composer composer, int i) {
        BottomSheetComponents.showBottomSheetWithRetry(this.$modifier, this.sheetState, this.$it, this.$textSize, this.$fontWeight, this.$color, this.stage, this.painter, this.$listener, this.$enabled, this.$icon, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$changed2);
    }
}
