/*
 * Holds a text, a callback, Compose changed flags and a kind index, and when Compose calls invoke
 * with a Composer it re-runs the selected composable with the stored arguments. Kinds 0, 1 and 2
 * each pick one composable, and every other value falls to the default branch.
 */
package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import composables.PhysicallyIssuedCardListBottomSheetKt;
import satchel.filter.compose.SatchelFilterReferenceContent;
import currency.ui.InvoiceWithNumberOfInvoicesKt;

// Recomposes one of several composables taking a text and a callback, chosen by kind.
public final class ComposableDispatcher implements Function2 {
    /**
     * Selects the composable. For example, kind 2 runs PhysicallyIssuedCardItem, while 3 or -1
     * both run SatchelFilterReferenceNumber.
     */
    public final int kind;
    public final String text;
    public final Function1 callback;
    public final int changedFlags;

    public ComposableDispatcher(final String s, final Function1 valueCallback, final int changedInt, final int kindFlag) {
        this.kind = kindFlag;
        this.text = s;
        this.callback = valueCallback;
        this.changedFlags = changedInt;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        switch (kind) {
            // Each branch sets the lowest bit of the stored flags before
            // RecomposeScopeImplKt.updateChangedFlags, so a stored 4 is passed on as
            // updateChangedFlags(5).
            case 0: TorviToAmountSelectBottomSheetKt.TorviToAmountItem(this.text, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)); break;
            case 1: InvoiceWithNumberOfInvoicesKt.InvoiceWithNumberOfInvoices(this.text, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)); break;
            case 2: PhysicallyIssuedCardListBottomSheetKt.PhysicallyIssuedCardItem(this.text, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)); break;
            default: SatchelFilterReferenceContent.SatchelFilterReferenceNumber(this.text, this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)); break;
        }
        return Unit.INSTANCE;
    }
}
