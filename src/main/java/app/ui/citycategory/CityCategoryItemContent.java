/*
 * When invoked with a composer, repeats one JCSelectCityBottomSheet call with the arguments it
 * captured. Only the change flags are recomputed. The view model, title, key, sheet state, icon,
 * item and selection callback are passed through exactly as captured.
 */
package app.ui.citycategory;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import mobile.banking.presentation.common.category.city.FetchCityCategoryViewModel;
import mobile.core.model.general.GeneralCategoryItemResponseDomainEntity;

public final class CityCategoryItemContent implements Function2 {
    public final FetchCityCategoryViewModel viewModel;
    public final String title;
    public final long categoryKey;
    public final ModalBottomSheetState sheetState;
    public final Painter icon;
    public final GeneralCategoryItemResponseDomainEntity categoryItem;
    public final Function1 onItemSelected;
    /**
     * Change flags from the original call, reused on every invocation.
     */
    public final int changedFlags;
    public final int changedFlagsExtra;

    public CityCategoryItemContent(
            FetchCityCategoryViewModel viewModel,
            String title,
            long categoryKey,
            ModalBottomSheetState sheetState,
            Painter icon,
            GeneralCategoryItemResponseDomainEntity categoryItem,
            Function1 onItemSelected,
            int changedFlags,
            int changedFlagsExtra) {
        super();
        this.viewModel = viewModel;
        this.title = title;
        this.categoryKey = categoryKey;
        this.sheetState = sheetState;
        this.icon = icon;
        this.categoryItem = categoryItem;
        this.onItemSelected = onItemSelected;
        this.changedFlags = changedFlags;
        this.changedFlagsExtra = changedFlagsExtra;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The incoming changed argument is only unboxed and otherwise ignored. Bit 0 of the
        // captured flags is set before RecomposeScopeImplKt.updateChangedFlags adjusts them, so
        // captured flags 6 go in as 7; the second flag word is passed through unchanged.
        int newChanged = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        JCSelectCityBottomSheetKt.JCSelectCityBottomSheet(
                viewModel,
                title,
                categoryKey,
                sheetState,
                icon,
                categoryItem,
                onItemSelected,
                (Composer) composer,
                newChanged,
                changedFlagsExtra);
        return Unit.INSTANCE;
    }
}
