/*
 * Restart entry that redraws one of three bottom-sheet bodies with the stored item list and
 * selection callback: selector 0 draws the Hamyari deposits body, 1 the branches body, and any
 * other value the category body. Compose calls it with a Composer and an Integer that is unboxed
 * but not used.
 */
package bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import app.presentation.statemapping.JCSelectBranchesBottomSheetKt;
import app.ui.category.CategoryBottomSheetContentKt;

public final class BottomSheetContentWrapper implements Function2 {
    public final int selector;
    public final SnapshotStateList items;
    public final Function1 onSelect;
    public final int updateFlags;

    /**
     * The third argument is the changed-flags value of the first call and the fourth is the
     * selector, so the two ints must not be swapped.
     */
    public BottomSheetContentWrapper(SnapshotStateList snapshotStateList, Function1 valueCallback, int i, int i2) {
        this.selector = i2;
        this.items = snapshotStateList;
        this.onSelect = valueCallback;
        this.updateFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        Unit unitValue = Unit.INSTANCE;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // ORing in 1 sets the lowest bit, which Compose treats as a forced call on
                // restart, so the body runs instead of skipping; stored flags 6, for example,
                // become 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.updateFlags | 1);
                HamyariDepositsBottomSheetKt.HamyariBottomSheetContent(this.items, this.onSelect, composer, updateChangedFlags);
                return unitValue;
            case 1:
                JCSelectBranchesBottomSheetKt.BranchesBottomSheetContent(this.items, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.updateFlags | 1));
                return unitValue;
            default:
                CategoryBottomSheetContentKt.CategoryBottomSheetContent(this.items, this.onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(this.updateFlags | 1));
                return unitValue;
        }
    }
}
