/*
 * A function object that calls JCDibaBottomSheet again with the stored leading content, trailing
 * content, spacing and changed flags, drawing with whichever Composer it is invoked with.
 */
package app.cheque.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * رپری که JCDibaBottomSheet را با پرچم‌های تغییر به‌روزشده دوباره فراخوانی می‌کند.
 */
public final class ComposableWrapper implements Function2 {
    public final float spacing;
    public final int changedFlags;
    public final Function2 leadingContent;
    public final Function2 trailingContent;

    public ComposableWrapper(final Function2 leadingContent, final Function2 trailingContent, final float spacing, final int changedFlags) {
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.spacing = spacing;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object composer, final Object n) {
        // The second invoke argument is ignored. The low bit is forced on in the stored flags
        // before updateChangedFlags adjusts them, so stored flags of 0 are passed in as 1.
        JCDibaBottomSheetKt.JCDibaBottomSheet(this.leadingContent, this.trailingContent, this.spacing, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1), 0);
        return Unit.INSTANCE;
    }
}
