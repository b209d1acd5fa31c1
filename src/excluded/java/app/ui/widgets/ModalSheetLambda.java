/*
 * Restart lambda for the bottom-sheet composable: it keeps the ten arguments of one
 * BottomSheetWidgets.BaseBottomSheet call together with that call's three masks, and whenever
 * Compose invokes it with a Composer it calls BaseBottomSheet again with exactly those values.
 * Only the two change masks are transformed on the way; every other stored value is forwarded as
 * it is.
 */
package app.ui.widgets;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModalSheetLambda implements Function2 {
    public final Modifier modifier;
    public final ModalBottomSheetState sheetState;
    public final String title;
    public final long titleColor;
    public final long titleBackground;
    public final FontWeight titleFontWeight;
    public final long subtitleColor;
    public final boolean showHandle;
    public final float cornerRadius;
    public final Function2 content;
    /**
     * Change mask of the original call; replayed with bit 0 set.
     */
    public final int changedFlags;
    /**
     * Second change mask of the original call; replayed after remapping but without setting bit 0.
     */
    public final int changedFlags1;
    /**
     * Forwarded untouched as the last argument of BaseBottomSheet.
     */
    public final int extraFlags;

    public ModalSheetLambda(Modifier modifier, ModalBottomSheetState sheetState, String title, long titleColor, long titleBackground,
                            FontWeight titleFontWeight, long subtitleColor, boolean showHandle, float cornerRadius, Function2 content,
                            int changedFlags, int changedFlags1, int extraFlags) {
        this.modifier = modifier;
        this.sheetState = sheetState;
        this.title = title;
        this.titleColor = titleColor;
        this.titleBackground = titleBackground;
        this.titleFontWeight = titleFontWeight;
        this.subtitleColor = subtitleColor;
        this.showHandle = showHandle;
        this.cornerRadius = cornerRadius;
        this.content = content;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composer, Object integer2) {
        Composer composer2 = (Composer) composer;
        ((Number) integer2).intValue();
        Modifier modifier = this.modifier;
        ModalBottomSheetState sheetState = this.sheetState;
        String title = this.title;
        long titleColor = this.titleColor;
        long titleBackground = this.titleBackground;
        FontWeight titleFontWeight = this.titleFontWeight;
        long subtitleColor = this.subtitleColor;
        boolean showHandle = this.showHandle;
        float cornerRadius = this.cornerRadius;
        Function2 content = this.content;
        // updateChangedFlags remaps the stored bits for a restart; OR-ing 1 first sets the force
        // bit, so a stored 0b100 is replayed as updateChangedFlags(0b101) and the sheet recomposes
        // instead of being skipped.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        // Argument order must match the callee's declaration, since three long arguments sit close
        // together and a swap between them would still compile.
        BottomSheetWidgets.BaseBottomSheet(modifier, sheetState, title, titleColor, titleBackground,
                titleFontWeight, subtitleColor, showHandle, cornerRadius, content, composer2, changed,
                changed1, this.extraFlags);
        return Unit.INSTANCE;
    }

}
