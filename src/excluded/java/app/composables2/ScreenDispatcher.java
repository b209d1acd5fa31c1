/*
 * Replays one of seven parameterless composables, chosen by kind, using the Composer passed as the
 * first argument and the stored change mask. No other state is kept, so one class serves a loading
 * row, a timeline circle, success and waiting icons, a dialog body and two dot separators.
 */
package app.composables2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.dialogs.DialogSheetContent;
import app.ui.components.JCTimeLineKt;
import app.ui.widgets.DepositNumberWidgetsKt;
import app.ui.widgets.LoanNumberWidgetsKt;

import mobile.banking.presentation.account.register.composable.JCAuthenticationItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenDispatcher implements Function2 {
    /**
     * Values 0 to 5 pick a specific composable; any other value falls to
     * LoanNumberWidgetsKt.dotSeparator.
     */
    public final int kind;
    public final int flags;

    public ScreenDispatcher(int flags, int kind) {
        this.kind = kind;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        Unit result;
        Composer composer = (Composer) o1;
        ((Integer) o2).intValue();
        switch (kind) {
            case 0 -> {
                // Each branch sets bit 0 of the mask before updateChangedFlags, which forces the
                // target to run rather than skip, and every branch yields Unit.
                VerticalPagingListKt.DefaultAppendLoadingContent(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                result = Unit.INSTANCE;
            }
            case 1 -> {
                JCTimeLineKt.TimelineCircle(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                result = Unit.INSTANCE;
            }
            case 2 -> {
                JCAuthenticationItemKt.SuccessIcon(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                result = Unit.INSTANCE;
            }
            case 3 -> {
                JCAuthenticationItemKt.WaitingIcon(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                result = Unit.INSTANCE;
            }
            case 4 -> {
                DialogSheetContent.Content(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                result = Unit.INSTANCE;
            }
            case 5 -> {
                DepositNumberWidgetsKt.dotSeparator(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                result = Unit.INSTANCE;
            }
            default -> {
                LoanNumberWidgetsKt.dotSeparator(composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                result = Unit.INSTANCE;
            }
        }
        return result;
    }
}
