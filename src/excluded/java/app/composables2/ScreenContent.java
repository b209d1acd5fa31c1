/*
 * Stores one row's modifier, description, painter and click callback. When Compose invokes it with
 * a Composer, it redraws that row through one of two item composables picked by kind.
 */
package app.composables2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import telredex.TelreDexRouteKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    /**
     * 0 selects ChequeRequestMarker.OptionItem; every other value, negative ones included, selects
     * TelreDexRouteKt.BillTypeItem.
     */
    public final int kind;
    public final Modifier modifier;
    public final String contentDescription;
    public final Painter painter;
    public final Function0 onClick;
    public final int changedFlags;

    public ScreenContent(Modifier modifier, String contentDescription, Painter painter, Function0 onClick, int changedFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.painter = painter;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        Integer flags = (Integer) o2;
        switch (kind) {
            case 0 -> {
                // The unboxed value is discarded, but a null second argument still throws
                // NullPointerException here, before any drawing. The stored mask gets bit 0 set so
                // the row is forced to run again.
                flags.intValue();
                ChequeRequestMarker.OptionItem(modifier, contentDescription, painter, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            }
            default -> {
                flags.intValue();
                TelreDexRouteKt.BillTypeItem(modifier, contentDescription, painter, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
