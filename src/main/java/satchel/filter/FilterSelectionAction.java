/*
 * Function0 that reads the current filter model from the State on each call and seeds one date
 * holder with one of its selected dates. Mode 0 passes the selected start date to filterDates. Any
 * other mode passes the selected end date to defaultDates. This is the same pairing of holder and
 * date that FilterRangeChangeAction writes back to.
 */
package satchel.filter;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import app.satchel.filter.SatchelFilterUiModel;

import mobile.banking.presentation.satchel.common.SatchelFilterSharedViewModel;

import kotlin.Unit;

/**
 * Passes the currently selected start or end date of the filter model to its date holder.
 */
public final class FilterSelectionAction implements Function0 {

    public final State state;

    public final SatchelFilterSharedViewModel viewModel;
    // switch selector field
    public final int mode;

    public FilterSelectionAction(SatchelFilterSharedViewModel viewModel,
                                 State state,
                                 int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // The state is read at call time, so the holder gets the latest selected date
                // rather than one captured at construction.
                this.viewModel.filterDates.setSelectedDate(((SatchelFilterUiModel) this.state.getValue()).getSelectedStartDate());
                return Unit.INSTANCE;
            default:
                this.viewModel.defaultDates.setSelectedDate(((SatchelFilterUiModel) this.state.getValue()).getSelectedEndDate());
                return Unit.INSTANCE;
        }

    }
}
