/*
 * Function3 callback that writes a picked year, month and day into one of the view model's two
 * date holders. It then publishes a copied filter model whose start or end date text comes from
 * that holder. Mode 0 writes to defaultDates and replaces the selected end date. Any other mode
 * writes to filterDates and replaces the selected start date. The current filter is read from the
 * Compose state on each call, so every update starts from the latest published model.
 */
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
     * Holds the current SatchelFilterUiModel; it is read on every call rather than captured once.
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
        int mode = this.mode;
        // The three arguments arrive boxed; a non-Integer value makes these casts throw
        // ClassCastException, and a null one throws NullPointerException on unboxing.
        int year = (Integer) yearValue;
        int month = (Integer) monthValue;
        int day = (Integer) dayValue;
        switch (mode) {
            case 0: {
                SatchelFilterSharedViewModel model = this.viewModel;
                // The holder is updated before displayTextOf reads it, so the published text
                // matches the date just picked.
                model.defaultDates.date.setDate(year, month, day);
                SatchelFilterUiModel currentFilter = (SatchelFilterUiModel) this.state.getValue();
                // Every field is carried over from the current filter except the fifth copy
                // argument, the end date text, which takes the new display text.
                model.updateFilterModel(
                        currentFilter.copy(
                                currentFilter.getSelectedDeposit(), currentFilter.getSelectedRequestType(), currentFilter.getSelectedRequestStatus(), currentFilter.getSelectedStartDate(),
                                ModalBottomSheetContentKt.displayTextOf(model.defaultDates.date),
                                currentFilter.getSelectedTab(), currentFilter.isLoading(), currentFilter.getReferenceNumber()));
                return Unit.INSTANCE;
            }
            default: {
                SatchelFilterSharedViewModel model = this.viewModel;
                model.filterDates.date.setDate(year, month, day);
                SatchelFilterUiModel currentFilter2 = (SatchelFilterUiModel) this.state.getValue();
                // Here the fourth copy argument, the start date text, is replaced, and the current
                // end date is kept.
                model.updateFilterModel(
                        currentFilter2.copy(
                                currentFilter2.getSelectedDeposit(), currentFilter2.getSelectedRequestType(), currentFilter2.getSelectedRequestStatus(),
                                ModalBottomSheetContentKt.displayTextOf(model.filterDates.date),
                                currentFilter2.getSelectedEndDate(), currentFilter2.getSelectedTab(), currentFilter2.isLoading(), currentFilter2.getReferenceNumber()));
                return Unit.INSTANCE;
            }
        }

    }
}
