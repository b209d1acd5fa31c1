package app.cheque.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.core.coroutine.UnitValue;

import app.function.SuspendAction;

/**
 * رپری که JCDibaBottomSheet را با پرچم‌های تغییر به‌روزشده دوباره فراخوانی می‌کند.
 */
public final class ComposableWrapper implements SuspendAction {
    public final float spacing;
    public final int changedFlags;
    public final SuspendAction leadingContent;
    public final SuspendAction trailingContent;

    public ComposableWrapper(final SuspendAction leadingContent, final SuspendAction trailingContent, final float spacing, final int changedFlags) {
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.spacing = spacing;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object composer, final Object n) {
        // Bit 1 is ORed in to force the restarted call to recompose instead of skipping.
        JCDibaBottomSheetKt.JCDibaBottomSheet(this.leadingContent, this.trailingContent, this.spacing, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0x1));
        return UnitValue.instance;
    }
}
