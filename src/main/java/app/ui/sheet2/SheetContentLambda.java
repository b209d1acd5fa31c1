/*
 * A Function2 adapter that restarts one of two bottom-sheet composables with the arguments it has
 * captured: sheet state, content state, title, item list, dismiss action and value callback. When
 * invoked with a Composer, selector 0 renders ReportEvdeViaSelectFieldBottomSheet. Any other
 * selector renders ReportEvdeViaSelectSubSystemFieldBottomSheet. Both receive the same arguments
 * in the same order.
 */
package app.ui.sheet2;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import app.ui.components.ContentState;

public final class SheetContentLambda implements Function2 {
    // picks which bottom sheet composable is invoked
    public final int selector;
    public final Function1 onAction;
    public final Function0 onDismiss;
    public final ModalBottomSheetState sheetState;
    public final ContentState scope;
    public final int $changed;
    public final String title;
    public final List items;

    /**
     * The parameter order differs from the field order: n is the change mask and n2 is the
     * selector, and string and list are stored as title and items.
     */
    public SheetContentLambda(ModalBottomSheetState modalBottomSheetState, ContentState contentState, String string, List list, Function0 actionCallback, Function1 valueCallback, int n, int n2) {
        this.selector = n2;
        this.sheetState = modalBottomSheetState;
        this.scope = contentState;
        this.items = list;
        // The Function0 parameter is kept as onDismiss and the Function1 as onAction; both are
        // passed on to the sheet unchanged.
        this.onDismiss = actionCallback;
        this.title = string;
        this.onAction = valueCallback;
        this.$changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int updateChangedFlags;
        switch (this.selector) {
            default: {
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                // The low bit of the saved mask is set before updateChangedFlags is applied, so a
                // mask of 0 becomes 1.
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ReportEvdeViaSelectStatusBottomSheetKt.ReportEvdeViaSelectSubSystemFieldBottomSheet(this.sheetState, this.scope, this.title, this.items, this.onDismiss, this.onAction, composer, updateChangedFlags);
                break;
            }
            case 0: {
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ReportEvdeViaSelectBottomSheetKt.ReportEvdeViaSelectFieldBottomSheet(this.sheetState, this.scope, this.title, this.items, this.onDismiss, this.onAction, composer, updateChangedFlags);
            }
        }
        return Unit.INSTANCE;
    }
}
