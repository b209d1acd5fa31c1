/*
 * Keeps the arguments of one JCCardNumberViewKt.JCCardNumberLayout call so Compose can rerun it on
 * recomposition. Each run passes the stored values, then the composer, the refreshed flags and the
 * defaults mask.
 */
package app.ui.widgets;

import java.util.List;

// Recomposition callback for the card number list.
public final class ItemListComposable implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    /**
     * The same list object is passed on every replay.
     */
    public final List cardNumbers;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final boolean selectFirst;
    public final boolean showRemove;
    public final int changed;
    public final int defaults;

    public ItemListComposable(androidx.compose.ui.Modifier modifier, List cardNumbers, kotlin.jvm.functions.Function1 onItemClick, boolean selectFirst, boolean showRemove, int changed, int defaults) {
        this.modifier = modifier;
        this.cardNumbers = cardNumbers;
        this.onItemClick = onItemClick;
        this.selectFirst = selectFirst;
        this.showRemove = showRemove;
        this.changed = changed;
        this.defaults = defaults;
    }

    @java.lang.Override
    public final java.lang.Object invoke(java.lang.Object composerObj, java.lang.Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((java.lang.Integer) changedObj).getClass();
        // OR-ing 1 sets the force bit, so the layout call runs instead of being skipped.
        int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        mobile.module.compose.widgets.JCCardNumberViewKt.JCCardNumberLayout(this.modifier, this.cardNumbers, this.onItemClick, this.selectFirst, this.showRemove, composer, updateChangedFlags, this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
