/*
 * Stores every argument of one JCSelectStateBottomSheet call as fields, so Compose can repeat that
 * call with a Composer. The view model, title, timestamp, sheet state, painter and click callback
 * are passed through unchanged. Only the changed mask is adjusted before each call.
 */
package app.ui.category2;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;

import mobile.banking.presentation.common.category.state.FetchStateCategoryViewModel;

import kotlin.Unit;

public final class CategoryStateContent implements kotlin.jvm.functions.Function2 {
    public final FetchStateCategoryViewModel $viewModel;
    public final String $categoryTitle;
    public final long $updatedAt;
    public final ModalBottomSheetState $sheetState;
    public final Painter $iconPainter;
    public final kotlin.jvm.functions.Function1 $onClick;
    /**
     * Compose change mask taken at capture time. invoke adjusts it before each call.
     */
    public final int $$changed;
    /**
     * Mask of which parameters use their defaults. It is passed on as is.
     */
    public final int $$default;

    public CategoryStateContent(FetchStateCategoryViewModel fetchStateCategoryViewModel, String str, long j, ModalBottomSheetState modalBottomSheetState, Painter painter, kotlin.jvm.functions.Function1 callback2, int i, int i2) {
        this.$viewModel = fetchStateCategoryViewModel;
        this.$categoryTitle = str;
        this.$updatedAt = j;
        this.$sheetState = modalBottomSheetState;
        this.$iconPainter = painter;
        this.$onClick = callback2;
        this.$$changed = i;
        this.$$default = i2;
    }

    // Recomposes the bottom sheet with the captured arguments.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is ignored. Only the Composer is needed to run the call.
        Composer composer = (Composer) obj;
        FetchStateCategoryViewModel viewModel = this.$viewModel;
        String str = this.$categoryTitle;
        long j = this.$updatedAt;
        ModalBottomSheetState modalBottomSheetState = this.$sheetState;
        Painter painter = this.$iconPainter;
        kotlin.jvm.functions.Function1 callback2 = this.$onClick;
        // OR sets the lowest bit of the stored mask, e.g. 4 becomes 5, before the Compose runtime
        // turns it into the flags for this call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int i2 = this.$$default;
        SelectStateBottomSheetKt.JCSelectStateBottomSheet(viewModel, str, j, modalBottomSheetState, painter, callback2, composer, updateChangedFlags, i2);
        return Unit.INSTANCE;
    }
}
