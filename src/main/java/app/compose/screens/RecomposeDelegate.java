/*
 * Restart lambda that re-invokes one of four two-string row composables with the arguments it
 * captured.
 */
package app.compose.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import account.register.preview.EvrabexPreviewRouteKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import mobile.banking.presentation.transfer.deposit.ui.confirm.TaldeTroConfirmScreenKt;
import app.ui.layout.LoadHtmlFileKt;

/**
 * Recompose delegate that invokes one of four (String, String) composables, chosen by kind,
 * with the updated changed flags.
 */
public final class RecomposeDelegate implements Function2 {
    /**
     * 0 selects the wallet confirm SimpleRow, 1 NullSafeKeyValue, 2 LoadHtmlFileWithHeader, and
     * any other value the TaldeTro SimpleRow.
     */
    public final int kind;
    public final String label;
    public final String detail;
    /**
     * Changed flags from the original call. Bit 0 is ORed in before updateChangedFlags on each
     * re-invocation.
     */
    public final int changedFlags;

    public RecomposeDelegate(int changedFlags, int kind, String label, String detail) {
        this.kind = kind;
        this.label = label;
        this.detail = detail;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer) composer;
        ((Integer) flags).intValue();
        switch (kind) {
            case 0: {
                // label and detail are passed exactly as captured, nulls included.
                WalletChargeConfirmRouteKt.SimpleRow(label, detail, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 1: {
                EvrabexPreviewRouteKt.NullSafeKeyValue(label, detail, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            case 2: {
                LoadHtmlFileKt.LoadHtmlFileWithHeader(label, detail, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            default: {
                TaldeTroConfirmScreenKt.SimpleRow(label, detail, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
