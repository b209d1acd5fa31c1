package satchel.filter;

import app.actions.ModalBottomSheetContentKt;

import app.satchel.filter.SatchelFilterUiModel;

import androidx.compose.runtime.State;

import mobile.banking.presentation.satchel.common.SatchelFilterSharedViewModel;

import kotlin.Unit;

/**
 * Applies a picked date to one of the two date holders of the filter, chosen by the mode,
 * and pushes the updated filter model.
 */
public final class FilterRangeChangeAction implements kotlin.jvm.functions.Function3 {

    /**
     * Read on each call, so the copy starts from the current filter model and not the one at
     * construction time.
     */
    public final State state;

    public final SatchelFilterSharedViewModel viewModel;
    // switch selector field
    public final int mode;

    public FilterRangeChangeAction(SatchelFilterSharedViewModel viewModel,
                                   State state,
                                   int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object yearValue, Object monthValue, Object dayValue) {
        // Mode 0 writes defaultDates; any other value writes filterDates.
        int mode = this.mode;
        int year = (Integer) yearValue;
        int month = (Integer) monthValue;
        int day = (Integer) dayValue;
        switch (mode) {
            case 0: {
                SatchelFilterSharedViewModel model = this.viewModel;
                model.defaultDates.date.setDate(year, month, day);
                // Mask 239 is 11101111 in binary, so only the fifth argument (the display text) is
                // taken and every other field keeps its value.
                model.updateFilterModel(
                        SatchelFilterUiModel.copy$default((SatchelFilterUiModel) this.state.getValue(),
                                null, null, null, null,
                                ModalBottomSheetContentKt.displayTextOf(model.defaultDates.date),
                                null, null, null, 239));
                return Unit.INSTANCE;
            }
            default: {
                SatchelFilterSharedViewModel model = this.viewModel;
                model.filterDates.date.setDate(year, month, day);
                // Mask 247 is 11110111 in binary, so only the fourth argument, the display text of
                // filterDates, replaces the old value.
                model.updateFilterModel(
                        SatchelFilterUiModel.copy$default((SatchelFilterUiModel) this.state.getValue(),
                                null, null, null,
                                ModalBottomSheetContentKt.displayTextOf(model.filterDates.date),
                                null, null, null, null, 247));
                return Unit.INSTANCE;
            }
        }

    }
}
