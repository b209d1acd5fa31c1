/*
 * Restart lambda that re-calls one of two RowWithImage composables with its captured label, detail
 * and extra value.
 */
package app.compose.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import mobile.banking.presentation.transfer.deposit.ui.confirm.TaldeTroConfirmScreenKt;

/**
 * Recompose delegate for two (String, String, Integer) composables sharing the same signature.
 */
public final class RecomposeNullableDelegate implements Function2 {
    /**
     * 0 selects the wallet confirm RowWithImage; every other value selects the TaldeTro one.
     */
    public final int kind;
    public final String label;
    public final String detail;
    /**
     * Passed through unchanged; the boxed type allows null.
     */
    public final Integer extra;
    public final int changedFlags;

    /**
     * Parameter order differs from RecomposeDelegate: the flags come before kind, and kind is
     * last.
     */
    public RecomposeNullableDelegate(String label, String detail, Integer extra, int changedFlags, int kind) {
        this.kind = kind;
        this.label = label;
        this.detail = detail;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer) composer;
        ((Integer) flags).intValue();
        switch (kind) {
            case 0: {
                // Bit 0 is ORed into the captured flags before updateChangedFlags, as in the
                // default branch.
                WalletChargeConfirmRouteKt.RowWithImage(label, detail, extra, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            default: {
                TaldeTroConfirmScreenKt.RowWithImage(label, detail, extra, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
