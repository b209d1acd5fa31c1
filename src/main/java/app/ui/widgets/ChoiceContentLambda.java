/*
 * One class drives four composables from the deposit and loan number widgets, all with the same
 * parameters: modifier, a snapshot list of items, two booleans, a change callback and a changed
 * word. The variant chosen at construction picks the target on each invoke. The first invoke
 * argument must be a Composer and the second is ignored.
 */
package app.ui.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Modifier;

public final class ChoiceContentLambda implements kotlin.jvm.functions.Function2 {

    public final int variant;
    public final Modifier modifier;
    /**
     * The same SnapshotStateList instance goes to whichever composable is chosen, so changes made
     * to it are visible to every holder of the list.
     */
    public final SnapshotStateList items;
    public final boolean firstOption;
    public final kotlin.jvm.functions.Function1 onItemsChange;
    public final boolean secondOption;
    public final int changed;

    /**
     * variant is the last constructor parameter although it is stored first.
     */
    public ChoiceContentLambda(Modifier modifier, SnapshotStateList items, boolean firstOption, kotlin.jvm.functions.Function1 onItemsChange, boolean secondOption, int changed, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.items = items;
        this.firstOption = firstOption;
        this.onItemsChange = onItemsChange;
        this.secondOption = secondOption;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // 0 goes to DepositNumberField, 1 to DepositNumberBox, 2 to LoanNumberBox, and any other
        // value, such as 3 or -1, to LoanNumberField. An out-of-range variant therefore renders a
        // loan field rather than failing.
        switch (this.variant) {
            case 0:
                Composer composer2 = (Composer) obj;
                DepositNumberWidgetsKt.DepositNumberField(this.modifier, this.items, this.firstOption, this.onItemsChange, this.secondOption, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer3 = (Composer) obj;
                Composer composer4 = composer3;
                DepositNumberWidgetsKt.DepositNumberBox(this.modifier, this.items, this.firstOption, this.onItemsChange, this.secondOption, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            case 2:
                Composer composer5 = (Composer) obj;
                Composer composer6 = composer5;
                LoanNumberWidgetsKt.LoanNumberBox(this.modifier, this.items, this.firstOption, this.onItemsChange, this.secondOption, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer7 = (Composer) obj;
                Composer composer8 = composer7;
                LoanNumberWidgetsKt.LoanNumberField(this.modifier, this.items, this.firstOption, this.onItemsChange, this.secondOption, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
