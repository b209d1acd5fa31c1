/*
 * Replays a bottom-sheet content composable with a new Composer, passing the text, number, content
 * state, item list, sheet state, painter, callbacks and flags captured at construction. Index 0
 * calls SelectChequeAgentBottomSheetContent; every other index calls
 * SelectOrganizationBottomSheetContent with the same arguments.
 */
package app.sheet;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;

import java.util.List;

import app.deposit.ui.SelectSpecialOrganizationBottomSheetKt;

import app.ui.components.ContentState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SheetContentLambda implements Function2 {
    public final int index;
    public final String text;
    public final long number;
    public final ContentState contentState;
    public final List items;
    public final ModalBottomSheetState sheetState;
    public final Painter painter;
    public final Function1 valueCallback;
    public final Function0 actionCallback;
    public final int changedFlags;

    /**
     * The ninth parameter becomes changedFlags and the tenth becomes index, so callers must pass
     * the flags before the branch selector.
     */
    public SheetContentLambda(String str, long j, ContentState contentState, List list, ModalBottomSheetState modalBottomSheetState, Painter painter, Function1 valueCallback, Function0 actionCallback, int i, int i2) {
        this.index = i2;
        this.changedFlags = i;
        this.text = str;
        this.number = j;
        this.contentState = contentState;
        this.items = list;
        this.sheetState = modalBottomSheetState;
        this.painter = painter;
        this.valueCallback = valueCallback;
        this.actionCallback = actionCallback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch (this.index) {
            case 0: {
                // Case 0 casts the composer first; both branches fail with ClassCastException if
                // the first argument is not a Composer.
                Composer composer = (Composer) composerArg;
                SelectChequeAgentBottomSheetKt.SelectChequeAgentBottomSheetContent(this.text, this.number, this.contentState, this.items, this.sheetState, this.painter, this.valueCallback, this.actionCallback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
            // Any index other than 0, including negative values, reaches this branch.
            default: {
                SelectSpecialOrganizationBottomSheetKt.SelectOrganizationBottomSheetContent(this.text, this.number, this.contentState, this.items, this.sheetState, this.painter, this.valueCallback, this.actionCallback, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
