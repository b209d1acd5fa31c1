/*
 * Holds every argument of one ReportEvdeViaBradaRelScreen call, callbacks and three flag words
 * included, so the screen can be run again from just a Composer and an int. invoke casts its first
 * argument to Composer and unboxes the second as an Integer. It then recomputes the three flag
 * words and calls the screen with the stored values, returning Unit. The stored sheet states,
 * pickers and filters are passed on as the same references each time.
 */
package bradarel;

import androidx.compose.material.ModalBottomSheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.evdevia.domain.EvdeViaDepositConfigItemDomainEntity;
import app.evdevia.domain.EvdeViaDepositConfigResponseDomainEntity;
import app.picker.ui.PersianDatePicker;
import app.ui.components.ContentState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class DrabeZaFilterSheet implements Function2 {
    /**
     * The field order differs from the constructor's parameter order; to add a value, follow the
     * constructor and the screen call, which share one sequence.
     */
    public final ModalBottomSheetState bankSheetState;
    public final ModalBottomSheetState amountSheetState;
    public final ModalBottomSheetState typeSheetState;
    public final ModalBottomSheetState dateSheetState;
    public final ModalBottomSheetState filterSheetState;
    public final PersianDatePicker startDate;
    public final PersianDatePicker endDate;
    public final String startDateText;
    public final String endDateText;
    public final EvdeViaDepositConfigItemDomainEntity sourceFilter;
    public final EvdeViaDepositConfigItemDomainEntity statusFilter;
    public final EvdeViaDepositConfigItemDomainEntity typeFilter;
    public final boolean enabled;
    public final Function1 onSourceSelected;
    public final Function1 onStatusSelected;
    public final Function1 onTypeSelected;
    public final Function3 onStartDateSelected;
    public final Function3 onEndDateSelected;
    public final Function0 onApply;
    public final Function0 onReset;
    /**
     * Change flags captured from the first call, carried along so that a repeated call gets the
     * same per-parameter information.
     */
    public final int changedFlagsMain;
    public final int changedFlagsSecond;
    public final int changedFlagsThird;
    public final ContentState contentState;
    public final EvdeViaDepositConfigResponseDomainEntity configResponse;

    /**
     * Arguments must come in exactly this order, which matches the screen call below. The five
     * sheet states share a type, and so do the three filter items, so swapping two of them still
     * compiles but wires the wrong sheet or filter.
     */
    public DrabeZaFilterSheet(ContentState contentState, EvdeViaDepositConfigResponseDomainEntity configResponse, ModalBottomSheetState dateSheetState, ModalBottomSheetState filterSheetState, ModalBottomSheetState bankSheetState, ModalBottomSheetState typeSheetState, ModalBottomSheetState amountSheetState, PersianDatePicker startDate, PersianDatePicker endDate, String startDateText, String endDateText, EvdeViaDepositConfigItemDomainEntity sourceFilter, EvdeViaDepositConfigItemDomainEntity statusFilter, EvdeViaDepositConfigItemDomainEntity typeFilter, boolean enabled, Function1 onSourceSelected, Function1 onStatusSelected, Function1 onTypeSelected, Function3 onStartDateSelected, Function3 onEndDateSelected, Function0 onApply, Function0 onReset, int changedFlagsMain, int changedFlagsSecond, int changedFlagsThird) {
        this.contentState = contentState;
        this.configResponse = configResponse;
        this.dateSheetState = dateSheetState;
        this.filterSheetState = filterSheetState;
        this.bankSheetState = bankSheetState;
        this.typeSheetState = typeSheetState;
        this.amountSheetState = amountSheetState;
        this.startDate = startDate;
        this.endDate = endDate;
        this.startDateText = startDateText;
        this.endDateText = endDateText;
        this.sourceFilter = sourceFilter;
        this.statusFilter = statusFilter;
        this.typeFilter = typeFilter;
        this.enabled = enabled;
        this.onSourceSelected = onSourceSelected;
        this.onStatusSelected = onStatusSelected;
        this.onTypeSelected = onTypeSelected;
        this.onStartDateSelected = onStartDateSelected;
        this.onEndDateSelected = onEndDateSelected;
        this.onApply = onApply;
        this.onReset = onReset;
        this.changedFlagsMain = changedFlagsMain;
        this.changedFlagsSecond = changedFlagsSecond;
        this.changedFlagsThird = changedFlagsThird;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first word gets bit 0 set before updateChangedFlags; for example, a captured 0
        // becomes updateChangedFlags(1), while the other two words go through unchanged.
        int mainFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlagsMain | 1);
        int secondFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlagsSecond);
        int thirdFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlagsThird);
        ReportEvdeViaBradaRelRouteKt.ReportEvdeViaBradaRelScreen(contentState, configResponse, dateSheetState, filterSheetState, bankSheetState, typeSheetState, amountSheetState, startDate, endDate, startDateText, endDateText, sourceFilter, statusFilter, typeFilter, enabled, onSourceSelected, onStatusSelected, onTypeSelected, onStartDateSelected, onEndDateSelected, onApply, onReset, composer, mainFlags, secondFlags, thirdFlags);
        return Unit.INSTANCE;
    }
}
